// Stand-in for the Play Billing acknowledge parameters: the token of the purchase to acknowledge.
package billing;

public class AcknowledgeParams {

    public String purchaseToken;

    // The callers pass a constant the stand-in has no use for.
    public AcknowledgeParams(int unused) {
    }
}
