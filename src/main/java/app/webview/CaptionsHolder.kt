/*
 * Copies three error captions once at construction and serves errorHeader as the heading,
 * errorBody as the body and errorRefresh as the footer.
 */
package app.webview

import app.captions.Captions

class CaptionsHolder(captions: Captions) : CaptionTextProvider {
    val firstCaption: String = captions.errorRefresh
    val secondCaption: String = captions.errorHeader
    val thirdCaption: String = captions.errorBody

    override fun getHeading() = secondCaption
    override fun getBody() = thirdCaption
    override fun getFooter() = firstCaption
}
