/*
 * Field-less response type; it carries no data beyond its type.
 */
package co.meldelia.api.model.response

class RegisterInterestResponse
