package co.meldelia.api.interceptor

import okhttp3.Authenticator
import okhttp3.Interceptor

/**
 * Adds the stored access token to each request, and answers the server's 401 challenges.
 */
interface AuthInterceptor : Interceptor, Authenticator
