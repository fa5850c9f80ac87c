/*
 * Declares a member-less mapper that the repository brings into scope with `with` while building
 * tracking results.
 */
package com.meldelia.livetracking.data

class LiveTrackingDataMapper
