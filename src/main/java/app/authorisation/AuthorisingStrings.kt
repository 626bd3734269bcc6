package app.authorisation

/**
 * The consent texts plus the three texts of the error view of the authorising screen.
 */
interface AuthorisingStrings : ConsentStrings {
    val errorTitle: String
    val errorMessage: String
    val errorButtonText: String
}
