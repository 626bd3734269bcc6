/*
 * Holds an image URL, which may be null, and its accessibility description.
 */
package app.snake

data class UrlImageModel(
    val url: String?,
    val accessibilityDescription: String
) {
    override fun toString(): String =
        "UrlImage(url=$url, accessibilityDescription=$accessibilityDescription)"
}
