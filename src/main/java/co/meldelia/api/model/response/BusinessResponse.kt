/*
 * Envelope holding one non-null BusinessData under data; plain class, identity equality.
 */
package co.meldelia.api.model.response

class BusinessResponse(val data:BusinessData)
