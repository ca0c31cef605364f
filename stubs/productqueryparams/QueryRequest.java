// Stand-in for the Play Billing product-details query: the products asked for.
package productqueryparams;

import java.util.ArrayList;
import java.util.List;

public class QueryRequest {

    public final List<Product> productList;

    public QueryRequest(List<Product> productList) {
        this.productList = new ArrayList<>(productList);
    }

    public static class Product {

        public final String productId;
        public final String productType;

        public Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }
    }
}
