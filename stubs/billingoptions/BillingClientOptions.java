// Stand-in for the Play Billing pending-purchases options: the client takes them and needs nothing from them.
package billingoptions;

public class BillingClientOptions {

    // The callers pass a constant the stand-in has no use for.
    public BillingClientOptions(int unused) {
    }
}
