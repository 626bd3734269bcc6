package app.remote

import compose.AppModule
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

// Custom header interceptor
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        // header() replaces any existing User-Agent instead of adding a second one. The value
        // carries AppModule.appVersionName.
        val requestWithHeaders: Request = originalRequest.newBuilder()
                .header("User-Agent", "EMEANativeSDK-Android-${AppModule.appVersionName}")
                .build()
        return chain.proceed(requestWithHeaders)
    }
}
