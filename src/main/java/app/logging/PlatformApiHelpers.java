/*
 * Wraps single Android platform operations in static methods, one operation each: constructors,
 * casts, one getter and two field writes. The methods add no checks and keep no state. Arguments
 * pass straight to the platform, so its own rules on them still apply.
 */
package app.logging;

import android.app.NotificationChannel;
import android.app.slice.Slice;
import android.app.slice.SliceSpec;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.RenderNode;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowManager;
import android.view.inspector.InspectionCompanion;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.ComponentDialog;

public final class PlatformApiHelpers {
    public static Slice.Builder newSliceBuilder(Slice.Builder builder) {
        return new Slice.Builder(builder);
    }

    public static NotificationChannel newNotificationChannel(String str, CharSequence charSequence, int importance) {
        return new NotificationChannel(str, charSequence, importance);
    }

    public static Slice.Builder newSliceBuilder(Uri uri, SliceSpec sliceSpec) {
        return new Slice.Builder(uri, sliceSpec);
    }

    public static RenderNode newRenderNode(String str) {
        return new RenderNode(str);
    }

    public static SliceSpec newSliceSpec(String str, int revision) {
        return new SliceSpec(str, revision);
    }

    public static MediaSession newMediaSession(Context context, String str, Bundle bundle) {
        return new MediaSession(context, str, bundle);
    }

    /**
     * Returns the exception without throwing it; the caller decides whether to throw.
     */
    public static InspectionCompanion.UninitializedPropertyMapException newUninitializedPropertyMapException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }

    /**
     * A cast of null succeeds and returns null, while any other object not of this type raises
     * ClassCastException. toOnBackInvokedCallback below follows the same rule.
     */
    public static WindowInsetsAnimationControlListener toWindowInsetsAnimationControlListener(Object obj) {
        return (WindowInsetsAnimationControlListener) obj;
    }

    public static OnBackInvokedCallback toOnBackInvokedCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static OnBackInvokedDispatcher getOnBackInvokedDispatcher(ComponentDialog componentDialog) {
        return componentDialog.getOnBackInvokedDispatcher();
    }

    public static void noOp() {
    }

    /**
     * Writes into the caller's Configuration object itself and returns nothing, so the change is
     * visible wherever that instance is shared. The next method does the same to window layout
     * parameters.
     */
    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int layoutInDisplayCutoutMode) {
        layoutParams.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }
}
