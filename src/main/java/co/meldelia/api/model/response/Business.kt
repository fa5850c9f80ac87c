/*
 * Describes a business. The SerializedName annotation makes Gson read the JSON key contact_info
 * into the contactInfo property.
 */
package co.meldelia.api.model.response

import com.google.gson.annotations.SerializedName

data class Business(val id:String,
                    val name:String,
                    @SerializedName("contact_info") val contactInfo:ContactInfo,
                    val options: Options,
                    val market:Market)
