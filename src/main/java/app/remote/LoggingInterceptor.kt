/*
 * Logs each outgoing request with its response code and duration. Credential query parameters and
 * the Authorization header are masked only in the logged copies, and the real request goes out
 * unchanged.
 */
package app.remote

import compose.AppModule
import okhttp3.Interceptor
import okhttp3.Response

class LoggingInterceptor: Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Credentials must not reach the log
        val loggedUrl = request.url.newBuilder().apply {
            for (name in request.url.queryParameterNames) {
                // setQueryParameter replaces every value of that name, so repeated parameters
                // collapse to a single masked one in the log.
                if (name == "apiSecret" || name == "idToken") setQueryParameter(name, "***")
            }
        }.build()
        val loggedHeaders = request.headers.newBuilder().apply {
            if (request.header("Authorization") != null) set("Authorization", "***")
        }.build()
        val t1 = System.nanoTime()
        AppModule.logger.info("[API]: Sending API request: $loggedUrl Headers:$loggedHeaders")
        val response = chain.proceed(request)
        val t2 = System.nanoTime()
        // Elapsed nanoseconds are divided by 1e6 and truncated, so 2,750,000 ns logs as 2 ms.
        AppModule.logger.info("[API]: Received response for $loggedUrl in ${((t2 - t1) / 1e6).toInt()} ms. Response code: ${response.code}")
        return response
    }
}
