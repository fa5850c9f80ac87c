/*
 * Holds a URL string together with start and end integer positions.
 */
package co.meldelia.util

data class LinkInfo(val url: String, val start: Int, val end: Int)
