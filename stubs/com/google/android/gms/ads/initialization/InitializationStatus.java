// Stand-in for the Google Mobile Ads SDK classes (com.google.android.gms.ads) that no served version has: no ad is ever served.
package com.google.android.gms.ads.initialization;

import java.util.Collections;
import java.util.Map;

public class InitializationStatus {
    public Map<String, Object> getAdapterStatusMap() {
        return Collections.emptyMap();
    }
}
