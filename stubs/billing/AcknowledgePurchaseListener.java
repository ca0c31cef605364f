// Stand-in for the Play Billing acknowledge listener.
package billing;

public interface AcknowledgePurchaseListener {

    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
