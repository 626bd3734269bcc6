package app.authorisation

import app.captions.Captions

/**
 * Every caption is read once, when this object is constructed. The getters only return those
 * stored values and never read captions again, so changes made to captions later do not show
 * through here.
 */
internal class AuthorisingStringsImpl(captions: Captions) : ConsentStrings {

    private val title = captions.title
    private val subtitle = captions.subtitle
    private val secondaryButtonText = captions.secondaryButtonText
    private val primaryButtonText = captions.primaryButtonText
    private val linkText = captions.linkText
    private val errorText = captions.errorText
    private val retryButtonText = captions.retryButtonText
    private val cancelButtonText = captions.cancelButtonText
    private val description = captions.description
    private val helpText = captions.helpText
    private val footerText = captions.footerText

    override fun getPrimaryButtonText(): String {
        return primaryButtonText
    }

    override fun getLinkText(): String {
        return linkText
    }

    override fun getCancelButtonText(): String {
        return cancelButtonText
    }

    override fun getDescription(): String {
        return description
    }

    override fun getSubtitle(): String {
        return subtitle
    }

    override fun getErrorText(): String {
        return errorText
    }

    override fun getHelpText(): String {
        return helpText
    }

    override fun getFooterText(): String {
        return footerText
    }

    override fun getTitle(): String {
        return title
    }

    override fun getRetryButtonText(): String {
        return retryButtonText
    }

    override fun getSecondaryButtonText(): String {
        return secondaryButtonText
    }
}
