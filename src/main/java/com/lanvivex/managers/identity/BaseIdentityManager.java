/*
 * Declares what an identity manager implementation must provide: set-up, login and user-info
 * requests that report through a GetUserInfoObject callback, and handlers for a login token and
 * for logout. It also requires a session check and a set of methods that each open an account or
 * information screen from a context and a class name.
 */
package com.lanvivex.managers.identity;

import android.app.Activity;
import android.content.Context;

import com.lanvivex.interfaces.GetUserInfoObject;

public interface BaseIdentityManager {

     void initialize();

    void login(GetUserInfoObject mUserInfoObject, Activity mActivity, String className);

    void requestUserInfo(Activity mActivity, GetUserInfoObject mUserInfoObject, boolean isNewLogin);

    void onIDMLoginSuccess(String regToken);

    void onLogoutSuccess();

    boolean isSessionValid();

    void displayLongFormScreen(Activity mActivity, String className);

    /**
     * Same as the overload above, but also receives the user-info callback.
     */
    void displayLongFormScreen(Activity mActivity, String className, GetUserInfoObject mUserInfoObject);

    void displayUpdateProfileScreen(Context mActivity, String className);

    void displayChangePasswordScreen(Context mActivity, String className);

    void displayChangeEmailScreen(Activity mActivity, String className);

    void displayAccessibilityScreen(Activity mActivity, String className);

    void displayAboutScreen(Activity mActivity, String className);

    void displayEulaScreen(Activity mActivity, String className);

    void displayFaqsScreen(Activity mActivity, String className);

    void displayTermsAndCondScreen(Activity mActivity, String className);

    void displayHowToUseScreen(Activity mActivity, String className);
}
