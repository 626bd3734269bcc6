/*
 * Shows the profile settings screen, built from the inherited gigyaResponseModel for logged-in
 * users. onCreate parses cached "gigyaData" JSON when it exists; otherwise it asks identityManager
 * for user info, and onUserInfo parses that reply and builds the options. onResume requests fresh
 * info when the ExtraUserInfoInProfile flag reads "true", clearing the flag and setting
 * isFromLaunch. When logged out it resets the flag, and it rebuilds the options whenever a model
 * is present.
 */
package com.lanvivex.ui.fragment.settings;

import android.os.Bundle;

import com.google.gson.Gson;
import com.lanvivex.R;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.interfaces.GetUserInfoObject;
import com.lanvivex.managers.helper.MyUnitedSettingsHelper;
import com.lanvivex.model.gigya.GigyaResponseModel;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.webview.UserInfoConstants;
import com.lanvivex.utilities.CommonUtils;

public class MyProfilePreferenceFragment extends MyPreferenceFragment implements GetUserInfoObject {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        addPreferencesFromResource(R.xml.my_preference);
        setHasOptionsMenu(true);
        getActivity().setTitle(R.string.settings_myprofile);
        // When the user is logged out, or identityManager is null, no profile options are added in
        // onCreate.
        if (CommonUtils.isUserLoggedIn(getActivity()) && ManUApplication.identityManager != null) {
            String myprofilegigyapreference = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("gigyaData", "");
            if (!myprofilegigyapreference.isEmpty()) {
                gigyaResponseModel = new Gson().fromJson(Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("gigyaData", ""), GigyaResponseModel.class);
                createNotificationOptions(MyUnitedSettingsHelper.getSettingsDictionary().getMyprofile(), getPreferenceScreen(), gigyaResponseModel, false);
            } else {
                // This fragment is passed as the callback, so the reply arrives in onUserInfo.
                ManUApplication.identityManager.requestUserInfo(getActivity(), this, false);
            }
        }
        CommonUtils.adobeTrackState("myprofileSettings");
    }

    @Override
    public void onUserInfo(String data) {
        gigyaResponseModel = new Gson().fromJson(data, GigyaResponseModel.class);
        createNotificationOptions(MyUnitedSettingsHelper.getSettingsDictionary().getMyprofile(), getPreferenceScreen(), gigyaResponseModel, false);

    }

    @Override
    public void onResume() {
        super.onResume();

        String hasGigyaDataUpdated =
                Preferences.getInstance(getActivity())
                        .getFromPrefs(UserInfoConstants.ExtraUserInfoInProfile, "");

        if (CommonUtils.isUserLoggedIn(getActivity()) && ManUApplication.identityManager != null) {
            // The flag is a one-shot string. It is set back to "false" before the request, so the
            // next resume does not request again unless the flag is set to "true" anew.
            if (hasGigyaDataUpdated.equals("true")) {
                Preferences.getInstance(getActivity()).saveToPrefs("isFromLaunch", "true");
                Preferences.getInstance(getActivity()).saveToPrefs(UserInfoConstants.ExtraUserInfoInProfile, "false");
                ManUApplication.identityManager.requestUserInfo(getActivity(), this, false);
            }
        } else {
            Preferences.getInstance(getActivity()).saveToPrefs(UserInfoConstants.ExtraUserInfoInProfile, "false");
        }

        if (getActivity() != null) {
            getActivity().setTitle(R.string.settings_myprofile);
        }
        // With no model yet, for example while the first user info request is pending, nothing is
        // rebuilt here.
        if (gigyaResponseModel != null)
            createNotificationOptions(MyUnitedSettingsHelper.getSettingsDictionary().getMyprofile(), getPreferenceScreen(),gigyaResponseModel,false);
    }
}
