/*
 * Rebuilds a playable video from downloaded content. getVideo first requires a folder and a cache.
 * It then loads the stream with the loader that matches the downloader type recorded for the embed
 * code. Closed captions are attached only when the folder holds them. Every failure is logged and
 * returns null instead of a video.
 */
package com.velmenix.android.item;

import android.content.Context;

import com.google.android.exoplayer2.upstream.cache.Cache;
import com.velmenix.android.offline.DownloadUtils;
import com.velmenix.android.util.DebugMode;

import java.io.File;

/**
 * A video played from downloaded content stored in a local folder and cache.
 */
public class OfflineVideo extends UnbundledVideo {

  private static final String TAG = "OfflineVideo";
  private final File folder;
  private final Cache cache;

  private OfflineVideo(final String embedCode, final Stream stream, final File folder, final Cache cache) {
    super(embedCode, stream);
    this.folder = folder;
    this.cache = cache;
  }

  /**
   * Fetches caption info as soon as the video is built, so getVideo uses this constructor only
   * when captions were found.
   */
  private OfflineVideo(final String embedCode, final Stream stream, final File folder, final Cache cache,
                       final ClosedCaptions closedCaptions) {
    super(embedCode, stream, closedCaptions);
    this.folder = folder;
    this.cache = cache;

    // call fetch closed caption here
    getClosedCaptions().fetchClosedCaptionsInfo();
  }

  public File getFolder() {
    return folder;
  }

  public Cache getCache() {
    return cache;
  }

  public static OfflineVideo getVideo(final Context context, final File folder, final Cache cache, final String embedCode) {
    if (folder == null) {
      DebugMode.logE(TAG, "Folder does not exist");
      return null;
    }

    if (cache == null) {
      DebugMode.logE(TAG, "Cache does not exist");
      return null;
    }

    final String downloaderType = DownloadUtils.retrieveDownloaderType(context, embedCode);
    Stream stream = null;

    // A null downloader type makes this switch throw NullPointerException. An unrecognised type
    // matches no case, leaves stream null and ends in the null return below.
    switch (downloaderType) {
      case "VELMENIX_DOWNLOADER":
        stream = DownloadUtils.retrieveStreamData(context, embedCode);
        break;

      case "DASH_DOWNLOADER":
        // Only the DASH path reads the folder's contents, so only it checks that the folder exists
        // and is a directory.
        if (!folder.exists() || !folder.isDirectory()) {
          DebugMode.logE(TAG, "Folder is not a directory");
          return null;
        }
        stream = DownloadUtils.retrieveDashStreamData(context, embedCode, folder);
        break;
    }

    if (stream == null) {
      DebugMode.logE(TAG, "Cannot create a stream for the embed code: " + embedCode);
      return null;
    }

    // Captions are looked up in the folder for both downloader types, even though the other loader
    // never reads the folder.
    final ClosedCaptions closedCaptions = DownloadUtils.retrieveContentTreeClosedCaption(folder);
    return closedCaptions != null ? new OfflineVideo(embedCode, stream, folder, cache, closedCaptions)
                                  : new OfflineVideo(embedCode, stream, folder, cache);
  }
}
