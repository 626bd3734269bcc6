// Stand-in for the Google Mobile Ads SDK classes (com.google.android.gms.ads) that no served version has: no ad is ever served.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
