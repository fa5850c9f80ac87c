/*
 * One direct debit plan option: its length in months and its price as text.
 */
package co.meldelia.booking.ui.checkout

data class DirectDebitMonthlyOptionItemState(
    val months: Int,
    val price: String
)
