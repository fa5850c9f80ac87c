/*
 * Declares a rides repository type with no members.
 */
package co.meldelia.core.data.repository

interface RidesRepository
