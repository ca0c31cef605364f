// Stand-in for the Play Billing client's table of prepared results: a response code and a debug message.
package app.billing.override;

public final class BillingResults {
    public static final BillingResults OVERRIDE_ERROR = new BillingResults(6, "An error occurred while retrieving billing override.");

    public final int responseCode;
    public final String debugMessage;

    public BillingResults(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
