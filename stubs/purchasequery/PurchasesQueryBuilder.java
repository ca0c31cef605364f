// Stand-in for the Play Billing purchases-query builder: the product type whose owned purchases are asked for.
package purchasequery;

public class PurchasesQueryBuilder {

    public String productType;

    public Params build() {
        return new Params(productType);
    }

    public static class Params {

        public final String productType;

        public Params(String productType) {
            this.productType = productType;
        }
    }
}
