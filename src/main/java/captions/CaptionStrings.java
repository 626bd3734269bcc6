/*
 * Getters for a caption's heading, body and footer strings.
 */
package captions;

public interface CaptionStrings {
  String getHeading();

  String getBody();

  String getFooter();
}
