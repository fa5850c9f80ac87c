/*
 * A Callable with no result: calling it throws a NullPointerException instead of returning.
 */
package co.meldelia.core.data.dao

import java.util.concurrent.Callable

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
internal class PaymentMethodDao_Impl6 : Callable<Unit?> {
    public override fun call(): Unit? {
        throw NullPointerException()
    }
}
