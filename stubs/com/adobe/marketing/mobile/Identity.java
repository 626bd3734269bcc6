// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile), which no registry serves: accepts the calls the app makes and keeps nothing.
package com.adobe.marketing.mobile;

/** No visitor is identified by the stand-in: URLs come back as given and the cloud id is empty. */
public class Identity extends Extension {
    public static final Class<? extends Extension> EXTENSION = Identity.class;

    public static void appendVisitorInfoForURL(String baseURL, AdobeCallback<String> callback) {
        if (callback != null) {
            callback.call(baseURL);
        }
    }

    public static void getExperienceCloudId(AdobeCallback<String> callback) {
        if (callback != null) {
            callback.call("");
        }
    }
}
