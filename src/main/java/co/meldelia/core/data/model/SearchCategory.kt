package co.meldelia.core.data.model

/**
 * What a text search looks in: places and tags, travel passes, or both.
 */
enum class SearchCategory { ALL, PLACES, TRAVEL_PASSES }
