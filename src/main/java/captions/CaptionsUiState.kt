/*
 * Wraps the not-authorised captions as CaptionStrings with fixed heading text.
 */
package captions

import app.captions.Captions

class CaptionsUiState(captions: Captions) : CaptionStrings {
  private val title = captions.notAuthorisedHeader
  private val subtitle = captions.notAuthorisedBody

  override fun getHeading(): String = "Unauthorised device screen picture"

  /**
   * Body shows the captions' header; footer shows their body.
   */
  override fun getBody(): String = title

  override fun getFooter(): String = subtitle
}
