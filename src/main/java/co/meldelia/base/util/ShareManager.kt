package co.meldelia.base.util

/**
 * Shares a page (its title and link) through the system share sheet.
 */
interface ShareManager {
    fun share(title: String, url: String)
}
