/*
 * Binds a horizontal carousel of four card kinds to a list of Doc rows: match fixture or result
 * cards, editorial event cards, player birthday cards and user birthday cards. getItemViewType and
 * onCreateViewHolder turn each doc's numeric view type string into a layout and holder, and
 * onBindViewHolder fills it. Shared titles and birthday templates come from a JSON list kept in
 * Preferences and parsed again on every bind, and only its first element is read. Reminder state
 * is a set of raw item ids kept in Preferences: bind reads it, click handlers add or remove ids
 * through settingReminder and unSettingReminder, and notifyItemChanged rebinds the row. The
 * carousel position survives reattachment through Constant.RAW_ITEM_ID, which the scroll listener
 * updates and onAttachedToRecyclerView reads; when notifications are off, static fields hold the
 * pending reminder so that setNotificationAlert can finish it later.
 */
package com.lanvivex.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvivex.R;
import com.lanvivex.application.Init;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.CircleImageView;
import com.lanvivex.customviews.CustomTypefaceSpan;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.RippleView;
import com.lanvivex.interfaces.CarouselReminderClickedListener;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.managers.analytics.AnalyticsEvent;
import com.lanvivex.managers.analytics.SubscriptionAnalytics;
import com.lanvivex.model.ListData;
import com.lanvivex.model.push.NotificationModal;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.podcast.Utils;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DateTimeUtility;
import com.lanvivex.utilities.DeepLinkUtils;
import com.lanvivex.utilities.FontUtils;
import com.lanvivex.utilities.LocaleUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.glide.GlideUtilities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

public class ComingUpCarouselAdapter extends RecyclerView.Adapter {
    /**
     * Log tag for the LoggerUtils calls in this adapter, built from the class's canonical name.
     */
    public static final String TAG = ComingUpCarouselAdapter.class.getCanonicalName();

    private String teamLevel = "";
    /**
     * Label last chosen for a card's button during bind; every bind overwrites it, so it reflects
     * only the most recently bound row.
     */
    String cardType;

    private ListData[] listdata;

    /**
     * Rows shown by the carousel, where a doc's index is its adapter position; the player birthday
     * case of onBindViewHolder can remove entries from this same list.
     */
    private List<Doc> mDoc;
    /**
     * Score suffix built for a match card: null when the match type has no aggregate and no
     * penalties, empty when both second-leg aggregate scores are 0, otherwise text in parentheses
     * such as "(agg 3-2)" or a penalty score.
     */
    String aggregateText;

    boolean isDisplaylivematchupdates_b = true;
    /**
     * Common carousel data decoded from the "COMINGUP_CAROUSEL_COMMON_DATA" preference on every
     * bind; only element 0 is read, so the stored JSON must hold at least one entry.
     */
    private List<Doc> mDocCommon;

    private Intent intent;
    private Activity activity;
    private RecyclerView parentRecycler = null;

    /**
     * Text of the button or card CTA that was last clicked, captured just before it is passed to
     * the analytics call.
     */
    private String buttonCta = "";
    /**
     * Birth date string of the player bound last, or empty when the doc has none; getAgeFromDOB
     * reads it to give the age.
     */
    String playerBirthdayDate;
    /**
     * First ten characters of the doc's date, compared as a string with
     * DateTimeUtility.currentDateCompare() to decide whether the birthday is ahead or is today.
     */
    String playerBirthDate;
    /**
     * Read from the "united_now_state" preference in the scroll listener, defaulting to "regular";
     * the congratulation path runs only when it is not "regular".
     */
    String spotlightState;
    private String fixture_url = "en/matches";
    private Context mContext;
    private CarouselReminderClickedListener mCarouselReminderClickedListener;
    private SparseBooleanArray selectedItems;
    /**
     * Card click listener passed to each ManuUtils that the player birthday cards create.
     */
    private OnCardClickListener mOnCardClickListener;
    /**
     * View type values; a doc's getIsViewType() string must parse to one of these four numbers,
     * and the constructor also uses the birthday value to drop nameless player docs.
     */
    public static final int matchResultViewType = 1;
    public static final int playerBirthdayCardViewType = 2;
    public static final int editorialEventCardViewType = 3;
    public static final int userBirthdayCardViewType = 4;
    /**
     * Raw item ids of the rows that have a reminder set; bind replaces it from the
     * "reminder_set_list" preference, and addRawId and unSettingReminder change it and save it
     * back.
     */
    private Set<String> reminderTextList;
    /**
     * Empty set handed to getStringSet as the default, so a missing preference gives an empty
     * reminder set rather than null.
     */
    Set<String> defaultReminderSet = new HashSet<>();

    /**
     * Ids gathered in the scroll listener and saved under the "userList" preference, which later
     * marks those users as already greeted.
     */
    HashSet<String> userlist =new HashSet<>();

    /**
     * Rebuilt for every player birthday bind and click so that it always points at the holder view
     * and doc currently involved.
     */
    private ManuUtils manuUtils;

    /**
     * Pending reminder target, kept while the notification dialog is shown; these are static, so
     * every adapter instance shares them and the last click that stored them wins.
     */
    static List<Doc> selectedDoclist;
    static Button selectedCUCbutton;
    static int selectedCUCposition;
    /**
     * Activity is used for the congratulation animation, and mContext for layouts, preferences and
     * deep links. The doc list is kept by reference, less its player birthday docs with neither a
     * first nor a last name, which are dropped from it here, before any row is laid out.
     */
    public ComingUpCarouselAdapter(List<Doc> doc, Context context, OnCardClickListener mOnCardClickListener, Activity Activity) {
        doc.removeIf(d -> String.valueOf(playerBirthdayCardViewType).equals(d.getIsViewType()) && TextUtils.isEmpty(d.getmFirstName()) && TextUtils.isEmpty(d.getmLastName()));
        this.mDoc = doc;
        this.mContext = context;
        this.mOnCardClickListener = mOnCardClickListener;
        this.reminderTextList = new HashSet<String>();
        this.activity=Activity;

    }


    /**
     * Reports whether both the view and its parent have a non-empty on-screen rectangle; the
     * parent is cast to RecyclerView, so the view must be a direct child of one.
     */
    private boolean isViewVisibleInRecyclerView(View view) {

        Rect rect = new Rect();
        RecyclerView mRecyclerView;

        ViewParent viewParent = view.getParent();
        if (viewParent == null) return false;

        mRecyclerView = (RecyclerView)view.getParent();
        if(mRecyclerView == null){
            return false;
        }

        // The same Rect is filled by both calls, so only the two boolean results matter, not the
        // bounds left in it.
        if (view.getGlobalVisibleRect(rect) && mRecyclerView.getGlobalVisibleRect(rect)) {
            //view is visible
            return true;
        } else {
            //view is not visible
            return false;
        }
    }
    /**
     * Index of the doc that counts as current, set while restoring on attach and then moved by the
     * scroll listener; the birthday check reads the doc at this index.
     */
    int count=0;
    /**
     * Scrolls back to the row whose raw item id equals Constant.RAW_ITEM_ID, then watches
     * scrolling to keep that id current. When RAW_ITEM_ID is null, the first doc whose own id is
     * null is taken; otherwise the first id equal to it ignoring case is taken. With ids A, B, C
     * and RAW_ITEM_ID "b", count becomes 1. When nothing matches, count keeps its earlier value,
     * which starts at 0.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        for(int i = 0; i<mDoc.size(); i++ ){
            if(Constant.RAW_ITEM_ID==null && mDoc.get(i).getRawitemId()==null) {
                count = i;
                break;
            }else if (Constant.RAW_ITEM_ID!=null && Constant.RAW_ITEM_ID.equalsIgnoreCase(mDoc.get(i).getRawitemId())){
                count = i;
                break;
            }


        }
        LoggerUtils.d("getrecyclervisible:: first "+count +"::"+Constant.RAW_ITEM_ID);
        // Scrolling happens before the listener is added, so this jump does not itself go through
        // the listener code below.
        recyclerView.scrollToPosition(count);

        // The listener is added only for a LinearLayoutManager and a non-empty list, and a new
        // listener is added on every attach.
        RecyclerView.LayoutManager layoutManager= recyclerView.getLayoutManager();
        if(layoutManager instanceof LinearLayoutManager) {
            if (getItemCount() > 0) {
                LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);

                    }

                    // Picks the item that counts as current after each scroll step and saves its
                    // raw id in Constant.RAW_ITEM_ID for the next attach. It also runs the
                    // one-time congratulation check when that item is a user birthday card with no
                    // raw id.
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, @SuppressLint("RecyclerView") int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        llm.findFirstCompletelyVisibleItemPosition();
                        int firstPosNew = llm.findFirstVisibleItemPosition();
                        int lastPos = llm.findLastVisibleItemPosition();
                        int lastPosComp = llm.findLastCompletelyVisibleItemPosition();
                        // A value of -1 means no item is visible, as during an empty layout, so
                        // nothing is updated.
                        if (firstPosNew > -1 && lastPos > -1) {

                            // With dx above 0, the last visible item wins when it is fully shown,
                            // otherwise the first visible one does. With first 2, last 3 and last
                            // fully visible 3, item 3 becomes current; if the last fully visible
                            // item were 2, item 2 would win instead.
                            if (dx > 0) {
                                if (lastPos == lastPosComp) {
                                    Constant.RAW_ITEM_ID = mDoc.get(lastPos).getRawitemId();
                                    count=lastPos;
                                    LoggerUtils.d("getrecyclervisible:: Right Last"+lastPos +"::"+lastPosComp);
                                }else
                                {
                                    Constant.RAW_ITEM_ID=mDoc.get(firstPosNew).getRawitemId();
                                    count=firstPosNew;
                                    LoggerUtils.d("getrecyclervisible:: Right first"+firstPosNew);
                                }
                            }else if(dx<0){


                                // With dx below 0, the first visible item wins only when it is
                                // also the last fully visible one. With first 1, last 2 and last
                                // fully visible 1, item 1 is current; if the last fully visible
                                // item were 2, item 2 would be.
                                if(firstPosNew == lastPosComp ){
                                    LoggerUtils.d("getrecyclervisible:: Left First"+firstPosNew +"::"+lastPosComp);
                                    Constant.RAW_ITEM_ID=mDoc.get(firstPosNew).getRawitemId();
                                    count=firstPosNew;
                                }else {
                                    LoggerUtils.d("getrecyclervisible:: Left Last"+lastPos);
                                    Constant.RAW_ITEM_ID=mDoc.get(lastPos).getRawitemId();
                                    count=lastPos;
                                }
                            }

                            else {
                                // A zero dx, as in a layout pass, only refreshes the id while
                                // count is still 0, so a restored position is not replaced.
                                if(count == 0)
                                    Constant.RAW_ITEM_ID=mDoc.get(count).getRawitemId();
                            }

                            // getContentTypeText() of the current doc is dereferenced here, so
                            // every doc needs a non-null content type.
                            LoggerUtils.d("getrecyclervisible:: "+mDoc.get(count).getContentTypeText()+":::" +Constant.RAW_ITEM_ID);
                            // The congratulation flow runs only when the current card is
                            // "userBirthdayCard" and no raw item id is stored for it.
                            if(mDoc.get(count).getContentTypeText().equalsIgnoreCase("userBirthdayCard") && Constant.RAW_ITEM_ID==null){
                                // Every value below is read again on each qualifying scroll event,
                                // so a later change in Preferences is picked up on the next event.
                                Preferences splashPref = Preferences.getInstance(mContext);
                                spotlightState = splashPref.getFromPrefs("united_now_state", "regular");
                                Set<String> userList = splashPref.getStringSet("userList", null);
                                // The logged-in user id comes from a separate shared preferences
                                // file and is empty when it is not stored.
                                SharedPreferences sharedPref = mContext.getSharedPreferences("gigyaShare", Context.MODE_PRIVATE);
                                String gigyaUId = sharedPref.getString("gigya_uid", "");
                                String newUserId = splashPref.getFromPrefs("PREVIOUS_ID", " ");
                                String isFirstUser = splashPref.getFromPrefs("firstUSER", "");
                                Boolean appOpenedBefore = splashPref.getFromPrefs("app_opened_before", false);
                                String isSpotLightAvailable = splashPref.getFromPrefs("false", "");
                                String newUser = "";
                                // Runs only when the spotlight is not available and the state is
                                // not "regular"; otherwise the else branch sets firstUSER to
                                // "false".
                                if (!CommonUtils.isSpotlightAvailableInUnitedNowNew() && !spotlightState.equalsIgnoreCase("regular") ) {
                                    String confettiShowed = "";
                                    /*
                                     * if the userID  matches with the current loggedIn User then don't show the congratulation animation */
                                    if (userList != null && userList.contains(gigyaUId)) {
                                        LoggerUtils.d("TemplateFilterUnitedNow", "inside userlist matched");
                                        splashPref.saveToPrefs("appopenedforuser", true);
                                        confettiShowed = "true";
                                    } else {
                                        LoggerUtils.d("TemplateFilterUnitedNow", "inside userlist does not matched");
                                        splashPref.saveToPrefs("appopenedforuser", false);
                                        confettiShowed = "false";
                                    }


                                    // A user counts as new only when the stored PREVIOUS_ID is
                                    // blank or differs from the current id, and the id is also not
                                    // in userList. The default PREVIOUS_ID of " " trims to empty,
                                    // so a first run goes on to the userList check.
                                    if (!(newUserId.trim().isEmpty()) && newUserId.equalsIgnoreCase(gigyaUId)) {
                                        newUser = "false";
                                        LoggerUtils.d("TemplateFilterUnitedNow", "newUser1 in else :" + newUser);
                                        LoggerUtils.d("TemplateFilterUnitedNow", "IS_FIRST_USER in else :" + isFirstUser);
                                        LoggerUtils.d("TemplateFilterUnitedNow", "AppOpened in else :" + appOpenedBefore);
                                    } else if (confettiShowed.equalsIgnoreCase("true")) {
                                        newUser = "false";
                                        LoggerUtils.d("TemplateFilterUnitedNow", "confettiShowed in if :" + confettiShowed);
                                    } else {
                                        newUser = "true";
                                        LoggerUtils.d("TemplateFilterUnitedNow", "confettiShowed in else :" + confettiShowed);
                                    }


                                   // The animation is scheduled only when firstUSER was saved as
                                   // "false" earlier and the user counts as new.
                                   if (isFirstUser.equals("false") && isFirstUser!="" && newUser.equals("true")) {

                                        LoggerUtils.d("TemplateFilterUnitedNow", "SpotLightState :" + spotlightState);
                                        LoggerUtils.d("TemplateFilterUnitedNow", "isSpotLightAvailable :" + isSpotLightAvailable);
                                        LoggerUtils.d("TemplateFilterUnitedNow", "newUser1 inside first user :]" + newUser);
                                        LoggerUtils.d("TemplateFilterUnitedNow", "appOpenedBefore :" + appOpenedBefore);

                                        new Handler().postDelayed(new Runnable()
                                        {

                                            @Override
                                            public void run()
                                            {
                                                if (!appOpenedBefore && isSpotLightAvailable.equals("false")){
                                                    CommonUtils.showCongratulationAnimation(activity);
                                                    LoggerUtils.d("Confiteeee:::::","PageProcess "+ String.valueOf(appOpenedBefore));
                                                    splashPref.saveToPrefs("firstUSER", " ");
                                                }
                                            }
                                        }, 1000);
                                        splashPref.saveToPrefs("PREVIOUS_ID", gigyaUId);
                                        userlist.add(gigyaUId);
                                        if(!newUserId.trim().isEmpty())
                                        userlist.add(newUserId);
                                        splashPref.setStringSetPref("userList", userlist);
                                        LoggerUtils.d("TemplateFilterUnitedNow", "userList :" + userlist);
                                    }
                                } else {
                                    splashPref.saveToPrefs("firstUSER", "false");
                                    LoggerUtils.d("TemplateFilterUnitedNow", "isSpotLightAvailable in else :" + isSpotLightAvailable);
                                    LoggerUtils.d("TemplateFilterUnitedNow", "isSpotlightAvailableInUnitedNowNew in else :" + CommonUtils.isSpotlightAvailableInUnitedNowNew());
                                }
                            }
                        }
                    }
                });
            }
        }
    }




    /**
     * Each of the four view types gets its own layout and holder class; any other type returns
     * null, so every doc must carry one of the four values.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View itemView;
        switch(viewType) {
            case matchResultViewType:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.coming_up_outer_carousel_2, parent, false);
                return new ViewHolder(itemView);
            case editorialEventCardViewType:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.united_stories_event_card_3_0, parent, false);
                return new EditorialEventViewHolder(itemView);
            case playerBirthdayCardViewType:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.united_stories_player_birthday_view, parent, false);
                return new PlayerBirthdayViewHolder(itemView);

            case userBirthdayCardViewType:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.un_carousel_user_birthday_card, parent, false);
                return new UserBirthdayViewHolder(itemView);
            default:
                return null;

        }

    }

    /**
     * Binds one row by its view type, after loading the common data and the reminder set from
     * Preferences on every call. Click listeners created here capture the position and compare
     * button text with stored titles to decide what a click does. Each reminder change calls
     * notifyItemChanged, which runs this method again so the button shows the saved state.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,@SuppressLint("RecyclerView") int position) {
        // Preferences are read on the main thread for every bound row, and the reminder set is
        // replaced here, so edits made elsewhere show up on the next bind.
        Preferences splashPref = Preferences.getInstance(mContext);
        // The stored JSON must decode to a non-empty list, because element 0 is read right after
        // parsing and throughout the bind.
        String readMessage = splashPref.getFromPrefs("COMINGUP_CAROUSEL_COMMON_DATA", "");
        reminderTextList = Preferences.getInstance(mContext).getStringSet("reminder_set_list",defaultReminderSet);
        if (readMessage != null) {
            mDocCommon = new ArrayList<>();
            mDocCommon = new Gson().fromJson(readMessage, new TypeToken<List<Doc>>() {
            }.getType());
            LoggerUtils.d("TemplateUnitedNow", "comingUpCommonlist :" + mDocCommon.get(0).getmFixturectatitle());
        }
        System.out.println("DataPlayersDat:::"+mDocCommon.get(0).getPlayerbirthdayTitle_t());
        // The view type is parsed from the doc's string again here, so a non-numeric value throws
        // before anything is bound.
        int viewType = Integer.parseInt(mDoc.get(position).getIsViewType());
        switch (viewType)
        {
            case matchResultViewType:
                // Only docs whose content type is "matchdata" are filled; for any other type 1
                // doc, none of the holder's views are set in this case.
                if (mDoc.get(position).getContentTypeText().equalsIgnoreCase("matchdata"))
                {
                    ViewHolder matchHolder = (ViewHolder) holder;
                    matchHolder.textView1.setText(DateTimeUtility.getMatchDateWithFullDayForHighLight(mDoc.get(position).getMatchDateTdt()));
                    // Aggregate text appears only when the match type string contains the
                    // aggregate label. When both second-leg aggregate scores are 0 it is empty;
                    // with home 3 and away 2 it becomes "(" + agg_txt + "3-2)".
                    if (CommonUtils.getMatchType(mContext, mDoc.get(position).getResultData()).contains(mContext.getResources().getString(R.string.aggregate_text))) {
                        if (mDoc.get(position).getResultData().getAggregateSecondLegHomeTeamScore() == 0 && mDoc.get(position).getResultData().getAggregateSecondLegAwayTeamScore() == 0) {
                            aggregateText = "";
                        } else
                            aggregateText = "(" + mContext.getString(R.string.agg_txt) + mDoc.get(position).getResultData().getAggregateSecondLegHomeTeamScore() + "-" + mDoc.get(position).getResultData().getAggregateSecondLegAwayTeamScore() + ")";
                    } else
                        aggregateText = null;

                    // Penalties take precedence: when either team has penalty shots, the aggregate
                    // text is replaced by the pen label and the two penalty scores from
                    // CommonUtils.getPenaltyScore.
                    if (!mDoc.get(position).getResultData().getHomeTeam().getListPenaltyShots().isEmpty() ||
                            !mDoc.get(position).getResultData().getAwayTeam().getListPenaltyShots().isEmpty()) {
                        aggregateText = "" + "(" + mContext.getResources().getString(R.string.pen_allcaps_txt).toString() + ": " +
                                CommonUtils.getPenaltyScore(mContext, mDoc.get(position).getResultData().getHomeTeam().getListPenaltyShots()) + "-" +
                                CommonUtils.getPenaltyScore(mContext, mDoc.get(position).getResultData().getAwayTeam().getListPenaltyShots()) + ")";
                    }

                    // Falls back to the short competition name when the stats name is null or
                    // empty; setSelected(true) is what lets a marquee-ellipsized TextView scroll.
                    if (mDoc.get(position).getMatchStatsCompetitionName() != null && !mDoc.get(position).getMatchStatsCompetitionName().isEmpty()) {
                        matchHolder.textView2.setText(mDoc.get(position).getMatchStatsCompetitionName());
                        matchHolder.textView2.setSelected(true);

                    } else {
                        matchHolder.textView2.setText(mDoc.get(position).getShortCompetitionName());
                        matchHolder.textView2.setSelected(true);
                    }
                    matchHolder.textView3.setText(mDoc.get(position).getHomeTeamshortName());
                    matchHolder.textView4.setText(mDoc.get(position).getAwayTeamshortName());

                    // Compares the current "HH:mm" with the kick-off "HH:mm" as strings; for match
                    // cards the result is only printed.
                    int eventStartTime = currentTime().compareTo(DateTimeUtility.getMatchTimeInHrsNMins(mDoc.get(position).getMatchDateTdt()));
                    String comingUpEndDate;
                    System.out.println("MatchAbandonedTime " + eventStartTime+"::::"+mDoc.get(position).getComingUpEndDates());
                    // An all-zero end date string means no end date is set, so the match date is
                    // used for the abandoned check instead.
                    if (mDoc.get(position).getComingUpEndDates().equalsIgnoreCase("0000-00-00T00:00:00Z")) {
                        comingUpEndDate = mDoc.get(position).getMatchDateTdt();
                    } else {
                        comingUpEndDate = mDoc.get(position).getComingUpEndDates();
                    }
                    System.out.println("MatchAbandoned " + mDoc.get(position).isAbandoned() + ":::" + DateTimeUtility.abandonedFixtureCard(comingUpEndDate));
                    // Abandoned needs the flag, a non-null end date and a true result from
                    // abandonedFixtureCard; otherwise postponed is shown, and if neither applies,
                    // "Kick Off - " and the kick-off time.
                    if (mDoc.get(position).isAbandoned() && mDoc.get(position).getComingUpEndDates() != null && DateTimeUtility.abandonedFixtureCard(comingUpEndDate)) {
                        matchHolder.textView5.setTextColor(mContext.getColor(R.color.event_line));
                        matchHolder.textView5.setText(mContext.getResources().getString(R.string.match_abandon));

                    } else if (mDoc.get(position).isPostponed()) {
                        matchHolder.textView5.setText(mContext.getResources().getString(R.string.match_postponed));

                    } else {
                        matchHolder.textView5.setText("Kick Off - " + DateTimeUtility.getMatchTimeInHrsNMins(mDoc.get(position).getMatchDateTdt()));

                    }

                    // With a broadcaster, the line reads "LIVE on " plus the name and styles only
                    // the first four characters; without one, the venue is shown.
                    if (mDoc.get(position).getBroadcasterDetails() != null) {
                        LoggerUtils.d(TAG, "BroadcasterName :" + mDoc.get(position).getBroadcasterDetails().getBroadCasterName());
                        Typeface typeface_bold = FontUtils.fromAsset(mContext, mContext.getString(R.string.font_source_sans_pro_semibold));
                        SpannableStringBuilder SS = new SpannableStringBuilder("LIVE on " + mDoc.get(position).getBroadcasterDetails().getBroadCasterName());
                        // Indices 0 to 4 cover exactly "LIVE" in the built string, so the bold
                        // typeface and colour stop before " on".
                        SS.setSpan(new CustomTypefaceSpan("SourceSansPro-Semibold", typeface_bold), 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        SS.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.event_line)), 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        matchHolder.textView6.setText(SS);
                        matchHolder.textView6.setSelected(true);
                    } else {
                        LoggerUtils.d(TAG, "venue :" + mDoc.get(position).getVenue());
                        matchHolder.textView6.setText(mDoc.get(position).getVenue());
                        matchHolder.textView6.setSelected(true);
                    }

                    // Each crest loads through Glide with the placeholder drawable, and the
                    // placeholder is set directly when no image URL is present.
                    if (mDoc.get(position).getHomeTeamImage() != null && !mDoc.get(position).getHomeTeamImage().getOriginal().isEmpty()) {
                        GlideUtilities.getInstance().loadCrestImageWithPlaceholder(mContext,
                                CommonUtils.getImageValue(mDoc.get(position).getHomeTeamImage().getOriginal()), matchHolder.iv_homeTeam,
                                ContextCompat.getDrawable(mContext, R.drawable.placeholder));
                    } else {
                        matchHolder.iv_homeTeam.setImageResource(R.drawable.placeholder);
                    }
                    if (mDoc.get(position).getAwayTeamImage() != null && mDoc.get(position).getAwayTeamImage().getOriginal() != null && !mDoc.get(position).getAwayTeamImage().getOriginal().isEmpty()) {
                        GlideUtilities.getInstance().loadCrestImageWithPlaceholder(mContext,
                                CommonUtils.getImageValue(mDoc.get(position).getAwayTeamImage().getOriginal()), matchHolder.iv_awayTeam,
                                ContextCompat.getDrawable(mContext, R.drawable.placeholder));
                    } else {
                        matchHolder.iv_awayTeam.setImageResource(R.drawable.placeholder);
                    }

                    // A null level skips all styling, button and score logic; "First Team" and
                    // every other level differ mainly in which period gets a reminder button.
                    if (mDoc.get(position).getmLevels() != null) {
                        if (mDoc.get(position).getmLevels().equalsIgnoreCase("First Team")) {
                            LoggerUtils.d(TAG, "isHideMatchPrediction inside if :" + mDoc.get(position).isHideMatchPrediction());
                            LoggerUtils.d(TAG, "isResultDeclared inside if :" + mDoc.get(position).isResultDeclared());
                            LoggerUtils.d(TAG, "period inside if :" + mDoc.get(position).getResultData().getPeriod());
                            // For the first team, when the period equals R.string.FTPeriod, the
                            // card takes the event_line colour and the scores are cleared. The
                            // button shows the prediction title in upper case unless predictions
                            // are hidden, in which case it shows the fixture CTA title.
                            if (mDoc.get(position).getResultData().getPeriod().equalsIgnoreCase(mContext.getResources().getString(R.string.FTPeriod))) {
                                matchHolder.cv_comingUpCarousel.setCardBackgroundColor(mContext.getResources().getColor(R.color.event_line));
                                if (mDoc.get(position).isHideMatchPrediction() == false) {
                                    LoggerUtils.d(TAG, "isHidePredictionTab inside if :" + Constant.isHidePredictionTab);
                                    matchHolder.button.setText(mDocCommon.get(0).getPredictionTitleText().toUpperCase());
                                    matchHolder.button.setTextSize(11);
                                    matchHolder.button.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/SourceSansPro-Semibold.ttf"));
                                    cardType = mDocCommon.get(0).getPredictionTitleText().toUpperCase();
                                } else {
                                    matchHolder.button.setText(mDocCommon.get(0).getmFixturectatitle());
                                    matchHolder.button.setTextSize(11);
                                    matchHolder.button.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/SourceSansPro-Semibold.ttf"));
                                    cardType = mDocCommon.get(0).getmFixturectatitle();
                                }


                                matchHolder.homeTeamScore.setText("");
                                matchHolder.awayTeamScore.setText("");

                            } else if (mDoc.get(position).getResultData().getPeriod().equalsIgnoreCase(mContext.getResources().getString(R.string.mActivityisResultPeriod))) {

                                // For the result period (R.string.mActivityisResultPeriod), the
                                // card takes the cse colour and the button takes the result CTA
                                // title, or "Not Defined" with no icon when the title is empty.
                                LoggerUtils.d(TAG, "HomeScore for first team :" + mDoc.get(position).getResultData().getHomeTeam());
                                LoggerUtils.d(TAG, "AwayScore  for first team :" + mDoc.get(position).getResultData().getAwayTeam());

                                matchHolder.cv_comingUpCarousel.setCardBackgroundColor(mContext.getResources().getColor(R.color.cse));

                                if (!TextUtils.isEmpty(mDoc.get(position).getMatchDayResultCtaTitle_t()) && mDoc.get(position).getMatchDayResultCtaTitle_t() != null && !mDoc.get(position).getMatchDayResultCtaTitle_t().isEmpty()) {
                                    cardType = mDoc.get(position).getMatchDayResultCtaTitle_t();
                                    matchHolder.button.setText(mDoc.get(position).getMatchDayResultCtaTitle_t());
                                    LoggerUtils.d(TAG, "CardType  for first team result :" + mDoc.get(position).getMatchDayResultCtaTitle_t());
                                } else {
                                    cardType = "Not Defined";
                                    matchHolder.button.setText("Not Defined");
                                    matchHolder.button.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                }
                                matchHolder.button.setTextSize(11);
                                matchHolder.button.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/SourceSansPro-Semibold.ttf"));
                                matchHolder.button.setAllCaps(true);
                                // Scores are shown only when both are zero or more; a negative
                                // score hides both containers with INVISIBLE, which keeps their
                                // space in the layout.
                                if (mDoc.get(position).getResultData().getHomeTeam().getScore() >= 0 && mDoc.get(position).getResultData().getAwayTeam().getScore() >= 0) {
                                    matchHolder.homeTeamScore.setTextSize(20f);
                                    matchHolder.awayTeamScore.setTextSize(20f);
                                    matchHolder.homeTeamScore.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/BEBASNEUE_BOLD.ttf"));
                                    matchHolder.awayTeamScore.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/BEBASNEUE_BOLD.ttf"));
                                    matchHolder.homeTeamScore.setText(String.valueOf(mDoc.get(position).getResultData().getHomeTeam().getScore()));
                                    matchHolder.awayTeamScore.setText(String.valueOf(mDoc.get(position).getResultData().getAwayTeam().getScore()));
                                    matchHolder.ll_homeTeamScore.setVisibility(View.VISIBLE);
                                    matchHolder.ll_awayTeamScore.setVisibility(View.VISIBLE);
                                } else {
                                    matchHolder.ll_homeTeamScore.setVisibility(View.INVISIBLE);
                                    matchHolder.ll_awayTeamScore.setVisibility(View.INVISIBLE);
                                }
                                // A null aggregate text hides the line; an empty string keeps it
                                // visible but blank.
                                if (aggregateText != null) {
                                    matchHolder.aggregateTextview.setText(aggregateText);
                                    matchHolder.aggregateTextview.setVisibility(View.VISIBLE);
                                } else {
                                    matchHolder.aggregateTextview.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            LoggerUtils.d(TAG, "isHideMatchPrediction inside else :" + mDoc.get(position).isHideMatchPrediction());
                            LoggerUtils.d(TAG, "isResultDeclared inside else :" + mDoc.get(position).isResultDeclared());
                            LoggerUtils.d(TAG, "period inside else :" + mDoc.get(position).getResultData().getPeriod());
                            // Other levels get the same result styling as the first team, except
                            // that the aggregate line is not updated.
                            if (mDoc.get(position).getResultData().getPeriod().equalsIgnoreCase(mContext.getResources().getString(R.string.mActivityisResultPeriod))) {

                                matchHolder.cv_comingUpCarousel.setCardBackgroundColor(mContext.getResources().getColor(R.color.cse));
                                if (!TextUtils.isEmpty(mDoc.get(position).getMatchDayResultCtaTitle_t()) && mDoc.get(position).getMatchDayResultCtaTitle_t() != null && !mDoc.get(position).getMatchDayResultCtaTitle_t().isEmpty()) {
                                    cardType = mDoc.get(position).getMatchDayResultCtaTitle_t();
                                    matchHolder.button.setText(mDoc.get(position).getMatchDayResultCtaTitle_t());
                                    LoggerUtils.d(TAG, "CardType  for other team result :" + mDoc.get(position).getMatchDayResultCtaTitle_t());
                                } else {
                                    cardType = "Not Defined";
                                    matchHolder.button.setText("Not Defined");
                                    matchHolder.button.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                }
                                matchHolder.button.setTextSize(11);
                                matchHolder.button.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/SourceSansPro-Semibold.ttf"));
                                matchHolder.button.setAllCaps(true);
                                if (mDoc.get(position).getResultData().getHomeTeam().getScore() >= 0 && mDoc.get(position).getResultData().getAwayTeam().getScore() >= 0) {
                                    matchHolder.homeTeamScore.setTextSize(20f);
                                    matchHolder.awayTeamScore.setTextSize(20f);
                                    matchHolder.homeTeamScore.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/BEBASNEUE_BOLD.ttf"));
                                    matchHolder.awayTeamScore.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/BEBASNEUE_BOLD.ttf"));
                                    matchHolder.homeTeamScore.setText(String.valueOf(mDoc.get(position).getResultData().getHomeTeam().getScore()));
                                    matchHolder.awayTeamScore.setText(String.valueOf(mDoc.get(position).getResultData().getAwayTeam().getScore()));
                                    matchHolder.ll_homeTeamScore.setVisibility(View.VISIBLE);
                                    matchHolder.ll_awayTeamScore.setVisibility(View.VISIBLE);
                                } else {
                                    matchHolder.ll_homeTeamScore.setVisibility(View.INVISIBLE);
                                    matchHolder.ll_awayTeamScore.setVisibility(View.INVISIBLE);
                                }

                            } else if (mDoc.get(position).getResultData().getPeriod().equalsIgnoreCase(mContext.getResources().getString(R.string.FTPeriod))) {
                                // For other levels the R.string.FTPeriod state shows a reminder
                                // button: it reads as set, with a tick, when the row's raw id is
                                // in the saved reminder set, and as set-reminder otherwise.
                                matchHolder.cv_comingUpCarousel.setCardBackgroundColor(mContext.getResources().getColor(R.color.event_line));
                                matchHolder.homeTeamScore.setText("");
                                matchHolder.awayTeamScore.setText("");
                                LoggerUtils.d(TAG, "reminderTextList :" + reminderTextList);

                                // The loop variable is never read, so every pass makes the same
                                // choice from contains(), and the result equals a single pass.
                                if (reminderTextList != null && !reminderTextList.isEmpty()) {
                                    for (String collections : reminderTextList) {
                                        if (reminderTextList.contains(mDoc.get(position).getRawitemId())) {
                                            // On API 34 the set state with its tick is shown only
                                            // when exact alarms can be scheduled; this matches
                                            // settingReminder, which on that version saves the id
                                            // but styles the button only with that permission.
                                            if(Build.VERSION.SDK_INT==Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
                                                if(CommonUtils.canScheduleExactAlarms(mContext)) {
                                                    matchHolder.button.setText(mDocCommon.get(0).getFixtureReminderSet().toUpperCase());
                                                    matchHolder.button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_tick, 0, 0, 0);
                                                    matchHolder.button.setCompoundDrawablePadding(0);
                                                    matchHolder.button.setTextSize(11);
                                                    matchHolder.button.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/SourceSansPro-Semibold.ttf"));
                                                    cardType = mDocCommon.get(0).getFixtureReminderSet().toUpperCase();
                                                }else{
                                                    matchHolder.button.setText(mDocCommon.get(0).getFixtureSetReminder().toUpperCase());
                                                    matchHolder.button.setTextSize(11);
                                                    matchHolder.button.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/SourceSansPro-Semibold.ttf"));
                                                    cardType = mDocCommon.get(0).getFixtureSetReminder().toUpperCase();
                                                }
                                            }else {
                                                matchHolder.button.setText(mDocCommon.get(0).getFixtureReminderSet().toUpperCase());
                                                matchHolder.button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_tick, 0, 0, 0);
                                                matchHolder.button.setCompoundDrawablePadding(0);
                                                matchHolder.button.setTextSize(11);
                                                matchHolder.button.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/SourceSansPro-Semibold.ttf"));
                                                cardType = mDocCommon.get(0).getFixtureReminderSet().toUpperCase();
                                            }
                                        } else {
                                            matchHolder.button.setText(mDocCommon.get(0).getFixtureSetReminder().toUpperCase());
                                            matchHolder.button.setTextSize(11);
                                            matchHolder.button.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/SourceSansPro-Semibold.ttf"));
                                            cardType = mDocCommon.get(0).getFixtureSetReminder().toUpperCase();
                                        }
                                    }
                                } else {
                                    matchHolder.button.setText(mDocCommon.get(0).getFixtureSetReminder().toUpperCase());
                                    matchHolder.button.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                    matchHolder.button.setTextSize(11);
                                    matchHolder.button.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/SourceSansPro-Semibold.ttf"));
                                    cardType = mDocCommon.get(0).getFixtureSetReminder().toUpperCase();
                                }
                            } else if (mDocCommon.get(0).getDisplaylivematchupdates_b()) {
                                // Live scores apply when the common flag is on. Any configured
                                // team level string that contains the doc's level counts, so a
                                // configured "U21 Women" matches a level of "U21". For the CU, HT
                                // or BT period strings the live layout is drawn, possibly once per
                                // matching entry, with the same result each time.
                                List<String> teamLevel = mDocCommon.get(0).getCominguplivematchteamlevels();
                                for (int k = 0; k < teamLevel.size(); k++) {
                                    if (teamLevel.get(k).contains(mDoc.get(position).getmLevel())) {
                                        if (mDoc.get(position).getResultData().getPeriod().equalsIgnoreCase(mContext.getResources().getString(R.string.CUPeriod))) {
                                            callwomenu21u18fixtureCardLiveScore(mDoc, holder, position, mContext);
                                        } else if (mDoc.get(position).getResultData().getPeriod().equalsIgnoreCase(mContext.getResources().getString(R.string.HTPeriod))) {
                                            callwomenu21u18fixtureCardLiveScore(mDoc, holder, position, mContext);
                                        } else if (mDoc.get(position).getResultData().getPeriod().equalsIgnoreCase(mContext.getResources().getString(R.string.BTPeriod))) {
                                            callwomenu21u18fixtureCardLiveScore(mDoc, holder, position, mContext);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // A tap on the card does the same as a tap on its button: the button's current
                    // text picks the action. The checks run in order, so text equal to two titles
                    // takes the first one.
                    matchHolder.cv_comingUpCarousel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            LoggerUtils.d(TAG,"reminderTextList on button clicked :"+ reminderTextList);
                            LoggerUtils.d(TAG,"button texgt :" +matchHolder.button.getText());
                            // Button text is compared with the titles as they were set; the
                            // prediction title was upper-cased when set, so it is upper-cased
                            // again here.
                            if (matchHolder.button.getText().equals(mDocCommon.get(0).getmFixturectatitle())) {
                                buttonCta = matchHolder.button.getText().toString();
                                DeepLinkUtils.getInstance().onClickDeeplinkHandled(mContext,  mDocCommon.get(0).getmFixturectaurl(), mDoc.get(position).getContentTypeText(), true, false);
                                trackAnalyticsNew(mDoc.get(position), "Fixture", buttonCta);

                            } else if (matchHolder.button.getText().equals(mDocCommon.get(0).getPredictionTitleText().toUpperCase())) {
                                // The prediction deep link is built as language, the PREDICTION
                                // page and the match id joined by slashes, and it is opened
                                // through a NotificationModal with link type "matchcenter_event".
                                buttonCta = matchHolder.button.getText().toString();
                                String mid = mDoc.get(position).getOptaMid();
                                NotificationModal model = new NotificationModal();
                                model.setLinkType("matchcenter_event");
                                model.setEventType(mDoc.get(position).getContentTypeText());
                                model.setCta(LocaleUtility.getAppLanguage() + "/" + Constant.DeepLinkingPages.PREDICTION + "/" + mid);
                                DeepLinkUtils.getInstance().openDeeplinkPages(model.getCta(), model, false, mContext, false);
                                trackAnalyticsNew(mDoc.get(position), "Fixture", buttonCta);
                            } else if (matchHolder.button.getText().equals(mDoc.get(position).getMatchDayResultCtaTitle_t())) {
                                // setAllCaps changes only how the text is drawn, not getText(), so
                                // the result CTA is matched against the title exactly as stored on
                                // the doc.
                                buttonCta = matchHolder.button.getText().toString();
                                LoggerUtils.d(TAG, "Match Review :" + matchHolder.button.getText());
                                onResultCardOnClick(mDoc.get(position), position);
                                trackAnalyticsNew(mDoc.get(position), "Result", buttonCta);

                            } else if (matchHolder.button.getText().equals(mDocCommon.get(0).getFixtureSetReminder().toUpperCase())) {
                                // Logged-out users are sent to registration; logged-in users
                                // either get the reminder at once or see the notification dialog
                                // first.
                                buttonCta = matchHolder.button.getText().toString();
                                trackAnalyticsNew(mDoc.get(position), "Fixture", buttonCta);
                                if (CommonUtils.isUserLoggedIn(mContext) != true) {
                                    CommonUtils.callRegistrationScreen(mContext, mDoc.get(position), "UNITED NOW", position, Constant.subscriptionCardDoc.getViewType());
                                } else {
                                    // notifyItemChanged rebinds this row, and the rebind reads the
                                    // reminder set that settingReminder has just saved.
                                    if (CommonUtils.isNotificationEnabled(mContext)) {
                                        settingReminder(matchHolder.button, position, mDoc);
                                        notifyItemChanged(position);
                                    } else {
                                        //Showing dialog
                                        Utils.INSTANCE.alertDialogCUC(mContext);
                                        // The button, position and list are kept in the static
                                        // fields so that setNotificationAlert can finish this
                                        // reminder once notifications are allowed.
                                        selectedCUCbutton=matchHolder.button;
                                        selectedCUCposition=position;
                                        selectedDoclist=mDoc;
                                    }


                                }


                            } else if (matchHolder.button.getText().equals(mDocCommon.get(0).getFixtureReminderSet().toUpperCase())) {
                                // Removes the reminder and rebinds, which makes the button go back
                                // to the set-reminder title.
                                buttonCta = matchHolder.button.getText().toString();
                                trackAnalyticsNew(mDoc.get(position), "Fixture", buttonCta);
                                unSettingReminder(matchHolder.button, position, mDoc);
                                notifyItemChanged(position);
                            } else {
                                // Text that matches no known title falls back to "Not Defined"
                                // with no icon, and no other action is taken.
                                matchHolder.button.setText("Not Defined");
                                matchHolder.button.setTextSize(11);
                                matchHolder.button.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/SourceSansPro-Semibold.ttf"));
                                matchHolder.button.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            }
                        }

                    });

                    // The same dispatch as the card tap, except that analytics is sent before the
                    // deep link in the fixture branch.
                    matchHolder.button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            LoggerUtils.d(TAG, "reminderTextList on button clicked :" + reminderTextList);
                            LoggerUtils.d(TAG, "button texgt :" + matchHolder.button.getText());
                            LoggerUtils.d(TAG, "fixture CTA texgt :" + mDocCommon.get(0).getmFixturectatitle());
                            LoggerUtils.d(TAG, "predictionCTA texgt :" + mDocCommon.get(0).getPredictionTitleText().toUpperCase());

                            if (matchHolder.button.getText().equals(mDocCommon.get(0).getmFixturectatitle())) {
                                buttonCta = matchHolder.button.getText().toString();
                                trackAnalyticsNew(mDoc.get(position), "Fixture", buttonCta);
                                DeepLinkUtils.getInstance().onClickDeeplinkHandled(mContext, mDocCommon.get(0).getmFixturectaurl(), mDoc.get(position).getContentTypeText(), true, false);

                            } else if (matchHolder.button.getText().equals(mDocCommon.get(0).getPredictionTitleText().toUpperCase())) {
                                buttonCta = matchHolder.button.getText().toString();
                                trackAnalyticsNew(mDoc.get(position), "Fixture", buttonCta);
                                String mid = mDoc.get(position).getOptaMid();
                                NotificationModal model = new NotificationModal();
                                model.setLinkType("matchcenter_event");
                                model.setEventType(mDoc.get(position).getContentTypeText());
                                model.setCta(LocaleUtility.getAppLanguage() + "/" + Constant.DeepLinkingPages.PREDICTION + "/" + mid);
                                DeepLinkUtils.getInstance().openDeeplinkPages(model.getCta(), model, false, mContext, false);
                            } else if (matchHolder.button.getText().equals(mDoc.get(position).getMatchDayResultCtaTitle_t())) {
                                buttonCta = matchHolder.button.getText().toString();
                                trackAnalyticsNew(mDoc.get(position), "Result", buttonCta);
                                LoggerUtils.d(TAG, "Match Review :" + matchHolder.button.getText());
                                onResultCardOnClick(mDoc.get(position), position);

                            } else if (matchHolder.button.getText().equals(mDocCommon.get(0).getFixtureSetReminder().toUpperCase())) {
                                buttonCta = matchHolder.button.getText().toString();
                                trackAnalyticsNew(mDoc.get(position), "Fixture", buttonCta);
                                if (CommonUtils.isUserLoggedIn(mContext) != true) {
                                    CommonUtils.callRegistrationScreen(mContext, mDoc.get(position), "UNITED NOW", position, Constant.subscriptionCardDoc.getViewType());
                                } else {
                                    if (CommonUtils.isNotificationEnabled(mContext)) {
                                        settingReminder(matchHolder.button, position, mDoc);
                                        notifyItemChanged(position);

                                    } else {
                                        //Showing dialog
                                        Utils.INSTANCE.alertDialogCUC(mContext);
                                        selectedCUCbutton=matchHolder.button;
                                        selectedCUCposition=position;
                                        selectedDoclist=mDoc;
                                    }
                                    // These run after both the notification branches, so the
                                    // static fields also point at this card when the reminder was
                                    // set at once.
                                    selectedCUCbutton=matchHolder.button;
                                    selectedCUCposition=position;
                                    selectedDoclist=mDoc;



                                }

                            } else if (matchHolder.button.getText().equals(mDocCommon.get(0).getFixtureReminderSet().toUpperCase())) {
                                buttonCta = matchHolder.button.getText().toString();
                                trackAnalyticsNew(mDoc.get(position), "Fixture", buttonCta);
                                unSettingReminder(matchHolder.button, position, mDoc);
                                notifyItemChanged(position);
                            } else {
                                matchHolder.button.setText("Not Defined");
                                matchHolder.button.setTextSize(11);
                                matchHolder.button.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/SourceSansPro-Semibold.ttf"));
                                matchHolder.button.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            }
                        }


                    });

                    // Exceptions from widening the touch area are only printed, so binding carries
                    // on without the larger area.
                    try {
                        addTouchDelegate(matchHolder.button);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }


                break;
            case editorialEventCardViewType :
                // The whole editorial bind runs inside this try, so an exception, such as from a
                // null headline or description, leaves the holder partly bound and only prints the
                // stack trace.
                try {
                    // Login and subscription status are read once per bind, and the click
                    // listeners below use these captured values instead of checking again.
                    boolean isLoggedInUser = CommonUtils.checkUserIsLoggedIn(mContext);
                    String userSubs = CommonUtils.checkIfUserIsSubscriber();
                    System.out.println("IsRegisterdUser::: "+userSubs + ":::"+isLoggedInUser);
                    ((EditorialEventViewHolder)holder).textView1.setText(mDoc.get(position).getTitle_t());
                    ((EditorialEventViewHolder)holder).TextviewDate.setText(DateTimeUtility.playerBirthdayDateShow(mDoc.get(position).getMatchDateTdt()));
                    if(mDoc.get(position).getHideeventtimeB() != null && mDoc.get(position).getHideeventtimeB() == true)
                    {
                        ((EditorialEventViewHolder)holder).textView4.setVisibility(View.INVISIBLE);
                    }
                    else {
                        ((EditorialEventViewHolder)holder).textView4.setText(DateTimeUtility.getMatchTimeInHrsNMins(mDoc.get(position).getMatchDateTdt()));
                    }
                    // Compares the current time with textView4's text as "HH:mm" strings; a
                    // negative result means the event time is still ahead today, as "09:30"
                    // against "18:00".
                    int eventStartTime = currentTime().compareTo(((EditorialEventViewHolder)holder).textView4.getText().toString());
                    System.out.println("eventStartTime" + eventStartTime);

                    // Headline line count depends on the lengths of both texts. Headline 60 with
                    // description 70 gives 2 lines; with an empty description, 4; with a
                    // 20-character description, 3. Headline 20 with description 100 gives 1, and
                    // headline 40 with description 100 gives 2. An empty headline is hidden, and
                    // any remaining case, such as headline 60 with description 40, gives 1 line.
                    if((mDoc.get(position).getmHeadLinet().length() >= 55) && (mDoc.get(position).getDescriptionT().length() >= 55))
                    {
                        ((EditorialEventViewHolder)holder).textView2.setVisibility(View.VISIBLE);
                        ((EditorialEventViewHolder)holder).textView2.setText(mDoc.get(position).getmHeadLinet());
                        ((EditorialEventViewHolder)holder).textView2.setMaxLines( 2);
                    }
                    else if ((mDoc.get(position).getmHeadLinet().length() >= 55) && (mDoc.get(position).getDescriptionT().isEmpty() == true))
                    {
                        ((EditorialEventViewHolder)holder).textView2.setVisibility(View.VISIBLE);
                        ((EditorialEventViewHolder)holder).textView2.setText(mDoc.get(position).getmHeadLinet());
                        ((EditorialEventViewHolder)holder).textView2.setMaxLines( 4);
                    }
                    else if (((mDoc.get(position).getmHeadLinet().length() >= 55) &&  (mDoc.get(position).getDescriptionT().length() <= 25 )))
                    {
                        ((EditorialEventViewHolder)holder).textView2.setVisibility(View.VISIBLE);
                        ((EditorialEventViewHolder)holder).textView2.setText(mDoc.get(position).getmHeadLinet());
                        ((EditorialEventViewHolder)holder).textView2.setMaxLines( 3);
                    }
                    else if ((mDoc.get(position).getmHeadLinet().length() != 0 && mDoc.get(position).getmHeadLinet().length() <= 25) && (mDoc.get(position).getDescriptionT().length() <= 500))
                    {
                        ((EditorialEventViewHolder)holder).textView2.setVisibility(View.VISIBLE);
                        ((EditorialEventViewHolder)holder).textView2.setText(mDoc.get(position).getmHeadLinet());
                        ((EditorialEventViewHolder)holder).textView2.setMaxLines( 1);
                    }
                    else if ((mDoc.get(position).getmHeadLinet().length() != 0 && mDoc.get(position).getmHeadLinet().length() <= 55) && (mDoc.get(position).getDescriptionT().length() <= 500))
                    {
                        ((EditorialEventViewHolder)holder).textView2.setVisibility(View.VISIBLE);
                        ((EditorialEventViewHolder)holder).textView2.setText(mDoc.get(position).getmHeadLinet());
                        ((EditorialEventViewHolder)holder).textView2.setMaxLines( 2);
                    }
                    else if(mDoc.get(position).getmHeadLinet().isEmpty() == true)
                    {
                        ((EditorialEventViewHolder)holder).textView2.setVisibility(View.GONE);
                    }
                    else
                    {
                        ((EditorialEventViewHolder)holder).textView2.setVisibility(View.VISIBLE);
                        ((EditorialEventViewHolder)holder).textView2.setText(mDoc.get(position).getmHeadLinet());
                        ((EditorialEventViewHolder)holder).textView2.setMaxLines( 1);
                    }
                    // Description line count uses the same thresholds with the two texts swapped,
                    // so a 60-character description under an empty headline gets 4 lines and one
                    // under a 20-character headline gets 3.
                    if((mDoc.get(position).getDescriptionT().length() >= 55) && (mDoc.get(position).getmHeadLinet().length() >= 55))
                    {
                        ((EditorialEventViewHolder)holder).tvEventDesc.setVisibility(View.VISIBLE);
                        ((EditorialEventViewHolder)holder).tvEventDesc.setText(mDoc.get(position).getDescriptionT());
                        ((EditorialEventViewHolder)holder).tvEventDesc.setMaxLines( 2);
                    }
                    else if ((mDoc.get(position).getDescriptionT().length() >= 55 ) && (mDoc.get(position).getmHeadLinet().isEmpty() == true))
                    {
                        ((EditorialEventViewHolder)holder).tvEventDesc.setVisibility(View.VISIBLE);
                        ((EditorialEventViewHolder)holder).tvEventDesc.setText(mDoc.get(position).getDescriptionT());
                        ((EditorialEventViewHolder)holder).tvEventDesc.setMaxLines( 4);
                    }
                    else if (((mDoc.get(position).getDescriptionT().length() >= 55) &&  (mDoc.get(position).getmHeadLinet().length() <= 25 )))
                    {
                        ((EditorialEventViewHolder)holder).tvEventDesc.setVisibility(View.VISIBLE);
                        ((EditorialEventViewHolder)holder).tvEventDesc.setText(mDoc.get(position).getDescriptionT());
                        ((EditorialEventViewHolder)holder).tvEventDesc.setMaxLines( 3);
                    }
                    else if ((mDoc.get(position).getDescriptionT().length() != 0 && mDoc.get(position).getDescriptionT().length() <= 25) && (mDoc.get(position).getmHeadLinet().length() <= 500))
                    {
                        ((EditorialEventViewHolder)holder).tvEventDesc.setVisibility(View.VISIBLE);
                        ((EditorialEventViewHolder)holder).tvEventDesc.setText(mDoc.get(position).getDescriptionT());
                        ((EditorialEventViewHolder)holder).tvEventDesc.setMaxLines( 1);
                    }
                    else if ((mDoc.get(position).getDescriptionT().length() != 0 && mDoc.get(position).getDescriptionT().length() <= 55) && (mDoc.get(position).getmHeadLinet().length() <= 500))
                    {
                        ((EditorialEventViewHolder)holder).tvEventDesc.setVisibility(View.VISIBLE);
                        ((EditorialEventViewHolder)holder).tvEventDesc.setText(mDoc.get(position).getDescriptionT());
                        ((EditorialEventViewHolder)holder).tvEventDesc.setMaxLines( 2);
                    }
                    else if(mDoc.get(position).getDescriptionT().isEmpty() == true)
                    {
                        ((EditorialEventViewHolder)holder).tvEventDesc.setVisibility(View.GONE);
                    }
                    else
                    {
                        ((EditorialEventViewHolder)holder).tvEventDesc.setVisibility(View.VISIBLE);
                        ((EditorialEventViewHolder)holder).tvEventDesc.setText(mDoc.get(position).getDescriptionT());
                        ((EditorialEventViewHolder)holder).tvEventDesc.setMaxLines( 1);
                    }
                    // The variant picks the card style: "Black" uses text_white for the card with
                    // white text and the black button drawable, "kit" shows the kit layout with a
                    // "date - time" line, and anything else, null included, uses the white style.
                    if((mDoc.get(position).getmVariantName() != null) && (mDoc.get(position).getmVariantName().equalsIgnoreCase("Black")))
                    {
                        ((EditorialEventViewHolder)holder).linear_layout_kit.setVisibility(View.GONE);
                        ((EditorialEventViewHolder)holder).linear_layout_event.setVisibility(View.VISIBLE);
                        ((EditorialEventViewHolder)holder).event_card.setCardBackgroundColor(mContext.getResources().getColor(R.color.text_white));
                        ((EditorialEventViewHolder)holder).TextviewDate.setTextColor(mContext.getResources().getColor(R.color.white));
                        ((EditorialEventViewHolder)holder).textView1.setTextColor(mContext.getResources().getColor(R.color.white));
                        ((EditorialEventViewHolder)holder).textView2.setTextColor(mContext.getResources().getColor(R.color.white));
                        ((EditorialEventViewHolder)holder).textView4.setTextColor(mContext.getResources().getColor(R.color.white));
                        ((EditorialEventViewHolder)holder).tvEventDesc.setTextColor(mContext.getResources().getColor(R.color.white));
                        ((EditorialEventViewHolder)holder).textView5.setTextColor(mContext.getResources().getColor(R.color.white));
                        ((EditorialEventViewHolder)holder).eventbutton.setTextColor(mContext.getResources().getColor(R.color.white));
                        ((EditorialEventViewHolder)holder).line_view.setBackgroundColor(mContext.getResources().getColor(R.color.upcoming_color));
                        ((EditorialEventViewHolder)holder).eventbutton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.map_button_black));
                    }
                    else if ((mDoc.get(position).getmVariantName() != null) && (mDoc.get(position).getmVariantName().equalsIgnoreCase("white")))
                    {
                        ((EditorialEventViewHolder)holder).linear_layout_kit.setVisibility(View.GONE);
                        ((EditorialEventViewHolder)holder).linear_layout_event.setVisibility(View.VISIBLE);
                        ((EditorialEventViewHolder)holder).event_card.setCardBackgroundColor(mContext.getResources().getColor(R.color.white));
                        ((EditorialEventViewHolder)holder).TextviewDate.setTextColor(mContext.getResources().getColor(R.color.fav_team_bottom_tv_color));
                        ((EditorialEventViewHolder)holder).textView1.setTextColor(mContext.getResources().getColor(R.color.fav_team_bottom_tv_color));
                        ((EditorialEventViewHolder)holder).textView2.setTextColor(mContext.getResources().getColor(R.color.fav_team_bottom_tv_color));
                        ((EditorialEventViewHolder)holder).textView4.setTextColor(mContext.getResources().getColor(R.color.fav_team_bottom_tv_color));
                        ((EditorialEventViewHolder)holder).tvEventDesc.setTextColor(mContext.getResources().getColor(R.color.fav_team_bottom_tv_color));
                        ((EditorialEventViewHolder)holder).textView5.setTextColor(mContext.getResources().getColor(R.color.fav_team_bottom_tv_color));
                        ((EditorialEventViewHolder)holder).eventbutton.setTextColor(mContext.getResources().getColor(R.color.fav_team_bottom_tv_color));
                        ((EditorialEventViewHolder)holder).line_view.setBackgroundColor(mContext.getResources().getColor(R.color.line_view_white_card));
                        ((EditorialEventViewHolder)holder).eventbutton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.map_button_white));
                    }

                    else if ((mDoc.get(position).getmVariantName() != null) && (mDoc.get(position).getmVariantName().equalsIgnoreCase("kit")))
                    {
                        ((EditorialEventViewHolder)holder).linear_layout_event.setVisibility(View.GONE);
                        ((EditorialEventViewHolder)holder).linear_layout_kit.setVisibility(View.VISIBLE);
                        ((EditorialEventViewHolder)holder).event_card.setCardBackgroundColor(mContext.getResources().getColor(R.color.white));
                        ((EditorialEventViewHolder)holder).tv_event_kit_date.setText(DateTimeUtility.playerBirthdayDateShow(mDoc.get(position).getMatchDateTdt())+" - "+DateTimeUtility.getMatchTimeInHrsNMins(
                                mDoc.get(position).getMatchDateTdt()));
                        ((EditorialEventViewHolder)holder).tv1_event_kit_name.setText(mDoc.get(position).getTitle_t());
                    }
                    else
                    {
                        ((EditorialEventViewHolder)holder).linear_layout_kit.setVisibility(View.GONE);
                        ((EditorialEventViewHolder)holder).event_card.setCardBackgroundColor(mContext.getResources().getColor(R.color.white));
                        ((EditorialEventViewHolder)holder).linear_layout_event.setVisibility(View.VISIBLE);
                        ((EditorialEventViewHolder)holder).TextviewDate.setTextColor(mContext.getResources().getColor(R.color.fav_team_bottom_tv_color));
                        ((EditorialEventViewHolder)holder).textView1.setTextColor(mContext.getResources().getColor(R.color.fav_team_bottom_tv_color));
                        ((EditorialEventViewHolder)holder).textView2.setTextColor(mContext.getResources().getColor(R.color.fav_team_bottom_tv_color));
                        ((EditorialEventViewHolder)holder).textView4.setTextColor(mContext.getResources().getColor(R.color.fav_team_bottom_tv_color));
                        ((EditorialEventViewHolder)holder).tvEventDesc.setTextColor(mContext.getResources().getColor(R.color.fav_team_bottom_tv_color));
                        ((EditorialEventViewHolder)holder).textView5.setTextColor(mContext.getResources().getColor(R.color.fav_team_bottom_tv_color));
                        ((EditorialEventViewHolder)holder).eventbutton.setTextColor(mContext.getResources().getColor(R.color.fav_team_bottom_tv_color));
                        ((EditorialEventViewHolder)holder).line_view.setBackgroundColor(mContext.getResources().getColor(R.color.line_view_white_card));
                        ((EditorialEventViewHolder)holder).eventbutton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.map_button_white));
                    }
                    // A non-empty label is upper-cased. With a broadcaster name it reads "LABEL on
                    // NAME", the Black variant shows the plain label, and otherwise the whole
                    // label is styled. Without a label, the cup draw text is shown.
                    if((mDoc.get(position).getLabelT() != null) && (mDoc.get(position).getLabelT().isEmpty() == false))
                    {
                        if ((mDoc.get(position).getBroadcasterDetails() != null) && (mDoc.get(position).getBroadcasterDetails().getBroadCasterName().isEmpty() == false))
                        {
                            Typeface typeface_bold = FontUtils.fromAsset(mContext, mContext.getString(R.string.font_source_sans_pro_semibold));
                            SpannableStringBuilder SS = new SpannableStringBuilder(mDoc.get(position).getLabelT().toUpperCase()+ " on " + mDoc.get(position).getBroadcasterDetails().getBroadCasterName());
                            // Only indices 0 to 4 are styled, so a four-letter label is styled
                            // exactly; a shorter label, such as "ON", lets the style run into "
                            // on".
                            SS.setSpan(new CustomTypefaceSpan("SourceSansPro-Semibold", typeface_bold), 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            SS.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.event_line)), 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            ((EditorialEventViewHolder)holder).textView5.setText(SS);
                            ((EditorialEventViewHolder)holder).textView5.setSelected(true);
                        }
                        else if((mDoc.get(position).getmVariantName() != null) && (mDoc.get(position).getmVariantName().equalsIgnoreCase("Black")))
                        {
                            ((EditorialEventViewHolder)holder).textView5.setText(mDoc.get(position).getLabelT().toUpperCase());
                        }
                        else
                        {
                            Typeface typeface_bold = FontUtils.fromAsset(mContext, mContext.getString(R.string.font_source_sans_pro_semibold));
                            SpannableStringBuilder SS = new SpannableStringBuilder(mDoc.get(position).getLabelT().toUpperCase());
                            SS.setSpan(new CustomTypefaceSpan("SourceSansPro-Semibold", typeface_bold), 0, SS.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            SS.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.event_line)), 0, SS.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            ((EditorialEventViewHolder)holder).textView5.setText(SS);
                            ((EditorialEventViewHolder)holder).textView5.setSelected(true);
                        }

                    }
                    else
                    {
                        ((EditorialEventViewHolder)holder).textView5.setText(mDoc.get(position).getAdditionaltextcupdraw_t());
                    }



                    System.out.println("ImageCropUrlgetmHeadLinet " + mDoc.get(position).getImageCropUrl().getOriginal()+"::::"+mDoc.get(position).getIconcomingup_s().getOriginal());
                    // The crop image is tried first, then the coming-up icon, and both image views
                    // get the URL because the variant decides which layout is visible;
                    // getOriginal() on both images must be non-null.
                    if (!mDoc.get(position).getImageCropUrl().getOriginal().isEmpty())
                    {
                        GlideUtilities.getInstance().loadCrestImageWithPlaceholder(mContext, CommonUtils.getImageValue(mDoc.get(position).getImageCropUrl().getOriginal()),
                                ((EditorialEventViewHolder)holder).event_image, ContextCompat.getDrawable(mContext, R.drawable.placeholder));
                        GlideUtilities.getInstance().loadCrestImageWithPlaceholder(mContext, CommonUtils.getImageValue(mDoc.get(position).getImageCropUrl().getOriginal()),
                                ((EditorialEventViewHolder)holder).iv_event_kit, ContextCompat.getDrawable(mContext, R.drawable.icon_kit_event_placeholder));
                    } else if (!mDoc.get(position).getIconcomingup_s().getOriginal().isEmpty()) {
                        GlideUtilities.getInstance().loadCrestImageWithPlaceholder(mContext, CommonUtils.getImageValue(mDoc.get(position).getIconcomingup_s().getOriginal()),
                                ((EditorialEventViewHolder)holder).event_image, ContextCompat.getDrawable(mContext, R.drawable.placeholder));

                        GlideUtilities.getInstance().loadCrestImageWithPlaceholder(mContext, CommonUtils.getImageValue(mDoc.get(position).getIconcomingup_s().getOriginal()),
                                ((EditorialEventViewHolder)holder).iv_event_kit, ContextCompat.getDrawable(mContext, R.drawable.icon_kit_event_placeholder));
                    } else {
                        ((EditorialEventViewHolder)holder).event_image.setVisibility(View.GONE);
                        ((EditorialEventViewHolder)holder).iv_event_kit.setImageResource(R.drawable.icon_kit_event_placeholder);

                    }

                    // The first branch is (start date before today and end date after today) or
                    // (start date is today and eventStartTime is 0 or more), because && binds
                    // tighter than ||. An event that started two days ago and ends tomorrow takes
                    // this branch, and so does one starting today whose time has been reached.
                    if ((DateTimeUtility.matchDate(mDoc.get(position).getMatchDateTdt().substring(0, 10)).before(DateTimeUtility.matchDate1(DateTimeUtility.currentDate())) && (DateTimeUtility.matchDate(mDoc.get(position).getComingupendTdt().substring(0, 10)).after(DateTimeUtility.matchDate1(DateTimeUtility.currentDate()))))
                            || DateTimeUtility.matchDate1(DateTimeUtility.currentDate()).equals(DateTimeUtility.matchDate(mDoc.get(position).getMatchDateTdt())) && eventStartTime >= 0)
                    {
                        System.out.println("SetReminderFUtureDate FirstLoop");
                        // Gated content shows the register CTA to logged-out users on "Registered"
                        // docs and the subscribe CTA to non-subscribers on "Account Subscription"
                        // docs; both buttons become INVISIBLE when that title is null.
                        if ((! isLoggedInUser) && (mDoc.get(position).getContentaccessT() != null) && (mDoc.get(position).getContentaccessT().equalsIgnoreCase("Registered")))
                        {
                            if ((mDoc.get(position).getRegisterCtaTitle() != null))
                            {
                                ((EditorialEventViewHolder)holder).eventbutton.setVisibility(View.VISIBLE);
                                ((EditorialEventViewHolder)holder).btn_kit_event.setVisibility(View.VISIBLE);
                                ((EditorialEventViewHolder)holder).eventbutton.setText(mDoc.get(position).getRegisterCtaTitle());
                                ((EditorialEventViewHolder)holder).btn_kit_event.setText(mDoc.get(position).getRegisterCtaTitle());
                            }
                            else
                            {
                                ((EditorialEventViewHolder)holder).eventbutton.setVisibility(View.INVISIBLE);
                                ((EditorialEventViewHolder)holder).btn_kit_event.setVisibility(View.INVISIBLE);

                            }
                        }
                        else if(! userSubs.equalsIgnoreCase(SubscriptionAnalytics.SubscriptionStatus.SUBSCRIBER.toString()) && (mDoc.get(position).getContentaccessT() != null) && (mDoc.get(position).getContentaccessT().equalsIgnoreCase("Account Subscription")))
                        {
                            if ((mDoc.get(position).getSubscribeCtaTitle() != null))
                            {
                                ((EditorialEventViewHolder)holder).eventbutton.setVisibility(View.VISIBLE);
                                ((EditorialEventViewHolder)holder).btn_kit_event.setVisibility(View.VISIBLE);
                                ((EditorialEventViewHolder)holder).eventbutton.setText(mDoc.get(position).getSubscribeCtaTitle());
                                ((EditorialEventViewHolder)holder).btn_kit_event.setText(mDoc.get(position).getSubscribeCtaTitle());
                            }
                            else
                            {
                                ((EditorialEventViewHolder)holder).eventbutton.setVisibility(View.INVISIBLE);
                                ((EditorialEventViewHolder)holder).btn_kit_event.setVisibility(View.INVISIBLE);

                            }
                        }
                        else
                        {
                            // When the match CTA equals the set-reminder text, ignoring case, the
                            // layouts and buttons are disabled, so a running event does not offer
                            // a reminder.
                            if((mDoc.get(position).getMatchCtaTitle().equalsIgnoreCase(mDoc.get(position).getSetremindertext_t().toUpperCase())))
                            {
                                ((EditorialEventViewHolder)holder).linear_layout_event.setEnabled(false);
                                ((EditorialEventViewHolder)holder).linear_layout_kit.setEnabled(false);
                                ((EditorialEventViewHolder)holder).eventbutton.setEnabled(false);
                                ((EditorialEventViewHolder)holder).btn_kit_event.setEnabled(false);
                            }
                            else
                            {
                                ((EditorialEventViewHolder)holder).linear_layout_event.setEnabled(true);
                                ((EditorialEventViewHolder)holder).linear_layout_kit.setEnabled(true);
                                ((EditorialEventViewHolder)holder).eventbutton.setEnabled(true);
                                ((EditorialEventViewHolder)holder).btn_kit_event.setEnabled(true);
                            }
                            System.out.println("SetReminderFUtureDate "+mDoc.get(position).getTitle_t());
                            // Only the matching button gets the match CTA text: kit cards use
                            // btn_kit_event, and every other variant uses eventbutton, with white
                            // text for Black.
                            if((mDoc.get(position).getmVariantName() != null) && (mDoc.get(position).getmVariantName().equalsIgnoreCase("Black")))
                            {

                                ((EditorialEventViewHolder)holder).eventbutton.setTextColor(mContext.getResources().getColor(R.color.white));
                                ((EditorialEventViewHolder)holder).eventbutton.setText(mDoc.get(position).getMatchCtaTitle());
                            }
                            else if((mDoc.get(position).getmVariantName() != null) && (mDoc.get(position).getmVariantName().equalsIgnoreCase("white")))
                            {

                                ((EditorialEventViewHolder)holder).eventbutton.setTextColor(mContext.getResources().getColor(R.color.fav_team_bottom_tv_color));
                                ((EditorialEventViewHolder)holder).eventbutton.setText(mDoc.get(position).getMatchCtaTitle());
                            }


                            else if((mDoc.get(position).getmVariantName() != null) && (mDoc.get(position).getmVariantName().equalsIgnoreCase("kit")))
                            {

                                ((EditorialEventViewHolder)holder).btn_kit_event.setTextColor(mContext.getResources().getColor(R.color.fav_team_bottom_tv_color));
                                ((EditorialEventViewHolder)holder).btn_kit_event.setText(mDoc.get(position).getMatchCtaTitle());

                            }

                            else
                            {

                                ((EditorialEventViewHolder)holder).eventbutton.setTextColor(mContext.getResources().getColor(R.color.fav_team_bottom_tv_color));
                                ((EditorialEventViewHolder)holder).eventbutton.setText(mDoc.get(position).getMatchCtaTitle());
                            }
                        }



                    }
                    else if (DateTimeUtility.matchDate(mDoc.get(position).getMatchDateTdt()).after(DateTimeUtility.matchDate1(DateTimeUtility.currentDate())) || DateTimeUtility.matchDate1(DateTimeUtility.currentDate()).equals(DateTimeUtility.matchDate(mDoc.get(position).getMatchDateTdt())) && eventStartTime < 0)
                    {

                        // The second branch covers a start date after today, or a start today
                        // whose time is still ahead; it shows a reminder button only when the
                        // doc's set-reminder flag is true.
                        System.out.println("SetReminderFlag "+mDoc.get(position).isSetreminder_b());
                        System.out.println("SetReminderFUtureDate SecondLoop");
                        // Kit cards make btn_kit_event visible and all others make eventbutton
                        // visible, but the text of both buttons is set below.
                        if (mDoc.get(position).isSetreminder_b())
                        {
                            if((mDoc.get(position).getmVariantName() != null) && (mDoc.get(position).getmVariantName().equalsIgnoreCase("kit")))
                            {
                                ((EditorialEventViewHolder)holder).btn_kit_event.setVisibility(View.VISIBLE);

                            }
                            else
                            {
                                ((EditorialEventViewHolder)holder).eventbutton.setVisibility(View.VISIBLE);
                            }

                            LoggerUtils.d(TAG,"reminderTextList :"+ reminderTextList);
                            // The loop variable is unused, so the choice depends only on whether
                            // the row's raw id is in the reminder set; cardType is set again by
                            // the kit block that follows, and that value is the one kept.
                            if (reminderTextList!= null && !reminderTextList.isEmpty()) {
                                for (String collections : reminderTextList) {
                                    if (reminderTextList.contains(mDoc.get(position).getRawitemId())) {
                                        LoggerUtils.d(TAG,"reminderTextList inside if");
                                        ((EditorialEventViewHolder)holder).eventbutton.setText(mDoc.get(position).getFixtureReminderSet().toUpperCase());
                                        ((EditorialEventViewHolder)holder).eventbutton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_tick, 0, 0, 0);
                                        ((EditorialEventViewHolder)holder).eventbutton.setCompoundDrawablePadding(0);
                                        ((EditorialEventViewHolder)holder).eventbutton.setTextSize(11);
                                        ((EditorialEventViewHolder)holder).eventbutton.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/SourceSansPro-Semibold.ttf"));
                                        cardType = mDoc.get(position).getFixtureReminderSet().toUpperCase();
                                    } else {
                                        LoggerUtils.d(TAG,"reminderTextList  for inside else");
                                        ((EditorialEventViewHolder)holder).eventbutton.setText(mDoc.get(position).getSetremindertext_t().toUpperCase());
                                        ((EditorialEventViewHolder)holder).eventbutton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                        ((EditorialEventViewHolder)holder).eventbutton.setTextSize(11);
                                        ((EditorialEventViewHolder)holder).eventbutton.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/SourceSansPro-Semibold.ttf"));
                                        cardType = mDoc.get(position).getSetremindertext_t().toUpperCase();
                                    }
                                }
                            } else {
                                LoggerUtils.d(TAG,"reminderTextList inside else");
                                ((EditorialEventViewHolder)holder).eventbutton.setText(mDoc.get(position).getSetremindertext_t().toUpperCase());
                                ((EditorialEventViewHolder)holder).eventbutton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                ((EditorialEventViewHolder)holder).eventbutton.setTextSize(11);
                                ((EditorialEventViewHolder)holder).eventbutton.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/SourceSansPro-Semibold.ttf"));
                                cardType = mDoc.get(position).getSetremindertext_t().toUpperCase();
                            }
                            // The kit button mirrors eventbutton. When the reminder set is empty,
                            // its text is left in the doc's own case, but the click checks use
                            // equalsIgnoreCase, so they still match it.
                            if (reminderTextList!= null && !reminderTextList.isEmpty()) {
                                for (String collections : reminderTextList) {
                                    if (reminderTextList.contains(mDoc.get(position).getRawitemId())) {
                                        LoggerUtils.d(TAG,"reminderTextList inside if");
                                        ((EditorialEventViewHolder)holder).btn_kit_event.setText(mDoc.get(position).getFixtureReminderSet().toUpperCase());
                                        ((EditorialEventViewHolder)holder).btn_kit_event.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_tick, 0, 0, 0);
                                        ((EditorialEventViewHolder)holder).btn_kit_event.setCompoundDrawablePadding(0);
                                        ((EditorialEventViewHolder)holder).btn_kit_event.setTextSize(11);
                                        ((EditorialEventViewHolder)holder).btn_kit_event.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/SourceSansPro-Semibold.ttf"));
                                        cardType = mDoc.get(position).getFixtureReminderSet().toUpperCase();
                                    } else {
                                        LoggerUtils.d(TAG,"reminderTextList  for inside else");
                                        ((EditorialEventViewHolder)holder).btn_kit_event.setText(mDoc.get(position).getSetremindertext_t().toUpperCase());
                                        ((EditorialEventViewHolder)holder).btn_kit_event.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                        ((EditorialEventViewHolder)holder).btn_kit_event.setTextSize(11);
                                        ((EditorialEventViewHolder)holder).btn_kit_event.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/SourceSansPro-Semibold.ttf"));
                                        cardType = mDoc.get(position).getSetremindertext_t().toUpperCase();
                                    }
                                }
                            } else {
                                LoggerUtils.d(TAG,"reminderTextList inside else");
                                ((EditorialEventViewHolder)holder).btn_kit_event.setText(mDoc.get(position).getSetremindertext_t());
                                ((EditorialEventViewHolder)holder).btn_kit_event.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                ((EditorialEventViewHolder)holder).btn_kit_event.setTextSize(11);
                                ((EditorialEventViewHolder)holder).btn_kit_event.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/SourceSansPro-Semibold.ttf"));
                                cardType = mDoc.get(position).getSetremindertext_t();
                            }
                        }
                        else
                        {
                            ((EditorialEventViewHolder)holder).eventbutton.setVisibility(View.INVISIBLE);
                            ((EditorialEventViewHolder)holder).btn_kit_event.setVisibility(View.INVISIBLE);
                        }

                    }
                    ((EditorialEventViewHolder)holder).linear_layout_event.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            System.out.println("linear_layout_event "+((EditorialEventViewHolder)holder).eventbutton.getText().toString() +":::"+ mDoc.get(position).getSetremindertext_t().toUpperCase());
                            System.out.println("linear_layout_event1 "+((EditorialEventViewHolder)holder).eventbutton.getText().toString() +":::"+ mDoc.get(position).getFixtureReminderSet().toUpperCase());
                            // Analytics is sent first, with the button's current text as the CTA,
                            // whatever branch follows.
                            buttonCta = ((EditorialEventViewHolder)holder).eventbutton.getText().toString();
                            trackAnalyticsNew(mDoc.get(position), mDoc.get(position).getContentTypeText(), buttonCta);
                            // Branches compare eventbutton's text, ignoring case: set-reminder
                            // starts a reminder, or registration when logged out; reminder-set
                            // removes it; any other text goes through the access checks and then
                            // to the doc's CTA URL.
                            if(!CommonUtils.isUserLoggedIn(mContext)  && (((EditorialEventViewHolder)holder).eventbutton.getText().toString().equalsIgnoreCase(mDoc.get(position).getSetremindertext_t().toUpperCase()))) {
                                System.out.println("linear_layout_eventFirst");
                                CommonUtils.callRegistrationScreen(mContext, mDoc.get(position), "UNITED NOW", position, Constant.subscriptionCardDoc.getViewType());
                            }
                            else if ((((EditorialEventViewHolder)holder).eventbutton.getText().toString().equalsIgnoreCase(mDoc.get(position).getSetremindertext_t().toUpperCase())) )
                            {
                                System.out.println("linear_layout_eventSecond");
                                if (CommonUtils.isNotificationEnabled(mContext)) {
                                    settingReminder(((EditorialEventViewHolder)holder).eventbutton, position, mDoc);
                                    notifyItemChanged(position);
                                } else {
                                    //Showing dialog
                                    Utils.INSTANCE.alertDialogCUC(mContext);
                                    selectedCUCbutton = ((EditorialEventViewHolder)holder).eventbutton;
                                    selectedCUCposition = position;
                                    selectedDoclist = mDoc;
                                }
                            } else if ((((EditorialEventViewHolder)holder).eventbutton.getText().toString().equalsIgnoreCase(mDoc.get(position).getFixtureReminderSet().toUpperCase())))
                            {
                                System.out.println("linear_layout_eventThird");
                                unSettingReminder(((EditorialEventViewHolder)holder).eventbutton, position, mDoc);
                                notifyItemChanged(position);
                            }
                            else
                            {
                                System.out.println("linear_layout_eventFourth");
                                // The access checks use the login and subscription values captured
                                // at bind time, so a user who logs in later needs a rebind before
                                // the deep link opens.
                                if((! isLoggedInUser) && (mDoc.get(position).getContentaccessT() != null) && (mDoc.get(position).getContentaccessT().equalsIgnoreCase("Registered")))
                                {
                                    CommonUtils.checkSubscription(mContext, mDoc.get(position),position, 400, "UNITED NOW");

                                }else if(! userSubs.equalsIgnoreCase(SubscriptionAnalytics.SubscriptionStatus.SUBSCRIBER.toString()) && (mDoc.get(position).getContentaccessT() != null) && (mDoc.get(position).getContentaccessT().equalsIgnoreCase("Account Subscription"))){
                                    CommonUtils.checkSubscription(mContext, mDoc.get(position),position, 400, "UNITED NOW");
                                }else {
                                    DeepLinkUtils.getInstance().onClickDeeplinkHandled(mContext, mDoc.get(position).getmCtaurl(), mDoc.get(position).getContentTypeText(),true, false);
                                }
                            }
                        }
                    });

                    ((EditorialEventViewHolder)holder).eventbutton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The same dispatch as the event layout tap, bound to the button
                            // itself so that taps on either area behave alike.
                            buttonCta = ((EditorialEventViewHolder)holder).eventbutton.getText().toString();
                            trackAnalyticsNew(mDoc.get(position), mDoc.get(position).getContentTypeText(), buttonCta);
                            if(!CommonUtils.isUserLoggedIn(mContext) && ((EditorialEventViewHolder)holder).eventbutton.getText().toString().equalsIgnoreCase(mDoc.get(position).getSetremindertext_t().toUpperCase()))
                            {
                                CommonUtils.callRegistrationScreen(mContext, mDoc.get(position), "UNITED NOW", position, Constant.subscriptionCardDoc.getViewType());

                            }
                            else if(((EditorialEventViewHolder)holder).eventbutton.getText().toString().equalsIgnoreCase(mDoc.get(position).getSetremindertext_t().toUpperCase()))
                            {
                                if (CommonUtils.isNotificationEnabled(mContext)) {
                                    settingReminder(((EditorialEventViewHolder)holder).eventbutton, position, mDoc);
                                    notifyItemChanged(position);
                                } else {
                                    //Showing dialog
                                    Utils.INSTANCE.alertDialogCUC(mContext);
                                    selectedCUCbutton = ((EditorialEventViewHolder)holder).eventbutton;
                                    selectedCUCposition = position;
                                    selectedDoclist = mDoc;
                                }

                            }
                            else if((((EditorialEventViewHolder)holder).eventbutton.getText().toString().equalsIgnoreCase(mDoc.get(position).getFixtureReminderSet().toUpperCase())))
                            {
                                unSettingReminder(((EditorialEventViewHolder)holder).eventbutton, position, mDoc);
                                notifyItemChanged(position);
                            }
                            else
                            {
                                if ((!isLoggedInUser) && (mDoc.get(position).getContentaccessT() != null) && (mDoc.get(position).getContentaccessT().equalsIgnoreCase("Registered")))
                                {
                                    CommonUtils.checkSubscription(mContext, mDoc.get(position), position, 400, "UNITED NOW");

                                }
                                else if(!userSubs.equalsIgnoreCase(SubscriptionAnalytics.SubscriptionStatus.SUBSCRIBER.toString()) && ((mDoc.get(position).getContentaccessT() != null) && (mDoc.get(position).getContentaccessT().equalsIgnoreCase("Account Subscription"))))
                                {
                                    CommonUtils.checkSubscription(mContext, mDoc.get(position), position, 400, "UNITED NOW");
                                }
                                else
                                {
                                    DeepLinkUtils.getInstance().onClickDeeplinkHandled(mContext, mDoc.get(position).getmCtaurl(), mDoc.get(position).getContentTypeText(),true, false);
                                }

                            }
                        }
                    });

                    ((EditorialEventViewHolder)holder).linear_layout_kit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The login check reads eventbutton's text, while the checks that
                            // follow read btn_kit_event's; no analytics call is made for kit taps.
                            if(!CommonUtils.isUserLoggedIn(mContext) && ((EditorialEventViewHolder)holder).eventbutton.getText().toString().equalsIgnoreCase(mDoc.get(position).getSetremindertext_t().toUpperCase()))
                            {
                                CommonUtils.callRegistrationScreen(mContext, mDoc.get(position), "UNITED NOW", position, Constant.subscriptionCardDoc.getViewType());

                            }
                            else if(((EditorialEventViewHolder)holder).btn_kit_event.getText().toString().equalsIgnoreCase(mDoc.get(position).getSetremindertext_t().toUpperCase()))
                            {
                                if (CommonUtils.isNotificationEnabled(mContext)) {
                                    settingReminder(((EditorialEventViewHolder)holder).btn_kit_event, position, mDoc);
                                    notifyItemChanged(position);
                                } else {
                                    //Showing dialog
                                    Utils.INSTANCE.alertDialogCUC(mContext);
                                    selectedCUCbutton = ((EditorialEventViewHolder)holder).btn_kit_event;
                                    selectedCUCposition = position;
                                    selectedDoclist = mDoc;
                                }

                            }
                            else if((((EditorialEventViewHolder)holder).btn_kit_event.getText().toString().equalsIgnoreCase(mDoc.get(position).getFixtureReminderSet().toUpperCase())))
                            {
                                unSettingReminder(((EditorialEventViewHolder)holder).btn_kit_event, position, mDoc);
                                notifyItemChanged(position);
                            }
                            else
                            {
                                if ((!isLoggedInUser) && (mDoc.get(position).getContentaccessT() != null) && (mDoc.get(position).getContentaccessT().equalsIgnoreCase("Registered")))
                                {
                                    CommonUtils.checkSubscription(mContext, mDoc.get(position), position, 400, "UNITED NOW");

                                }
                                else if(!userSubs.equalsIgnoreCase(SubscriptionAnalytics.SubscriptionStatus.SUBSCRIBER.toString())&& ((mDoc.get(position).getContentaccessT() != null) && (mDoc.get(position).getContentaccessT().equalsIgnoreCase("Account Subscription"))))
                                {
                                    CommonUtils.checkSubscription(mContext, mDoc.get(position), position, 400, "UNITED NOW");
                                }
                                else
                                {
                                    DeepLinkUtils.getInstance().onClickDeeplinkHandled(mContext, mDoc.get(position).getmCtaurl(), mDoc.get(position).getContentTypeText(),true, false);
                                }
                            }
                        }
                    });

                    ((EditorialEventViewHolder)holder).btn_kit_event.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A tap on the kit button runs the same checks in the same order as a
                            // tap on the kit layout.
                            if(!CommonUtils.isUserLoggedIn(mContext) && ((EditorialEventViewHolder)holder).eventbutton.getText().toString().equalsIgnoreCase(mDoc.get(position).getSetremindertext_t().toUpperCase()))
                            {
                                CommonUtils.callRegistrationScreen(mContext, mDoc.get(position), "UNITED NOW", position, Constant.subscriptionCardDoc.getViewType());

                            }
                            else if(((EditorialEventViewHolder)holder).btn_kit_event.getText().toString().equalsIgnoreCase(mDoc.get(position).getSetremindertext_t().toUpperCase()))
                            {
                                if (CommonUtils.isNotificationEnabled(mContext)) {
                                    settingReminder(((EditorialEventViewHolder)holder).btn_kit_event, position, mDoc);
                                    notifyItemChanged(position);
                                } else {
                                    //Showing dialog
                                    Utils.INSTANCE.alertDialogCUC(mContext);
                                    selectedCUCbutton = ((EditorialEventViewHolder)holder).btn_kit_event;
                                    selectedCUCposition = position;
                                    selectedDoclist = mDoc;
                                }

                            }
                            else if((((EditorialEventViewHolder)holder).btn_kit_event.getText().toString().equalsIgnoreCase(mDoc.get(position).getFixtureReminderSet().toUpperCase())))
                            {
                                unSettingReminder(((EditorialEventViewHolder)holder).btn_kit_event, position, mDoc);
                                notifyItemChanged(position);
                            }
                            else
                            {
                                if ((!isLoggedInUser) && (mDoc.get(position).getContentaccessT() != null) && (mDoc.get(position).getContentaccessT().equalsIgnoreCase("Registered")))
                                {
                                    CommonUtils.checkSubscription(mContext, mDoc.get(position), position, 400, "UNITED NOW");

                                }
                                else if(!userSubs.equalsIgnoreCase(SubscriptionAnalytics.SubscriptionStatus.SUBSCRIBER.toString())&& ((mDoc.get(position).getContentaccessT() != null) && (mDoc.get(position).getContentaccessT().equalsIgnoreCase("Account Subscription"))))
                                {
                                    CommonUtils.checkSubscription(mContext, mDoc.get(position), position, 400, "UNITED NOW");
                                }
                                else
                                {
                                    DeepLinkUtils.getInstance().onClickDeeplinkHandled(mContext, mDoc.get(position).getmCtaurl(), mDoc.get(position).getContentTypeText(),true, false);
                                }}
                        }
                    });

                }catch (Exception e){
                    // Any exception from the editorial bind, or from setting its listeners, is
                    // printed and the row stays as far as it got.
                    e.printStackTrace();
                }

                break;
            case playerBirthdayCardViewType :
                // Docs with both names empty are removed from the shared list here as well,
                // without a notify call, and the rest of this case reads whichever doc now sits at
                // that position.
                if( mDoc.get(position).getmFirstName().isEmpty() && mDoc.get(position).getmLastName().isEmpty())
                {
                    mDoc.remove(position);

                }

                PlayerBirthdayViewHolder playerBirthdayHolder = (PlayerBirthdayViewHolder) holder;
                playerBirthdayHolder.userCountry.setText(mDoc.get(position).getPlayerCountry());
                System.out.println("MatchDateTDT "+mDoc.get(position).getMatchDateTdt());
                playerBirthdayHolder.userCurrentDate.setText(DateTimeUtility.playerBirthdayDateShow(mDoc.get(position).getMatchDateTdt()));
                System.out.println("MatchDateTDT "+playerBirthdayHolder.userCurrentDate.getText().toString());
                System.out.println("MatchDateTDTTIme "+(DateTimeUtility.getMatchTimeInHrsNMins(mDoc.get(position).getMatchDateTdt())));
                playerBirthdayHolder.UserBirthdayTxt.setText(mDocCommon.get(0).getPlayerbirthdayTitle_t());

                // An empty birth date is passed on to getAgeFromDOB when the doc has none.
                if(mDoc.get(position).getmBirthDate() != null && !mDoc.get(position).getmBirthDate().isEmpty())
                {
                    playerBirthdayDate = mDoc.get(position).getmBirthDate();
                }
                else
                {
                    playerBirthdayDate = "";
                }

                // substring(0,10) needs the date string to be at least ten characters long; the
                // result is compared as text with the current date.
                if(mDoc.get(position).getMatchDateTdt() != null && !mDoc.get(position).getMatchDateTdt().isEmpty())
                {
                    playerBirthDate = mDoc.get(position).getMatchDateTdt().substring(0,10);

                }
                else
                {
                    playerBirthDate = "";
                }
                System.out.println("matchDate:::"+playerBirthdayDate+":::"+position);
                System.out.println("DateCount:::"+DateTimeUtility.currentDateCompare().compareTo(playerBirthDate)+"::::"+playerBirthDate+":::"+position);

                // Before the birthday the message uses the age plus one, and on the day it uses
                // the age as returned, so an age of 24 shows 25 beforehand and 24 on the day.
                int birthDate = DateTimeUtility.getAgeFromDOB(playerBirthdayDate);
                int completeAge = birthDate +1;
                String replacedText ="";
                // The template's "{Player Name}" and "{age}" placeholders are filled in; when the
                // date has passed and the template has "{age}", replacedText stays empty.
                if(mDocCommon.get(0).getPlayerbirthdaymessage_t().contains("{age}"))
                {
                    if(DateTimeUtility.currentDateCompare().compareTo(playerBirthDate) < 0 )
                    {
                        replacedText =mDocCommon.get(0).getPlayerbirthdaymessage_t().replace("{Player Name}", mDoc.get(position).getmFirstName()+" "+mDoc.get(position).getmLastName()).replace("{age}", String.valueOf(completeAge));
                    }
                    else if (DateTimeUtility.currentDateCompare().compareTo(playerBirthDate) == 0 )
                    {
                        replacedText =mDocCommon.get(0).getPlayerbirthdaymessage_t().replace("{Player Name}", mDoc.get(position).getmFirstName()+" "+mDoc.get(position).getmLastName()).replace("{age}", String.valueOf(birthDate));
                    }

                }
                else
                {
                    replacedText =mDocCommon.get(0).getPlayerbirthdaymessage_t().replace("{Player Name}",
                            mDoc.get(position).getmFirstName()+" "+mDoc.get(position).getmLastName()).replace("{age}", "");
                }
                // A date still ahead shows the pre-birthday CTA and age plus one, and today shows
                // the on-birthday CTA; for a past date, these three views keep their earlier text.
                if(DateTimeUtility.currentDateCompare().compareTo(playerBirthDate) < 0 )
                {
                    playerBirthdayHolder.userBirthdayMessage.setText(replacedText);
                    playerBirthdayHolder.sendLoveTxt.setText(mDocCommon.get(0).getPlayerctatitleprebirthday_t());
                    playerBirthdayHolder.userCompleteAge.setText((DateTimeUtility.getAgeFromDOB(playerBirthdayDate) + 1) + " Years Old");
                }
                else if (DateTimeUtility.currentDateCompare().compareTo(playerBirthDate) == 0)
                {
                    playerBirthdayHolder.userBirthdayMessage.setText(replacedText);

                    playerBirthdayHolder.sendLoveTxt.setText(mDocCommon.get(0).getPlayerctatitleonbirthday_t());
                    playerBirthdayHolder.userCompleteAge.setText(DateTimeUtility.getAgeFromDOB(playerBirthdayDate)  + " Years Old");
                }
                System.out.println("getPlayerGridImage:::::::=>> "+mDoc.get(position).getmPlayerGridImage()+":::::"+mDoc.get(position).getIconcomingup_s().getOriginal());
                // The grid image is tried first, then the coming-up icon; when neither exists, the
                // image view is hidden.
                if (!CommonUtils.getImageValue(mDoc.get(position).getmPlayerGridImage()).isEmpty()) {
                    GlideUtilities.getInstance().loadCrestImageHiddenOnFailure(mContext, CommonUtils.getImageValue(mDoc.get(position).getmPlayerGridImage()),
                            playerBirthdayHolder.userImage, ContextCompat.getDrawable(mContext, R.drawable.placeholder));
                } else if (!mDoc.get(position).getIconcomingup_s().getOriginal().isEmpty()) {
                    GlideUtilities.getInstance().loadCrestImageHiddenOnFailure(mContext, CommonUtils.getImageValue(mDoc.get(position).getIconcomingup_s().getOriginal()),
                            playerBirthdayHolder.userImage, ContextCompat.getDrawable(mContext, R.drawable.placeholder));
                } else {
                    playerBirthdayHolder.userImage.setVisibility(View.GONE);

                }
                playerBirthdayHolder.united_stories_bottom_parent.setVisibility(View.GONE);


                // ManuUtils gets the item view and the card listener, and setValues passes it the
                // card type worked out from the content type and variant for this doc.
                manuUtils = new ManuUtils(playerBirthdayHolder.itemView, mOnCardClickListener);
                manuUtils.setValues(mContext, CommonUtils.getCardType(mDoc.get(position).getContentTypeText(), mDoc.get(position).getmVariantName()), mDoc.get(position), position);
                playerBirthdayHolder.playerCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buttonCta = ((PlayerBirthdayViewHolder) holder).sendLoveTxt.getText().toString();
                        trackAnalyticsNew(mDoc.get(position), "Playerbirthday", buttonCta);
                        // Actions are keyed to the literal CTA texts "VIEW PROFILE" and "SEND
                        // LOVE", ignoring case; any other text only records analytics.
                        if (((PlayerBirthdayViewHolder) holder).sendLoveTxt.getText().toString().equalsIgnoreCase("VIEW PROFILE"))
                        {
                            CommonUtils.openPlayerProfile(mDoc.get(position), mContext);
                        }
                        else if (((PlayerBirthdayViewHolder) holder).sendLoveTxt.getText().toString().equalsIgnoreCase("SEND LOVE"))
                        {
                            // ManuUtils is rebuilt for this holder and doc before performClick, so
                            // the ripple view's click handling works on the tapped card rather
                            // than the last one bound.
                            manuUtils = new ManuUtils(((PlayerBirthdayViewHolder) holder).itemView, mOnCardClickListener);
                            manuUtils.setValues(mContext, CommonUtils.getCardType(mDoc.get(position).getContentTypeText(), mDoc.get(position).getmVariantName()), mDoc.get(position), position);
                            ((PlayerBirthdayViewHolder) holder).ripple_view.performClick();

                        }
                    }
                });

                playerBirthdayHolder.sendLoveTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buttonCta = ((PlayerBirthdayViewHolder) holder).sendLoveTxt.getText().toString();
                        trackAnalyticsNew(mDoc.get(position), "Playerbirthday", buttonCta);

                        if (((PlayerBirthdayViewHolder) holder).sendLoveTxt.getText().toString().equalsIgnoreCase("VIEW PROFILE"))
                        {
                            CommonUtils.openPlayerProfile(mDoc.get(position), mContext);

                        }
                        else if (((PlayerBirthdayViewHolder) holder).sendLoveTxt.getText().toString().equalsIgnoreCase("SEND LOVE"))
                        {
                            manuUtils = new ManuUtils(((PlayerBirthdayViewHolder) holder).itemView, mOnCardClickListener);
                            manuUtils.setValues(mContext, CommonUtils.getCardType(mDoc.get(position).getContentTypeText(), mDoc.get(position).getmVariantName()), mDoc.get(position), position);
                            ((PlayerBirthdayViewHolder) holder).ripple_view.performClick();

                        }
                    }
                });

                break;
            case userBirthdayCardViewType:


                // Every text comes from the doc as it is; the CTA text is set first and then
                // hidden when it cannot be used.
                UserBirthdayViewHolder userBirthdayHolder = (UserBirthdayViewHolder) holder;
                userBirthdayHolder.userCompleteAge.setText(mDoc.get(position).getUserBirthdayAge());
                userBirthdayHolder.userCountry.setText(mDoc.get(position).getCountryCode());
                userBirthdayHolder.userCurrentDate.setText(mDoc.get(position).getUserBirthdayDate());
                userBirthdayHolder.userBirthdayTxt.setText(mDoc.get(position).getUserbirthdaytitle_t());
                userBirthdayHolder.userBdayMessage.setText(mDoc.get(position).getUserBirthdayMsg());
                userBirthdayHolder.getGiftTxt.setText(mDoc.get(position).getUserCtaTitle());

                boolean valueCTA = false;
                // The CTA is hidden when the doc's CTA title is empty or no "userCtaUrl"
                // preference is stored; getUserCtaTitle() must be non-null.
                if (mDoc.get(position).getUserCtaTitle().isEmpty() || splashPref.getFromPrefs("userCtaUrl","").isEmpty() ) {
                    valueCTA = true;
                    userBirthdayHolder.getGiftTxt.setVisibility(View.GONE);
                }
                Rect scrollBounds = new Rect();
                LoggerUtils.d("Confiteeee::::: "+userBirthdayHolder.userBirthdayTxt.getGlobalVisibleRect(scrollBounds));

                try {

                    // A null URL and a failed load both fall back to the default round avatar; a
                    // load failure is also reported through CommonUtils.catchException.
                    String imgUrl = mDoc.get(position).getUserProfileImg();
                    if (imgUrl != null) {

                        GlideUtilities.getInstance().loadImage(mContext,imgUrl,
                                ((UserBirthdayViewHolder) holder).userImage,
                                R.drawable.user_profile_round);

                    } else {

                        ((UserBirthdayViewHolder) holder).userImage.setImageResource(R.drawable.user_profile_round);

                    }
                } catch (Exception e) {
                    userBirthdayHolder.userImage.setImageResource(R.drawable.user_profile_round);
                    CommonUtils.catchException("Load BackgroundImage", e.getMessage());
                }
                // valueCTA is assigned twice, so it is not effectively final and cannot be used
                // inside the listeners; this final copy can.
                boolean isCTATitleOrURLMissing = valueCTA;
                userBirthdayHolder.getGiftTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(! isCTATitleOrURLMissing)
                        {
                            // The URL is read from Preferences at click time, so a value saved
                            // after binding is the one opened.
                            String mCtaUrl = splashPref.getFromPrefs("userCtaUrl","");
                            trackAnalyticsUserBirthday(((UserBirthdayViewHolder) holder).getGiftTxt.getText().toString(),mCtaUrl);
                            new NotificationModal();
                            DeepLinkUtils.getInstance().onClickDeeplinkHandled(mContext, mCtaUrl, null,false, false);
                        }

                    }
                });
                userBirthdayHolder.card.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(! isCTATitleOrURLMissing)
                        {
                            String mCtaUrl = splashPref.getFromPrefs("userCtaUrl","");
                            trackAnalyticsUserBirthday(((UserBirthdayViewHolder) holder).getGiftTxt.getText().toString(),mCtaUrl);
                            new NotificationModal();
                            DeepLinkUtils.getInstance().onClickDeeplinkHandled(mContext, mCtaUrl, null,false, false);
                        }
                    }
                });

                break;
        }

    }

    /**
     * Resets the button to the set-reminder title with no icon, removes the row's id from the
     * reminder set, and tells Utils with a true flag. It then saves the set and the title and
     * gives a click vibration.
     */
    private void unSettingReminder(Button reminderButton, int position, List<Doc> mDoc) {


        reminderButton.setText(mDocCommon.get(0).getFixtureSetReminder().toUpperCase());
        reminderButton.setTextSize(11);
        reminderButton.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/SourceSansPro-Semibold.ttf"));
        reminderButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        // The id is removed from the in-memory set before it is saved, so the rebind that follows
        // reads a set without it.
        reminderTextList.remove(mDoc.get(position).getRawitemId());
        Utils.INSTANCE.setReminderInternallyUN(mContext, true, mDoc.get(position));

        Preferences preferences = Preferences.getInstance(mContext);
        if(preferences != null) {
            preferences.saveToPrefs("reminder_set_un",mDocCommon.get(0).getFixtureSetReminder().toUpperCase());
            preferences.setStringSetPref("reminder_set_list", reminderTextList);
        }

        // On Android Q and later the predefined click effect is used; earlier versions vibrate for
        // 250 ms.
        Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK));
            } else {
                vibrator.vibrate(250);
            }
        }

    }

    /**
     * Schedules the reminder through Utils and vibrates only for a valid position. After that the
     * id is saved and the button styled, depending on the OS version.
     */
    private void settingReminder(Button reminderButton, int position, List<Doc> mDoc) {
        // The bounds check covers scheduling and vibration only; addRawId below runs even when the
        // position is out of range.
        if (mDoc != null && position >= 0 && position < mDoc.size()){
            Utils.INSTANCE.setReminderInternallyUN(mContext, false, mDoc.get(position));
            Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK));
                } else {
                    vibrator.vibrate(250); //deprecated in API 26
                }
            }
        }
        // On API 34 the id is always saved, but the tick style is applied only when exact alarms
        // can be scheduled; on other versions both steps run, the style first.
        if(Build.VERSION.SDK_INT==Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
            addRawId(position);
            if(CommonUtils.canScheduleExactAlarms(mContext)) {
                addTextStyle(reminderButton);
            }
        }else{
            addTextStyle(reminderButton);
            addRawId(position);
        }
    }


    /**
     * Shows the reminder-set title in upper case with the tick icon, which is also the text that
     * the click handlers match to offer unsetting.
     */
    private void addTextStyle(Button reminderButton) {
        reminderButton.setText(mDocCommon.get(0).getFixtureReminderSet().toUpperCase());
        reminderButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_tick, 0, 0, 0);
        reminderButton.setCompoundDrawablePadding(0);
        reminderButton.setTextSize(11);
        reminderButton.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/SourceSansPro-Semibold.ttf"));
    }
    /**
     * Adds this adapter's own row id, reading the field list rather than any list passed to
     * settingReminder. It then saves the set with the reminder-set title and the position.
     */
    private void addRawId(int position) {
        reminderTextList.add(mDoc.get(position).getRawitemId());

        Preferences preferences = Preferences.getInstance(mContext);
        if(preferences != null) {
            preferences.saveToPrefs("reminder_set_un",mDocCommon.get(0).getFixtureReminderSet().toUpperCase());
            preferences.saveToPrefs("position",position);
            preferences.setStringSetPref("reminder_set_list", reminderTextList);
        }
    }


    /**
     * Draws the live state of a match card: CTA title or "Not Defined", kick-off time, the live
     * label in place of venue or broadcaster, both scores visible without a sign check, and the
     * event_line card colour.
     */
    private void callwomenu21u18fixtureCardLiveScore(List<Doc> doc, RecyclerView.ViewHolder holder, int position, Context mContext) {
        if(!TextUtils.isEmpty(doc.get(position).getMatchDayResultCtaTitle_t()) && doc.get(position).getMatchDayResultCtaTitle_t() != null && !doc.get(position).getMatchDayResultCtaTitle_t().isEmpty()) {
            cardType = doc.get(position).getMatchDayResultCtaTitle_t();
            ((ViewHolder) holder).button.setText(doc.get(position).getMatchDayResultCtaTitle_t());
            LoggerUtils.d(TAG,"CardType  for first team result :"+ doc.get(position).getMatchDayResultCtaTitle_t());
        }else {
            cardType = "Not Defined";
            ((ViewHolder) holder).button.setText("Not Defined");
            ((ViewHolder) holder).button.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        ((ViewHolder) holder).textView5.setText("Kick Off - " + DateTimeUtility.getMatchTimeInHrsNMins(doc.get(position).getMatchDateTdt()));
        ((ViewHolder) holder).textView6.setTextSize(11);
        ((ViewHolder) holder).textView6.setText(mContext.getResources().getString(R.string.live_string));
        ((ViewHolder) holder).textView6.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/SourceSansPro-Semibold.ttf"));
        ((ViewHolder) holder).textView6.setTextColor(mContext.getColor(R.color.event_line));
        ((ViewHolder) holder).homeTeamScore.setTextSize(20f);
        (((ViewHolder) holder)).awayTeamScore.setTextSize(20f);
        (((ViewHolder) holder)).homeTeamScore.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/BEBASNEUE_BOLD.ttf"));
        ((ViewHolder) holder).awayTeamScore.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/BEBASNEUE_BOLD.ttf"));
        ((ViewHolder) holder).ll_homeTeamScore.setVisibility(View.VISIBLE);
        ((ViewHolder) holder).ll_awayTeamScore.setVisibility(View.VISIBLE);
        (((ViewHolder) holder)).homeTeamScore.setText(String.valueOf(doc.get(position).getResultData().getHomeTeam().getScore()));
        ((ViewHolder) holder).awayTeamScore.setText(String.valueOf(doc.get(position).getResultData().getAwayTeam().getScore()));
        ((ViewHolder) holder).cv_comingUpCarousel.setCardBackgroundColor(mContext.getResources().getColor(R.color.event_line));

    }

    /**
     * Counts the docs in the shared list, which includes any removals made during binding.
     */
    @Override
    public int getItemCount()
    {
        return mDoc.size();
    }


    /**
     * Holds the match card views: the date, competition, team names, kick-off or status line,
     * venue or broadcaster line, crests, scores, aggregate text, action button and card.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        public ManuTextView textView1,textView2,textView3,textView4,textView5,textView6;
        public ImageView imageView,iv_homeTeam,iv_awayTeam;
        public ManuTextView homeTeamScore,awayTeamScore,aggregateTextview;
        public LinearLayout ll_awayTeamScore,ll_homeTeamScore;
        public Button button;
        public CardView cv_comingUpCarousel;
        public ViewHolder(View itemView)
        {
            super(itemView);
            textView1 = itemView.findViewById(R.id.comingUp_date);
            textView2 = itemView.findViewById(R.id.league_name);
            aggregateTextview = itemView.findViewById(R.id.aggregate_text);
            textView3 =itemView.findViewById(R.id.home_team_name);
            textView4 =itemView.findViewById(R.id.away_team_name);
            textView5 = itemView.findViewById(R.id.kick_off);
            textView6=itemView.findViewById(R.id.match_venue_name);
            homeTeamScore = itemView.findViewById(R.id.home_team_score);
            ll_homeTeamScore = itemView.findViewById(R.id.ll_home_team_score);
            awayTeamScore = itemView.findViewById(R.id.away_team_score);
            ll_awayTeamScore = itemView.findViewById(R.id.ll_away_team_score);
            button = itemView.findViewById(R.id.reminder_button);
            iv_homeTeam=itemView.findViewById(R.id.iv_home_teamPic);
            iv_awayTeam=itemView.findViewById(R.id.iv_away_teamPic);
            cv_comingUpCarousel=(CardView) itemView.findViewById(R.id.coming_up_cv_carousel);
        }
    }


    /**
     * Holds the player birthday views; playerCard and sendLoveTxt get click listeners, and
     * ripple_view receives the programmatic click.
     */
    public static class PlayerBirthdayViewHolder extends RecyclerView.ViewHolder
    {
       LinearLayout united_stories_bottom_parent;
        RelativeLayout stories_image_view_next;
        ManuTextView userCurrentDate,userCountry,sendLoveTxt,userCompleteAge,userBirthdayMessage, UserBirthdayTxt;
        CircleImageView userImage;
        CardView playerCard;
        RippleView ripple_view;
        FrameLayout layout_mood;
        AppCompatImageView image_view_share;



        public PlayerBirthdayViewHolder(View itemView)
        {
            super(itemView);
            userCurrentDate=itemView.findViewById(R.id.birthday_date);
            sendLoveTxt=itemView.findViewById(R.id.send_love_txt);
            userCountry=itemView.findViewById(R.id.birthday_player_tv_location);
            UserBirthdayTxt=itemView.findViewById(R.id.player_birthday);
            userBirthdayMessage=itemView.findViewById(R.id.birthday_message);
            userCompleteAge=itemView.findViewById(R.id.birthday_player_age);
            userImage=itemView.findViewById(R.id.player_image);
            playerCard=itemView.findViewById(R.id.player_birthday_card);
            united_stories_bottom_parent=itemView.findViewById(R.id.united_stories_bottom_parent);
            ripple_view=itemView.findViewById(R.id.ripple_view);
            stories_image_view_next = itemView.findViewById(R.id.stories_image_view_next);
            layout_mood = itemView.findViewById(R.id.layout_mood);
            image_view_share = itemView.findViewById(R.id.image_view_share);

        }
    }

    /**
     * Holds both the event layout and the kit layout of one card, with separate buttons, since the
     * variant chosen in bind decides which layout is visible.
     */
    public static class EditorialEventViewHolder extends RecyclerView.ViewHolder
    {
        public ManuTextView TextviewDate,textView1,textView2,textView4,textView5, tvEventDesc, tv1_event_kit_name,tv_event_kit_date;
        public CircleImageView event_image;
        public Button eventbutton, btn_kit_event;
        public CardView event_card;
        public View line_view;
        public LinearLayout linear_img_view, linear_layout_event,linear_layout_kit;
        public ImageView iv_event_kit;

        public EditorialEventViewHolder(View itemView)
        {
            super(itemView);
            TextviewDate = itemView.findViewById(R.id.comingUp_date);
            textView1 = itemView.findViewById(R.id.text_view1);
            textView2 =itemView.findViewById(R.id.text_view2);
            tvEventDesc = itemView.findViewById(R.id.tv_event_desc);
            textView4 =itemView.findViewById(R.id.text_view4);
            textView5 =itemView.findViewById(R.id.text_view5);
            event_image = itemView.findViewById(R.id.event_ima);
            eventbutton = itemView.findViewById(R.id.event_button);
            event_card = itemView.findViewById(R.id.event_cv_carousel);
            line_view = itemView.findViewById(R.id.line_view);
            linear_layout_event=itemView.findViewById(R.id.linear_layout_event);
            linear_layout_kit=itemView.findViewById(R.id.linear_layout_kit);
            iv_event_kit = itemView.findViewById(R.id.iv_kit_product);
            tv1_event_kit_name = itemView.findViewById(R.id.tv1_kit_event_name);
            tv_event_kit_date = itemView.findViewById(R.id.tv_kit_event_date);
            btn_kit_event = itemView.findViewById(R.id.btn_kit_event_button);
            linear_img_view=itemView.findViewById(R.id.linear_img_view);

        }
    }

    /**
     * Holds the user birthday views; both getGiftTxt and card open the stored CTA URL when it is
     * present.
     */
    public static class UserBirthdayViewHolder extends RecyclerView.ViewHolder
    {
       public ManuTextView userCompleteAge,userCountry,userCurrentDate,getGiftTxt, userBdayMessage, userBirthdayTxt;
       public CircleImageView userImage;
       public CardView card;



        public UserBirthdayViewHolder(View itemView)
        {
            super(itemView);
            userCompleteAge=itemView.findViewById(R.id.birthday_player_age);
            userCountry=itemView.findViewById(R.id.birthday_player_tv_location);
            userCurrentDate=itemView.findViewById(R.id.birthday_date);
            userBirthdayTxt=itemView.findViewById(R.id.player_birthday);
            userBdayMessage=itemView.findViewById(R.id.birthday_message);
            getGiftTxt=itemView.findViewById(R.id.get_gift_txt);
            userImage=itemView.findViewById(R.id.player_image);
            card=itemView.findViewById(R.id.user_birthday_card);

        }
    }

    /**
     * Maps a doc's numeric view type string to one of the four types; anything else returns -1,
     * which onCreateViewHolder answers with null.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType = Integer.parseInt(mDoc.get(position).getIsViewType());
        switch (viewType) {
            case matchResultViewType:
                return matchResultViewType;
            case editorialEventCardViewType:
                return editorialEventCardViewType;
            case playerBirthdayCardViewType:
                return playerBirthdayCardViewType;
            case userBirthdayCardViewType:
                return userBirthdayCardViewType;
            default:
                return -1;
        }
    }

    /**
     * Adds nothing to the base class, so no stable ids are supplied.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }



    /**
     * Finishes the reminder that a click left pending while notifications were off, using the
     * static button, position and list saved then. It must follow such a click, or the button is
     * null.
     */
    public void setNotificationAlert(){
        LoggerUtils.d("CUCDialog","setNotificationAlert called");
        settingReminder(selectedCUCbutton, selectedCUCposition, selectedDoclist);
    }

    // Enlarges the touch area of the given view by 12px on each side once it has been laid out.
    private void addTouchDelegate(View delegate) {
        // The parent must be a View, and posting waits until layout, when the hit rect has real
        // bounds; a parent holds one TouchDelegate, so this replaces any earlier one.
        View parent = (View) delegate.getParent();
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect touchRect = new Rect();
                delegate.getHitRect(touchRect);
                // With a hit rect of 100,40 to 300,88, the touch area becomes 88,28 to 312,100.
                touchRect.top -= 12;
                touchRect.left -= 12;
                touchRect.right += 12;
                touchRect.bottom += 12;
                parent.setTouchDelegate(new TouchDelegate(touchRect, delegate));
            }
        });
    }


    /**
     * Casts mContext to HomeActivity, so it works only when the adapter was built with that
     * activity. After a 1000 ms delay, the tab widget is shown again if it is not visible.
     */
    public void openMyunited() {
        HomeActivity mHomeActivity = (HomeActivity) mContext;
        if (mHomeActivity != null) {
            mHomeActivity.minimizePodcastPlayerOnly();
            mHomeActivity.updateTab(R.id.myUnitedItem);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    // Checked after the delay, so the tab widget is shown only when the tab switch
                    // has not already made it visible.
                    if(mHomeActivity.getmBinding().framelayoutTabwidgetParent.getVisibility() != View.VISIBLE){
                        mHomeActivity.switchTabHostVisibilityForPodCast(true);
                    }
                }
            }, 1000);
        }
    }


    /**
     * A zero-padded 24-hour "HH:mm" string, so plain string comparison orders times within one
     * day, with "09:05" coming before "10:00".
     */
    private String currentTime()
    {
        Date date = Calendar.getInstance().getTime();
        String str = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        System.out.println("DateAndTimeFormat "+str);
        return str;
    }
    /**
     * The 'Z' is a literal character: the fields are formatted in the device's default time zone,
     * not converted to UTC.
     */
    public static String currentDateTime()
    {
        Date date = Calendar.getInstance().getTime();
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").format(date);
    }

    /**
     * Parses in the default time zone and returns null when the text does not match the pattern.
     */
    public static Date comingUpCurrentDate(String comingUpCurrentDate)
    {
        Date mDate1 = null;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        try {
            mDate1 = dateFormat.parse(comingUpCurrentDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mDate1;
    }

    /**
     * Works the same way as comingUpCurrentDate: a parse in the default time zone, with null on
     * failure.
     */
    public static Date comingUpEndDate(String comingUpEndDate)
    {
        Date mDate1 = null;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        try {
            mDate1 = dateFormat.parse(comingUpEndDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mDate1;
    }
    /**
     * Returns "today" or "Tomorrow" when the parsed date matches the local date or the next day,
     * otherwise the weekday and date text; any parse failure gives an empty string.
     */
    private String dateFormat(String comingUpDateFormat)
    {

        try {
            Date date = Calendar.getInstance().getTime();
            System.out.println("Current time => " + date);
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            Date nextDate = calendar.getTime();
                String today = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date);
                String tomorrow = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(nextDate);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
                String matchDate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(sdf.parse(comingUpDateFormat));
                System.out.println("Date:::: " + matchDate + ":::" + matchDate.compareTo(today) + "::" + today);


                // compareTo on two dd/MM/yyyy strings returns 0 only when they are equal, so this
                // acts as an exact day match.
                if (matchDate.compareTo(today) == 0) {
                    System.out.println("CurrentDatetoday");
                    return "today";
                } else if (matchDate.compareTo(tomorrow) == 0) {
                    System.out.println("NextDate:::Tomorrow");
                    return "Tomorrow";
                }else {
                    String date1 = getMatchDateWithFullDayForHighLight(comingUpDateFormat);
                    System.out.println("OtherDate "+date1);
                    return date1;

                }

        }catch (Exception e)
        {
            return "";
        }
    }

    /**
     * Parses the ISO text as UTC and formats it in the default zone as weekday, day number and
     * month abbreviation; an unparseable string gives "".
     */
    public String getMatchDateWithFullDayForHighLight(String date) {
        int days = 0;
        String date1 = "";
        SimpleDateFormat mLocalTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        mLocalTime.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date mLocalTime2 = mLocalTime.parse(date);
            date1 = new SimpleDateFormat("EEE ", Locale.getDefault()).format(mLocalTime2);
            // Parsing the "dd" field as an int drops the leading zero, so day "07" is shown as 7.
            days = Integer.parseInt(new SimpleDateFormat("dd", Locale.getDefault()).format(mLocalTime2));


            date1 = date1 + days;

            date1 = date1+ new SimpleDateFormat(" MMM", Locale.getDefault()).format(mLocalTime2);

        } catch (ParseException e) {
            return "";
        }
        return date1;

    }

    /**
     * Opens the match centre link only when both the result CTA title and its URL are non-empty;
     * otherwise the click does nothing.
     */
    private void onResultCardOnClick(Doc doc, int position){
        if (doc.getMatchDayResultCtaTitle_t() != null && !doc.getMatchDayResultCtaTitle_t().isEmpty()) {
            if (doc.getMatchDayCtaUrl_t() != null && !doc.getMatchDayCtaUrl_t().isEmpty()) {
                LoggerUtils.d(TAG,"onResultCardOnClick :"+ position);
                NotificationModal model = new NotificationModal();
                model.setCta(doc.getMatchDayCtaUrl_t());
                model.setLinkType("matchcenter_event");
                model.setDesc("MATCH CENTER");
                DeepLinkUtils.getInstance().openDeeplinkPages(model.getCta(), model, false, mContext, false);
            }
        }
    }

    /**
     * Builds a card-click analytics event from the doc, the content type and the clicked CTA text,
     * and sends it only when the analytics manager on Init is set.
     */
    private void trackAnalyticsNew(Doc doc, String contentType, String Cta) {

        HashMap<String, String> eventParams;

        StringBuilder stringBuilder = new StringBuilder();
        List<String> tagList = doc.getAnalyticsTagList();
        LoggerUtils.d("Analytics","Tags :"+tagList);
        LoggerUtils.d("Analytics","DestinationUrl :"+ doc.getDestinationUrl());
        LoggerUtils.d("Analytics","itemId :"+ doc.getItemId());
        LoggerUtils.d("Analytics","itemName :"+doc.getCmsItemName());
        LoggerUtils.d("Analytics","createdDateTime :"+ doc.getCreatedDate());
        LoggerUtils.d("Analytics","contentType :"+ contentType);
        eventParams = addScreenAnalyticsData(new HashMap<>());
        // Kit launch docs are reported as "ecommerce" and player profile docs as "Playerbirthday";
        // the changed contentType also decides how card_name is built below.
        if(doc.getContentTypeText().equalsIgnoreCase("kitlaunchcomingup")) {
            contentType ="ecommerce";
            eventParams.put("content_type", contentType);
        }else if(doc.getContentTypeText().equalsIgnoreCase("playerprofile")){
            eventParams.put("content_type","Playerbirthday");
            contentType="Playerbirthday";
        }else
        eventParams.put("content_type", contentType);
        // Fixtures and results are named "competition:home vs away", using the short competition
        // name when the stats name is null.
        if(contentType.equalsIgnoreCase("fixture") || contentType.equalsIgnoreCase("result")){
            if(doc.getMatchStatsCompetitionName()!=null)
            eventParams.put("card_name", doc.getMatchStatsCompetitionName()+":"+doc.getHomeTeamshortName() + " vs " +doc.getAwayTeamshortName());
            else
            eventParams.put("card_name", doc.getShortCompetitionName()+":"+doc.getHomeTeamshortName() + " vs " +doc.getAwayTeamshortName());
        }
        else if(contentType.equalsIgnoreCase("Playerbirthday")){
            eventParams.put("card_name", "Playerbirthday");
        }
        else{
            // Other cards join title, headline and description with colons; the title is added
            // when the headline is non-null, and the headline when the title is non-null.
            if (doc.getmHeadLinet()!=null){
                stringBuilder.append(doc.getTitle_t()+":");
            }
            if (doc.getTitle_t()!=null){
                stringBuilder.append(doc.getmHeadLinet()+":");
            }
            if (doc.getDescriptionT()!=null){
                stringBuilder.append(doc.getDescriptionT());
            }
            eventParams.put("card_name", stringBuilder.toString());
        }
        // The send love, set reminder and reminder set CTAs, compared ignoring case, report a
        // blank destination URL, because they do not navigate.
        if (Cta != null && Cta.equalsIgnoreCase("send love") || Cta.equalsIgnoreCase("set reminder") || Cta.equalsIgnoreCase("reminder set")) {
            eventParams.put("destination_url", " ");
        } else {
            eventParams.put("destination_url", doc.getDestinationUrl());
        }

        eventParams.put("button_name", Cta);
        eventParams.put("created_datetime", doc.getCreatedDate());
        eventParams.put("item_name", doc.getCmsItemName());
        eventParams.put("item_id", doc.getItemId());

        // Tag parameters from Utils are merged in only when the doc has a non-empty tag list.
        if (tagList != null && !tagList.equals("") && tagList.size() > 0) {
            eventParams.putAll(Utils.INSTANCE.getCompleteTagList((ArrayList<String>) tagList, eventParams));
        }
        if (Init.analyticsAdobeManager != null) {
            Init.analyticsAdobeManager.trackEvent(null, AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString(), eventParams);
        }
    }

    /**
     * Adds the page, language and container keys to the given map and returns that same map.
     */
    private HashMap<String, String> addScreenAnalyticsData(HashMap<String, String> eventParams) {
        eventParams.put("page_name", "united-now");
        eventParams.put("language", Locale.getDefault().getLanguage());
        eventParams.put("container_type", "Comingupcarousel");
        return eventParams;
    }

    /**
     * Sends a fan birthday click event with fixed names, empty item fields and the given CTA text
     * and URL, through the same analytics manager.
     */
    private void trackAnalyticsUserBirthday(String Cta,String mCtaUrl){
        HashMap<String, String> eventParams;

        LoggerUtils.d("Analytics","DestinationUrl :"+ mCtaUrl);

        eventParams = new HashMap<>();
        eventParams.put("page_name", "united-now");
        eventParams.put("language", Locale.getDefault().getLanguage());
        eventParams.put("container_type", "Comingupcarousel");
        eventParams.put("card_name", "Fanbirthday");
        eventParams.put("button_name", Cta);
        eventParams.put("created_datetime", "");
        eventParams.put("item_name", "");
        eventParams.put("content_type", "Fanbirthday");
        eventParams.put("destination_url", mCtaUrl);
        eventParams.put("item_id", "");
        eventParams.put("tag", "");
        if (Init.analyticsAdobeManager != null) {
            Init.analyticsAdobeManager.trackEvent(null, AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString(), eventParams);
        }


    }

}
