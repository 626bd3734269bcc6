/*
 * Builds the help settings screen and watches for local requests to manage cookie consent.
 * onCreate fills the preference list with one of two help lists from the settings dictionary; the
 * choice depends on the stored consent strings and on network access. onCreateView wraps that list
 * in a FrameLayout. The list gets a version and sponsor footer, and a loader overlay sits on top;
 * the overlay is kept in mMessageReceiver's shared field mFrameLayoutLoaderParent. Between
 * onResume and onPause the receiver handles "ManageCookie" broadcasts. It shows the loader and
 * then either opens the consent dialog activity with the cached cookie data or shows the cookie
 * manager alert.
 */
package com.lanvivex.ui.fragment.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lanvivex.R;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.managers.helper.MyUnitedSettingsHelper;
import com.lanvivex.model.config.SponsorDocResponse;
import com.lanvivex.model.cookieConsent.AppConsentCookieDialog;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.services.AppCookieConsentWorker;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DateTimeUtility;
import com.lanvivex.utilities.LocaleUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.NetworkUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HelpPreferenceFragment extends MyPreferenceFragment {

    /**
     * Loader overlay set by progressLayout during onCreateView; it is null before then, so
     * showOrHideLoaderGifView does nothing if called earlier.
     */
    FrameLayout mFrameLayoutLoaderParent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Every settings screen here shares my_preference; the entries come from
        // createNotificationOptions, not from the XML.
        addPreferencesFromResource(R.xml.my_preference);
        setHasOptionsMenu(true);

        String fromPrefscookie = Preferences.getInstance(getActivity()).getFromPrefs("cookie_consent", "");

        String latestCookieFromPrefs = Preferences.getInstance(getActivity()).getFromPrefs("latest_cookie_consent", "");
        String fromPrefscookieNonConsent = Preferences.getInstance(getActivity()).getFromPrefs("cookie_nonconsent", "");
        getActivity().setTitle(R.string.settings_help);

        LoggerUtils.d("HelpFragment", "latestconsent >>" +latestCookieFromPrefs);
        // Use the extended help list when the saved consent matches the latest one and the network is up
        if (!TextUtils.isEmpty(fromPrefscookie) && !TextUtils.isEmpty(latestCookieFromPrefs) &&
                latestCookieFromPrefs.equalsIgnoreCase(fromPrefscookie) && NetworkUtility.isNetworkAvailable(getActivity())) {
            // The false flag is passed unchanged to createNotificationOptions, as for the plain
            // help list below.
            createNotificationOptions(MyUnitedSettingsHelper.getSettingsDictionary().getHelpNew(), getPreferenceScreen(),false);

        } else {
            // Reached when either consent string is empty, when they differ, or when there is no
            // network. For example, saved "A" and latest "a" with network take the branch above;
            // saved "A" with latest "B" come here.
            createNotificationOptions(MyUnitedSettingsHelper.getSettingsDictionary().getHelp(), getPreferenceScreen(),false);
        }

        CommonUtils.adobeTrackState("help");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires the superclass to return a LinearLayout. Adding the footer as its last
        // child puts it after the preference list.
        LinearLayout linearLayout = (LinearLayout) super.onCreateView(inflater, container, savedInstanceState);
        View view = getVersionFooter();
        linearLayout.addView(view);

        // Children of a FrameLayout are stacked in the order they are added, so the loader added
        // second is drawn over the list and footer.
        FrameLayout layout = new FrameLayout(getActivity());
        layout.addView(linearLayout);
        layout.addView(progressLayout());
        return layout;
    }

    private View progressLayout(){
        // Inflated with no parent; it gets its layout params when added to the FrameLayout in
        // onCreateView.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.loader_layout,null,false);
        mFrameLayoutLoaderParent = view.findViewById(R.id.loader_parent);
        return view;
    }

    /**
     * Inflates the about layout and fills two parts: a version text block and an optional sponsor
     * block. The sponsor block is shown only when cached sponsor data exists for the HELP
     * location.
     */
    public View getVersionFooter() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_settings_about, null, false);
        ImageView imageView = view.findViewById(R.id.sponsorImage);
        ManuTextView versionText = view.findViewById(R.id.about_text);
        ManuTextView sponsorText = view.findViewById(R.id.sponsor_description);
        LinearLayout sponsorLayout = view.findViewById(R.id.sponsorlayout);
        try {

            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            StringBuffer footerText = new StringBuffer();
            // First line is the about text with the current year inserted, followed by a line with
            // the installed versionName from the package manager.
            footerText.append(getString(R.string.about_text,
                    String.valueOf(DateTimeUtility.getYearInDate(DateTimeUtility.getCurrentDate()))));
            footerText.append("\n" + getString(R.string.settings_version) + " ");
            footerText.append(pInfo.versionName);
            // The extra app version line is added only when the app language equals
            // ENGLISH_LANG_CODE.
            if (LocaleUtility.getAppLanguage() == LocaleUtility.ENGLISH_LANG_CODE) {

                footerText.append("\n" + getString(R.string.app_version) + " ");
                footerText.append("1.4.2");
            }
            versionText.setText(footerText.toString());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The cast requires the cached object for the HELP key to be an ArrayList of
        // SponsorDocResponse; a missing entry gives null and hides the sponsor block.
        ArrayList<SponsorDocResponse> sponsorDocResponses = (ArrayList<SponsorDocResponse>) AppConfigPreferences.getInstance().getFromPrefs(Constant.SponsorLocationType.HELP.toString());

        // Only the first response and its first detail are used. For example, a list whose first
        // item has an empty detail list takes the GONE branch.
        if (sponsorDocResponses != null && sponsorDocResponses.size() > 0 && sponsorDocResponses.get(0) != null && sponsorDocResponses.get(0).getSponsorDetailInfo() != null && sponsorDocResponses.get(0).getSponsorDetailInfo().size() > 0) {
            sponsorLayout.setVisibility(View.VISIBLE);
            sponsorText.setText(sponsorDocResponses.get(0).getSponsorDetailInfo().get(0).getPartnerText());
            // Impression data is the three common page fields plus impression_data, all with the
            // same "MY UNITED: HELP" label.
            Map<String, String> data = new HashMap<>();
            data.putAll(getCommonSponsorAnalyticsData());
            data.put("impression_data", "MY UNITED: HELP");
            AnalyticsTag.setsponsorImpressionTracking(data, sponsorDocResponses.get(0).getSponsorDetailInfo().get(0));
            // The sponsor image is loaded into imageView by ManuUtils, which gets the common
            // analytics fields without impression_data.
            ManuUtils.getModuleSponsor(getActivity(), Constant.SponsorLocationType.HELP.toString(), true, imageView, getCommonSponsorAnalyticsData());
        } else {
            sponsorLayout.setVisibility(View.GONE);
        }
        return view;
    }


    /**
     * The same page label under three keys, shared by the impression tracking and the module
     * sponsor call above.
     */
    private Map<String, String> getCommonSponsorAnalyticsData() {
        Map<String, String> data = new HashMap<>();
        data.put("content_type", "MY UNITED: HELP");
        data.put("&&pageName", "MY UNITED: HELP");
        data.put("page_name", "MY UNITED: HELP");
        return data;
    }



    @Override
    public void onResume() {
        super.onResume();
        LoggerUtils.d("HelpFragment","onResume called");
        if (getActivity() != null) {
            getActivity().setTitle(R.string.settings_help);
        }
        // Registered on every resume; the matching unregister in onPause keeps it from being
        // registered twice across a pause-resume cycle.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver,new IntentFilter("ManageCookie"));

    }

    /**
     * Acts only when the network is up and the app is in the foreground; otherwise the broadcast
     * is dropped with no change to the loader.
     */
    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            LoggerUtils.d("HelpFragment","onReceive called" +intent.getStringExtra("MANAGE"));
            LoggerUtils.d("HelpFragment","isAppForeground>>>"+ManUApplication.isAppForeground);

            if(NetworkUtility.isNetworkAvailable(getActivity()) && ManUApplication.isAppForeground) {
                // "manage" shows the loader; any other MANAGE value hides it.
                if (intent.getStringExtra("MANAGE").equals("manage")) {
                    showOrHideLoaderGifView(true);
                    if (AppCookieConsentWorker.Companion.getCOOKIE_DATA() != null && getActivity() != null) {
                        // The dialog activity is started on the UI thread. The cached cookie data
                        // is handed to it through AppConsentCookieDialog.Companion.setItem before
                        // the start.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent=new Intent(getActivity(), AppConsentCookieDialog.class);
                                // NEW_TASK is set on the intent before it is started.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                AppConsentCookieDialog.Companion.setItem(AppCookieConsentWorker.Companion.getCOOKIE_DATA());
                                startActivity(intent);
                            }
                        });
                        FromCookiePreference = false;
                    } else {
                        // Without cached cookie data the alert is shown instead, and the loader
                        // shown above stays visible.
                        CommonUtils.callCookieManagerAlert(context);
                    }
                }
                else {
                    showOrHideLoaderGifView(false);
                }
            }
        }
    };



    /**
     * Shows the loader only if it is GONE, starts its animation if the drawable is Animatable, and
     * returns. A show request while it is already visible leaves it visible.
     */
    public void showOrHideLoaderGifView(boolean isShow){
        if(mFrameLayoutLoaderParent!=null){
            LoggerUtils.d("HelpFragment","showOrHideLoaderGifView called>>"+isShow);
            if(isShow) {
                if(mFrameLayoutLoaderParent!=null && mFrameLayoutLoaderParent.getVisibility() == View.GONE) {
                    mFrameLayoutLoaderParent.setVisibility(View.VISIBLE);
                    AppCompatImageView mImageViewLoader = mFrameLayoutLoaderParent.findViewById(R.id.loader_gif_imageview);
                    Drawable drawable = mImageViewLoader.getDrawable();
                    if (drawable instanceof Animatable) {
                        ((Animatable) drawable).start();
                    }
                    return;
                }
            }

            // Hiding only acts when the loader is currently VISIBLE; a hide request while it is
            // GONE changes nothing.
            if(!isShow && mFrameLayoutLoaderParent!=null && mFrameLayoutLoaderParent.getVisibility() == View.VISIBLE){
                mFrameLayoutLoaderParent.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            if(mMessageReceiver!=null){
                LoggerUtils.d("HelpFragment","unregistered");
                // Registered in onResume and removed in onPause, so broadcasts are received only
                // between those two callbacks.
                LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

}
