/*
 * Summary of a saved card. Expiry month and year are strings, not numbers; product_purchases is a
 * string list; default is a flag.
 */
package co.meldelia.api.model.response

data class CreditCardData(val id:String,
                          val brand:String,
                          val exp_month:String,
                          val exp_year:String,
                          val last_four:String,
                          val product_purchases:List<String>,
                          val default:Boolean)
