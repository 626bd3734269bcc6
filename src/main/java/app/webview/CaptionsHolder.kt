package app.webview

import app.captions.Captions

class CaptionsHolder(captions: Captions) : CaptionTextProvider {
    val firstCaption: String = captions.firstCaption
    val secondCaption: String = captions.secondCaption
    val thirdCaption: String = captions.thirdCaption

    /**
     * Captions are remapped here: second is the heading, third the body, first the footer.
     */
    override fun getHeading() = secondCaption
    override fun getBody() = thirdCaption
    override fun getFooter() = firstCaption
}
