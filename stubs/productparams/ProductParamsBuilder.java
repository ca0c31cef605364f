// Stand-in for the Play Billing builder of one product of a product-details query.
package productparams;

import productqueryparams.QueryRequest;

public class ProductParamsBuilder {

    public String productId;
    public String productType;

    public QueryRequest.Product build() {
        return new QueryRequest.Product(productId, productType);
    }
}
