package com.lanvivex.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.core.content.ContextCompat;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.interfaces.GetUserInfoObject;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.interfaces.OnCarouselCardClickListener;
import com.lanvivex.interfaces.OnSearchCarousalClicked;
import com.lanvivex.interfaces.RetryCallbackFromStadium;
import com.lanvivex.interfaces.popupImageListener;
import com.lanvivex.model.config.WebViewRulesItems;
import com.lanvivex.model.gigya.GigyaResponseModel;
import com.lanvivex.model.gigya.GigyaUserResponse;
import com.lanvivex.model.matches.MatchesDoc;
import com.lanvivex.model.myprofile.BenefitsResponse;
import com.lanvivex.model.predictions.predictionresult.PredictionResultResponse;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.mainlisting.Group;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.fragment.myunited.unitedEssential.EssentialFragmentCallBack;
import com.lanvivex.ui.nextgen.predictions.PredDBSyncListener;
import com.lanvivex.ui.nextgen.predictions.PredResultAPILivePollingListener;
import com.lanvivex.ui.nextgen.predictions.PredictionDBUpdatedListner;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.glide.GlideUtilities;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.FragmentMyUnitedPlayerProfileBinding;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MyUnitedProfileFragment extends BaseFragment<FragmentMyUnitedPlayerProfileBinding>
        implements NetworkResponseListener, GetUserInfoObject, popupImageListener, View.OnClickListener, OnSearchCarousalClicked, OnCarouselCardClickListener, PredictionDBUpdatedListner, PredResultAPILivePollingListener, PredDBSyncListener, EssentialFragmentCallBack {

    ImageView membership_iv;

    private String mufcNo;
    ManuButtonView upDateMemberShipButton, startDayButton;
    FrameLayout my_united_frame_layout;
    FrameLayout my_united_player_end_color;
    FrameLayout frame_layout_end_color_bottom;
    ManuTextView myunited_fan_level;
    ManuTextView member_ship_text;
    String profileColorParse;
    FrameLayout frameLayoutBackgroundChange;
    FrameLayout profile_bg;
    private String userEmailStr;
    ArrayList<WebViewRulesItems> webViewRulesItems;
    String UrlView, RuleId, Screen;
    ManuTextView membershipId;
    /**
     * Shared across all instances and updated only by isDoubleClick().
     */
    public static long lastClickTime = 0;
    boolean responseReceivedBenefitFlag;
    GigyaUserResponse gigyaUserResponse;
    BottomSheetFragmentStadium bottomSheetFragment;
    String secondaryLink;
    String contentTypeText;
    String primaryLinkCta;
    boolean isretryGlobal;
    boolean displayTicketFlag, displayStadiumFlag;
    private Boolean displayMemberShipNo;
    List<Doc> carouselResponse;
    String myUnitedFanStatusSegmentList = "";
    /**
     * The first rule whose expression fully matches the lowercased url sets UrlView, RuleId and
     * Screen. With no match, the three fields keep their previous values. Appending ".*" turns
     * each expression into a prefix match: "tickets" becomes "tickets.*", which matches
     * "tickets/abc" but not "my/tickets".
     */
    public void navigationControl(String url1) {
        ArrayList<WebViewRulesItems> webViewRulesItemsResponse = AppConfigPreferences.getInstance().getWebRuleItems();

        this.webViewRulesItems = webViewRulesItemsResponse;
        if (webViewRulesItems != null) {
            for (WebViewRulesItems webViewRule : webViewRulesItems
            ) {
                String pattern = webViewRule.getExpression();
                if (!pattern.endsWith(".*")) pattern = pattern + ".*";
                boolean isMatch = isValidURL(url1.toLowerCase(), pattern);
                if (isMatch) {
                    UrlView = webViewRule.getView();
                    RuleId = webViewRule.getRuleID();
                    Screen = webViewRule.getScreen();
                    break;
                }
            }
        }
    }

    /**
     * The match must cover the whole url. A null url never matches. The pattern is compiled on
     * every call, and an invalid expression throws PatternSyntaxException.
     */
    private boolean isValidURL(String url, String pattern) {
        Pattern pt = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
        if (url == null) {
            return false;
        }
        Matcher mt = pt.matcher(url);
        return mt.matches();

    }

    /**
     * Appends, without clearing, only the docs whose content type maps to a MyunitedCarouselType.
     * carouselResponse must already be initialised, and repeated calls accumulate entries.
     */
    public void getMyUnitedCarouselList(List<Doc> carouselUnitedResponse) {
        for (int i = 0; i < carouselUnitedResponse.size(); i++) {
            if (Constant.MyunitedCarouselType.fromStringValue(carouselUnitedResponse.get(i).getContentTypeText()) != null) {
                carouselResponse.add(carouselUnitedResponse.get(i));
            }
        }
    }
    /**
     * Adds at most one doc to list: the first whose every non-null criterion field contains the
     * user's matching value, case-insensitively, as a substring. For example, a criterion of
     * "Gold, Platinum" matches a member status of "gold". A null criterion is skipped. A failed
     * criterion moves on to the next doc. A doc with all criteria null never sets
     * isConditionMatched, so it is never added.
     */
    private void checkUserMembershipStatusInNonDefault(Group group, ArrayList<MatchesDoc> list) {
        if(group.getDocList()!=null) {
            if (!CollectionUtils.isEmpty(group.getDocList().getDocs())) {
                // The cast through a raw List does not check the elements. A doc of another type
                // throws ClassCastException only when the loop reaches it.
                List<MatchesDoc> docs = (List<MatchesDoc>) (List) group.getDocList().getDocs();

                String gigyaResponse = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("gigyaData", "");
                GigyaResponseModel gigyaResponseModel = new Gson().fromJson(gigyaResponse, GigyaResponseModel.class);

                // If no saved user model parses from the "gigyaData" preference, this group adds
                // nothing.
                if (gigyaResponseModel != null) {
                    GigyaUserResponse savedUserResponse = gigyaResponseModel.getGigyaUserResponse();
                    for (MatchesDoc doc : docs
                    ) {
                        Log.e("isConditionMatched First", "false");
                        boolean isConditionMatched = false;
                        if (doc.getMemberStatusT() != null) {
                            Log.e("isConditionMatched getMemberStatusT", "false");
                            if (savedUserResponse.getMemberStatus() != null && doc.getMemberStatusT().toLowerCase().contains(savedUserResponse.getMemberStatus().toLowerCase())) {
                                Log.e("isConditionMatched getMemberStatusT--", "true");
                                isConditionMatched = true;
                            } else {
                                continue;
                            }
                        }

                        if (doc.getMemberTypeT() != null) {
                            Log.e("isConditionMatched getMemberTypeT", isConditionMatched + "");

                            if (savedUserResponse.getMemberType() != null && doc.getMemberTypeT().toLowerCase().contains(savedUserResponse.getMemberType().toLowerCase())) {
                                Log.e("isConditionMatched getMemberTypeT--", "true");
                                isConditionMatched = true;
                            } else {
                                continue;
                            }
                        }

                        if (doc.getMemberPriceTypeT() != null) {
                            Log.e("isConditionMatched getMemberPriceTypeT", isConditionMatched + "");
                            if (savedUserResponse.getMemberPriceType() != null && doc.getMemberPriceTypeT().toLowerCase().contains(savedUserResponse.getMemberPriceType().toLowerCase())) {
                                Log.e("isConditionMatched getMemberPriceTypeT--", "true");
                                isConditionMatched = true;
                            } else {
                                continue;
                            }
                        }

                        if (doc.getMensTicketTypeT() != null) {
                            Log.e("isConditionMatched getMensTicketTypeT", isConditionMatched + "");
                            if (savedUserResponse.getMensTicketType() != null && doc.getMensTicketTypeT().toLowerCase().contains(savedUserResponse.getMensTicketType().toLowerCase())) {
                                Log.e("isConditionMatched getMensTicketTypeT--", "true");
                                isConditionMatched = true;
                            } else {
                                continue;
                            }
                        }

                        if (doc.getMensTicketPriceTypeT() != null) {
                            Log.e("isConditionMatched getMensTicketPriceTypeT", isConditionMatched + "");

                            if (savedUserResponse.getMensTicketPriceType() != null && doc.getMensTicketPriceTypeT().toLowerCase().contains(savedUserResponse.getMensTicketPriceType().toLowerCase())) {
                                Log.e("isConditionMatched getMensTicketPriceTypeT--", "true");
                                isConditionMatched = true;
                            } else {
                                continue;
                            }
                        }

                        if (doc.getWomensTicketTypeT() != null) {
                            Log.e("isConditionMatched getWomensTicketTypeT", isConditionMatched + "");
                            if (savedUserResponse.getWomensTicketType() != null && doc.getWomensTicketTypeT().toLowerCase().contains(savedUserResponse.getWomensTicketType().toLowerCase())) {
                                Log.e("isConditionMatched getWomensTicketTypeT--", "true");
                                isConditionMatched = true;
                            } else {
                                continue;
                            }
                        }

                        if (doc.getWomensTicketPriceTypeT() != null) {
                            Log.e("isConditionMatched getWomensTicketPriceTypeT", isConditionMatched + "");
                            if (savedUserResponse.getWomensTicketPriceType() != null && doc.getWomensTicketPriceTypeT().toLowerCase().contains(savedUserResponse.getWomensTicketPriceType().toLowerCase())) {
                                Log.e("isConditionMatched getWomensTicketPriceTypeT--", "true");
                                isConditionMatched = true;
                            } else {
                                continue;
                            }
                        }
                        Log.e("isConditionMatched End", isConditionMatched + "");
                        if (isConditionMatched) {
                            list.add(doc);
                            break;
                        }
                    }
                }
            }
        }
    }
    /**
     * Picks one fan-status doc and paints the header from it. The first "nondefault" group that
     * yields a match wins. Otherwise the first doc of the first non-empty "default" group is used.
     * If neither gives a doc, defaultFanStatus() takes over.
     */
    private void nonDefaultFanStatus() {
        // The field starts as "", so nothing is painted until a group list in JSON is assigned.
        if (!myUnitedFanStatusSegmentList.isEmpty() && myUnitedFanStatusSegmentList != null && myUnitedFanStatusSegmentList.length() > 0) {
            ArrayList<MatchesDoc> list = new ArrayList<>();
            Gson gson = new Gson();
            // The anonymous subclass keeps the generic type List<Group> at runtime, so Gson builds
            // Group objects rather than maps.
            Type type = new TypeToken<List<Group>>() {
            }.getType();
            List<Group> groups = gson.fromJson(myUnitedFanStatusSegmentList, type);

            if(!CollectionUtils.isEmpty(groups)) {
                for (Group group : groups
                ) {
                    // Group values are compared case-insensitively, and "nondefault" groups are
                    // tried in list order.
                    if (!group.getGroupValue().equalsIgnoreCase("nondefault"))
                        continue;
                    checkUserMembershipStatusInNonDefault(group, list);
                    if (!list.isEmpty())
                        break;
                }
                if (list.isEmpty()) {
                    for (Group group : groups
                    ) {
                        if (group.getGroupValue().equalsIgnoreCase("default")) {
                            if(group.getDocList() != null) {
                                if (!CollectionUtils.isEmpty(group.getDocList().getDocs())) {
                                    Log.e("isConditionMatched Default", "Default Data Added");
                                    list.add((MatchesDoc) group.getDocList().getDocs().get(0));
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            //for manual default
            if(list.isEmpty()){
                Log.e("isConditionMatched Default Manual", "Manual Default Data Added");
                defaultFanStatus();
                return;
            }
            // Both loops above stop after one doc, so list holds one entry here. Priority order
            // only matters if more are ever collected.
            Collections.sort(list, new Comparator<MatchesDoc>() {
                @Override
                public int compare(MatchesDoc obj1, MatchesDoc obj2) {
                    return obj1.getPriority().compareTo(obj2.getPriority());
                }
            });
            if (list.size() > 0) {
                int[] colorCode;
                int[] colorCode2;
                try {
                    // Colours are built as "#" plus the hex value, so values must be 6 or 8 hex
                    // digits without "#". If either parse throws IllegalArgumentException, both
                    // gradients fall back to a solid #C70101.
                    colorCode = new int[]{Color.parseColor("#" + list.get(0).getHexValue()), Color.parseColor("#" + list.get(0).getGradientHexValue())};
                    // "#03" prefixes an alpha byte, so the gradient end is almost transparent. For
                    // example, gradient hex "1A1A1A" gives "#031A1A1A", which is alpha 3 of 255.
                    // An 8-digit gradient value would make this 10 digits, which fails to parse
                    // and takes the fallback.
                    colorCode2 = new int[]{Color.parseColor("#" + list.get(0).getGradientHexValue()), Color.parseColor("#03" + list.get(0).getGradientHexValue())};

                } catch (Exception e) {
                    colorCode = new int[]{Color.parseColor("#C70101"), Color.parseColor("#C70101")};
                    colorCode2 = new int[]{Color.parseColor("#C70101"), Color.parseColor("#C70101")};
                }
                profileColorParse = "#" + list.get(0).getHexValue();
                // The raw hex is stored with its "#" even when parsing fell back to the default
                // red.
                Preferences.getInstance(getContext()).saveToPrefs("colour_code", profileColorParse);

                // The top bar is updated only when hosted inside MyUnitedUserFragment.
                if (getParentFragment() != null && getParentFragment() instanceof MyUnitedUserFragment)
                    ((MyUnitedUserFragment) getParentFragment()).showRedTopBar(true, mActivity.getResources().getString(R.string.myunited_title), userEmailStr, profileColorParse);
                // The top gradient runs from the main colour to the gradient colour downward. The
                // bottom gradient fades upward from the gradient colour to near transparency.
                GradientDrawable gdTop = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colorCode);
                GradientDrawable gdBottom = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colorCode2);
                frameLayoutBackgroundChange.setBackground(gdTop);
                profile_bg.setBackground(gdBottom);
                // Exact match on the gradient hex, case-insensitive and without "#".
                if (list.get(0).getGradientHexValue().equalsIgnoreCase("1A1A1A"))
                    myunited_fan_level.setBackgroundResource(R.drawable.fan_level_bg1);
                else myunited_fan_level.setBackgroundResource(R.drawable.fan_level_bg);
                my_united_frame_layout.setBackgroundColor(Color.parseColor("#" + list.get(0).getHexValue()));
                my_united_player_end_color.setBackgroundColor(Color.parseColor("#" + list.get(0).getGradientHexValue()));
                frame_layout_end_color_bottom.setBackgroundColor(Color.parseColor("#" + list.get(0).getGradientHexValue()));
                member_ship_text.setText(list.get(0).TextLabel);
                upDateMemberShipButton.setText(list.get(0).getPrimaryUpsellCTATitle());
                LoggerUtils.d("upDateMemberShipButton " +upDateMemberShipButton.getText().toString()+":::"+list.get(0).getPrimaryUpsellCTATitle());
                displayMemberShipNo = list.get(0).getDisplayMemberShipNumber();
                // The flag is a Boolean that is unboxed here, so the doc must supply a non-null
                // value.
                if (list.get(0).getDisplayMemberShipNumber()){
                    checkMemberShipId(mufcNo,displayMemberShipNo);
                }
                if (list.get(0).getSecondaryUpsellCTATitle() != null && !(list.get(0).getSecondaryUpsellCTATitle().isEmpty())) {
                    startDayButton.setVisibility(View.VISIBLE);
                    startDayButton.setText(list.get(0).getSecondaryUpsellCTATitle());
                } else startDayButton.setVisibility(View.GONE);
                GlideUtilities.getInstance().loadCrestImageWithPlaceholder1(mActivity, CommonUtils.getImageValue(list.get(0).getImagecrop().getOriginal()), membership_iv, ContextCompat.getDrawable(mActivity, R.drawable.holder_manu));
                secondaryLink = list.get(0).SecondaryUpsellCTAURL1;
                LoggerUtils.d("secondaryLink:::::"+secondaryLink);
                primaryLinkCta = list.get(0).getPrimaryUpsellCTAUrl1();
                contentTypeText = list.get(0).getContentTypeText();
                // The ticketing and stadium flags are only overwritten when the slug gives a
                // non-null value. Otherwise the earlier values stay.
                if (list.get(0).getMyUnitedTicketingSlug().getDisplayTicketing() != null)
                    displayTicketFlag = list.get(0).getMyUnitedTicketingSlug().getDisplayTicketing();
                if (list.get(0).getMyUnitedTicketingSlug().getDisplayStadium() != null)
                    displayStadiumFlag = list.get(0).getMyUnitedTicketingSlug().getDisplayStadium();
            }
        }

    }

    /**
     * With non-null content, the sheet shows the benefits and this method returns early. In that
     * case setvalue(null) is reached only for null content.
     */
    private void openStadiumView(BenefitsResponse.Grouped.ContenttypeT contenttypeT, Boolean isVisible) {

            bottomSheetFragment = new BottomSheetFragmentStadium(contenttypeT, isVisible);
            if (contenttypeT != null) {
                LoggerUtils.d("STADIUMBENEFITS", "inside not null");
                ((MyUnitedUserFragment) getParentFragment()).showOrHideLoader(false);
                bottomSheetFragment.setMRetryCallbackFromStadium(new RetryCallbackFromStadium() {
                    @Override
                    public void closeDrawer() {
                        bottomSheetFragment.dismiss();
                        // The field is cleared, so a new sheet must be built before it is shown
                        // again.
                        bottomSheetFragment=null;
                    }
                    @Override
                    public void retryCallback() {
                        // The retry result comes back to this fragment under the "STADIUMBENEFITS"
                        // tag, with isretryGlobal set.
                        isretryGlobal = true;
                        ManuApiRequesetHandler.getStadiumBenefits("STADIUMBENEFITS", MyUnitedProfileFragment.this);
                        LoggerUtils.d("STADIUMBENEFITS", "inside retry button");
                    }

                });
                bottomSheetFragment.show(getActivity().getSupportFragmentManager(), "BSDialogFragment");
                bottomSheetFragment.setCancelable(false);
                // Reset so the next benefits response is treated as not yet received.
                this.responseReceivedBenefitFlag = false;
                return;
            } else {
                LoggerUtils.d("STADIUMBENEFITS", "inside null");
                bottomSheetFragment.show(getActivity().getSupportFragmentManager(), "BSDialogFragment");
                bottomSheetFragment.setCancelable(false);
            }

        bottomSheetFragment.setvalue(null);

    }

    /**
     * Fallback used when no group produced a doc. It takes the last group whose value is
     * "default", or index 0 if there is none, and uses that group's first doc. At least one group
     * with a non-empty doc list is required. Unlike nonDefaultFanStatus(), colour parsing here has
     * no fallback.
     */
    private void defaultFanStatus() {
        if (!myUnitedFanStatusSegmentList.isEmpty() && myUnitedFanStatusSegmentList != null && myUnitedFanStatusSegmentList.length() > 0) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<Group>>() {
            }.getType();
            List<Group> mPlayerListNonDefault = gson.fromJson(myUnitedFanStatusSegmentList, type);
            int non_default = 0;
            if (mPlayerListNonDefault.size() > 0) {
                for (int i = 0; i < mPlayerListNonDefault.size(); i++) {
                    if (mPlayerListNonDefault.get(i).getGroupValue().equalsIgnoreCase("default")) {
                        non_default = i;
                    }
                }
            } else non_default = 0;
            MatchesDoc matchesDoc = (MatchesDoc) mPlayerListNonDefault.get(non_default).getDocList().getDocs().get(0);
            if (matchesDoc.getMyUnitedTicketingSlug().getDisplayTicketing() != null)
                displayTicketFlag = matchesDoc.getMyUnitedTicketingSlug().getDisplayTicketing();
            if (matchesDoc.getMyUnitedTicketingSlug().getDisplayStadium() != null)
                displayStadiumFlag = matchesDoc.getMyUnitedTicketingSlug().getDisplayStadium();
            int[] colorCode = new int[]{Color.parseColor("#" + matchesDoc.getHexValue()), Color.parseColor("#" + matchesDoc.getGradientHexValue())};
            int[] colorCode2 = new int[]{Color.parseColor("#" + matchesDoc.getGradientHexValue()), Color.parseColor("#03" + matchesDoc.getGradientHexValue())};
            profileColorParse = "#" + matchesDoc.getHexValue();
            Preferences.getInstance(getContext()).saveToPrefs("colour_code", profileColorParse);
            if (getParentFragment() != null && getParentFragment() instanceof MyUnitedUserFragment)
                ((MyUnitedUserFragment) getParentFragment()).showRedTopBar(true, mActivity.getResources().getString(R.string.myunited_title), userEmailStr, profileColorParse);
            GradientDrawable gdTop = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colorCode);
            GradientDrawable gdBottom = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colorCode2);
            frameLayoutBackgroundChange.setBackground(gdTop);
            profile_bg.setBackground(gdBottom);
            if (matchesDoc.getGradientHexValue().equalsIgnoreCase("1A1A1A"))
                myunited_fan_level.setBackgroundResource(R.drawable.fan_level_bg1);
            else myunited_fan_level.setBackgroundResource(R.drawable.fan_level_bg);
            my_united_frame_layout.setBackgroundColor(Color.parseColor("#" + matchesDoc.getHexValue()));
            my_united_player_end_color.setBackgroundColor(Color.parseColor("#" + matchesDoc.getGradientHexValue()));
            frame_layout_end_color_bottom.setBackgroundColor(Color.parseColor("#" + matchesDoc.getGradientHexValue()));
            member_ship_text.setText(matchesDoc.TextLabel);
            upDateMemberShipButton.setText(matchesDoc.getPrimaryUpsellCTATitle());
            displayMemberShipNo = matchesDoc.getDisplayMemberShipNumber();
            if (matchesDoc.getDisplayMemberShipNumber()){
                checkMemberShipId(mufcNo,displayMemberShipNo);
            }
            if (matchesDoc.getSecondaryUpsellCTATitle() != null && !(matchesDoc.getSecondaryUpsellCTATitle().isEmpty())) {
                startDayButton.setVisibility(View.VISIBLE);
                startDayButton.setText(matchesDoc.getSecondaryUpsellCTATitle());
            } else
                startDayButton.setVisibility(View.GONE);

            GlideUtilities.getInstance().loadCrestImageWithPlaceholder1(mActivity, CommonUtils.getImageValue(matchesDoc.getImagecrop().getOriginal()), membership_iv, ContextCompat.getDrawable(mActivity, R.drawable.holder_manu));
            secondaryLink = matchesDoc.SecondaryUpsellCTAURL1;
            primaryLinkCta = matchesDoc.getPrimaryUpsellCTAUrl1();
            contentTypeText = matchesDoc.getContentTypeText();

        }

    }

    /**
     * Sets the text only when display is on and the number is non-empty. Otherwise the previous
     * text stays.
     */
    private void checkMemberShipId(String mufcNo, Boolean displayNo){
        if (displayNo && mufcNo != null && mufcNo.length() > 0) {
            membershipId.setText(": " + mufcNo);
        }
    }

    /**
     * The timestamp is static, so all instances share it. A call within 500 ms of the previous
     * call counts as a double click. Every call moves the timestamp, so taps at 0, 300 and 600 ms
     * return false, true, true.
     */
    public static boolean isDoubleClick() {
        long currentClickTime = System.currentTimeMillis();
        long elapsedTime = currentClickTime - lastClickTime;
        if (elapsedTime < 500) {
            lastClickTime = currentClickTime;
            return true;
        }
        lastClickTime = currentClickTime;
        return false;
    }

    /**
     * Names are compared case-insensitively, and any other name is ignored.
     */
    @Override
    public void openTicketOrStadium(String name) {
        if (name.equalsIgnoreCase("my-tickets")) {
            manageMarketPot();
        }else if(name.equalsIgnoreCase("stadium-drawer")){
            ManuApiRequesetHandler.getStadiumBenefits("STADIUMBENEFITS", this);
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_my_united_player_profile;
    }

    /**
     * Prediction callbacks are ignored by this fragment.
     */
    @Override
    public void liveMatchPredDBUpdated() {
    }

    @Override
    public void liveMatchPredictionResultListener(PredictionResultResponse predictionResultResponse, String matchId) {
    }

    @Override
    public void onDBSyncError() {
    }

}
