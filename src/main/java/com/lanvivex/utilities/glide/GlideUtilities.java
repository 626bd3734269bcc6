package com.lanvivex.utilities.glide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.lanvivex.R;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.CircleImageView;
import com.lanvivex.customviews.ManuTouchImageView;
import com.lanvivex.model.config.ExploreItems;
import com.lanvivex.ui.quiz.OnImageLoadedListener;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.TopCropTransformation;

/**
 * Builder calls such as transforms() and placeholder() change the builder they are called on, so
 * several calls here ignore the returned builder on purpose.
 */
@SuppressLint("CheckResult")
public class GlideUtilities {
    /**
     * Created when the class loads. The constructor runs the instance field initialisers,
     * including glideRequestListener declared at the bottom, so every load method sees a non-null
     * listener.
     */
    public static GlideUtilities instance = new GlideUtilities();
    /**
     * The last image loaded for each explore key in loadImageWithAnimation, reused as the
     * placeholder for the next load of that key. Each is null until its first successful load and
     * is held for as long as the singleton lives.
     */
    private Drawable drawableNews = null;
    private Drawable drawableVideo = null;
    private Drawable drawablePlayers = null;
    private Drawable drawableFixtures = null;

    /**
     * Instantiates a new Glide utilities.
     */
    private GlideUtilities() {
    }

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static GlideUtilities getInstance() {
        // The instance is created eagerly. Because the field is public and not final, this check
        // only matters after something sets it to null.
        if (instance == null) {
            instance = new GlideUtilities();
        }
        return instance;
    }

    /**
     * To set the Bitmap in to a image view if exists or else download, center cropped with rounded
     * corners
     *
     * @param context     - The application's base context
     * @param stringUrl   - Url of the bitmap to display
     * @param mImageView  - Image view where the bitmap to set
     * @param cornerRadii - Corner radius of the image
     */
    public void setBitmap(final Context context, String stringUrl, ImageView mImageView, final int cornerRadii) {
        // transforms() changes this options object in place.
        final RequestOptions requestOptions = new RequestOptions();
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped edges. The
        // radius is in pixels, so 16 gives a 16 px corner. RoundedCorners rejects a radius of 0 or
        // less with IllegalArgumentException, which is not caught here.
        requestOptions.transforms(new CenterCrop(), new RoundedCorners(cornerRadii));
        // Options applied later override those from apply(), so the disk strategy is ALL whatever
        // requestOptions holds. There is no null check and no catch: a null context throws to the
        // caller.
        Glide.with(context).asBitmap().load(CommonUtils.getHttpImageUrl(stringUrl)).apply(requestOptions).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().listener(glideRequestListener).into(mImageView);
    }

    /**
     * To set the Bitmap in to a image view if exists or else download
     *
     * @param context    - The application's base context
     * @param stringUrl  - Url of the bitmap to display
     * @param mImageView - Image view where the bitmap to set
     */
    public void setBitmap(final Context context, String stringUrl, ImageView mImageView) {
        Glide.with(context).asBitmap().load(CommonUtils.getHttpImageUrl(stringUrl)).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().listener(glideRequestListener).into(mImageView);
    }

    /**
     * To set the Bitmap in to a image view if exists or else download
     *
     * @param context    - The application's base context
     * @param stringUrl  - Url of the bitmap to display
     * @param mImageView - Image view where the bitmap to set
     */
    public void setBitmapSpotlight(final Context context, String stringUrl, ImageView mImageView) {


        // DiskCacheStrategy.NONE neither reads nor writes the disk cache. Any load not found in
        // the memory cache goes back to the network. loadCrestImage goes through this method.
        Glide.with(context).asBitmap().load(CommonUtils.getHttpImageUrl(stringUrl)).diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate().listener(glideRequestListener).into(mImageView);
    }

    /**
     * To set the Bitmap in to a image view if exists or else download
     *
     * @param context    - The application's base context
     * @param uri        - Url of the bitmap to display
     * @param mImageView - Image view where the bitmap to set
     */
    public void setBitmap(final Context context, Uri uri, ImageView mImageView) {
        // The Uri is loaded as given, without CommonUtils.getHttpImageUrl.
        Glide.with(context).asBitmap().load(uri).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().listener(glideRequestListener).into(mImageView);
    }

    /**
     * To set the Bitmap in to a image view if exists or else download
     *
     * @param context      - The application's base context
     * @param stringUrl    - Url of the bitmap to display
     * @param mImageView   - Image view where the bitmap to set
     * @param loaderImgRes - Place holder
     */
    public void setBitmapWithPlaceholder(final Context context, String stringUrl, ImageView mImageView, Drawable loaderImgRes) {

        // The same drawable serves as placeholder and error image.
        Glide.with(context).asBitmap().load(CommonUtils.getHttpImageUrl(stringUrl)).placeholder(loaderImgRes).error(loaderImgRes).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().listener(glideRequestListener).into(mImageView);

    }

    /**
     * To set the Bitmap in to a image view if exists or else download
     *
     * @param context      - The application's base context
     * @param stringUrl    - Url of the bitmap to display
     * @param mImageView   - Image view where the bitmap to set
     * @param loaderImgRes - Place holder
     */
    public void setDrawableWithPlaceholder(final Context context, String stringUrl, ImageView mImageView, Drawable loaderImgRes) {

        // Without asBitmap the result is a Drawable, so an animated GIF plays here, unlike in the
        // other setBitmap methods. The signature is made from the URL string, so it changes only
        // when the URL does.
        Glide.with(context).load(CommonUtils.getHttpImageUrl(stringUrl)).signature(new ObjectKey(new ObjectKey(CommonUtils.getHttpImageUrl(stringUrl)).toString())).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(loaderImgRes).into(mImageView);

    }

    /**
     * To set the Bitmap in to a image view if exists or else download
     *
     * @param context      - The application's base context
     * @param stringUrl    - Url of the bitmap to display
     * @param mImageView   - Image view where the bitmap to set
     * @param loaderImgRes - Place holder
     */
    public void setBitmapHiddenOnFailure(final Context context, String stringUrl, final ImageView mImageView, Drawable loaderImgRes) {

        Glide.with(context).asBitmap().load(CommonUtils.getHttpImageUrl(stringUrl)).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                // Hidden on failure. Returning false still lets Glide finish the failure on the
                // target.
                mImageView.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                // Made visible again on success, because a view hidden by an earlier failed load
                // would otherwise stay GONE.
                mImageView.setVisibility(View.VISIBLE);
                return false;
            }

        }).into(mImageView);

    }

    /**
     * To set the Bitmap in to a image view if exists or else download
     *
     * @param context        - The application's base context
     * @param stringUrl      - Url of the bitmap to display
     * @param mImageView     - Image view where the bitmap to set
     * @param resId          - Place holder resource id
     * @param appVersionCode - Glide cache key
     */
    public void setBitmapWithTopCropTranformation(final Context context, String stringUrl, ImageView mImageView, int resId, String appVersionCode) {

        // appVersionCode becomes part of the cache key. The same URL loaded with "101" and then
        // with "102" is fetched again and cached twice, so changing the value drops every earlier
        // cached copy.
        Glide.with(context).asBitmap().load(CommonUtils.getHttpImageUrl(stringUrl)).placeholder(resId).error(resId).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new TopCropTransformation()).signature(new ObjectKey(appVersionCode)).dontAnimate().listener(glideRequestListener).into(mImageView);

    }

    /**
     * To set the Bitmap in to a image view if exists or else download
     *
     * @param context                   - The application's base context
     * @param stringUrl                 - Url of the bitmap to display
     * @param mImageView                - Image view where the bitmap to set
     * @param loaderDrawableRequestType - Place holder
     */
    public void setBitmapWithTopCropTranformation(final Context context, String stringUrl, ImageView mImageView, Drawable loaderDrawableRequestType) {

        // A placeholder is set but no error image, so a failed load leaves the view empty.
        Glide.with(context).asBitmap().load(CommonUtils.getHttpImageUrl(stringUrl)).placeholder(loaderDrawableRequestType).transform(new TopCropTransformation()).listener(glideRequestListener).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(mImageView);

    }

    /**
     * To set the Bitmap in to a image view if exists or else download
     *
     * @param context   - The application's base context
     * @param stringUrl - Url of the bitmap to display
     * @param mImageView  - Image view where the bitmap to set
     * @param resId                   - Place holder resource id
     */
    public void setBitmapWithTopCropTranformation(final Context context, String stringUrl, ImageView mImageView, int resId) {

        // A placeholder is set but no error image.
        Glide.with(context).asBitmap().load(CommonUtils.getHttpImageUrl(stringUrl)).placeholder(resId).transform(new TopCropTransformation()).listener(glideRequestListener).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(mImageView);

    }

    /**
     * To set the Bitmap in to a image view if exists or else download
     *
     * @param context                   - The application's base context
     * @param width                     Width
     * @param height                    Height
     * @param stringUrl                 - Url of the bitmap to display
     * @param mImageView                - Image view where the bitmap to set
     * @param loaderDrawableRequestType - Place holder resource
     */
    public void setCustomBitmapWithTopCropTranformation(final Context context, int width, int height, String stringUrl, ImageView mImageView, int loaderDrawableRequestType) {

        // override() decodes at width x height pixels whatever the view's size. For example, 300
        // and 200 give a 300x200 bitmap.
        Glide.with(context).asBitmap().load(CommonUtils.getHttpImageUrl(stringUrl)).placeholder(loaderDrawableRequestType).transform(new TopCropTransformation()).listener(glideRequestListener).override(width, height).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(mImageView);

    }

    /**
     * Load image without error.
     *
     * @param context   the context
     * @param stringUrl the string url
     * @param mImageView  the image view
     */
    public void loadImageWithoutError(Context context, String stringUrl, ImageView mImageView) {
        // Null or empty input returns before Glide is touched. The catch only sees exceptions
        // thrown while the request is built or started, such as Glide.with on a destroyed
        // Activity. Download failures arrive in glideRequestListener instead.
        if (context == null || stringUrl == null || stringUrl.isEmpty()) {
            return;
        }
        try {
            setBitmap(context, stringUrl, mImageView);
        } catch (Exception ignored) {
            LoggerUtils.d("loadImage " + ignored.getMessage());
        }
    }


    /**
     * <h1>To load the image in to a image view</h1>This method will make network call to download
     * the image and add circular border
     *
     * @param context   - The application's base context
     * @param stringUrl - Url of the image to download
     * @param mImageView  - Image view where the bitmap to set
     */
    public void loadImageFitCenterWithCircularBorder(final Context context, String stringUrl, final ImageView mImageView) {
        if (context == null || stringUrl == null || stringUrl.isEmpty()) {
            return;
        }
        try {

            // The custom target replaces the default bitmap handling, so the view gets the
            // bordered drawable rather than the raw bitmap.
            Glide.with(context).asBitmap().load(CommonUtils.getHttpImageUrl(stringUrl)).fitCenter().listener(glideRequestListener).into(new BitmapImageViewTarget(mImageView) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // The border drawable is built with the application context from
                    // ManUApplication.sInstance, not the context passed in, using a border width
                    // of 0 and white.
                    mImageView.setImageDrawable(CommonUtils.addCircularBorder(ManUApplication.sInstance.getApplicationContext(), resource, 0, Color.WHITE));
                }

            });


        } catch (Exception e) {
            LoggerUtils.d("loadImage " + e.getMessage());
        }
    }

    /**
     * <h1>To load the image in to a image view</h1>This method will make network call to download
     * the image and add circular border
     *
     * @param context   - The application's base context
     * @param stringUrl - Url of the image to download
     * @param mImageView  - Image view where the bitmap to set
     */
    public void loadImageFitCenterWithCircularBorderAndTopCrop(final Context context, String stringUrl, final ImageView mImageView) {
        if (context == null || stringUrl == null || stringUrl.isEmpty()) {
            return;
        }
        try {

            Glide.with(context).asBitmap().load(CommonUtils.getHttpImageUrl(stringUrl)).transform(new TopCropTransformation()).listener(glideRequestListener).into(new BitmapImageViewTarget(mImageView) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    mImageView.setImageDrawable(CommonUtils.addCircularBorder(ManUApplication.sInstance.getApplicationContext(), resource, 0, Color.WHITE));
                }

            });


        } catch (Exception e) {
            LoggerUtils.d("loadImage " + e.getMessage());
        }
    }

    /**
     * <h1>To load the image in to a image view</h1>This method will load the drawable resource
     * and add circular border
     *
     * @param context    - The application's base context
     * @param resourceId - Resource of the image to load
     * @param mImageView   - Image view where the bitmap to set
     */
    public void loadResourceFitCenterWithCircularBorder(final Context context, int resourceId, final ImageView mImageView) {
        // -1 is treated as "no resource". A resource id of 0 is not filtered and goes to Glide as
        // is.
        if (context == null || resourceId == -1) {
            return;
        }
        try {
            Glide.with(context).asBitmap().load(resourceId).fitCenter().listener(glideRequestListener).into(new BitmapImageViewTarget(mImageView) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    mImageView.setImageDrawable(CommonUtils.addCircularBorder(ManUApplication.sInstance.getApplicationContext(), resource, 0, Color.WHITE));
                }

            });
        } catch (Exception e) {
            LoggerUtils.d("loadImage " + e.getMessage());
        }
    }

    /**
     * <h1>To load the image in to a image view</h1>This method will make network call to download
     * the image and add circular border
     *
     * @param context                     - The application's base context
     * @param stringUrl                   - Url of the image to download
     * @param mImageView                    - Image view where the bitmap to set
     * @param circularPlaceholderImage                 - Place holder
     * @param bordercolor                 - color border color
     */
    public ImageView loadImageFitCenterWithCircularBorder(final Context context, String stringUrl, final ImageView mImageView, final RoundedBitmapDrawable circularPlaceholderImage, final int bordercolor) {
        if (context == null || stringUrl == null || stringUrl.isEmpty()) {
            return null;
        }
        try {
            Glide.with(context).asBitmap().load(CommonUtils.getHttpImageUrl(stringUrl)).placeholder(circularPlaceholderImage).error(circularPlaceholderImage).fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL).listener(glideRequestListener).into(new BitmapImageViewTarget(mImageView) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    mImageView.setImageDrawable(CommonUtils.addCircularBorder(ManUApplication.sInstance.getApplicationContext(), resource, 2, bordercolor));
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // super.onLoadFailed sets the error drawable first. The next line replaces it,
                    // so circularPlaceholderImage is what stays.
                    super.onLoadFailed(errorDrawable);
                    mImageView.setImageDrawable(circularPlaceholderImage);
                }
            });


            // Returns the same view whether the load started or threw. null only means the guard
            // rejected the input.
            return mImageView;
        } catch (Exception e) {
            LoggerUtils.d("loadImage " + e.getMessage());
            return mImageView;
        }
    }

    /**
     * <h1>To load the image in to a image view</h1>This method will make network call to download
     * the image and add circular border
     *
     * @param context                     - The application's base context
     * @param stringUrl                   - Url of the image to download
     * @param mImageView                    - Image view where the bitmap to set
     * @param circularPlaceholderImage                 - Place holder
     * @param bordercolor                 - color border color
     */
    public ImageView loadImageWithCircularBorder(final Context context, String stringUrl, final ImageView mImageView, final RoundedBitmapDrawable circularPlaceholderImage, final int bordercolor, final int borderWidth) {
        if (context == null || stringUrl == null || stringUrl.isEmpty()) {
            return null;
        }
        try {
            // No fitCenter here, unlike the overloads above, so Glide's default scaling for the
            // ImageView applies.
            Glide.with(context).asBitmap().load(CommonUtils.getHttpImageUrl(stringUrl)).placeholder(circularPlaceholderImage).error(circularPlaceholderImage).diskCacheStrategy(DiskCacheStrategy.ALL).listener(glideRequestListener).into(new BitmapImageViewTarget(mImageView) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // The caller chooses the border width and colour, which the other
                    // circular-border methods fix.
                    mImageView.setImageDrawable(CommonUtils.addCircularBorder(ManUApplication.sInstance.getApplicationContext(), resource, borderWidth, bordercolor));
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    mImageView.setImageDrawable(circularPlaceholderImage);
                }
            });
            return mImageView;
        } catch (Exception e) {
            LoggerUtils.d("loadImage " + e.getMessage());
            return mImageView;
        }
    }


    /**
     * <h1>To load the image in to a image view</h1>This method will make network call to download
     * the image and add circular border
     *
     * @param context                     - The application's base context
     * @param stringUrl                   - Url of the image to download
     * @param mImageView                    - Image view where the bitmap to set
     * @param circularPlaceholderImage                 - Place holder
     * @param bordercolor                 - color border color
     */
    public ImageView loadImageFitCenterWithCircularBorder(final Context context, String stringUrl, final ImageView mImageView, final RoundedBitmapDrawable circularPlaceholderImage, final int bordercolor, final int borderWidth) {
        if (context == null || stringUrl == null || stringUrl.isEmpty()) {
            return null;
        }
        try {
            Glide.with(context).asBitmap().load(CommonUtils.getHttpImageUrl(stringUrl)).placeholder(circularPlaceholderImage).error(circularPlaceholderImage).fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL).listener(glideRequestListener).into(new BitmapImageViewTarget(mImageView) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    mImageView.setImageDrawable(CommonUtils.addCircularBorder(ManUApplication.sInstance.getApplicationContext(), resource, borderWidth, bordercolor));
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    mImageView.setImageDrawable(circularPlaceholderImage);
                }
            });
            return mImageView;
        } catch (Exception e) {
            LoggerUtils.d("loadImage " + e.getMessage());
            return mImageView;
        }
    }


    /**
     * <h1>To load the image in to a image view</h1>This method will make network call to download
     * the image and set it as the view's background
     *
     * @param context   - The application's base context
     * @param stringUrl - Url of the image to download
     * @param mImageView  - Image view where the bitmap to set
     */
    public void loadImageFitCenter(final Context context, String stringUrl, final ImageView mImageView, Drawable drawable) {
        if (context == null || stringUrl == null || stringUrl.isEmpty()) {
            return;
        }
        try {


            Glide.with(context).asBitmap().load(CommonUtils.getHttpImageUrl(stringUrl)).centerInside().diskCacheStrategy(DiskCacheStrategy.ALL).listener(glideRequestListener).into(new BitmapImageViewTarget(mImageView) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                    // The bitmap goes to the background, not the image. A background drawable is
                    // drawn to the view's bounds, so centerInside only limits the decoded size.
                    Drawable d = new BitmapDrawable(context.getResources(), resource);
                    mImageView.setBackground(d);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // The drawable passed to the method is handed to the base target instead of
                    // errorDrawable, so on failure it becomes the view's image, not its
                    // background.
                    super.onLoadFailed(drawable);
                }
            });


        } catch (Exception e) {
            LoggerUtils.d("loadImage " + e.getMessage());
        }
    }

    /**
     * <h1>To load the image in to a image view</h1>This method will make network call to download
     * the image and add circular border
     *
     * @param context                     - The application's base context
     * @param stringUrl                   - Url of the image to download
     * @param mImageView                    - Image view where the bitmap to set
     * @param circularPlaceholderImage                 - Place holder
     * @param bordercolor                 - color border color
     */
    public void loadImageCenterCropWithCircularBorder(final Context context, String stringUrl, final ImageView mImageView, final RoundedBitmapDrawable circularPlaceholderImage, final int bordercolor) {
        if (context == null || stringUrl == null || stringUrl.isEmpty()) {
            return;
        }
        try {
            Glide.with(context).asBitmap().load(CommonUtils.getHttpImageUrl(stringUrl)).listener(glideRequestListener).placeholder(circularPlaceholderImage).diskCacheStrategy(DiskCacheStrategy.ALL).error(circularPlaceholderImage).centerCrop().into(new BitmapImageViewTarget(mImageView) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // Border width 0 with the caller's colour. centerCrop has already made the
                    // bitmap fill the view.
                    mImageView.setImageDrawable(CommonUtils.addCircularBorder(ManUApplication.sInstance.getApplicationContext(), resource, 0, bordercolor));

                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    mImageView.setImageDrawable(circularPlaceholderImage);
                }
            });
        } catch (Exception e) {
            LoggerUtils.d("loadImage " + e.getMessage());
        }
    }


    /**
     * <h1>To load the image in to a image view</h1>This method will make network call to download
     * the image and add circular border
     *
     * @param context                     - The application's base context
     * @param stringUrl                   - Url of the image to download
     * @param mImageView                    - Image view where the bitmap to set
     * @param circularPlaceholderImage                 - Place holder
     */
    public void loadImageTopCropWithCircularBorder(final Context context, String stringUrl, final ImageView mImageView, final RoundedBitmapDrawable circularPlaceholderImage) {
        // Unlike most loaders here, an empty URL is not rejected. It goes to
        // CommonUtils.getHttpImageUrl and Glide as it is.
        if (context == null || stringUrl == null) {
            return;
        }
        try {

            // The error drawable is built on every call from a fixed resource id. On failure the
            // callback below calls super first and then puts circularPlaceholderImage back, so the
            // placeholder is what remains.
            Glide.with(context).asBitmap().load(CommonUtils.getHttpImageUrl(stringUrl)).listener(glideRequestListener).placeholder(circularPlaceholderImage).error(CommonUtils.getCircularPlaceholderImage(context, 2131232388, 0, 0)).transform(new TopCropTransformation()).into(new BitmapImageViewTarget(mImageView) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // Uses addCircularBorderWithBackground, unlike the other overloads, which call
                    // addCircularBorder.
                    mImageView.setImageDrawable(CommonUtils.addCircularBorderWithBackground(ManUApplication.sInstance.getApplicationContext(), resource, 0, Color.WHITE));
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    mImageView.setImageDrawable(circularPlaceholderImage);
                }
            });
        } catch (Exception e) {
            LoggerUtils.d("loadImage " + e.getMessage());
        }
    }

    /**
     * <h1>To load the image in to a image view</h1>This method will make network call to download
     * the image and add circular border
     *
     * @param context                         - The application's base context
     * @param stringUrl                       - Url of the image to download
     * @param mImageView                        - Image view where the bitmap to set
     * @param circularPlaceholderImageResource - Place holder
     */
    public void loadImageTopCropWithCircularBorder(final Context context, String stringUrl, final ImageView mImageView, int circularPlaceholderImageResource) {
        // An empty URL is not rejected here either.
        if (context == null || stringUrl == null) {
            return;
        }
        try {

            Glide.with(context).asBitmap().load(CommonUtils.getHttpImageUrl(stringUrl)).listener(glideRequestListener).placeholder(circularPlaceholderImageResource).diskCacheStrategy(DiskCacheStrategy.ALL).error(circularPlaceholderImageResource).transform(new TopCropTransformation()).into(new BitmapImageViewTarget(mImageView) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    mImageView.setImageDrawable(CommonUtils.addCircularBorder(ManUApplication.sInstance.getApplicationContext(), resource, 0, Color.WHITE));
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // The placeholder is a resource id in this overload, so it is applied with
                    // setImageResource after super has shown the error resource.
                    mImageView.setImageResource(circularPlaceholderImageResource);
                }
            });
        } catch (Exception e) {
            LoggerUtils.d("loadImage " + e.getMessage());
        }
    }

    /**
     * <h1>To load the image in to a image view</h1>This method will make network call to download
     * the image and add circular border
     *
     * @param context   - The application's base context
     * @param stringUrl - Url of the image to download
     * @param mImageView  - Image view where the bitmap to set
     * @param placeHolder - Place holder
     */
    public void loadImageTopCropWithCircularBorder(final Context context, String stringUrl, final ImageView mImageView, final Drawable placeHolder) {
        // An empty URL is not rejected here either.
        if (context == null || stringUrl == null) {
            return;
        }
        try {
            Glide.with(context).asBitmap().load(CommonUtils.getHttpImageUrl(stringUrl)).listener(glideRequestListener).placeholder(placeHolder).diskCacheStrategy(DiskCacheStrategy.ALL).error(CommonUtils.getCircularPlaceholderImage(context, 2131232388, 0, 0)).transform(new TopCropTransformation()).into(new BitmapImageViewTarget(mImageView) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    mImageView.setImageDrawable(CommonUtils.addCircularBorder(ManUApplication.sInstance.getApplicationContext(), resource, 0, Color.WHITE));
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // Replaces the error drawable that super just set with the caller's
                    // placeholder.
                    mImageView.setImageDrawable(placeHolder);
                }
            });
        } catch (Exception e) {
            LoggerUtils.d("loadImage " + e.getMessage());
        }
    }

    /**
     * <h1>To load the image in to a image view</h1>This method will load the drawable resource
     * and add circular border
     *
     * @param context    - The application's base context
     * @param resourceId - Resource of the image to load
     * @param mImageView   - Image view where the bitmap to set
     */
    public void loadResourceCenterCropWithCircularBorder(final Context context, int resourceId, final ImageView mImageView) {
        // -1 means "no resource". This request has no listener, so Glide's default disk strategy
        // applies.
        if (context == null || resourceId == -1) {
            return;
        }
        try {
            Glide.with(context).asBitmap().load(resourceId).centerCrop().into(new BitmapImageViewTarget(mImageView) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    mImageView.setImageDrawable(CommonUtils.addCircularBorder(ManUApplication.sInstance.getApplicationContext(), resource, 0, Color.WHITE));
                }

            });
        } catch (Exception e) {
            LoggerUtils.d("loadImage " + e.getMessage());
        }
    }

    /**
     * To set the Bitmap in to a image view if exists or else download
     *
     * @param context   - The application's base context
     * @param stringUrl - Url of the bitmap to display
     * @param mImageView  - Image view where the bitmap to set
     * @param resId     - Place holder and error resource id
     */
    public void loadImage(final Context context, String stringUrl, final ImageView mImageView, int resId) {
        // There is no null guard: a null context makes Glide.with throw, and the catch below
        // swallows it.
        try {
            // The same resource serves as placeholder and error image.
            Glide.with(context).asBitmap().load(CommonUtils.getHttpImageUrl(stringUrl)).placeholder(resId).error(resId).transform(new TopCropTransformation()).listener(glideRequestListener).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(mImageView);
        } catch (Exception ignored) {
            LoggerUtils.d("loadImage " + ignored.getMessage());
        }
    }

    /**
     * Load image with animation.
     *
     * @param context   the context
     * @param stringUrl the string url
     * @param mImageView  the image view
     * @param item      the item
     */
    public void loadImageWithAnimation(final Context context, String stringUrl, final ImageView mImageView, final ExploreItems item) {

        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();

        Drawable drawable = null;
        // Final so the anonymous listener below can read it. It stays null when fromStringValue
        // finds no match, and then nothing is stored on success.
        final Constant.ExploreKey exploreKey;
        // When item is null or its key is empty, no request is made at all and the view keeps
        // whatever it showed before.
        if (item != null && !TextUtils.isEmpty(item.getKey())) {
            exploreKey = Constant.ExploreKey.fromStringValue(item.key);
            if (exploreKey != null) {
                // Only these four keys have a remembered image. Any other key leaves drawable
                // null, so the fixed resource below is used.
                switch (exploreKey) {
                    case VIDEO: {
                        drawable = drawableVideo;
                    }
                    break;
                    case FIXTURES_TABLES: {
                        drawable = drawableFixtures;
                    }
                    break;
                    case NEWS: {
                        drawable = drawableNews;
                    }
                    break;
                    case PLAYERS: {
                        drawable = drawablePlayers;
                    }
                    break;
                }

            }

            if (context != null) {
                try {
                    RequestBuilder<Drawable> request = Glide.with(context).load(CommonUtils.getHttpImageUrl(stringUrl)).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            // Remember a copy of the loaded image to use as placeholder for the next load of this key
                            if (exploreKey != null) {
                                Drawable copy = copyForPlaceholder(context, resource);
                                // Runs after this call has returned, so the stored image only
                                // serves as the placeholder for the next load of the same key, not
                                // for this one.
                                switch (exploreKey) {
                                    case VIDEO:
                                        drawableVideo = copy;
                                        break;
                                    case FIXTURES_TABLES:
                                        drawableFixtures = copy;
                                        break;
                                    case NEWS:
                                        drawableNews = copy;
                                        break;
                                    case PLAYERS:
                                        drawablePlayers = copy;
                                        break;

                                }
                            }

                            // Returning false lets Glide go on and put the image into the view
                            // with the cross-fade.
                            return false;
                        }
                    }).transform(new TopCropTransformation()).transition(DrawableTransitionOptions.withCrossFade(1000));
                    // A remembered image of the same key is used as both placeholder and error
                    // image, so a failed reload still shows the last good picture.
                    if (drawable != null) {
                        // placeholder() and error() change this builder itself, so their return
                        // value is not needed.
                        request.placeholder(drawable).error(drawable);
                    } else {
                        request.placeholder(2131099783).error(2131099783);
                    }
                    // Started only after the placeholder has been chosen; options added after
                    // into() would not affect this load.
                    request.into(mImageView);
                } catch (Exception ignored) {
                    LoggerUtils.d("loadImage " + ignored.getMessage());
                }
            }
        }
    }

    /**
     * Makes an own copy of a loaded image so it stays valid after Glide reuses the original.
     */
    private Drawable copyForPlaceholder(Context context, Drawable resource) {
        if (!(resource instanceof BitmapDrawable) || ((BitmapDrawable) resource).getBitmap() == null) {
            return null;
        }
        Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
        Bitmap copy = bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, false);
        return copy == null ? null : new BitmapDrawable(context.getApplicationContext().getResources(), copy);
    }

    /**
     * Load gif image.
     *
     * @param context   the context
     * @param resourceId the resource id
     * @param mImageView  the image view
     */
    public void loadGifImage(Context context, int resourceId, ImageView mImageView) {
        try {

            // Loaded as a GIF so it animates. The disk cache is off because the source is a local
            // resource.
            Glide.with(context).asGif().load(resourceId).diskCacheStrategy(DiskCacheStrategy.NONE).into(mImageView);
        } catch (Exception ignored) {
            LoggerUtils.d("loadImage " + ignored.getMessage());
        }
    }

    /**
     * Load gif image from url.
     *
     * @param context   the context
     * @param stringUrl the string url
     * @param mImageView  the image view
     */
    public void loadGifImageFromUrl(Context context, String stringUrl, ImageView mImageView) {
        try {

            // A GIF from a URL with the disk cache off, so every load that misses the memory cache
            // downloads it again.
            Glide.with(context).asGif().load(CommonUtils.getHttpImageUrl(stringUrl)).diskCacheStrategy(DiskCacheStrategy.NONE).into(mImageView);

        } catch (Exception ignored) {
            LoggerUtils.d("loadImage " + ignored.getMessage());
        }
    }

    /**
     * Load gif image from competition url.
     *
     * @param context         the context
     * @param stringUrl       the string url
     * @param mImageView        the image view
     * @param circleImageView the circle image view
     */
    public void loadGifImageFromCompetitionUrl(Context context, String stringUrl, AppCompatImageView mImageView, CircleImageView circleImageView) {
        try {

            // Both views are shown and hidden only from here. On success mImageView keeps its
            // current visibility.
            Glide.with(context).asGif().load(CommonUtils.getHttpImageUrl(stringUrl)).diskCacheStrategy(DiskCacheStrategy.NONE).listener(new RequestListener<GifDrawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {

                    // On failure the GIF view is hidden and the circle view shows default_player
                    // instead. Returning false still lets Glide handle the failure for mImageView,
                    // which has no error drawable.
                    mImageView.setVisibility(View.GONE);
                    circleImageView.setVisibility(View.VISIBLE);
                    circleImageView.setImageResource(R.drawable.default_player);
                    return false;
                }

                @Override
                public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).into(mImageView);
        } catch (Exception ignored) {
            LoggerUtils.d("loadImage " + ignored.getMessage());
        }
    }

    /**
     * <h1>To load the image in to a image view</h1>This method will make network call to download
     * the image in its original size.
     *
     * @param context   - The application's base context
     * @param stringUrl - Url of the image to download
     * @param mImageView  - Image view where the bitmap to set
     */
    public void setSponsorBitmap(final Context context, String stringUrl, ImageView mImageView) {
        // Unlike most loaders, a null view is also rejected here.
        if (context == null || stringUrl == null || stringUrl.isEmpty() || mImageView == null) {
            return;
        }
        try {
            // Target.SIZE_ORIGINAL turns off downsampling. A 2000x1000 source gives a 2000x1000
            // bitmap whatever the view's size.
            Glide.with(context).asBitmap().load(CommonUtils.getHttpImageUrl(stringUrl)).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).listener(glideRequestListener).into(mImageView);
        } catch (Exception e) {
            LoggerUtils.d("loadImage " + e.getMessage());
        }
    }

    /**
     * <h1>To load the image in to a image view</h1>This method will make network call to download
     * the image.
     *
     * @param context   - The application's base context
     * @param stringUrl - Url of the image to download
     * @param mImageView  - Image view where the bitmap to set
     */
    public void loadCrestImage(final Context context, String stringUrl, ImageView mImageView) {
        if (context == null || stringUrl == null || stringUrl.isEmpty() || mImageView == null) {
            return;
        }
        try {
            // Goes through setBitmapSpotlight, so crest images skip the disk cache.
            setBitmapSpotlight(context, stringUrl, mImageView);
        } catch (Exception e) {
            LoggerUtils.d("loadImage " + e.getMessage());
        }
    }

    /**
     * <h1>To load the image in to a image view</h1>This method will make network call to download
     * the image.
     *
     * @param context   - The application's base context
     * @param stringUrl - Url of the image to download
     * @param mImageView  - Image view where the bitmap to set
     */
    public void loadCrestImageWithPlaceholder(final Context context, String stringUrl, ImageView mImageView, Drawable placeholder) {
        if (context == null || stringUrl == null || stringUrl.isEmpty() || mImageView == null) {
            return;
        }
        try {
            // The placeholder drawable is also used as the error image.
            setBitmapWithPlaceholder(context, stringUrl, mImageView, placeholder);
        } catch (Exception e) {
            LoggerUtils.d("loadImage " + e.getMessage());
        }
    }

    /**
     * <h1>To load the image in to a image view</h1>This method will make network call to download
     * the image.
     *
     * @param context   - The application's base context
     * @param stringUrl - Url of the image to download
     * @param mImageView  - Image view where the bitmap to set
     */
    public void loadCrestDrawableWithPlaceholder(final Context context, String stringUrl, ImageView mImageView, Drawable placeholder) {
        if (context == null || stringUrl == null || stringUrl.isEmpty() || mImageView == null) {
            return;
        }
        try {
            // Goes through setDrawableWithPlaceholder, which loads a Drawable (GIFs animate) and
            // keys the cache on the URL.
            setDrawableWithPlaceholder(context, stringUrl, mImageView, placeholder);
        } catch (Exception e) {
            LoggerUtils.d("loadImage " + e.getMessage());
        }
    }

    /**
     * <h1>To load the image in to a image view</h1>This method will make network call to download
     * the image.
     *
     * @param context   - The application's base context
     * @param stringUrl - Url of the image to download
     * @param mImageView  - Image view where the bitmap to set
     */
    public void loadCrestImageHiddenOnFailure(final Context context, String stringUrl, ImageView mImageView, Drawable placeholder) {
        if (context == null || stringUrl == null || stringUrl.isEmpty() || mImageView == null) {
            return;
        }
        try {
            // Goes through setBitmapHiddenOnFailure: the view is hidden on failure and shown
            // again on success.
            setBitmapHiddenOnFailure(context, stringUrl, mImageView, placeholder);
        } catch (Exception e) {
            LoggerUtils.d("loadImage " + e.getMessage());
        }
    }

    /**
     * <h1>To load the image in to a image view</h1>This method will make network call to download
     * the image.
     *
     * @param context   - The application's base context
     * @param stringUrl - Url of the image to download
     * @param mImageView  - Image view where the bitmap to set
     */
    public void loadUpSellImage(final Context context, String stringUrl, ImageView mImageView) {
        if (context == null || stringUrl == null || stringUrl.isEmpty() || mImageView == null) {
            return;
        }
        try {
            // A plain setBitmap load with the full disk cache and no placeholder.
            setBitmap(context, stringUrl, mImageView);
        } catch (Exception e) {
            LoggerUtils.d("loadImage " + e.getMessage());
        }
    }

    /**
     * To set the Bitmap in to a image view if exists or else download
     *
     * @param context   - The application's base context
     * @param stringUrl - Url of the bitmap to display
     * @param mImageView  - Image view where the bitmap to set
     */
    public void loadImage(final Context context, String stringUrl, final ImageView mImageView) {
        if (context == null || stringUrl == null || stringUrl.isEmpty())
            return;
        try {
            // A fixed resource is the placeholder. No error image is set, so a failure leaves the
            // view empty.
            Glide.with(context).asBitmap().load(CommonUtils.getHttpImageUrl(stringUrl)).placeholder(2131099988).transform(new TopCropTransformation()).listener(glideRequestListener).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(mImageView);
        } catch (Exception ignored) {
            LoggerUtils.d("loadImage " + ignored.getMessage());
        }
    }

    /**
     * To set the Bitmap in to a image view if exists or else download
     *
     * @param context  - The application's base context
     * @param imageUrl - Url of the bitmap to display
     * @param imageView  - Image view where the bitmap to set
     */
    public void loadImageForShop(Context context, String imageUrl, ImageView imageView) {
        if (context == null || imageUrl == null || imageUrl.isEmpty())
            return;
        try {
            // The same fixed resource is used as placeholder and error image.
            Glide.with(context).asBitmap().load(CommonUtils.getHttpImageUrl(imageUrl)).placeholder(2131231986).error(2131231986).transform(new TopCropTransformation()).listener(glideRequestListener).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(imageView);
        } catch (Exception ignored) {
            LoggerUtils.d("loadImage " + ignored.getMessage());
        }
    }

    /**
     * To set the Bitmap in to a image view if exists or else download
     *
     * @param context  - The application's base context
     * @param imageUrl - Url of the bitmap to display
     * @param imageView  - Image view where the bitmap to set
     */
    public void loadImageForShopPortrait(Context context, String imageUrl, ImageView imageView) {
        if (context == null || imageUrl == null || imageUrl.isEmpty())
            return;
        try {
            // The portrait placeholder serves both while loading and on failure.
            Glide.with(context).asBitmap().load(CommonUtils.getHttpImageUrl(imageUrl)).placeholder(R.drawable.default_placeholder_portrait).error(R.drawable.default_placeholder_portrait).transform(new TopCropTransformation()).listener(glideRequestListener).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(imageView);
        } catch (Exception ignored) {
            LoggerUtils.d("loadImage " + ignored.getMessage());
        }
    }

    /**
     * To set the Bitmap in to a image view if exists or else download
     *
     * @param context  - The application's base context
     * @param imageUrl - Url of the bitmap to display
     * @param imageView  - Image view where the bitmap to set
     */
    public void loadImageForShopSquare(Context context, String imageUrl, ImageView imageView) {
        if (context == null || imageUrl == null || imageUrl.isEmpty())
            return;
        try {
            // The square placeholder serves both while loading and on failure.
            Glide.with(context).asBitmap().load(CommonUtils.getHttpImageUrl(imageUrl)).placeholder(R.drawable.default_placeholder_square).error(R.drawable.default_placeholder_square).transform(new TopCropTransformation()).listener(glideRequestListener).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(imageView);
        } catch (Exception ignored) {
            LoggerUtils.d("loadImage " + ignored.getMessage());
        }
    }

    /**
     * Load image for ticket slug.
     *
     * @param context   the context
     * @param imageUrl  the image url
     * @param imageView the image view
     */
    public void loadImageForTicketSlug(Context context, String imageUrl, ImageView imageView) {
        if (context == null || imageUrl == null || imageUrl.isEmpty())
            return;
        try {
            Glide.with(context).asBitmap().load(CommonUtils.getHttpImageUrl(imageUrl)).placeholder(R.drawable.ic_ticketing_default_placeholder).error(R.drawable.ic_ticketing_default_placeholder).transform(new TopCropTransformation()).listener(glideRequestListener).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(imageView);
        } catch (Exception ignored) {
            LoggerUtils.d("loadImage " + ignored.getMessage());
        }
    }

    /**
     * Load image for stadium slug.
     *
     * @param context   the context
     * @param imageUrl  the image url
     * @param imageView the image view
     */
    public void loadImageForStadiumSlug(Context context, String imageUrl, ImageView imageView) {
        if (context == null || imageUrl == null || imageUrl.isEmpty())
            return;
        try {
            Glide.with(context).asBitmap().load(CommonUtils.getHttpImageUrl(imageUrl)).placeholder(R.drawable.ic_ticketing_stadium_placeholder).error(R.drawable.ic_ticketing_stadium_placeholder).transform(new TopCropTransformation()).listener(glideRequestListener).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(imageView);
        } catch (Exception ignored) {
            LoggerUtils.d("loadImage " + ignored.getMessage());
        }
    }

    /**
     * To set the Bitmap in to a image view if exists or else download
     *
     * @param context   - The application's base context
     * @param stringUrl - Url of the bitmap to display
     * @param mImageView  - Image view where the bitmap to set
     */
    public void loadImageWithCenter(final Context context, String stringUrl, final ImageView mImageView) {
        if (context == null || stringUrl == null || stringUrl.isEmpty())
            return;
        try {
            // fitCenter keeps the whole image inside the view without cropping.
            Glide.with(context).asBitmap().load(CommonUtils.getHttpImageUrl(stringUrl)).fitCenter().listener(glideRequestListener).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(mImageView);
        } catch (Exception ignored) {
            LoggerUtils.d("loadImage " + ignored.getMessage());
        }
    }

    /**
     * To set the Bitmap in to a image view if exists or else download
     *
     * @param context   - The application's base context
     * @param stringUrl - Url of the bitmap to display
     * @param mImageView  - Image view where the bitmap to set
     */
    public void loadImageWithCenterAndNoAnimate(final Context context, String stringUrl, final ImageView mImageView) {
        if (context == null || stringUrl == null || stringUrl.isEmpty())
            return;
        try {
            Glide.with(context).asBitmap().load(CommonUtils.getHttpImageUrl(stringUrl)).fitCenter().listener(glideRequestListener).diskCacheStrategy(DiskCacheStrategy.ALL).into(mImageView);
        } catch (Exception ignored) {
            LoggerUtils.d("loadImage " + ignored.getMessage());
        }
    }

    /**
     * To set the Bitmap in to a image view if exists or else download
     *
     * @param context   - The application's base context
     * @param stringUrl - Url of the bitmap to display
     * @param mImageView  - Image view where the bitmap to set
     */
    public void loadImageWithPlaceHolderColor(final Context context, String stringUrl, final ImageView mImageView, int placeHolderId) {
        if (context == null || stringUrl == null || stringUrl.isEmpty())
            return;
        try {
            // placeHolderId is only the placeholder. Nothing is set for failure.
            Glide.with(context).asBitmap().load(CommonUtils.getHttpImageUrl(stringUrl)).placeholder(placeHolderId).transform(new TopCropTransformation()).listener(glideRequestListener).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(mImageView);
        } catch (Exception ignored) {
            LoggerUtils.d("loadImage " + ignored.getMessage());
        }
    }

    /**
     * To set the Bitmap in to a image view if exists or else download
     *
     * @param context   - The application's base context
     * @param stringUrl - Url of the bitmap to display
     * @param mImageView  - Image view where the bitmap to set
     */
    public void loadImagebackground(final Context context, String stringUrl, final ImageView mImageView) {
        if (context == null || stringUrl == null || stringUrl.isEmpty())
            return;
        try {
            Glide.with(context).asBitmap().load(CommonUtils.getHttpImageUrl(stringUrl)).transform(new TopCropTransformation()).listener(glideRequestListener).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(new BitmapImageViewTarget(mImageView) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // The image goes to the background, so any image drawable already on the view
                    // is drawn on top of it.
                    Drawable d = new BitmapDrawable(context.getResources(), resource);
                    mImageView.setBackground(d);
                }
            });
        } catch (Exception ignored) {
            LoggerUtils.d("loadImage " + ignored.getMessage());
        }
    }

    /**
     * Load image background pod cast.
     *
     * @param context    the context
     * @param stringUrl  the string url
     * @param imageview the imageview
     */
    public void loadImagebackgroundPodCast(final Context context, String stringUrl, final ImageView imageview) {
        if (context == null || stringUrl == null || stringUrl.isEmpty())
            return;
        try {
            Glide.with(context).asBitmap().load(CommonUtils.getHttpImageUrl(stringUrl)).centerCrop().listener(glideRequestListener).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(new BitmapImageViewTarget(imageview) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // centerCrop fills the view before the bitmap becomes the background.
                    Drawable d = new BitmapDrawable(context.getResources(), resource);
                    imageview.setBackground(d);
                }
            });
        } catch (Exception ignored) {
            LoggerUtils.d("loadImage " + ignored.getMessage());
        }
    }

    /**
     * To set the Bitmap in to a image view if exists or else download
     *
     * @param context   - The application's base context
     * @param stringUrl - Url of the bitmap to display
     * @param mImageView  - Image view where the bitmap to set
     */
    public void loadPlayerImage(final Context context, String stringUrl, final ImageView mImageView) {
        if (context == null || stringUrl == null || stringUrl.isEmpty())
            return;
        try {
            // CenterCrop is given as a transformation, so the decoded bitmap fills the view and is
            // cropped at the edges.
            Glide.with(context).asBitmap().load(CommonUtils.getHttpImageUrl(stringUrl)).listener(glideRequestListener).transform(new CenterCrop()).diskCacheStrategy(DiskCacheStrategy.ALL).into(mImageView);
        } catch (Exception ignored) {
            LoggerUtils.d("loadImage " + ignored.getMessage());
        }
    }

    /**
     * To set the Bitmap in to a image view
     *
     * @param context    - The application's base context
     * @param drawable   - Drawable resource id to display
     * @param mImageView - Image view where the bitmap to set
     */
    public void loadImageDrawable(final Context context, int drawable, final ImageView mImageView) {
        if (context == null)
            return;
        try {
            // The resource is still decoded and top-cropped through Glide, like a remote image.
            Glide.with(context).asBitmap().load(drawable).placeholder(2131099988).transform(new TopCropTransformation()).listener(glideRequestListener).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(mImageView);
        } catch (Exception ignored) {
            LoggerUtils.d("loadImage " + ignored.getMessage());
        }
    }

    /**
     * To set the Bitmap in to a image view if exists or else download
     *
     * @param context    - The application's base context
     * @param stringUrl  - Url of the bitmap to display
     * @param mImageView - Image view where the bitmap to set
     */
    public void loadImageFitToImageView(final Context context, String stringUrl, final ImageView mImageView, int imageWidth, int imageHeight, Drawable placeHolder) {
        if (context == null || stringUrl == null || stringUrl.isEmpty())
            return;
        try {
            // override() fixes the decoded size at imageWidth x imageHeight pixels, whatever the
            // view's layout size.
            Glide.with(context).asBitmap().load(CommonUtils.getHttpImageUrl(stringUrl)).placeholder(placeHolder).transform(new TopCropTransformation()).listener(glideRequestListener).override(imageWidth, imageHeight).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(mImageView);
        } catch (Exception ignored) {
            LoggerUtils.d("loadImage " + ignored.getMessage());
        }
    }

    /**
     * Load spotlight image.
     *
     * @param context   the context
     * @param stringUrl the string url
     * @param mImageView  the image view
     * @param reqWidth  the req width
     * @param reqHeight the req height
     */
    public void loadSpotlightImage(final Context context, String stringUrl, ImageView mImageView, int reqWidth, int reqHeight) {
        // No guard and no catch: a null context or URL problem thrown while building the request
        // reaches the caller.
        Glide.with(context).asBitmap().load(CommonUtils.getHttpImageUrl(stringUrl)).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CenterCrop()).override(reqWidth, reqHeight).dontAnimate().listener(glideRequestListener).into(mImageView);
    }

    /**
     * To set the Bitmap in to a image view if exists or else download
     *
     * @param context   - The application's base context
     * @param stringUrl - Url of the bitmap to display
     * @param mImageView  - Image view where the bitmap to set
     */
    public void loadImageCenterCrop(final Context context, String stringUrl, final ImageView mImageView, int reqWidth, int reqHeight) {
        if (context == null || stringUrl == null || stringUrl.isEmpty())
            return;
        try {
            // override() fixes the decoded size at reqWidth x reqHeight pixels.
            Glide.with(context).asBitmap().load(CommonUtils.getHttpImageUrl(stringUrl)).placeholder(2131099988).transform(new TopCropTransformation()).listener(glideRequestListener).override(reqWidth, reqHeight).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(mImageView);
        } catch (Exception ignored) {
            LoggerUtils.d("loadImage " + ignored.getMessage());
        }
    }

    /**
     * Load image with dynamic place holder.
     *
     * @param context         the context
     * @param stringUrl       the string url
     * @param mImageView        the image view
     * @param placeholderDrawable the place holder drawable
     */
    public void loadImageWithDynamicPlaceHolder(final Context context, String stringUrl, final ImageView mImageView, Drawable placeholderDrawable) {
        if (context == null || stringUrl == null || stringUrl.isEmpty())
            return;
        try {
            // Delegates, so this uses TopCropTransformation with the drawable as placeholder and
            // the full disk cache.
            setBitmapWithTopCropTranformation(context, stringUrl, mImageView, placeholderDrawable);
        } catch (Exception ignored) {
            LoggerUtils.d("loadImage " + ignored.getMessage());
        }
    }

    /**
     * Load image with dynamic place holder.
     *
     * @param context    the context
     * @param stringUrl  the string url
     * @param mImageView   the image view
     * @param drawableId the drawable id
     */
    public void loadImageWithDynamicPlaceHolder(final Context context, String stringUrl, final ImageView mImageView, int drawableId) {
        if (context == null || stringUrl == null || stringUrl.isEmpty())
            return;
        try {
            // Delegates to the resource-id overload, which has a placeholder but no error image.
            setBitmapWithTopCropTranformation(context, stringUrl, mImageView, drawableId);
        } catch (Exception ignored) {
            LoggerUtils.d("loadImage " + ignored.getMessage());
        }
    }

    /**
     * To set the Bitmap in to a image view if exists or else download
     *
     * @param context                     - The application's base context
     * @param stringUrl                   - Url of the bitmap to display
     * @param mImageView                  - Image view where the bitmap to set
     * @param drawableId                  - Default placeholder drawable id
     * @param requested_image_view_Width  - Requested width of the image
     * @param requested_image_view_Height - Requested height of the image
     */
    public void loadCenterCropImageWithDynamicPlaceHolder(final Context context, String stringUrl, final ImageView mImageView, int drawableId, int requested_image_view_Width, int requested_image_view_Height) {
        if (context == null || stringUrl == null || stringUrl.isEmpty())
            return;
        try {
            // Width and height are passed in the order setCustomBitmapWithTopCropTranformation
            // expects: width before the URL.
            setCustomBitmapWithTopCropTranformation(context, requested_image_view_Width, requested_image_view_Height, stringUrl, mImageView, drawableId);
        } catch (Exception ignored) {
            LoggerUtils.d("loadImage " + ignored.getMessage());
        }
    }

    /**
     * To set the Bitmap in to a image view if exists or else download
     *
     * @param context    - The application's base context
     * @param stringUrl  - Url of the bitmap to display
     * @param mImageView   - Image view where the bitmap to set
     * @param width      - Requested width
     * @param height     - Requested height
     * @param errorColor - Place holder resource id
     */
    public void loadImage(final Context context, String stringUrl, final ImageView mImageView, int width, int height, int errorColor) {
        if (context == null || stringUrl == null || stringUrl.isEmpty())
            return;
        try {
            // The errorColor argument is used only as the placeholder. No error() is set, so a
            // failed load leaves the view empty.
            Glide.with(context).asBitmap().load(CommonUtils.getHttpImageUrl(stringUrl)).placeholder(errorColor).transform(new TopCropTransformation()).listener(glideRequestListener).override(width, height).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(mImageView);
        } catch (Exception ignored) {
            LoggerUtils.d("loadImage " + ignored.getMessage());
        }
    }

    /**
     * To set the Bitmap in to a image view if exists or else download
     *
     * @param context    - The application's base context
     * @param stringUrl  - Url of the bitmap to display
     * @param mImageView   - Image view where the bitmap to set
     * @param width      - Requested width
     * @param height     - Requested height
     * @return true if the load was started
     */
    public boolean loadImage(final Context context, String stringUrl, final ImageView mImageView, int width, int height) {
        if (context == null || stringUrl == null || stringUrl.isEmpty())
            return false;
        try {
            // true means the request started without throwing, not that the image arrived.
            // Failures show up later, through the listener.
            setCustomBitmapWithTopCropTranformation(context, width, height, stringUrl, mImageView, 2131099988);
            return true;
        } catch (Exception ignored) {
            LoggerUtils.d("loadImage " + ignored.getMessage());
            return false;
        }
    }

    /**
     * To set the Bitmap in to a image view if exists or else download
     *
     * @param context   - The application's base context
     * @param stringUrl - Url of the bitmap to display
     * @param mImageView  - Image view where the bitmap to set
     */
    public void loadImageWithCenterCrop(final Context context, String stringUrl, final ImageView mImageView) {
        try {
            // There is no null guard: Glide.with on a null context throws, and the catch below
            // logs it.
            Glide.with(context).asBitmap().load(CommonUtils.getHttpImageUrl(stringUrl)).listener(glideRequestListener).transform(new CenterCrop()).diskCacheStrategy(DiskCacheStrategy.ALL).into(mImageView);
        } catch (Exception ignored) {
            LoggerUtils.d("loadImage " + ignored.getMessage());
        }
    }

    /**
     * Load image with center crop and fallback.
     *
     * @param context          the context
     * @param stringUrl        the string url
     * @param mImageView         the image view
     * @param fallImageResource the fall image resource
     */
    public void loadImageWithCenterCropAndFallback(final Context context, String stringUrl, final ImageView mImageView, int fallImageResource) {
        try {
            // fallback() is shown when the model passed to load is null, error() when the load
            // fails. Both use the same resource.
            Glide.with(context).asBitmap().load(CommonUtils.getHttpImageUrl(stringUrl)).listener(glideRequestListener).transform(new CenterCrop()).diskCacheStrategy(DiskCacheStrategy.ALL).fallback(fallImageResource).error(fallImageResource).into(mImageView);
        } catch (Exception ignored) {
            LoggerUtils.d("loadImage " + ignored.getMessage());
        }
    }

    /**
     * To set the Bitmap in to a image view if exists or else download
     *
     * @param context   - The application's base context
     * @param stringUrl - Url of the bitmap to display
     * @param mImageView  - Image view where the bitmap to set
     */
    public void loadImageWithRoundCorner(final Context context, String stringUrl, final ImageView mImageView, final int imgView) {
        try {

            // The resource is set before the request is built.
            mImageView.setImageResource(imgView);
            Glide.with(context).asBitmap().load(CommonUtils.getHttpImageUrl(stringUrl)).listener(glideRequestListener).transform(new CenterCrop()).diskCacheStrategy(DiskCacheStrategy.ALL).into(new BitmapImageViewTarget(mImageView) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // The rounded drawable uses the context passed in, so that context has to be
                    // usable when the load finishes.
                    mImageView.setImageDrawable(CommonUtils.getRoundedCornerBitmap(context, resource));
                }
            });
        } catch (Exception ignored) {
            LoggerUtils.d("loadImage " + ignored.getMessage());
        }
    }

    /**
     * To set the Bitmap in to a image view if exists or else download
     *
     * @param context   - The application's base context
     * @param stringUrl - Url of the bitmap to display
     * @param mImageView  - Image view where the bitmap to set
     */
    public void loadImageWithRoundCornerInbox(final Context context, String stringUrl, final ImageView mImageView, final int imgView) {
        try {
            // Center-cropped first. The rounded drawable is applied to the cropped bitmap.
            Glide.with(context).asBitmap().load(CommonUtils.getHttpImageUrl(stringUrl)).listener(glideRequestListener).transform(new CenterCrop()).diskCacheStrategy(DiskCacheStrategy.ALL).into(new BitmapImageViewTarget(mImageView) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    mImageView.setImageDrawable(CommonUtils.getThreeRoundedCornerBitmap(context, resource));
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // On failure the caller's resource replaces the error drawable set by super.
                    mImageView.setImageResource(imgView);
                }
            });
        } catch (Exception ignored) {
            LoggerUtils.d("loadImage " + ignored.getMessage());
        }
    }

    /**
     * To set the Bitmap in to a image view if exists or else download
     *
     * @param context    - The application's base context
     * @param stringUrl  - Url of the bitmap to display
     * @param mImageView   - Image view where the bitmap to set
     * @param drawableId - Custom resource
     */
    public void loadImageWithRoundCornerWithPlaceholder(final Context context, String stringUrl, final ImageView mImageView, final int drawableId) {
        try {

            Glide.with(context).asBitmap().load(CommonUtils.getHttpImageUrl(stringUrl)).transform(new CenterCrop()).listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    // The fallback resource gets the same rounded-corner treatment as a loaded
                    // image.
                    mImageView.setImageDrawable(CommonUtils.getRoundedCornerBitmap(context, BitmapFactory.decodeResource(context.getResources(), drawableId)));
                    // Returning true tells Glide the failure is already handled. Glide then
                    // neither sets an error drawable nor calls the target's onLoadFailed, so the
                    // line above alone decides what the view shows.
                    return true;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).diskCacheStrategy(DiskCacheStrategy.ALL).into(new BitmapImageViewTarget(mImageView) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    mImageView.setImageDrawable(CommonUtils.getRoundedCornerBitmap(context, resource));
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    mImageView.setImageDrawable(CommonUtils.getRoundedCornerBitmap(context, BitmapFactory.decodeResource(context.getResources(), drawableId)));
                }
            });
        } catch (Exception ignored) {
            LoggerUtils.d("loadImage " + ignored.getMessage());
        }
    }

    /**
     * To set the Bitmap in to a image view if exists or else download
     *
     * @param context           - The application's base context
     * @param stringUrl         - Url of the bitmap to display
     * @param mImageView          - Image view where the bitmap to set
     * @param placeholderDrawable - Custom resource
     */
    public ImageView loadImageWithRoundCornerNextGen(final Context context, String stringUrl, final ImageView mImageView, Drawable placeholderDrawable) {
        if (context == null || stringUrl == null || stringUrl.isEmpty())
            return null;
        try {
            // The bitmap is fit-centred first, and the corners are rounded on the result.
            Glide.with(context).asBitmap().load(CommonUtils.getHttpImageUrl(stringUrl)).placeholder(placeholderDrawable).error(placeholderDrawable).fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL).listener(glideRequestListener).into(new BitmapImageViewTarget(mImageView) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    mImageView.setImageDrawable(CommonUtils.getRoundedCornerBitmap(context, resource));
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // On failure the caller's drawable replaces the error drawable that super set.
                    mImageView.setImageDrawable(placeholderDrawable);
                }
            });


            return mImageView;
        } catch (Exception e) {
            LoggerUtils.d("loadImage " + e.getMessage());
            return mImageView;
        }
    }

    /**
     * To set the Bitmap in to a image view if exists or else download
     *
     * @param context    - The application's base context
     * @param stringUrl  - Url of the bitmap to display
     * @param mImageView   - Image view where the bitmap to set
     * @param placeholderRes - Custom resource
     */
    public void loadImageWithRoundCornerWithPlaceholder(final Context context, String stringUrl, final ImageView mImageView, final int placeholderRes, final int round, OnImageLoadedListener onImageLoadedListener) {
        try {

            // The same resource is the placeholder here and the failure image in both callbacks.
            Glide.with(context).asBitmap().load(CommonUtils.getHttpImageUrl(stringUrl)).placeholder(placeholderRes).transform(new CenterCrop()).listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    mImageView.setImageResource(placeholderRes);
                    // Returning true stops Glide from calling the target's onLoadFailed. The
                    // placeholder set on the line above is what stays on failure.
                    return true;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).diskCacheStrategy(DiskCacheStrategy.ALL).into(new BitmapImageViewTarget(mImageView) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // round is in dp and converted to pixels for this screen. round 3 at density
                    // 2.625 gives 7.875, which the int cast truncates to 7.
                    int roundDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, round, context.getResources().getDisplayMetrics());
                    mImageView.setImageDrawable(CommonUtils.getRoundedCornerBitmap(context, resource, roundDp));
                    // The listener is told only about a successful load, never about a failure.
                    if (onImageLoadedListener != null) {
                        onImageLoadedListener.onImageLoaded(context);
                    }
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    mImageView.setImageResource(placeholderRes);
                }
            });
        } catch (Exception ignored) {
            LoggerUtils.d("loadImage " + ignored.getMessage());
        }
    }

    /**
     * To set the Bitmap in to a image view if exists or else download
     *
     * @param context          - The application's base context
     * @param stringUrl        - Url of the bitmap to display
     * @param mImageView         - Image view where the bitmap to set
     * @param placeHolderDrawable - Custom resource
     */
    public void loadFitCenterImageWithRoundCorner(final Context context, String stringUrl, final ImageView mImageView, final int placeHolderDrawable) {
        try {
            // Set before the request is built.
            mImageView.setImageResource(placeHolderDrawable);
            Glide.with(context).asBitmap().load(CommonUtils.getHttpImageUrl(stringUrl)).transform(new FitCenter()).listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    mImageView.setImageResource(placeHolderDrawable);
                    // Returning true means Glide does nothing more for a failed load. The resource
                    // set here is the only failure image, since no error() is given.
                    return true;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).diskCacheStrategy(DiskCacheStrategy.ALL).into(new BitmapImageViewTarget(mImageView) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    mImageView.setImageDrawable(CommonUtils.getRoundedCornerBitmap(context, resource));
                }
            });
        } catch (Exception ignored) {
            LoggerUtils.d("loadImage " + ignored.getMessage());
        }
    }

    /**
     * <h1>To load the image in to a image view</h1>This method will make network call to download
     * the image.
     *
     * @param context   - The application's base context
     * @param stringUrl - Url of the image to download
     * @param mImageView  - Image view where the bitmap to set
     */
    public void loadTouchViewImage(Context context, String stringUrl, final ManuTouchImageView mImageView) {
        // There is no context check and no catch: a null context throws to the caller.
        if (stringUrl == null || stringUrl.isEmpty())
            return;
        // SimpleTarget is not tied to the view. It loads at the original size, which suits
        // zooming, and Glide does not cancel an earlier load into the same view, so the last one
        // to finish wins.
        Glide.with(context).asBitmap().load(CommonUtils.getHttpImageUrl(stringUrl)).listener(glideRequestListener).diskCacheStrategy(DiskCacheStrategy.ALL).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                mImageView.setImageBitmap(resource);
                // Resets the zoom so a new image does not open at the previous image's zoom level.
                mImageView.setZoom(1f);
            }
        });
    }

    /**
     * To load the image in to a RoundedBitmapDrawable view
     *
     * @param context    - The application's base context
     * @param drawableId - Drawable resource id to display
     * @param mImageView   - Image view where the bitmap to set
     */
    public void loadRoundedImage(final Context context, int drawableId, final ImageView mImageView) {
        // -1 means "no resource".
        if (context == null || drawableId == -1)
            return;
        try {
            Glide.with(context).asBitmap().load(drawableId).dontAnimate().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).listener(glideRequestListener).into(new BitmapImageViewTarget(mImageView) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                    // setCircular uses half the shorter side as the radius. A 200x300 bitmap gets
                    // a radius of 100.
                    circularBitmapDrawable.setCircular(true);
                    mImageView.setImageDrawable(circularBitmapDrawable);
                }

            });
        } catch (Exception e) {
            LoggerUtils.d("loadImage " + e.getMessage());
        }

    }

    /**
     * To load the image in to a RoundedBitmapDrawable view
     *
     * @param context   - The application's base context
     * @param drawable  - drawable to display
     * @param mImageView  Image view where the bitmap to set
     */
    public void loadRoundedImage(final Context context, Drawable drawable, final ImageView mImageView) {
        // A null drawable returns before Glide is called.
        if (context == null || drawable == null)
            return;
        try {
            Glide.with(context).asBitmap().load(drawable).dontAnimate().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).listener(glideRequestListener).into(new BitmapImageViewTarget(mImageView) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    mImageView.setImageDrawable(circularBitmapDrawable);
                }

            });
        } catch (Exception e) {
            LoggerUtils.d("loadImage " + e.getMessage());
        }

    }

    /**
     * To load the image in to a RoundedBitmapDrawable view if exists or else download
     * The difference here with other methods is here we have resource for palceholder and error
     * images. If not available we can use default resource(R.drawable.ic_user_profile_placeholder)
     * this method can be used in case of Round Drawable space
     *
     * @param context   - The application's base context
     * @param stringUrl - Url of the bitmap to display
     * @param mImageView  - Image view where the bitmap to set
     */
    public void loadRoundedImage(final Context context, String stringUrl, final ImageView mImageView) {
        if (context == null || stringUrl == null)
            return;
        try {
            // The URL is loaded exactly as given, without CommonUtils.getHttpImageUrl, and an
            // empty string is not rejected.
            Glide.with(context).asBitmap().load(stringUrl).error(R.drawable.ic_user_profile_placeholder).dontAnimate().placeholder(R.drawable.ic_user_profile_placeholder).listener(glideRequestListener).diskCacheStrategy(DiskCacheStrategy.ALL).into(new BitmapImageViewTarget(mImageView) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    mImageView.setImageDrawable(circularBitmapDrawable);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // The profile placeholder is set again after super, so it stays on failure.
                    mImageView.setImageResource(R.drawable.ic_user_profile_placeholder);
                }
            });
        } catch (Exception e) {
            LoggerUtils.d("loadImage " + e.getMessage());
        }

    }

    /**
     * Default request listener; leaves result handling to Glide
     */
    public RequestListener<Bitmap> glideRequestListener = new RequestListener<Bitmap>() {

        // Returning false in both callbacks leaves result handling to Glide: the target still gets
        // the bitmap, or the error drawable if one was set. Returning true would stop that.
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
            return false;
        }

        @Override
        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
            return false;
        }
    };

}
