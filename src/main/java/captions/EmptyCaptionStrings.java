/*
 * CaptionStrings implementation whose heading, body and footer are all empty strings.
 */
package captions;

public final class EmptyCaptionStrings implements CaptionStrings {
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
