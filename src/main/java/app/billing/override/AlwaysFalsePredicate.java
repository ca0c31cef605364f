/*
 * Predicate that rejects every input; a non-null non-BillingEntry argument throws
 * ClassCastException at the cast.
 */
package app.billing.override;

import java.util.function.Predicate;

public final class AlwaysFalsePredicate implements Predicate {
    @Override
    public final boolean test(Object app) {
        BillingEntry controllerApp = ((BillingEntry) app);
        return false;
    }
}
