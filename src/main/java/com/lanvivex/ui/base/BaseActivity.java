package com.lanvivex.ui.base;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvivex.application.ManUApplication;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.fragment.alert.AlertDialogFragment;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.LocaleUtility;
import com.mu.muclubapp.R;

/**
 * The type Base activity.
 */
public abstract class BaseActivity extends AppCompatActivity implements ActivityCallbacks {
    // Declared here so that the JVM resolves init() to the subclass's, not to FragmentActivity's private init()
    @Override
    public abstract void init();

    private static final String TAG = BaseActivity.class.getSimpleName();
    public Bundle savedInstanceState;
    @BindView(R.id.layoutLoader)
    FrameLayout mFrameLayoutLoaderParent;
    private OnPermissionRequestListener mOnPermissionRequestListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation is locked before the layout is inflated.
        CommonUtils.lockOrientationInPortrait(this);

        // The layout must contain R.id.layoutLoader, since ButterKnife fails to bind a required
        // view that is missing.
        setContentView(getLayoutResource());

        // Start initializing all UI elements.
        ButterKnife.bind(this);

        // Store a reference to the savedInstanceState for use in SubClasses.
        this.savedInstanceState = savedInstanceState;

        // Order matters: init() runs first, then setupDefaults() fills the bound views, then
        // setupEvents() attaches listeners to views that already hold their defaults.
        init();

        // Now that we have initialized our init() and we have a valid reference to provide to
        // our SubClass implementation, we can begin setting up the default values for the
        // views we have instantiated using ButterKnife in setupDefaults().
        setupDefaults(savedInstanceState);

        // Now that our default states have been set, we can setup our events and listeners.
        setupEvents();
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale is applied to the base context before any resources are resolved, so strings
        // load in the chosen language.
        super.attachBaseContext(LocaleUtility.setLocale(newBase));
    }

    /**
     * This method is used for checking whether device is having build version greater/equals to marshmallow or not.
     *
     * @return the boolean
     */
    public boolean isExplicitPermissionsRequired() {
        // Runtime permission prompts exist from API 23 (M) onwards.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * This method is used for to check for a permission is granted or not
     *
     * @param mActivity - instance of the activity
     * @param permission   - String value of the permission which should be checked.
     * @return true: if permission is granted , false: if permission is denied.
     */
    public boolean checkForPermission(Activity mActivity, String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * This method is used for request for a permission to the user.
     *
     * @param permission             - permission value in the string fromat
     * @param permissionMessageResId - message string resource which will be used in alert
     * @param mOnPermissionRequestListener  - instnace of the OnPermissionRequestListener callback which should be used to return the result of user input
     */
    public void requestForPermission(String permission, int permissionMessageResId, OnPermissionRequestListener mOnPermissionRequestListener) {
        requestForPermission(new String[]{permission}, permissionMessageResId, mOnPermissionRequestListener);
    }

    /**
     * This method is used for requesting a permission to the user and here alert can be configured.
     *
     * @param permission             - permission value in the string fromat
     * @param permissionMessageResId - message string resource which will be used in alert
     * @param mOnPermissionRequestListener        - instnace of the OnPermissionRequestListener callback which should be used to return the result of user input
     */
    private void requestForPermission(final String[] permission, final int permissionMessageResId,
                                      OnPermissionRequestListener mOnPermissionRequestListener) {
        // Only one listener is held, so a new request replaces the listener of any request still
        // pending.
        this.mOnPermissionRequestListener = mOnPermissionRequestListener;
        // These codes must match the ones declared again in onRequestPermissionsResult.
        final int PERMISSION_REQUEST_CODE = 7;
        final int APPLICATION_SETTINGS_REQUEST_CODE = 8;

        // A rationale is shown when the user has already denied this permission but not
        // permanently. The request is only re-issued if the positive button is tapped. Tapping
        // negative sends no callback to the listener.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission[0])) {
            AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.permission_request));
            bundle.putString("message", getString(permissionMessageResId));
            alertDialogFragment.setArguments(bundle);
            alertDialogFragment.setCallback(new AlertDialogFragment.DialogKeyListener() {
                @Override
                public void positiveButtonClicked(AlertDialogFragment alertDialog) {
                    ActivityCompat.requestPermissions(BaseActivity.this, permission, PERMISSION_REQUEST_CODE);
                }

                @Override
                public void negativeButtonClicked(AlertDialogFragment alertDialog) {

                }
            });
            alertDialogFragment.show(getSupportFragmentManager(),
                    getString(R.string.permission_request));
        } else if (Preferences.getInstance(this).getFromPrefs("alreadyDenied_" + permission[0], false)) {
            // The flag is set and no rationale is due, which points to a permanent denial. Code 8
            // routes a refusal to onPermissionsCancelledResult instead of
            // onPermissionsDeniedResult.
            ActivityCompat.requestPermissions(this, permission, APPLICATION_SETTINGS_REQUEST_CODE);
        } else {
            ActivityCompat.requestPermissions(this, permission, PERMISSION_REQUEST_CODE);
            // The flag is set as soon as the request is issued, whatever the user answers. So any
            // later request for the same permission, with no rationale due, takes the
            // settings-code path above.
            Preferences.getInstance(this).saveToPrefs("alreadyDenied_" + permission[0], true);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        final int PERMISSION_REQUEST_CODE = 7;
        final int APPLICATION_SETTINGS_REQUEST_CODE = 8;
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // A cancelled request returns empty arrays, and no listener callback is made in
                // that case.
                if (permissions.length > 0) {
                    // If request is cancelled, the result arrays are empty.
                    if (grantResults.length == permissions.length && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // permission was granted
                        if (mOnPermissionRequestListener != null)
                            mOnPermissionRequestListener.onPermissionsGrantedResult(requestCode, permissions, grantResults);
                    } else {
                        if (mOnPermissionRequestListener != null)
                            mOnPermissionRequestListener.onPermissionsDeniedResult(requestCode, permissions, grantResults);
                    }
                }
                break;

            case APPLICATION_SETTINGS_REQUEST_CODE:
                // Granted only when exactly one result came back and it is PERMISSION_GRANTED.
                if (permissions.length > 0) {
                    // If request is cancelled, the result arrays are empty.
                    if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // permission was granted
                        if (mOnPermissionRequestListener != null)
                            mOnPermissionRequestListener.onPermissionsGrantedResult(requestCode, permissions, grantResults);
                    } else {

                        if (mOnPermissionRequestListener != null)
                            mOnPermissionRequestListener.onPermissionsCancelledResult(requestCode, permissions, grantResults);

                        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("title", getString(R.string.permission_request));
                        bundle.putString("message", getString(R.string.message_for_permission_denied));
                        alertDialogFragment.setArguments(bundle);
                        alertDialogFragment.setCallback(new AlertDialogFragment.DialogKeyListener() {
                            @Override
                            public void positiveButtonClicked(AlertDialogFragment alertDialog) {
                                try {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    // "package:" plus this app's package name opens its own
                                    // details page.
                                    intent.setData(Uri.parse("package:" + getPackageName()));
                                    startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    // Falls back to the general application list when no activity
                                    // handles the per-app details screen.
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void negativeButtonClicked(AlertDialogFragment alertDialog) {

                            }
                        });
                        alertDialogFragment.show(getSupportFragmentManager(),
                                getString(R.string.permission_request));
                    }
                }
                break;

            default:
                break;
        }
        // Super still receives every result, including codes 7 and 8.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }


    public interface OnPermissionRequestListener {
        void onPermissionsGrantedResult(int requestCode, String[] permissions, int[] grantResults);

        void onPermissionsDeniedResult(int requestCode, String[] permissions, int[] grantResults);

        void onPermissionsCancelledResult(int requestCode, String[] permissions, int[] grantResults);
    }

    public void showOrHideLoaderGifView(boolean isShowLoader) {
        // The view may be unbound, so calls made before ButterKnife.bind do nothing.
        if (mFrameLayoutLoaderParent == null) {
            return;
        }
        if (isShowLoader) {
            mFrameLayoutLoaderParent.setVisibility(View.VISIBLE);
            // The loader layout must contain R.id.myImage. Its drawable is started only if it is
            // Animatable. Hiding the loader does not stop the animation.
            AppCompatImageView myImageView = mFrameLayoutLoaderParent.findViewById(R.id.myImage);
            Drawable myImageViewDrawable = myImageView.getDrawable();
            if (myImageViewDrawable instanceof Animatable) {
                ((Animatable) myImageViewDrawable).start();
            }
        } else {
            mFrameLayoutLoaderParent.setVisibility(View.GONE);

        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplied because a configuration change can bring back the system locale.
        LocaleUtility.setLocale(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A null cacheData restarts the app instead of resuming this screen without it.
        if (ManUApplication.getInstance().cacheData == null) {
            CommonUtils.restartApp(this);
        }
    }
}
