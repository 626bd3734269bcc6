/*
 * Downloads a video for offline playback by authorizing it, optionally requesting a Widevine
 * license, saving stream metadata and handing the stream URI to a DownloadTracker backed by one
 * shared ExoPlayer DownloadManager. Authorization and network work run on a shared executor, so
 * startDownload and requestBitrates return at once. Results reach the registered DownloadListener
 * through tracker callbacks, license callbacks and handleDownloadError. The cache, manager,
 * tracker and init params are static, shared by all instances and built lazily under a class lock.
 * addListener must be called before tracker events reach this object.
 */
package com.velmenix.android.offline;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.exoplayer2.offline.DownloadAction;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.offline.DownloaderConstructorHelper;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.velmenix.android.Utils;
import com.velmenix.android.item.Stream;
import com.velmenix.android.item.Video;
import com.velmenix.android.offline.options.VelmenixDownloadOptions;
import com.velmenix.android.player.exoplayer.ExoUtils;
import com.velmenix.android.util.DebugMode;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.Future;

public class VelmenixDownloader implements Downloader, DownloadTracker.Listener, LicenseDownloader.Listener {
    /**
     * Shared by every instance. The constructor overwrites CACHE and the init params each time,
     * but the manager and tracker are built only once, so later values only matter if no manager
     * existed yet.
     */
    private static Cache CACHE;
    private static DownloadManager DOWNLOAD_MANAGER;
    private static DownloadManagerInitializationParams DOWNLOAD_MANAGER_INIT_PARAMS;
    private static DownloadTracker DOWNLOAD_TRACKER;
    private static final String TAG = VelmenixDownloader.class.getSimpleName();
    private final Context context;
    private final DownloadTracker downloadTracker;
    /**
     * Volatile because cancel sets it on the caller's thread while runDownload and
     * handleDownloadError read it on the executor thread.
     */
    private volatile boolean isAborted;
    private DownloadListener listener;
    private LicenseDownloader licenseDownloader;
    private VelmenixDownloadOptions options;
    /**
     * Holds the job submitted last, either a download or a bitrate request, so cancel interrupts
     * whichever one is running.
     */
    private Future pendingTask;
    private Video video;

    public VelmenixDownloader(Context context, Cache cache, VelmenixDownloadOptions velmenixDownloadOptions) {
        CACHE = cache;
        // Stored before getDownloadTracker runs so that a first initialization uses these options
        // rather than the defaults that initDownloadManager would create.
        DOWNLOAD_MANAGER_INIT_PARAMS = new DownloadManagerInitializationParams(velmenixDownloadOptions);
        this.context = context;
        this.options = velmenixDownloadOptions;
        this.downloadTracker = getDownloadTracker(context, CACHE);
    }

    public static DownloadTracker getDownloadTracker(Context context, Cache cache) {
        initDownloadManager(context, cache);
        return DOWNLOAD_TRACKER;
    }

    static DownloadManager getDownloadManager(Context context) {
        initDownloadManager(context, CACHE);
        return DOWNLOAD_MANAGER;
    }

    public static DataSource.Factory buildDataSourceFactory(Context context, Cache cache) {
        // Network reads go through DefaultDataSourceFactory wrapped by a cache reader, so segments
        // already in the cache are served from it.
        return buildReadOnlyCacheDataSource(new DefaultDataSourceFactory(context, buildHttpDataSourceFactory(context)), cache);
    }

    private static HttpDataSource.Factory buildHttpDataSourceFactory(Context context) {
        return new DefaultHttpDataSourceFactory(Util.getUserAgent(context, "ExoPlayerDemo"));
    }

    @Override
    public void startDownload() {
        // Reset here so a downloader reused after cancel reports errors again.
        this.isAborted = false;
        if (this.options.getEmbedCode() == null || this.options.getEmbedCode().isEmpty()) {
            handleDownloadError(new Exception("Embed code is empty"));
        } else {
            this.pendingTask = Utils.sharedExecutorService().submit(new Runnable() {
                public final void run() {
                    VelmenixDownloader.this.runDownload();
                }
            });
        }
    }

    /**
     * Runs on the executor thread. Each failure goes to handleDownloadError and ends the run, so
     * the tracker starts only when authorization succeeded and both the stream and its URI are
     * present.
     */
    private void runDownload() {
        try {
            this.video = DownloadUtils.authorizeDownload(this.options, "VELMENIX_DOWNLOADER");
            DownloadUtils.setClosedCaptions(this.video, this.options);
        } catch (Exception e) {
            handleDownloadError(e);
            return;
        }
        Stream stream = this.video.getStream();
        if (stream == null) {
            handleDownloadError(new Exception("Stream is null"));
            return;
        }
        String uri = ExoUtils.getUri(stream);
        if (TextUtils.isEmpty(uri)) {
            handleDownloadError(new Exception("Url is empty"));
            return;
        }
        // DRM-protected streams also need their license fetched into the content folder
        String widevineServerPath = stream.getWidevineServerPath();
        // For a protected stream the license request starts before the media download. An
        // exception while creating the folder or starting the request ends the run without
        // starting the download.
        if (!TextUtils.isEmpty(widevineServerPath)) {
            try {
                File createFolder = DownloadUtils.createFolder(this.options);
                if (!TextUtils.isEmpty(widevineServerPath)) {
                    this.licenseDownloader = new LicenseDownloader(this.context, this.options, this);
                    this.licenseDownloader.startLicenseRequest(createFolder, uri, stream.getWidevineServerPath());
                }
            } catch (Exception e) {
                handleDownloadError(e);
                return;
            }
        }
        // Checked after the slow authorization and license steps, so a cancel issued meanwhile
        // prevents metadata from being saved and the tracker from starting.
        if (this.isAborted) {
            return;
        }
        // Saving the stream data first lets delete later find the URI and delivery type it needs
        // to remove the downloaded file.
        saveInfo(stream);
        this.downloadTracker.startDownload(Uri.parse(uri), this.options.getEmbedCode(), stream.getDeliveryType(), this.options.getBitrate());
    }

    @Override
    public void cancel() {
        // Set before the task is cancelled so that errors raised by the interrupted task are not
        // reported to the listener.
        this.isAborted = true;
        Future future = this.pendingTask;
        if (future != null) {
            future.cancel(true);
        }
        DownloadTracker tracker = this.downloadTracker;
        if (tracker != null) {
            tracker.stopDownload();
        }
    }

    @Override
    public float getDownloadPercentage(int taskId) {
        // Looks the task up in the shared manager. A result of -1 means the task id is unknown and
        // is not a percentage.
        DownloadManager.TaskState taskState = getDownloadManager(this.context).getTaskState(taskId);
        if (taskState == null) {
            return -1.0F;
        }
        return taskState.downloadPercentage;
    }

    @Override
    public void onDownloadsChanged(DownloadManager downloadManager, DownloadManager.TaskState taskState) {
        if (this.listener == null) {
            return;
        }
        DownloadAction downloadAction = taskState.action;
        String embedCode = this.options.getEmbedCode();
        // The embed code comes from the current options, not from the task, so every task this
        // instance reports carries the same embed code.
        TaskInfo taskInfo = new TaskInfo(embedCode, taskState.taskId, taskState.state, taskState.downloadPercentage, taskState.downloadedBytes, downloadAction.isRemoveAction);
        int state = taskState.state;
        // The state code picks the callback. 1 starts, 2 completes or, for a remove action,
        // triggers folder deletion, 3 cancels and 4 fails. Any other code is not forwarded.
        if (state == 1) {
            if (!downloadAction.isRemoveAction) {
                this.listener.onStarted(taskInfo);
            }
        } else if (state == 2) {
            if (!downloadAction.isRemoveAction) {
                this.listener.onCompleted(taskInfo);
            } else {
                tryToDeleteFolder(embedCode, taskInfo);
            }
        } else if (state == 3) {
            this.listener.onCanceled(taskInfo);
        } else if (state == 4) {
            this.listener.onFailed(taskInfo, taskState.error);
        }
    }

    @Override
    public void onDownloadsFailed(Throwable th) {
        handleDownloadError(th);
    }

    @Override
    public void onBitratesObtained(HashMap<String, Integer> hashMap) {
        this.listener.onBitratesObtained(hashMap);
    }

    @Override
    public long getLicenseExpirationDate() {
        LicenseDownloader downloader = this.licenseDownloader;
        if (downloader == null) {
            // Zero means this instance never started a license request.
            return 0;
        }
        return downloader.getLicenseExpirationDate();
    }

    @Override
    public void delete(int taskId) {
        String embedCode = this.options.getEmbedCode();
        // Stream data exists only if runDownload reached saveInfo. In that branch the metadata is
        // removed and the tracker removes the media, but the folder is not deleted here;
        // onDownloadsChanged deletes it when a remove task completes.
        Stream stream = DownloadUtils.retrieveStreamData(this.context, embedCode);
        if (stream != null) {
            DownloadUtils.deleteStreamData(this.context, embedCode);
            DownloadUtils.deleteDownloaderType(this.context, embedCode);
            if (this.downloadTracker != null) {
                String uri = ExoUtils.getUri(stream);
                this.downloadTracker.stopDownload();
                this.downloadTracker.removeDownloadedFile(Uri.parse(uri), embedCode, stream.getDeliveryType());
            }
            return;
        }
        // Without saved stream data there is nothing for the tracker to remove. Only the folder is
        // deleted, and the result is reported with a synthetic completed remove task.
        tryToDeleteFolder(embedCode, new TaskInfo(embedCode, taskId, 2, 0.0F, 0, true));
    }

    @Override
    public void requestBitrates() {
        if (this.options.getEmbedCode() == null || this.options.getEmbedCode().isEmpty()) {
            handleDownloadError(new Exception("Embed code is empty"));
        } else {
            this.pendingTask = Utils.sharedExecutorService().submit(new Runnable() {
                public final void run() {
                    VelmenixDownloader.this.runBitrateRequest();
                }
            });
        }
    }

    /**
     * Runs the same authorization and URI checks as runDownload, but skips closed captions, the
     * license and saving. The tracker reports the bitrates back through onBitratesObtained.
     */
    private void runBitrateRequest() {
        try {
            this.video = DownloadUtils.authorizeDownload(this.options, "VELMENIX_DOWNLOADER");
        } catch (Exception e) {
            handleDownloadError(e);
            return;
        }
        Stream stream = this.video.getStream();
        if (stream == null) {
            handleDownloadError(new Exception("Stream is null"));
            return;
        }
        String uri = ExoUtils.getUri(stream);
        if (TextUtils.isEmpty(uri)) {
            handleDownloadError(new Exception("Url is empty"));
        } else {
            this.downloadTracker.requestBitrateList(Uri.parse(uri), stream.getDeliveryType());
        }
    }

    @Override
    public void addListener(DownloadListener downloadListener) {
        this.listener = downloadListener;
        // The tracker delivers onDownloadsChanged, onDownloadsFailed and onBitratesObtained to
        // this object only after this registration.
        this.downloadTracker.addListener(this);
    }

    @Override
    public void removeListener() {
        this.listener = null;
        this.downloadTracker.removeListener(this);
    }

    @Override
    public void setOptions(VelmenixDownloadOptions velmenixDownloadOptions) {
        this.options = velmenixDownloadOptions;
    }

    /**
     * Synchronized so that concurrent first calls build a single manager and tracker. The tracker
     * is added as a manager listener so task changes reach it. Both action files are kept under
     * the download directory.
     */
    private static synchronized void initDownloadManager(Context context, Cache cache) {
        if (DOWNLOAD_MANAGER_INIT_PARAMS == null) {
            DOWNLOAD_MANAGER_INIT_PARAMS = new DownloadManagerInitializationParams();
        }
        if (DOWNLOAD_MANAGER == null) {
            DownloaderConstructorHelper downloaderConstructorHelper = new DownloaderConstructorHelper(cache, buildHttpDataSourceFactory(context));
            DOWNLOAD_MANAGER = new DownloadManager(downloaderConstructorHelper, DOWNLOAD_MANAGER_INIT_PARAMS.maxSimultaneousDownloads, 5, new File(getDownloadDirectory(context), DOWNLOAD_MANAGER_INIT_PARAMS.downloadActionFile));
            DOWNLOAD_TRACKER = new DownloadTracker(context.getApplicationContext(), buildDataSourceFactory(context, cache), new File(getDownloadDirectory(context), DOWNLOAD_MANAGER_INIT_PARAMS.downloadTrackerActionFile));
            DOWNLOAD_MANAGER.addListener(DOWNLOAD_TRACKER);
        }
    }

    private static File getDownloadDirectory(Context context) {
        // Falls back to internal storage when external storage is unavailable, which
        // getExternalFilesDir signals by returning null.
        File externalFilesDir = context.getExternalFilesDir(null);
        if (externalFilesDir == null) {
            externalFilesDir = context.getFilesDir();
        }
        return externalFilesDir;
    }

    private static CacheDataSourceFactory buildReadOnlyCacheDataSource(DefaultDataSourceFactory defaultDataSourceFactory, Cache cache) {
        // No cache-write sink is passed, so reads through this factory do not add data to the
        // cache.
        return new CacheDataSourceFactory(cache, defaultDataSourceFactory, new FileDataSourceFactory(), null, 2, null);
    }

    /**
     * If starting the service throws IllegalStateException, it is started again as a foreground
     * service.
     */
    private void startService() {
        try {
            DownloadService.start(this.context, VelmenixDownloadService.class);
        } catch (IllegalStateException e) {
            DownloadService.startForeground(this.context, VelmenixDownloadService.class);
        }
    }

    /**
     * A failed closed-caption download is reported, but runDownload still goes on to start the
     * media download afterwards.
     */
    private void saveInfo(Stream stream) {
        String embedCode = this.options.getEmbedCode();
        DownloadUtils.saveStreamData(this.context, embedCode, stream);
        DownloadUtils.saveDownloaderType(this.context, embedCode, "VELMENIX_DOWNLOADER");
        if (this.video.hasClosedCaptions()) {
            try {
                DownloadUtils.downloadContentTreeClosedCaptions(DownloadUtils.createFolder(this.options), this.video);
            } catch (Exception e) {
                handleDownloadError(e);
            }
        }
    }

    /**
     * Reports the outcome with the given TaskInfo: onDeleted on success, or onFailed with the
     * thrown error otherwise.
     */
    private void tryToDeleteFolder(String embedCode, TaskInfo taskInfo) {
        try {
            deleteFolder(embedCode);
            if (this.listener != null) {
                this.listener.onDeleted(taskInfo);
            }
        } catch (Throwable th) {
            if (this.listener != null) {
                this.listener.onFailed(taskInfo, th);
            }
        }
    }

    private void deleteFolder(String embedCode) throws Throwable {
        // The content folder is named by the embed code inside the options folder. A missing
        // folder is only logged and counts as success.
        File file = new File(this.options.getFolder(), embedCode);
        if (file.exists()) {
            boolean deleteFolder = DownloadUtils.deleteFolder(file);
            if (!deleteFolder) {
                String message = "Failed to delete folder " + file.getAbsolutePath();
                DebugMode.logE(TAG, message);
                throw new Exception(message);
            }
            return;
        }
        DebugMode.logD(TAG, "Folder does not exist");
    }

    private void handleDownloadError(Throwable th) {
        // Errors after cancel are dropped. The failure TaskInfo uses task id -1 and state 4, the
        // same state code that onDownloadsChanged maps to onFailed.
        if (!this.isAborted) {
            DebugMode.logE(TAG, th.getMessage(), th);
            if (this.listener != null) {
                this.listener.onFailed(new TaskInfo(this.options.getEmbedCode(), -1, 4, 0.0F, 0, false), th);
            }
        }
    }

    @Override
    public void onCompleted(String str) {
        DebugMode.logD(TAG, "DRM license has been downloaded successfully.");
    }

    @Override
    public void onFailed(String str, Throwable th) {
        handleDownloadError(th);
    }
}
