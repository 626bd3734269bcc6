/*
 * Holds server-side ad insertion settings, filled in through the setters, and decides whether a
 * stream should use them. A live stream depends only on a flag. A VoD stream needs its
 * comma-separated format list to name hls or dash. When enabled, newUriWithSsaiParams adds the
 * insertion query parameters to a playback URI.
 */
package com.velmenix.android.ads.ssai;

import android.net.Uri;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class SsaiMetadata {
  private String vodProviderLevelStream = "";
  private boolean vodMovieEnabled = false;
  private String vodAssetLevelStream = "";
  private boolean liveEnabled = false;
  private String playerParams = "";
  private Set<String> supportedFormats = new HashSet<>();

  public SsaiMetadata() {
    Collections.addAll(supportedFormats, "hls", "dash");
  }

  public boolean isSsaiEnabled(boolean liveStream) {
    if (liveStream) {
      return isSsaiLiveEnabled();
    } else {
      return isSsaiVodEnabled();
    }
  }

  // Determine if live stream uses SSAI
  private boolean isSsaiLiveEnabled() {
    return liveEnabled;
  }

  // Determine if VoD stream uses SSAI
  private boolean isSsaiVodEnabled() {
    // The movie flag chooses the asset-level list over the provider-level one. The other list is
    // then ignored, even if it would match.
    if (vodMovieEnabled) {
      return isSsaiSupportedStream(vodAssetLevelStream);
    } else {
      return isSsaiSupportedStream(vodProviderLevelStream);
    }
  }

  // Check if provided stream format is supported
  private boolean isSsaiSupportedStream(String streams) {
    if (streams == null || streams.isEmpty()) {
      return false;
    }

    // Tokens are compared exactly and are not trimmed. So "mp4,dash" is accepted on its second
    // token, while "mp4, dash" is rejected because " dash" keeps its leading space.
    for (String supportedFormat : streams.split(",")) {
      if (supportedFormats.contains(supportedFormat)) {
        return true;
      }
    }

    return false;
  }

  public void setVodProviderLevelStream(String vodProviderLevelStream) {
    this.vodProviderLevelStream = vodProviderLevelStream;
  }

  public void setVodMovieEnabled(boolean vodMovieEnabled) {
    this.vodMovieEnabled = vodMovieEnabled;
  }

  public void setVodAssetLevelStream(String vodAssetLevelStream) {
    this.vodAssetLevelStream = vodAssetLevelStream;
  }

  public void setLiveEnabled(String liveEnabled) {
    // Only the exact text "1" enables live insertion; "true" or "01" disable it, and a null
    // argument throws NullPointerException.
    this.liveEnabled = liveEnabled.equals("1");
  }

  public void setSsaiParams(String ssaiParams) {
    this.playerParams = ssaiParams;
  }

  public Uri newUriWithSsaiParams(Uri uri) {
    String uriString = uri.toString();
    uriString += uriString.contains("?") ? "&" : "?";
    uriString += "oosm=1";

    if (playerParams != null && !playerParams.isEmpty()) {
      // The stored parameters are appended exactly as given.
      uriString += "&player_params=" + this.playerParams;
      return Uri.parse(uriString);
    } else {
      return Uri.parse(uriString);
    }
  }
}
