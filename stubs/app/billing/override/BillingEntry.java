// Stand-in for the Play Billing client's entry record that the override predicate tests (it is only cast to).
package app.billing.override;

public class BillingEntry {
}
