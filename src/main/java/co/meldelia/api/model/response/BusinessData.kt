/*
 * A plain class, so no equals or copy; markets may be null.
 */
package co.meldelia.api.model.response

class BusinessData(val id:String,
                   val name:String,
                   val markets:Map<String,BusinessMarket>?)
