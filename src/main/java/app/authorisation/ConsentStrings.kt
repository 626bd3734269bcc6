package app.authorisation

/**
 * The texts of the consent screen: one set for a first request, one for a device already given
 * consent (its description is a format string taking one argument), and the two button labels.
 */
interface ConsentStrings {
    fun consentRequestTitle(): String
    fun consentRequestDescription(): String
    fun consentRequestCheckboxText(): String
    fun consentGivenTitle(): String
    fun consentGivenDescriptionFormat(): String
    fun consentGivenCheckboxText(): String
    fun grantConsentButtonText(): String
    fun denyConsentButtonText(): String
}
