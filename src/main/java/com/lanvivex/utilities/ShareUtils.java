/*
 * Shares content through a custom chooser dialog. Each entry point builds a probe send intent,
 * lists the activities that accept it and shows them in a dialog. A tap builds a fresh intent
 * aimed at that app's package, attaches text or a cached image, logs an analytics event and starts
 * it with request code 1900. Text shares run through getShareBundle, shareContent,
 * extraShareContent and createDialouge in turn, with the bundle carrying both the URL and the
 * analytics fields. Image shares write sticker.png under the cache's images folder and expose it
 * through a file provider URI.
 */
package com.lanvivex.utilities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lanvivex.R;
import com.lanvivex.adapters.CustomListAdapter;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.model.stickers.StickersDoc;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.ui.base.BaseActivity;
import com.lanvivex.ui.base.BaseFragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class ShareUtils {
    /**
     * Bundle keys written by getShareBundle and read back by createDialouge for the share text and
     * the analytics event.
     */
    public static final String SHARE_CONTENT_TYPE = "contentType";
    public static final String SHARE_DISPLAY_TAG = "displayTag";
    public static final String SHARE_ITEM_ID = "itemId";
    public static final String SHARE_UPDATED_DATE = "updatedDate";
    public static final String SHARE_AUTHOR_NAME = "authorName";
    public static final String SHARE_SCREEN_NAME = "page_name";
    public static final String SHARE_HEAD_LINE = "headLine";
    public static final String SHARE_DESTINATION_URL = "destination_url";
    public static final String SHARE_BUNDLE = "bundle";
    public static final String SET_SMART_URL_CALL = "SET_SMART_URL_CALL";
    /**
     * Shared across calls. It holds the last bitmap Glide delivered in shareImageContent and is
     * what gets saved when an app is picked. Until a new load finishes, it holds null.
     */
    static Bitmap bitmap;

    /**
     * Copies the card's headline, author, content type, tag, id and date, plus the page name, into
     * the bundle, then stores an absolute destination URL. The doc's destination URL must not be
     * null, since startsWith is called on it.
     */
    public static Bundle getShareBundle(Doc doc, String pageName) {
        String socicaldestinationUrl = "";

        Bundle bundle = new Bundle();
        bundle.putString(SHARE_HEAD_LINE,
                doc.getCardName());
        bundle.putString(SHARE_AUTHOR_NAME,
                doc.getAuthorName());
        bundle.putString(SHARE_CONTENT_TYPE,
                doc.getContentTypeText());
        bundle.putString(SHARE_DISPLAY_TAG,
                ManuUtils.getContentTag(doc));
        bundle.putString(SHARE_ITEM_ID, doc.getItemId());
        bundle.putString(SHARE_UPDATED_DATE,
                doc.getUpdatedDate());
        bundle.putString(SHARE_SCREEN_NAME, pageName);

        socicaldestinationUrl = doc.getDestinationUrl();

        // Anything not starting with "http" (a test https also passes) is taken as a path and
        // inserted into the configured URL pattern with String.format.
        if (!socicaldestinationUrl.startsWith("http")) {
            socicaldestinationUrl = String.format( MUAppConfig.INSTANCE.getDESTINATION_URL(), socicaldestinationUrl);
        }

        // Social content, matched ignoring case, gets its item id appended as an itemid query
        // parameter in form encoding, so a space becomes a plus sign.
        if (doc.getContentTypeText().equalsIgnoreCase("social")) {
            try {
                // UTF-8 is a charset every Java platform must support, so the catch below is not
                // reached in practice.
                socicaldestinationUrl = socicaldestinationUrl + "?itemid=" + URLEncoder.encode(doc.getItemId(), "utf-8");
            } catch (UnsupportedEncodingException e) {

            }
            bundle.putString(SHARE_DESTINATION_URL, socicaldestinationUrl);
        } else {
            bundle.putString(SHARE_DESTINATION_URL, socicaldestinationUrl);
        }

        return bundle;
    }

    /**
     * Uses the destination URL itself as the smart URL, so the shared text is that URL. The bundle
     * must hold a destination URL, because extraShareContent calls equals on this value.
     */
    public static void shareContent(Activity context, Bundle mBundle, String subject) {
        final String destinationUrl = mBundle.getString(SHARE_DESTINATION_URL);
        String longUrl = destinationUrl;

        extraShareContent(context, mBundle, subject, longUrl);
    }

    public static void extraShareContent(final Activity context, final Bundle mBundle, final String subject, final String smartUrl) {

        // This intent only serves to find which apps accept plain text. createDialouge builds a
        // separate intent for the chosen app, so these extras do not reach it. BLOG_CARD sends the
        // tap down the text branch and hides the sticker preview.
        Intent emailShareIntent = new Intent(Intent.ACTION_SEND);
        emailShareIntent.setType("text/plain");
        emailShareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        if (smartUrl.equals(""))
            emailShareIntent.putExtra(android.content.Intent.EXTRA_TEXT, mBundle.getString(SHARE_DESTINATION_URL));//smart or actual content url
        else
            emailShareIntent.putExtra(android.content.Intent.EXTRA_TEXT, smartUrl);//smart or actual content url

        createDialouge(context, emailShareIntent, subject, mBundle, smartUrl, Uri.EMPTY, Constant.CardType.BLOG_CARD, null, null);

    }

    /**
     * Shares a sticker fetched from its image URL. The dialog opens at once while Glide loads the
     * image into the preview, and only a tap after the load has finished shares anything, using
     * the loaded bitmap saved to cache.
     */
    public static void shareImageContent(final Activity context, StickersDoc stickersDoc) {
        Intent share = new Intent(
                Intent.ACTION_SEND);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.setType("image/*");
        String url = "";
        // A URL is used only when the crop object exists and its original path is non-empty.
        if (stickersDoc.getImagecropurl() != null && !stickersDoc.getImagecropurl().equals("")
                && !TextUtils.isEmpty(stickersDoc.getImagecropurl().getOriginal())) {
            url = CommonUtils.getHttpImageUrl(stickersDoc.getImagecropurl().getOriginal());
        } else {
            url = null;
        }
        Uri shareUri = Uri.parse(CommonUtils.getHttpImageUrl(url));
        share.putExtra(Intent.EXTRA_STREAM, shareUri);
        share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        final List<ResolveInfo> appInfoList = context.getPackageManager()
                .queryIntentActivities(share, PackageManager.MATCH_DEFAULT_ONLY);
        // With no matching app, no dialog is shown and nothing is reported to the user.
        if (appInfoList != null && appInfoList.size() > 0) {

            View alertView = View.inflate(context, R.layout.share_alert, null);
            ListView listView = (ListView) alertView.findViewById(R.id.dialog_ListView);
            ImageView stickerView = alertView.findViewById(R.id.iv_stickers);

            if (stickerView != null) {
                stickerView.setVisibility(View.VISIBLE);
            }

            // Cleared before the load, so a tap that comes before this image arrives finds null
            // and does nothing, rather than sharing the sticker of an earlier call.
            bitmap = null;
            // Returning false from both listener methods lets Glide put the image into the preview
            // view as usual; onResourceReady also keeps the bitmap for sharing.
            Glide.with(context)
                    .asBitmap().load(shareUri)

                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            bitmap = resource;
                            return false;
                        }
                    }).into(stickerView);

            CustomListAdapter adapter = new CustomListAdapter(context,
                    R.layout.activity_share_listview, appInfoList);
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

            AlertDialog alertDialog = alertDialogBuilder.
                    setTitle("Where do you want to share?")
                    .setView(alertView)
                    .create();
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override

                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    ResolveInfo shareInfo = appInfoList.get(position);
                    Intent shareItem = new Intent(
                            Intent.ACTION_SEND);
                    shareItem.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareItem.setPackage(shareInfo.activityInfo.packageName);
                    shareItem.setType("image/*");
                    try {
                        File imagePath = new File(context.getCacheDir(), "images");
                        // If the image has not loaded, or its load failed, the tap is ignored and
                        // the dialog stays open.
                        if (bitmap == null) {
                            return;
                        }
                        // saveSticker writes to the same images/sticker.png path that newFile
                        // points at, so the file must be written before the URI is built.
                        saveSticker(bitmap, context);
                        File newFile = new File(imagePath, "sticker.png");
                        Uri contentUri = MUFileProvider.getUriForFile(context, "com.mu.muclubapp.momentum", newFile);

                        if (contentUri != null) {
                            shareItem.putExtra(Intent.EXTRA_STREAM, contentUri);
                        } else {
                            // Falls back to a plain file URI when the provider returns null.
                            shareItem.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(newFile));
                        }
                        shareItem.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    } catch (Exception e) {
                        // Any failure, including a failed write, abandons this tap and leaves the
                        // dialog open.
                        e.printStackTrace();
                        return;
                    }
                    String name = "" + shareInfo.loadLabel(context.getPackageManager());
                    setStickersAnalytics(name, stickersDoc.getItemNameCustom());

                    // Both dialogs use request code 1900, so the activity's result handler sees
                    // the same code for every share.
                    context.startActivityForResult(shareItem, 1900);
                    if (alertDialog != null) {
                        alertDialog.dismiss();
                    }
                }
            });

            alertDialog.show();
            // Applied after show so that the wrap-content size replaces the dialog's default
            // width.
            doKeepDialog(alertDialog);

        }
    }

    /**
     * Shows the chooser for apps matching share and returns it, or returns null when none match.
     * cardType picks what a tap sends: STICKERS reads the asset named by smartUrl, MOMENTUM sends
     * an image.png already present in cache/images together with a link, and any other type sends
     * the subject and link as text. Each branch logs its own analytics event.
     */
    public static AlertDialog createDialouge(final Activity context, Intent share,
                                             String subject, final Bundle mBundle,
                                             final String smartUrl, final Uri imageUri, final Constant.CardType cardType,
                                             final String lineupPredCardName, final String pagename) {

        final List<ResolveInfo> appInfoList = context.getPackageManager()
                .queryIntentActivities(share, PackageManager.MATCH_DEFAULT_ONLY);
        if (appInfoList != null && appInfoList.size() > 0) {

            View alertView = View.inflate(context, R.layout.share_alert, null);
            ListView listView = (ListView) alertView.findViewById(R.id.dialog_ListView);
            ImageView stickerView = (ImageView) alertView.findViewById(R.id.iv_stickers);
            // Only STICKERS leaves the preview as the layout defines it; every other type hides
            // it.
            if (cardType != Constant.CardType.STICKERS) {

                if (stickerView != null) {
                    stickerView.setVisibility(View.GONE);
                }

            }

            CustomListAdapter adapter = new CustomListAdapter(context,
                    R.layout.activity_share_listview, appInfoList);
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

            AlertDialog alertDialog = alertDialogBuilder.
                    setTitle("Where do you want to share?")
                    .setView(alertView)
                    .create();
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override

                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ResolveInfo shareInfo = appInfoList.get(position);
                    Intent shareItem = new Intent(
                            Intent.ACTION_SEND);


                    shareItem.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareItem.setPackage(shareInfo.activityInfo.packageName);

                    //for stickers --- momentum
                    if (cardType == Constant.CardType.STICKERS || Constant.CardType.MOMENTUM == cardType) {
                        shareItem.setType("image/*");


                        try {
                            if (Constant.CardType.MOMENTUM == cardType) {

                                // A null or empty smart URL falls back to the bundle's destination
                                // URL, so mBundle must be non-null when smartUrl is empty.
                                if (smartUrl == null || smartUrl.equals("")) {
                                    shareItem.putExtra(android.content.Intent.EXTRA_TEXT, mBundle.getString(SHARE_DESTINATION_URL));//smart or actual content url
                                } else {
                                    shareItem.putExtra(android.content.Intent.EXTRA_TEXT, smartUrl);//smart or actual content url
                                }
                            }

                            File imagePath = new File(context.getCacheDir(), "images");
                            File newFile;
                            if (cardType != Constant.CardType.MOMENTUM) {

                                // smartUrl here is a file name under the assets folder stickers/;
                                // the finally block closes the stream even if decoding throws.
                                InputStream in = context.getAssets()
                                        .open("stickers/" + smartUrl);
                                Bitmap icon;
                                try {
                                    icon = ((BitmapDrawable) Drawable.createFromStream(
                                            in, null)).getBitmap();
                                } finally {
                                    in.close();
                                }
                                saveSticker(icon, context);
                                newFile = new File(imagePath, "sticker.png");
                            } else {
                                // Nothing here writes image.png; the caller must have stored it
                                // under cache/images before the tap.
                                newFile = new File(imagePath, "image.png");
                            }

                            Uri contentUri = MUFileProvider.getUriForFile(context, "com.mu.muclubapp.momentum", newFile);

                            if (contentUri != null) {
                                shareItem.putExtra(Intent.EXTRA_STREAM, contentUri);
                            } else {
                                // Without a provider URI, the caller's imageUri is sent instead.
                                shareItem.putExtra(Intent.EXTRA_STREAM, imageUri);
                            }
                            shareItem.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        } catch (IOException e) {
                            // A missing asset or a failed save abandons the tap and leaves the
                            // dialog open.
                            e.printStackTrace();
                            return;
                        }
                        // Stickers log the asset name. Momentum logs a lineup prediction event
                        // when a card name is given and a plain momentum event otherwise.
                        if (cardType != Constant.CardType.MOMENTUM) {
                            String name = "" + shareInfo.loadLabel(context.getPackageManager());
                            setStickersAnalytics(name, smartUrl);
                        } else {
                            if (lineupPredCardName != null && !lineupPredCardName.isEmpty()) {
                                String name = "" + shareInfo.loadLabel(context.getPackageManager());
                                setLineupPredAnalytics(name, smartUrl, lineupPredCardName, pagename);
                            } else {
                                String name = "" + shareInfo.loadLabel(context.getPackageManager());
                                setMomentumAnalytics(name, smartUrl);
                            }
                        }
                    }
                    // for other sharing
                    else {
                        shareItem.setType("text/plain");
                        shareItem.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
                        if (smartUrl == null || smartUrl.equals("")) {
                            shareItem.putExtra(android.content.Intent.EXTRA_TEXT, mBundle.getString(SHARE_DESTINATION_URL));//smart or actual content url
                        } else {
                            shareItem.putExtra(android.content.Intent.EXTRA_TEXT, smartUrl);//smart or actual content url

                        }

                        String name = "" + shareInfo.loadLabel(context.getPackageManager());
                        // Logs every analytics field from the bundle plus the chosen app's label
                        // and both URLs; mBundle must not be null on this path.
                        AnalyticsTag.setShareEvent(mBundle.getString(SHARE_HEAD_LINE), mBundle.getString(SHARE_AUTHOR_NAME), mBundle.getString(SHARE_CONTENT_TYPE), mBundle.getString(SHARE_ITEM_ID), mBundle.getString(SHARE_UPDATED_DATE), mBundle.getString(SHARE_SCREEN_NAME), name, mBundle.getString(SHARE_DESTINATION_URL), smartUrl);
                    }

                    context.startActivityForResult(shareItem, 1900);
                    if (alertDialog != null) {
                        alertDialog.dismiss();
                    }
                }
            });

            alertDialog.show();
            doKeepDialog(alertDialog);
            return alertDialog;
        }
        return null;
    }

    private static void setStickersAnalytics(String type, String name) {
        // The headline becomes STICKERS:<name>, the content type is the lowercased enum name and
        // the page name is fixed; type carries the chosen app's label.
        AnalyticsTag.setShareEvent(Constant.CardType.STICKERS.toString() + ":" + name, "", Constant.CardType.STICKERS.toString().toLowerCase(), "", "", "MY UNITED STICKERS", type, "", name);
    }


    private static void setMomentumAnalytics(String type, String name) {
        AnalyticsTag.setShareEvent(Constant.CardType.MOMENTUM.toString().toUpperCase(), "", "matchdaystats", "", "", "MATCH STATS", type, "", name);
    }

    private static void setLineupPredAnalytics(String type, String name, String cardname, String pagename) {
        AnalyticsTag.setShareEvent(cardname, "", "", "", "", pagename, type, "", name);
    }

    /**
     * Copies the window's current attributes so that only width and height change, both to wrap
     * content.
     */
    private static void doKeepDialog(AlertDialog dialog) {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Shows or hides the loading animation on either base activity type; a null activity or any
     * other activity type is ignored.
     */
    public static void showOrHideLoader(Activity context, boolean isShow) {

        if (context != null) {
            if (context instanceof BaseFragmentActivity) {
                ((BaseFragmentActivity) context).showOrHideLoaderGifView(isShow);
            } else if (context instanceof BaseActivity) {
                ((BaseActivity) context).showOrHideLoaderGifView(isShow);
            }
        }
    }

    /**
     * Writes a PNG to cache/images/sticker.png, replacing any earlier one. PNG is lossless, so the
     * quality of 100 has no effect. A failed write throws, and finalBitmap must not be null.
     */
    public static void saveSticker(Bitmap finalBitmap, Activity context) throws IOException {
        File f = new File(context.getCacheDir(), "images");

        // The mkdirs result is not checked; if the folder cannot be made, opening the stream
        // throws FileNotFoundException, which is an IOException.
        f.mkdirs();
        FileOutputStream out = new FileOutputStream(f + "/sticker.png");
        boolean written = finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // The stream is closed before the result is checked, so a false result from compress still
        // releases the file before the throw.
        if (!written) {
            throw new IOException("sticker not written");
        }
    }


}
