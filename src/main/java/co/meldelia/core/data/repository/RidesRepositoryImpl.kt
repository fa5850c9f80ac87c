/*
 * Implements the member-less rides repository with an empty class.
 */
package co.meldelia.core.data.repository

class RidesRepositoryImpl : RidesRepository {}
