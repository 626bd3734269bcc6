/*
 * Declares reads and writes of user settings and session state, including the session token, plus
 * bulk operations that clear the session, reset preferences or sync settings.
 */
package app.auth;

public interface SettingsStore {

  void setSessionUserId(String userId);

  void setLocale(String locale);

  void setRegion(String region);

  void setNotificationsEnabled(boolean enabled);

  void setDebugMode(Boolean enabled);

  boolean isTracking();

  void clearSession();

  void resetPreferences();

  String getSessionToken();

  void setSessionToken(String token);

  String getEnvironment();

  void syncSettings();

  String getRegion();

  String getUserId();

  boolean isOnboardingComplete();

  boolean isLoggedIn();
}
