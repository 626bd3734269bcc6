/*
 * Caption text provider that returns an empty string for the heading, body and footer.
 */
package app.webview;

public final class BlankCaptionStrings implements CaptionTextProvider {
  @Override
  public final String getHeading() {
    return "";
  }

  @Override
  public final String getBody() {
    return "";
  }

  @Override
  public final String getFooter() {
    return "";
  }
}
