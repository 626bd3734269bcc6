// Stand-in for the Gigya (SAP Customer Data Cloud) Android SDK, which no registry serves: no user is ever signed in.
package com.gigya.android.sdk.session;

public class SessionInfo {
}
