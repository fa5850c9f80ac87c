/*
 * Contact details in which email and phone may each be null.
 */
package co.meldelia.api.model.response

import co.meldelia.api.model.PhoneNumber

data class ContactInfo(val email:String?,
                       val phone: PhoneNumber?)
