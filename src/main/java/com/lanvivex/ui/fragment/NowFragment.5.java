package com.lanvivex.ui.fragment;
import android.view.View;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.tutorials.Tooltip;
import com.lanvivex.interfaces.BrightcoveMediaClickListener;
import com.lanvivex.interfaces.CardOptionClickListener;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.interfaces.OnContextualButtonClickListener;
import com.lanvivex.managers.velmenix.MultiMediaPlayListener;
import com.lanvivex.managers.velmenix.VelmenixListingCallback;
import com.lanvivex.model.slidemenu.SlideMenuModelItem;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.mainlisting.NewsListObject;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.nextgen.predictions.PredDBSyncListener;
import com.lanvivex.ui.nextgen.predictions.PredictionDBUpdatedListner;
import com.lanvivex.ui.webview.UserInfoConstants;
import com.mu.muclubapp.databinding.FragmentNowBinding;
import java.util.List;

public class NowFragment extends BaseFragment<FragmentNowBinding> implements
        MultiMediaPlayListener, OnCardClickListener, CardOptionClickListener,
        NetworkResponseListener, BrightcoveMediaClickListener, View.OnTouchListener,
        VelmenixListingCallback, OnContextualButtonClickListener,
        PredictionDBUpdatedListner, PredDBSyncListener, Tooltip.Callback {

    /**
     * Copies the three content card titles from the first configuration doc into preferences.
     * Callers must ensure the docs list is non-null and non-empty, because only get(0) is read and
     * nothing here checks it.
     */
    private void contentCardTitles(NewsListObject intermediateObject) {
        String contentcardtitleunitednow_t = ((Doc) intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0)).getContentcardtitleunitednow_t();
        String contentcardtitlemutv_t = ((Doc) intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0)).getContentcardtitlemutv_t();
        String contentcardtitlemyunited_t = ((Doc) intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0)).getContentcardtitlemyunited_t();

        Preferences.getInstance(getActivity()).saveToPrefs("unitedNowTitle_t", contentcardtitleunitednow_t);
        Preferences.getInstance(getActivity()).saveToPrefs("mutvTitle_t", contentcardtitlemutv_t);
        Preferences.getInstance(getActivity()).saveToPrefs("myUnitedTitle_t", contentcardtitlemyunited_t);
    }


    private void fetchShopMenuItems(NewsListObject intermediateObject) {
        // When docs is null or empty, neither the ticket stadium flag nor the shop menu JSON is
        // written, so any values saved earlier stay in preferences.
        if (intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs() != null &&
                !intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().isEmpty()) {
            TICKETSTADIUMCONFIGFLAG = ((Doc) intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0)).isTicketStadiumEnabled();
            Preferences.getInstance(getActivity()).saveToPrefs("ticketStadiumFlag", TICKETSTADIUMCONFIGFLAG);

            List<SlideMenuModelItem> slideMenuModelItems = ((Doc) intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0)).getSlideMenuModelItemList();
            // The anonymous TypeToken subclass keeps the full List<SlideMenuModelItem> type at
            // runtime, so Gson serializes the elements by their declared element type.
            String contentJSON = new Gson().toJson(slideMenuModelItems, new TypeToken<List<SlideMenuModelItem>>() {
            }.getType());
            System.out.println("@@@@@@ Data: " + contentJSON);
            Preferences.getInstance(getActivity()).saveToPrefs(Constant.SHOP_MENU_CONTENT_DATA, contentJSON);
        }
    }

    /**
     * Has the same precondition as contentCardTitles. It stores the four country switcher popup
     * strings under the UserInfoConstants keys.
     */
    private void countrySwitcherPopupString(NewsListObject intermediateObject) {
        String popupheadline_t = ((Doc) intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0)).getPopupheadline_t();
        String popupsubheadline_t = ((Doc) intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0)).getPopupsubheadline_t();
        String popupprimaryctatitle_t = ((Doc) intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0)).getPopupprimaryctatitle_t();
        String popupsecondaryctatitle_t = ((Doc) intermediateObject.getmUnitedNowConfigurationResponse().getmResponse().getDocs().get(0)).getPopupsecondaryctatitle_t();

        Preferences.getInstance(getActivity()).saveToPrefs(UserInfoConstants.popupheadline_t, popupheadline_t);
        Preferences.getInstance(getActivity()).saveToPrefs(UserInfoConstants.popupsubheadline_t, popupsubheadline_t);
        Preferences.getInstance(getActivity()).saveToPrefs(UserInfoConstants.popupprimaryctatitle_t, popupprimaryctatitle_t);
        Preferences.getInstance(getActivity()).saveToPrefs(UserInfoConstants.popupsecondaryctatitle_t, popupsecondaryctatitle_t);
    }

    /**
     * Static, so the value is shared by every NowFragment instance and outlives any one fragment.
     * It stays false until a response with a non-empty docs list is handled.
     */
    private static boolean TICKETSTADIUMCONFIGFLAG = false;
}
