/*
 * Contract with two operations: initialize with the Android Application, then logout.
 */
package co.meldelia.core.tracking

import android.app.Application

interface IntercomService {
    fun initialize(app: Application)
    fun logout()
}
