/*
 * Class with no fields, so an instance carries no response data.
 */
package co.meldelia.api.model.response

class UpdatePelviRoResponse
