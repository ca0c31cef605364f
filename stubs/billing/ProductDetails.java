// Stand-in for the Play Billing product details: a product the store offers.
package billing;

public class ProductDetails {

    public final String productId;

    public ProductDetails(String productId) {
        this.productId = productId;
    }
}
