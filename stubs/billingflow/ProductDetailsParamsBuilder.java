// Stand-in for the Play Billing builder of one product entry of a purchase flow.
package billingflow;

import billing.BillingFlowParams;
import billing.ProductDetails;

public class ProductDetailsParamsBuilder {

    private ProductDetails productDetails;

    // The callers pass a constant the stand-in has no use for.
    public ProductDetailsParamsBuilder(int unused) {
    }

    public void setProductDetails(ProductDetails productDetails) {
        this.productDetails = productDetails;
    }

    /**
     * Play Billing throws if no product details were set; this does not.
     */
    public BillingFlowParams.ProductDetailsParams build() {
        return new BillingFlowParams.ProductDetailsParams(productDetails);
    }
}
