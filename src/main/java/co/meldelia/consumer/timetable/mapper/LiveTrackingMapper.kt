/*
 * Declares LiveTrackingMapper, a class with no constructor parameters, fields or methods.
 */
package co.meldelia.consumer.timetable.mapper

class LiveTrackingMapper
