/*
 * Supplies the heading, body and footer text of a caption.
 */
package app.webview;

public interface CaptionTextProvider {
  String getHeading();
  String getBody();
  String getFooter();
}
