/*
 * Adapts a Captions object to the AuthorisingStrings interface, so the screen asks for its text by
 * role rather than by caption key. Every caption is copied into a private field once, when the
 * object is built, and each getter returns its field. A caption that changes after construction is
 * therefore not seen until a new instance is made.
 */
package app.authorisation

import app.captions.Captions

internal class AuthorisingStringsImpl(captions: Captions) : AuthorisingStrings {

    /**
     * The field names do not always match the role they serve, so follow the getter that returns
     * each one.
     */
    private val title = captions.authoriseHeader
    private val subtitle = captions.newDeviceAuthorizeHeader
    private val secondaryButtonText = captions.authoriseNoThanks
    private val primaryButtonText = captions.authoriseConfirm
    private val linkText = captions.authoriseAcceptance
    private val errorText = captions.errorHeader
    private val retryButtonText = captions.errorRefresh
    private val cancelButtonText = captions.errorBody
    private val description = captions.authoriseBody
    private val helpText = captions.newDeviceAuthorizeBody
    private val footerText = captions.newDeviceAuthorizeAcceptance

    override fun grantConsentButtonText(): String {
        return primaryButtonText
    }

    override fun consentRequestCheckboxText(): String {
        return linkText
    }

    /**
     * errorMessage is served from captions.errorBody, held under the field cancelButtonText.
     */
    override val errorMessage: String get() {
        return cancelButtonText
    }

    override fun consentRequestDescription(): String {
        return description
    }

    override fun consentGivenTitle(): String {
        return subtitle
    }

    override val errorTitle: String get() {
        return errorText
    }

    /**
     * Returns captions.newDeviceAuthorizeBody unchanged; any format arguments are applied by the
     * caller.
     */
    override fun consentGivenDescriptionFormat(): String {
        return helpText
    }

    override fun consentGivenCheckboxText(): String {
        return footerText
    }

    override fun consentRequestTitle(): String {
        return title
    }

    override val errorButtonText: String get() {
        return retryButtonText
    }

    override fun denyConsentButtonText(): String {
        return secondaryButtonText
    }
}
