// Stand-in for the Play Billing flow parameters: the products a purchase flow is for.
package billing;

import com.google.android.gms.internal.measurement.W1;

import java.util.ArrayList;
import java.util.List;

public class BillingFlowParams {

    public final List<ProductDetailsParams> productDetailsParamsList;

    public BillingFlowParams(List<ProductDetailsParams> productDetailsParamsList) {
        this.productDetailsParamsList = new ArrayList<>(productDetailsParamsList);
    }

    public static W1 newBuilder() {
        return new W1();
    }

    public static class ProductDetailsParams {

        public final ProductDetails productDetails;

        public ProductDetailsParams(ProductDetails productDetails) {
            this.productDetails = productDetails;
        }
    }
}
