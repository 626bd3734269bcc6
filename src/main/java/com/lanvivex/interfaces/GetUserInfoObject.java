/*
 * Callback that hands over user info as a single string.
 */
package com.lanvivex.interfaces;

public interface GetUserInfoObject {

    void onUserInfo(String userInfo);

}
