/*
 * Supplies the configured API base URL to the web view screen.
 */
package app.webview

import app.web.ApiConfig

// MVI-VM functions
internal class BaseUrlFunction(
    private val apiConfig: ApiConfig
) : () -> String {
    override fun invoke(): String {
        return apiConfig.baseUrl
    }
}
