package com.lanvivex.managers.geo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.lanvivex.R;
import com.lanvivex.interfaces.AppAlertDialogListener;
import com.lanvivex.interfaces.LocationCallback;
import com.lanvivex.ui.activity.AppEntryActivity;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.SplashScreenActivity;
import com.lanvivex.ui.predictions.dialog.PredictionAlertDialog;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.NetworkUtility;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Wraps location lookup through GoogleApiClient: permission check, location settings check, fused
 * updates, and forwarding each fix to the LocationCallback. The host activity must forward
 * onCreate, onStart, onResume, onPause, onStop, onSaveInstanceState, onActivityResult and
 * onRequestPermissionsResult.
 */
public class GeoLocationManager implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener, ResultCallback<LocationSettingsResult> {

    /**
     * 1800 * 1000 ms is 30 minutes; the fastest interval is half of that, 900000 ms or 15 minutes.
     */
    public static final long UPDATE_INTERVAL_IN_MILLISECONDS = 1800 * 1000;
    public static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS / 2;
    public static final int REQUEST_ACCESS_FINE_LOCATION_PERMISSION = 2;
    protected static final String KEY_REQUESTING_LOCATION_UPDATES = "requesting-location-updates";
    protected static final int REQUEST_CHECK_SETTINGS = 1;
    protected static final String KEY_LOCATION = "location";
    protected static final int REQUEST_PLAY_SERVICES_RESOLUTION = 3;
    protected final String mTag = GeoLocationManager.class.getCanonicalName();
    protected GoogleApiClient mGoogleApiClient;
    protected LocationRequest mLocationRequest;
    /**
     * Represents a geographical location.
     */
    protected Location mCurrentLocation;
    protected LocationSettingsRequest mLocationSettingsRequest;
    protected boolean mRequestingLocationUpdates;
    protected boolean isGooglePlayAvailable;
    protected boolean isLocationPermissionEnabled;
    private Context context;
    private LocationCallback locationCallback;

    /**
     * Returns the first match's country code, or an empty string when nothing is found or the
     * lookup fails. location must not be null, and the lookup blocks the calling thread.
     */
    public static String getCountryCode(Location location, Context context) {

        Geocoder gcd = new Geocoder(context, Locale.getDefault());
        List<Address> addresses;
        try {
            addresses = gcd.getFromLocation(location.getLatitude(),
                    location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                // This can still be null when the address has no country code.
                return addresses.get(0).getCountryCode();
            }
        } catch (IOException e) {
            return "".toLowerCase();
        }

        return "";
    }

    /**
     * Location Manager OnCreate Method
     *
     * @param savedInstanceState savedInstance Bundle
     * @param appCompatActivity  Activity Context
     */
    public void onCreate(Bundle savedInstanceState, AppCompatActivity appCompatActivity) {
        // Only onCreate and initiateGoogleClient assign this field, so it always holds an
        // Activity, which onResult casts to.
        context = appCompatActivity;
        initiateGoogleClient(savedInstanceState, appCompatActivity);
    }

    /**
     * Initiate google client
     *
     * @param savedInstanceState
     * @param context            Activity context i.e. class calling GpsLocation manager
     */
    public void initiateGoogleClient(Bundle savedInstanceState, Activity context) {

        this.context = context;
        // Cleared first so that only a saved bundle can turn it back on.
        mRequestingLocationUpdates = false;

        isLocationPermissionEnabled = checkLocationPermission(context);
        isGooglePlayAvailable = checkPlayServices(context);

        // checkPlayServices always returns true, so in practice only the permission decides which
        // branch runs.
        if (isGooglePlayAvailable) {
            if (isLocationPermissionEnabled) {
                // The order matters. The location request must exist before the settings request
                // that contains it, and the client must exist before the settings check that uses
                // it.
                updateValuesFromBundle(savedInstanceState);
                buildGoogleApiClient();
                createLocationRequest();
                buildLocationSettingsRequest();
                createLocationSettings();
            } else {
                // If permission is missing, the client is not built here.
                // onRequestPermissionsResult builds it once the user grants permission.
                ActivityCompat.requestPermissions(context, new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION},
                        REQUEST_ACCESS_FINE_LOCATION_PERMISSION);
            }
        }
    }

    /**
     * Updates fields based on data stored in the bundle.
     *
     * @param savedInstanceState The activity state saved in the Bundle.
     */
    public void updateValuesFromBundle(Bundle savedInstanceState) {
        // A null bundle on first creation leaves the defaults in place and sends nothing to the
        // callback.
        if (savedInstanceState != null) {
            // Update the value of mRequestingLocationUpdates from the Bundle.
            if (savedInstanceState.keySet().contains(KEY_REQUESTING_LOCATION_UPDATES)) {
                mRequestingLocationUpdates = savedInstanceState.getBoolean(
                        KEY_REQUESTING_LOCATION_UPDATES);
            }

            // Update the value of mCurrentLocation from the Bundle.
            if (savedInstanceState.keySet().contains(KEY_LOCATION)) {
                mCurrentLocation = savedInstanceState.getParcelable(KEY_LOCATION);
            }

            // The restored location reaches the callback only if setCallbackEvent was called
            // before this.
            updateGeoLocation();
        }
    }

    /**
     * Builds a GoogleApiClient. Uses the {@code #addApi} method to request the
     * LocationServices API.
     */
    @SuppressWarnings("unchecked")
    protected void buildGoogleApiClient() {
        LoggerUtils.d(mTag, "Building GoogleApiClient");
        mGoogleApiClient = new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }

    /**
     * Sets up the location request with high accuracy priority and the update intervals
     * defined above.
     */
    protected void createLocationRequest() {
        mLocationRequest = new LocationRequest();

        // Sets the desired interval for active location updates. This interval is
        // inexact. You may not receive updates at all if no location sources are available, or
        // you may receive them slower than requested. You may also receive updates faster than
        // requested if other applications are requesting location at a faster interval.
        mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);

        // Sets the fastest rate for active location updates. This interval is exact, and your
        // application will never receive updates faster than this value.
        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);

        // High accuracy asks for the most precise fix rather than the least battery use.
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Uses a {@link LocationSettingsRequest.Builder} to build
     * a {@link LocationSettingsRequest} that is used for checking
     * if a device has the needed location settings.
     */
    protected void buildLocationSettingsRequest() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        mLocationSettingsRequest = builder.build();
    }

    /**
     * Check if the device's location settings are adequate for the app's needs using the
     * {@link com.google.android.gms.location.SettingsApi#checkLocationSettings(GoogleApiClient,
     * LocationSettingsRequest)} method, with the results provided through a {@code PendingResult}.
     */
    protected void createLocationSettings() {
        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient,
                        mLocationSettingsRequest);
        // The result arrives in this class's onResult.
        result.setResultCallback(this);
    }

    /**
     * Handles the result of the settings request made in createLocationSettings(). Starts the
     * location updates when the settings are satisfied, or calls startResolutionForResult(),
     * which brings up a dialog that lets the user update the device's location settings.
     */
    @Override
    public void onResult(LocationSettingsResult locationSettingsResult) {
        final Status status = locationSettingsResult.getStatus();
        // Status codes other than these three are ignored.
        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.SUCCESS:

                LoggerUtils.d(mTag, "All location settings are satisfied.");
                startLocationUpdates();
                break;
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                LoggerUtils.d(mTag, "Location settings are not satisfied. Show the user a dialog to" +
                        "upgrade location settings ");

                try {
                    // Show the dialog by calling startResolutionForResult(), and check the result
                    // in onActivityResult().
                    status.startResolutionForResult((Activity) context, REQUEST_CHECK_SETTINGS);
                } catch (IntentSender.SendIntentException e) {
                    LoggerUtils.d(mTag, "PendingIntent unable to execute request.");
                }
                break;
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                LoggerUtils.d(mTag, "Location settings are inadequate, and cannot be fixed here. Dialog " +
                        "not created.");
                break;
        }
    }

    /**
     * Handles the outcome of the location settings dialog.
     *
     * @return true when the user accepted the settings change and updates were started
     */

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {

        // Other request codes return false, so the activity can handle them itself.
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    LoggerUtils.d(mTag, "User agreed to make required location settings changes.");
                    startLocationUpdates();
                    return true;
                case Activity.RESULT_CANCELED:
                    LoggerUtils.d(mTag, "User chose not to make required location settings changes.");
                    break;
            }
        }
        return false;
    }

    /**
     * Requests location updates from the FusedLocationApi. Note: we don't call this unless location
     * runtime permission has been granted.
     */
    protected void startLocationUpdates() {
        // Any exception is only printed. This includes a SecurityException if permission is
        // revoked between the check and the request.
        try {
            if (checkLocationPermission(context)) {
                // If the client is not connected yet, nothing is requested, and this method does
                // not retry.
                if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                    // The final argument to {@code requestLocationUpdates()} is a LocationListener.
                    LocationServices.FusedLocationApi.requestLocationUpdates(
                            mGoogleApiClient, mLocationRequest, this
                    ).setResultCallback(new ResultCallback<Status>() {
                        @Override
                        public void onResult(Status status) {
                            // Set whatever the returned status is, including on failure.
                            mRequestingLocationUpdates = true;
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The callback receives null when no location is known yet.
     */
    private void updateGeoLocation() {
        LoggerUtils.d("Android", "Location" + mCurrentLocation);
        if (locationCallback != null) {
            locationCallback.updateLocationCallback(mCurrentLocation);
        }
    }

    /**
     * Removes location updates from the FusedLocationApi.
     */
    protected void stopLocationUpdates() {
        // It is a good practice to remove location requests when the activity is in a paused or
        // stopped state. Doing so helps battery performance and is especially
        // recommended in applications that request frequent location updates.
        LocationServices.FusedLocationApi.removeLocationUpdates(
                mGoogleApiClient, this).setResultCallback(new ResultCallback<Status>() {
            @Override
            public void onResult(Status status) {
                // The flag is kept so that onResume restarts updates that were running before.
                LoggerUtils.d(mTag, "Location updates removed: " + status.isSuccess());
            }
        });
    }

    /**
     * Connects the GoogleApiClient when permission, Play services and network are available.
     */
    public void onStart() {
        // The client is connected only when a network is available at start. It is not reconnected
        // later from this class.
        if (isLocationPermissionEnabled && isGooglePlayAvailable) {
            if (NetworkUtility.isNetworkAvailable(context)) {
                mGoogleApiClient.connect();
            }
        }
    }

    public void onResume() {
        // The flag check keeps updates from starting on resume unless they were running before.
        if (isLocationPermissionEnabled && isGooglePlayAvailable && mGoogleApiClient.isConnected() && mRequestingLocationUpdates) {
            startLocationUpdates();
        }
    }

    public void onPause() {
        // Stop location updates to save battery, but don't disconnect the GoogleApiClient object.
        if (isLocationPermissionEnabled) {
            // Only the permission flag guards this, since the client is built whenever permission
            // was granted.
            if (mGoogleApiClient.isConnected())
                stopLocationUpdates();
        }
    }

    public void onStop() {
        // Disconnect the GoogleApiClient object.
        if (isLocationPermissionEnabled && isGooglePlayAvailable) {
            if (mGoogleApiClient.isConnected())
                mGoogleApiClient.disconnect();
        }
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        // Gets the best and most recent location currently available, which may be null
        // in rare cases when a location is not available.

        LoggerUtils.d(mTag, "Connected to GoogleApiClient");

        // A location restored from the bundle is kept. Otherwise the last known fix is used, which
        // may be null.
        if (mCurrentLocation == null) {
            if (checkLocationPermission(context)) {
                mCurrentLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                updateGeoLocation();
            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        mCurrentLocation = location;
        updateGeoLocation();
    }

    @Override
    public void onConnectionSuspended(int cause) {
        LoggerUtils.d(mTag, "Connection suspended");
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        // Refer to the javadoc for ConnectionResult to see what error codes might be returned in
        // onConnectionFailed.
        LoggerUtils.d(mTag, "Connection failed: ConnectionResult.getErrorCode() = " + result
                .getErrorCode());
    }

    /**
     * Stores activity data in the Bundle.
     */
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Read back by updateValuesFromBundle after the activity is recreated. The location may be
        // null here.
        savedInstanceState.putBoolean(KEY_REQUESTING_LOCATION_UPDATES, mRequestingLocationUpdates);
        savedInstanceState.putParcelable(KEY_LOCATION, mCurrentLocation);
    }

    /**
     * Checked up front and again before each location call, because the user can revoke permission
     * at any time.
     */
    public boolean checkLocationPermission(final Context context) {
        return ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns true only when this request code was granted. A denial or any other code returns
     * false.
     */
    public boolean onRequestPermissionsResult(int requestCode, final String[] permission, final int[] grantReuslt) {
        boolean isFound = false;
        if (requestCode == REQUEST_ACCESS_FINE_LOCATION_PERMISSION) {
            if (grantReuslt.length > 0 && grantReuslt[0] == PackageManager.PERMISSION_GRANTED) {
                // This repeats the setup from initiateGoogleClient and also connects here, because
                // onStart skipped connecting while permission was missing.
                buildGoogleApiClient();
                createLocationRequest();
                buildLocationSettingsRequest();
                if (mGoogleApiClient.isConnected() && mRequestingLocationUpdates) {
                    startLocationUpdates();
                }
                createLocationSettings();
                if (NetworkUtility.isNetworkAvailable(context)) {
                    mGoogleApiClient.connect();
                }
                // From here on, onStart, onResume, onPause and onStop act on the client.
                isLocationPermissionEnabled = true;

                return true;
            } else {
                // Only these three activity types are recognised as the host.
                AppCompatActivity activity = null;
                if (context instanceof SplashScreenActivity) {
                    activity = (SplashScreenActivity) context;
                } else if (context instanceof AppEntryActivity) {
                    activity = (AppEntryActivity) context;
                } else if (context instanceof HomeActivity) {
                    activity = (HomeActivity) context;
                }
                // Permanently denied: point the user to the app settings
                if (grantReuslt.length > 0
                        && grantReuslt[0] == PackageManager.PERMISSION_DENIED && (!ActivityCompat.shouldShowRequestPermissionRationale(activity,
                        permission[0]))) {
                    final AppCompatActivity finalActivity = activity;
                    PredictionAlertDialog alertDialogWarning = new PredictionAlertDialog(PredictionAlertDialog.Companion.getALERT_TYPE_LOCATION_PERMISSION(),
                            PredictionAlertDialog.Companion.getALERT_TYPE_LOCATION_PERMISSION(),
                            new AppAlertDialogListener() {
                                @Override
                                public void onPrimaryButtonClickListener(int dialogType) {
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    // Opens this app's own details page in the system settings.
                                    Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                                    intent.setData(uri);
                                    finalActivity.startActivity(intent);
                                }

                                @Override
                                public void onSecondaryClickListener(int dialogType) {
                                }

                                @Override
                                public void onTertiaryButtonClickListener(int dialogType) {

                                }
                            });
                    Bundle bundle = new Bundle();
                    bundle.putString(PredictionAlertDialog.Companion.getDESCRIPTION_HEADING(), activity.getResources().getString(R.string.title_location_disabled));
                    bundle.putString(PredictionAlertDialog.Companion.getPRIMARY_TEXT(), activity.getResources().getString(R.string.allow));
                    bundle.putString(PredictionAlertDialog.Companion.getSECONDARY_TEXT(), activity.getResources().getString(R.string.desc_location_disabled));
                    bundle.putBoolean("allowDissmiss", false);
                    alertDialogWarning.setArguments(bundle);
                    alertDialogWarning.show(activity.getSupportFragmentManager(), mTag);
                }
            }

        }
        return isFound;
    }

    /**
     * @return {@link Location} object with latitude and longitude
     */

    public Location getCurrentLocation() {
        return mCurrentLocation;
    }

    /**
     * Shows the Google Play services error dialog when the problem can be resolved by the user.
     * The manager carries on either way.
     */
    private boolean checkPlayServices(Activity context) {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(context);
        // The error dialog is shown only for user-resolvable errors while the activity is not
        // finishing.
        if (context != null && result != ConnectionResult.SUCCESS
                && googleAPI.isUserResolvableError(result) && !context.isFinishing()) {
            googleAPI.getErrorDialog(context, result, 2404).show();
        }
        // Always true, so setup goes ahead whatever the availability result is.
        return true;
    }

    /**
     * A callback set after the bundle is restored only receives later fixes.
     */
    public void setCallbackEvent(LocationCallback callbackEvent) {
        this.locationCallback = callbackEvent;
    }
}
