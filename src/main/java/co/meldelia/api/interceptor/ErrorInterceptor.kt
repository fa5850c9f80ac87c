package co.meldelia.api.interceptor

import okhttp3.Interceptor

/**
 * Watches responses for errors the whole app must react to (a 401 ends the session).
 */
interface ErrorInterceptor : Interceptor
