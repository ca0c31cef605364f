// Stand-in for the Play Billing product-details query builder.
package productquery;

import productqueryparams.QueryRequest;

import java.util.ArrayList;
import java.util.List;

public class QueryRequestBuilder {

    private List<QueryRequest.Product> productList = new ArrayList<>();

    // The callers pass constants the stand-in has no use for.
    public QueryRequestBuilder(int unused, boolean unusedFlag) {
    }

    public void setProductList(List<QueryRequest.Product> productList) {
        this.productList = productList;
    }

    public QueryRequest build() {
        return new QueryRequest(productList);
    }
}
