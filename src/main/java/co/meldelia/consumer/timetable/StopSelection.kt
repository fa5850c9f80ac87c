/*
 * Holds the chosen origin and destination stops; either may be null.
 */
package co.meldelia.consumer.timetable

import co.meldelia.core.domain.model.EligibleStop

class StopSelection(val origin : EligibleStop?, val destination : EligibleStop?)
