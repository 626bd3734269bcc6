/*
 * Open base exception offering the four usual Exception constructor forms for subclasses.
 */
package compose

open class AppException : Exception {
    constructor()
    constructor(message: String) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable) : super(cause)
}
