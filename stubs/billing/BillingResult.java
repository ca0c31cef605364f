// Stand-in for the Play Billing result: the response code of one billing call (0 OK, 1 user cancelled, 7 already owned).
package billing;

public class BillingResult {

    public final int responseCode;

    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }
}
