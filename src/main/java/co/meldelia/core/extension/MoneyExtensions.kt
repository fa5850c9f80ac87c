package co.meldelia.core.extension

import co.meldelia.api.model.Amount
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import org.joda.money.CurrencyUnit
import org.joda.money.Money

/**
 * The amount as money: the API sends minor units (pence) with the currency's precision.
 */
fun Amount.toMoney(): Money =
    Money.of(CurrencyUnit.of(currencyCode), BigDecimal.valueOf(amount, currency_precision))

/**
 * The amount with its symbol on the side the API names, e.g. "£4.50" or "4,50 €".
 */
fun Amount.formatAmount(): String {
    val number = BigDecimal.valueOf(amount, currency_precision).setScale(currency_precision).toPlainString()
    return if (currency_symbol_side.equals("right", ignoreCase = true)) "$number $currency_symbol"
    else "$currency_symbol$number"
}

/**
 * The money in the given currency's usual form, e.g. "£6.67".
 */
fun formatMoney(currencyCode: String, money: Money): String =
    NumberFormat.getCurrencyInstance(Locale.UK).apply {
        currency = Currency.getInstance(currencyCode)
    }.format(money.amount)
