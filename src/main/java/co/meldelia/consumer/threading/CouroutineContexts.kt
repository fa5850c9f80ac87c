/*
 * Shared coroutine contexts and scope. Each must be assigned before it is first read.
 */
package co.meldelia.consumer.threading

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

lateinit var uiContext: CoroutineContext

lateinit var ioContext: CoroutineContext

lateinit var scope: CoroutineScope
