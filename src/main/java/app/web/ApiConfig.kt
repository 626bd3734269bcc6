/*
 * Holds a base URL string, fixed when the object is built.
 */
package app.web

class ApiConfig(
    val baseUrl: String
)
