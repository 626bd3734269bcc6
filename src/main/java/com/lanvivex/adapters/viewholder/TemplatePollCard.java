/*
 * Renders one poll card in a RecyclerView: the question, a tinted background image, and one row
 * per option that either takes a vote or shows results. updateData binds a Doc and reads the
 * user's stored choice through PollHelper. updatePollView then merges cached and locally stored
 * vote counts (getResultList), decides from the end date whether the poll is live, and draws the
 * rows. A tap on a live row bumps the chosen option's count locally, stores it, submits the vote,
 * flags the Doc as clicked and rebinds so the results animate in once. A network error reply or
 * failure schedules PollHelper.savePollDataOnFailure with a request rebuilt from the current poll
 * id and choice.
 */
package com.lanvivex.adapters.viewholder;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvivex.R;
import com.lanvivex.adapters.NowScreenAdapter;
import com.lanvivex.application.Init;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.managers.analytics.AnalyticsEvent;
import com.lanvivex.managers.analytics.SubscriptionAnalytics;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.helper.PollHelper;
import com.lanvivex.managers.paywall.PaywallDataValidator;
import com.lanvivex.managers.screenratio.CardRatio;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.cards.quiznpoll.GigyaContent;
import com.lanvivex.model.unitednow.cards.quiznpoll.GigyaContentData;
import com.lanvivex.model.unitednow.cards.quiznpoll.SubmitPollRequest;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;
import com.lanvivex.networkinterface.apihandler.NetworkCallback;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.CollectionCardActivity;
import com.lanvivex.ui.unitednowhighlights.StoriesUnitedNowActivity;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.PollTakenVotesLinkedHashMap;
import com.lanvivex.utilities.glide.GlideUtilities;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Also receives the "poll_submit" network callbacks, since it registers itself as that tag's
 * listener and passes itself to the submit request.
 */
public class TemplatePollCard extends RecyclerView.ViewHolder implements NetworkResponseListener {

    private static final String TAG = TemplatePollCard.class.getSimpleName();
    /**
     * Kept so a fresh ManuUtils can be built with the same listener on every bind.
     */
    private OnCardClickListener onCardClickListener;
    /**
     * Recreated in updateData for each bind, then given the new Doc through setValues.
     */
    ManuUtils manuUtils;

    ImageView mImageViewbackground;
    /**
     * Recomputed on every updatePollView; it is left false when the end date cannot be parsed.
     */
    boolean isPollLive = false;
    /**
     * Taken from the parent in the constructor and replaced on each bind; loadBackgroundImage
     * casts it to Activity.
     */
    Context mContext;
    LinearLayout mLinearLayoutRow;
    Doc mDoc;
    /**
     * Option labels; a label's list index is the option number that is submitted, tagged on its
     * row and matched against result keys.
     */
    ArrayList<String> mPollOptionsList;
    NowScreenAdapter mNowScreenAdapter;
    RelativeLayout mRelativeLayoutBottom;
    ScrollView poll_scrollview;
    CardView mCardViewParent;
    LinearLayout mLinearLayoutPoll;
    /**
     * mPosition is what notifyItemChanged rebinds after a vote and what the subscription check
     * receives.
     */
    int mCardType, mPosition;
    //Poll var
    int userSelectedOption = -1;
    boolean mIsFromModal;
    String mPollId;
    /**
     * Sum of the option counts built by getResultList; a double, so the percentage division is
     * done in floating point.
     */
    double mTotalPollVotes = 0;
    String mPollEndDate;
    /**
     * Option index to vote count, rebuilt on every getResultList; an index with no entry reads as
     * 0.
     */
    SparseIntArray mHashmapPollOptionResult;
    /**
     * Integer percentage strings, one per option, as returned by
     * CommonUtils.customRoundOffPercentage; setPollOptionRow parses them with Integer.parseInt.
     */
    List<String> mPollPercentageRoundOffList;
    boolean roundOffDone = false;
    boolean roundOffDecimal5 = false;
    /**
     * True only for the bind right after a vote, so the result bars animate from zero once instead
     * of on every rebind.
     */
    boolean animateSeekbar = false;
    String mCurrentDate;

    //View Variables
    ManuTextView textviewResponse;
    ImageView mImageViewShare, mImageViewLike;
    ManuTextView mTextViewTime, mTextViewPollQuestion;
    FrameLayout sponsorLayout;

    /**
     * Inflates resourceID into the parent and finds the views before mContext is set, which is
     * fine because initializeViews reads only the passed view.
     */
    public TemplatePollCard(
            ViewGroup parent, OnCardClickListener onCardClickListener, NowScreenAdapter nowScreenadapter,
            boolean attachToRoot, boolean isFromModal, int resourceID) {
        super(LayoutInflater.from(parent.getContext()).inflate(resourceID, parent, attachToRoot));
        initializeViews(itemView);
        mContext = parent.getContext();
        this.mNowScreenAdapter = nowScreenadapter;
        this.onCardClickListener = onCardClickListener;
        mIsFromModal = isFromModal;
        // When the current activity is a collection or stories screen holding at least one doc,
        // the sponsor strip is offset and the poll scroll view is centered with its own margins.
        // Only poll_scrollview is null-checked here.
        if (CurrentContext.getInstance().getCurrentActivity() instanceof CollectionCardActivity) {
            if (((CollectionCardActivity) CurrentContext.getInstance().getCurrentActivity()).mDocs.size() >= 1) {


                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(mContext.getResources().getDimensionPixelSize(R.dimen.card_margin_left_new), mContext.getResources().getDimensionPixelSize(R.dimen.card_position_reducer), 0, 0);
                sponsorLayout.setLayoutParams(lp);

                FrameLayout.LayoutParams lp1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // setMargins takes pixels, so 150 and 30 are not scaled by screen density, unlike
                // the dimension resources used for the sponsor strip.
                lp1.setMargins(0, 150, 0, 30);
                lp1.gravity = Gravity.CENTER;
                if (poll_scrollview != null) poll_scrollview.setLayoutParams(lp1);
            }

        } else if (CurrentContext.getInstance().getCurrentActivity() instanceof StoriesUnitedNowActivity) {
            if (((StoriesUnitedNowActivity) CurrentContext.getInstance().getCurrentActivity()).getMDocs().size() >= 1) {

                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(mContext.getResources().getDimensionPixelSize(R.dimen.card_margin_left_new), mContext.getResources().getDimensionPixelSize(R.dimen.view_margin_media_view_spacing), 0, 0);
                sponsorLayout.setLayoutParams(lp);

                FrameLayout.LayoutParams lp1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp1.setMargins(0, 150, 0, 30);
                lp1.gravity = Gravity.CENTER;
                if (poll_scrollview != null) poll_scrollview.setLayoutParams(lp1);
            }
        }
        manuUtils = new ManuUtils(itemView, onCardClickListener);
    }

    /**
     * Each lookup returns null if the inflated layout lacks that id.
     */
    private void initializeViews(View view) {

        mLinearLayoutRow = view.findViewById(R.id.linear_layout_row_container);

        textviewResponse = view.findViewById(R.id.textview_response);
        mTextViewPollQuestion = view.findViewById(R.id.textview_poll_question);
        mImageViewbackground = view.findViewById(R.id.image_view_background);
        mRelativeLayoutBottom = view.findViewById(R.id.relative_layout_bottom);
        sponsorLayout = view.findViewById(R.id.sponsor_layout);
        poll_scrollview = view.findViewById(R.id.poll_scrollview);
        mImageViewShare = view.findViewById(R.id.image_view_share);
        mImageViewLike = view.findViewById(R.id.image_view_like_button);
        mTextViewTime = view.findViewById(R.id.textview_time);
        mCardViewParent = view.findViewById(R.id.card_view_parent);
        mLinearLayoutPoll = view.findViewById(R.id.linear_layout_poll);
    }

    /**
     * Rebinds this holder to a Doc. The order matters: styling and the emoji flag are set before
     * manuUtils.setValues, and mPollId and userSelectedOption must be known before updatePollView
     * merges counts and draws rows.
     */
    public void updateData(Context context, int pos, Doc doc, int cardType) {
        this.mContext = context;
        this.mPosition = pos;
        this.mDoc = doc;
        this.mCardType = cardType;
        // Reset on every bind so state from a recycled doc does not carry over.
        roundOffDone = false;
        roundOffDecimal5 = false;
        manuUtils = new ManuUtils(itemView, onCardClickListener);
        // In a modal the poll and card fill the parent, the content is centered vertically, and
        // dark share icons and a divider-colored time text are used.
        if (mIsFromModal) {
            mLinearLayoutPoll.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mLinearLayoutPoll.setPadding((int) context.getResources().getDimension(R.dimen.image_margin_top)
                    , (int) context.getResources().getDimension(R.dimen.image_margin_top)
                    , (int) context.getResources().getDimension(R.dimen.image_margin_top)
                    , (int) context.getResources().getDimension(R.dimen.card_position_reducer));
            mLinearLayoutPoll.setGravity(Gravity.CENTER_VERTICAL);
            mCardViewParent.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mRelativeLayoutBottom.setBackgroundResource(R.drawable.bottom_border_no_line);
            mImageViewShare.setImageResource(R.drawable.ic_share_black_icon);
            mTextViewTime.setTextColor(ContextCompat.getColor(mContext, R.color.side_menu_divider));
            // The icon flag is stored on the Doc itself, which is then handed to
            // manuUtils.setValues below.
            mDoc.setEmojiIconBlack(false);
        } else {
            doc.setEmojiIconBlack(true);
        }
        manuUtils.setValues(context, cardType, mDoc, pos);
        mPollOptionsList = mDoc.getPollOptions();

        if (mDoc != null) {
            mPollId = mDoc.getPollid();
            // The stored choice for this poll id, compared against -1 throughout to decide whether
            // the user has voted.
            userSelectedOption = PollHelper.getPollTakenByUser(mPollId);
        }
        updatePollView();
        loadBackgroundImage();
    }

    /**
     * getResultList runs first because drawing needs the merged counts in mHashmapPollOptionResult
     * and mTotalPollVotes.
     */
    void updatePollView() {
        getResultList();
        if (mDoc != null) {
            animateSeekbar = false;
            // isPollClicked is set only by the vote tap, so this branch runs on the rebind that
            // follows a vote: it points the poll_submit listener at this holder, turns on the bar
            // animation and takes the choice from the Doc.
            if (mDoc != null && mDoc.isPollClicked()) {
                updateNetworkCallback();
                animateSeekbar = true;
                userSelectedOption = mDoc.getUserSelectedPollOption();
                // Reset the poll "active" state after a small delay.
                final Doc votedDoc = mDoc;
                // The Handler uses the calling thread's looper. After 1.5 seconds it moves
                // accessibility focus to the card and clears the Doc's vote flags, so later binds
                // neither animate nor reapply the choice. It captures votedDoc because this holder
                // may be rebound to another Doc in the meantime.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mImageViewbackground != null) {
                            mImageViewbackground.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                        }
                        votedDoc.setUserSelectedPollOption(-1);
                        votedDoc.setPollClicked(false);
                    }
                }, 1500);
            }

            // Now in GMT is formatted and parsed back with the same pattern as the end date, so
            // both dates are compared at one-second precision in one time zone.
            TimeZone tz = TimeZone.getTimeZone("GMT");
            Calendar c = Calendar.getInstance(tz);
            Date today = c.getTime();
            DateFormat serverdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
            serverdf.setTimeZone(tz);
            mCurrentDate = serverdf.format(today);

            isPollLive = false;
            try {
                Date cd = serverdf.parse(mCurrentDate);
                mPollEndDate = mDoc.getPollEndDate();
                // This end date marks a poll with no end, which is always live. Any exception
                // here, including a null end date, is swallowed, and the poll is then treated
                // as closed.
                if (!mPollEndDate.equalsIgnoreCase("0001-01-01T00:00:00Z")) {
                    Date pd = serverdf.parse(mPollEndDate);

                    // Live only while the end date is strictly after now; an end time equal to now
                    // counts as closed.
                    isPollLive = pd.compareTo(cd) > 0;
                } else {
                    isPollLive = true;
                }
            } catch (Exception e) {
            }

            // The background image carries the spoken description, "Poll" followed by the question
            // when one exists.
            String strQuestionDescription = "Poll";
            if (mDoc.getmPollQuestion() != null) {
                mTextViewPollQuestion.setText(mDoc.getmPollQuestion());
                strQuestionDescription = "Poll " + mDoc.getmPollQuestion();
            }
            mImageViewbackground.setContentDescription(strQuestionDescription + mContext.getString(R.string.accessibility_button));

            // Without options no rows are drawn and the row container keeps whatever views it had.
            if (mPollOptionsList != null) {
                drawPollOptionRows();
            }
        }

        // Inside the stories screen, touches on the scroll view go to the screen's own touch
        // listener, and the card itself stops taking clicks.
        if (mContext instanceof StoriesUnitedNowActivity) {
            poll_scrollview.setOnTouchListener(((StoriesUnitedNowActivity) mContext).getOnStoriesParentTouchListener());
            mCardViewParent.setClickable(false);
        }
    }

    /**
     * Registers this holder as the listener for responses tagged "poll_submit".
     */
    void updateNetworkCallback() {
        NetworkCallback.updateListener("poll_submit", this);
    }

    /**
     * Rebuilds every option row from scratch. A row takes votes only while the user has no choice
     * and the poll is live; otherwise it shows results. Null or empty labels are not added, but
     * the loop index still advances, so each row's tag stays equal to its option number.
     */
    void drawPollOptionRows() {
        mLinearLayoutRow.removeAllViews();
        getPollPercentageCustomRoundOff();
        for (int i = 0; i < mPollOptionsList.size(); i++) {
            View view = View.inflate(mContext, R.layout.poll_row_layout, null);

            SeekBar seekBar = view.findViewById(R.id.seek_bar_poll_option);
            RelativeLayout rowParentLayout = view.findViewById(R.id.linear_layout_parent_layout);
            rowParentLayout.setTag(i);
            seekBar.setTag(i);
            if (userSelectedOption < 0 && isPollLive) {
                seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // While voting, the bar is pinned to zero so dragging cannot fake a
                        // result.
                        seekBar.setProgress(0);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                        // Starting a drag on the bar counts as a tap on the whole row, so either
                        // gesture casts the vote.
                        rowParentLayout.performClick();
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });

                rowParentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When the subscription check fails, nothing is recorded or submitted.
                        if (!CommonUtils.checkSubscription(mContext, mDoc, mPosition,
                                CommonUtils.getCardType(mDoc.getContentTypeText(), mDoc.getmVariantName()), "")) {
                            return;
                        }
                        // The tag set above is the option index.
                        userSelectedOption = (int) v.getTag();
                        // The count is raised and stored locally before the network call, so the
                        // rebind shows the vote at once whatever the request's outcome.
                        changeVoteResult(true);
                        submitPoll(userSelectedOption);
                        // These Doc flags make the rebind triggered below take the post-vote
                        // branch of updatePollView.
                        mDoc.setPollClicked(true);
                        mDoc.setUserSelectedPollOption(userSelectedOption);
                        // With an adapter, the rebind goes through notifyItemChanged; without one,
                        // the view is redrawn in place.
                        if (mNowScreenAdapter != null) {
                            mNowScreenAdapter.notifyItemChanged(mPosition);
                        } else {
                            updatePollView();
                        }
                        setCardClickTrack(mDoc);
                    }
                });
                // The response message stays hidden and out of accessibility while the user can
                // still vote.
                textviewResponse.setVisibility(View.INVISIBLE);
                textviewResponse.setFocusable(false);
                textviewResponse.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            } else {
                // After a vote or once closed, the closed message or the Doc's result message is
                // shown, but only when its text is non-empty.
                if (!isPollLive) {
                    textviewResponse.setText(mContext.getResources().getString(R.string.closed_poll_message));
                } else {
                    textviewResponse.setText(mDoc.getPollResultMsg());
                }
                if (!textviewResponse.getText().toString().isEmpty()) {
                    textviewResponse.setVisibility(View.VISIBLE);
                    textviewResponse.setFocusable(true);
                    textviewResponse.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                } else {
                    textviewResponse.setVisibility(View.INVISIBLE);
                    textviewResponse.setFocusable(false);
                    textviewResponse.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                }
            }

            if (mPollOptionsList.get(i) != null && !TextUtils.isEmpty(mPollOptionsList.get(i)) && !mPollOptionsList.get(i).equalsIgnoreCase("")) {
                // Polls that hide stats get rows with no percentages or thumbs.
                if (mDoc.getHidePollStats()) {
                    setAltPollOptionsRow(view, i, mPollOptionsList.get(i));
                } else {
                    setPollOptionRow(view, i, mPollOptionsList.get(i));
                }

                mLinearLayoutRow.addView(view);
            }
        }
    }

    /**
     * Builds the raw percentage of each option, then has CommonUtils round them to integer
     * strings. For counts {0: 3, 1: 1} and a total of 4 the raw values are "75.0" and "25.0"; an
     * option with no votes gets "0.0". With a total of 0 the list is only cleared and nothing is
     * rounded.
     */
    void getPollPercentageCustomRoundOff() {
        if (mPollPercentageRoundOffList == null) {
            mPollPercentageRoundOffList = new ArrayList<String>();
        }
        mPollPercentageRoundOffList.clear();
        ArrayList<String> pollPercentageArray = new ArrayList<>();
        for (int j = 0; j < mPollOptionsList.size(); j++) {
            if (mTotalPollVotes > 0) {
                if (mHashmapPollOptionResult.size() > 0 && mHashmapPollOptionResult.get(j) != 0) {
                    // The count times 100 is an int product, and dividing it by the double total
                    // gives the fractional percentage.
                    double pollOptionPercentage = (mHashmapPollOptionResult.get(j) * 100) / mTotalPollVotes;
                    pollPercentageArray.add(String.valueOf(pollOptionPercentage));
                } else {
                    pollPercentageArray.add("0.0");
                }
            }
        }

        if (pollPercentageArray.size() > 0) {
            mPollPercentageRoundOffList = CommonUtils.customRoundOffPercentage(pollPercentageArray);
        }
    }

    /**
     * Row for polls with hidden stats: the thumb stays invisible in both modes. After voting, the
     * chosen row shows a full bar, a tick and a "checked" description, while other rows show an
     * empty bar and an empty description.
     */
    private void setAltPollOptionsRow(View view, int pos, String data) {
        RelativeLayout relativeLayoutParent = view.findViewById(R.id.linear_layout_parent_layout);
        SeekBar seekBar = view.findViewById(R.id.seek_bar_poll_option);
        seekBar.setPadding(0, 0, 0, 0);
        ManuTextView pollText = view.findViewById(R.id.poll_text);
        ManuTextView pollPercent = view.findViewById(R.id.poll_percent);
        pollPercent.setFocusable(false);
        pollPercent.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        pollText.setFocusable(false);
        pollText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        seekBar.getThumb().mutate().setAlpha(0);
        seekBar.getThumb().setVisible(false, false);
        seekBar.setEnabled(true);
        pollText.setText(data);

        String strPollDescription = data;
        if (userSelectedOption < 0 && isPollLive) {
            pollPercent.setVisibility(View.GONE);
            // Returning false lets the bar handle the touch, which fires the change listener and
            // the row click; returning true in results mode swallows every touch so the bar cannot
            // move.
            seekBar.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
        } else {
            seekBar.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            if (userSelectedOption == pos) {
                seekBar.setProgress(100);
                pollPercent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_tick_icon, 0);
                strPollDescription = mContext.getString(R.string.preference_checked) + strPollDescription;
            } else {
                seekBar.setProgress(0);
                strPollDescription = "";
            }
        }
        relativeLayoutParent.setContentDescription(strPollDescription);
    }

    /**
     * Row for polls with visible stats: while voting only the label shows; afterwards each bar
     * shows its rounded percentage, with a checked thumb on the user's choice.
     */
    private void setPollOptionRow(View view, int pos, String data) {
        RelativeLayout relativeLayoutParent = view.findViewById(R.id.linear_layout_parent_layout);
        SeekBar seekBar = view.findViewById(R.id.seek_bar_poll_option);
        seekBar.setPadding(0, 0, 0, 0);
        ManuTextView pollText = view.findViewById(R.id.poll_text);
        ManuTextView pollPercent = view.findViewById(R.id.poll_percent);
        pollPercent.setFocusable(false);
        pollPercent.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        pollText.setFocusable(false);
        pollText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        String strPollDescription = data;
        if (userSelectedOption < 0 && isPollLive) {
            pollPercent.setVisibility(View.GONE);
            seekBar.getThumb().mutate().setAlpha(0);
            seekBar.setEnabled(true);
            seekBar.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
        } else {
            seekBar.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            seekBar.getThumb().mutate().setAlpha(255);
            int intPercentage = 0;
            // The rounded value is used only when the option has a non-zero count and a list entry
            // at its index. Otherwise the user's own choice shows 100 and any other option 0; for
            // example, with no counts loaded and option 2 chosen, option 2 reads 100%.
            if (mPollPercentageRoundOffList != null && mPollPercentageRoundOffList.size() > pos && mHashmapPollOptionResult.size() > 0 && mHashmapPollOptionResult.get(pos) != 0) {
                intPercentage = Integer.parseInt(mPollPercentageRoundOffList.get(pos));
            } else if (userSelectedOption == pos) {
                intPercentage = 100;
            }
            String percentage = intPercentage + "%";

            if (userSelectedOption >= 0 && userSelectedOption == pos) {
                boolean isSmallWidthDevice = mContext.getResources().getBoolean(R.bool.is_small_width_device);
                if (isSmallWidthDevice) {
                    seekBar.setThumb(ContextCompat.getDrawable(mContext, R.drawable.progress_checked_seek_thumb_small));
                } else {
                    seekBar.setThumb(ContextCompat.getDrawable(mContext, R.drawable.progress_checked_seek_thumb));
                }
                strPollDescription = mContext.getString(R.string.preference_checked) + strPollDescription + "  :" + percentage;
            } else {
                boolean isSmallWidthDevice = mContext.getResources().getBoolean(R.bool.is_small_width_device);
                if (isSmallWidthDevice) {
                    seekBar.setThumb(mContext.getResources().getDrawable(R.drawable.progress_seek_thumb));
                } else {
                    seekBar.setThumb(mContext.getResources().getDrawable(R.drawable.progress_seek_thumb));
                }
                // Non-chosen rows get the plain progress drawable; the chosen row keeps the
                // drawable from its inflated layout.
                seekBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.poll_progress_bar));
                strPollDescription = strPollDescription + "  :" + percentage;
            }
            pollPercent.setText(percentage);
            // Animated only on the bind right after a vote; other binds set the final value at
            // once.
            if (animateSeekbar) {
                animateSeekbarProgress(seekBar, intPercentage);
            } else {
                seekBar.setProgress(intPercentage);
            }

        }
        pollText.setText(data);
        relativeLayoutParent.setContentDescription(strPollDescription + mContext.getString(R.string.accessibility_button));
    }

    /**
     * Runs the bar from 0 to the given percentage over one second, updating the progress on each
     * frame.
     */
    void animateSeekbarProgress(final SeekBar seekBar, int percentValue) {
        ValueAnimator animator = ValueAnimator.ofInt(0, percentValue);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animProgress = (Integer) animation.getAnimatedValue();
                seekBar.setProgress(animProgress);
            }
        });
        animator.start();
    }

    /**
     * The vote is sent only when the request carries a user or device id; without one there is no
     * network call, but the local count raised by changeVoteResult stays.
     */
    private void submitPoll(int selectedOption) {
        SubmitPollRequest submitPollRequest = createPollReqObject(selectedOption);
        if (submitPollRequest.getOid() != null && !submitPollRequest.getOid().equalsIgnoreCase("")) {
            ManuApiRequesetHandler.onSubmitPoll("poll_submit", this, submitPollRequest);
        }
    }

    /**
     * Builds the vote request: poll id, the region from preferences (default "all"), the GMT
     * voting time without a zone suffix formatted with Locale.US, the option as a string, the
     * client name, and the user or device id unless it is "NA" or empty.
     */
    private SubmitPollRequest createPollReqObject(int selectedOption) {
        SubmitPollRequest submitPollRequest = new SubmitPollRequest();
        String region = Preferences.getInstance(mContext).getFromPrefs("ISO_COUNTRY_CODE", "all");
        submitPollRequest.setPollID(mPollId);
        submitPollRequest.setRegion(region);
        TimeZone tz = TimeZone.getTimeZone("GMT");
        Calendar c = Calendar.getInstance(tz);
        Date today = c.getTime();
        SimpleDateFormat serverdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        serverdf.setTimeZone(tz);
        submitPollRequest.setVotingDate(serverdf.format(today));
        submitPollRequest.setVotingOption("" + selectedOption);
        submitPollRequest.setVotingClient("Android");
        String strGigyaOid = CommonUtils.getUserIdOrDeviceId(mContext);
        if (!strGigyaOid.equalsIgnoreCase("NA") && !TextUtils.isEmpty(strGigyaOid)) {
            submitPollRequest.setOid(strGigyaOid);
        }
        return submitPollRequest;
    }

    /**
     * Merges server and local data into mHashmapPollOptionResult and mTotalPollVotes. The Doc's
     * content is first replaced with whatever PollHelper returns from shared preferences. In each
     * result map, a key other than "count(*)" holds the option index as a string, and "count(*)"
     * holds a Double count. The user's option gets its count through getUpdatedPollVotes. For
     * example, server counts {0: 5, 1: 2}, choice 1 and a stored 3 give option 1 a count of 3 and
     * a total of 8.
     */
    private void getResultList() {
        GigyaContent gigyaContent;
        mTotalPollVotes = 0;
        GigyaContentData data;
        boolean isUserSelectedPoolAvailable = false;
        if (mDoc != null) {
            mHashmapPollOptionResult = new SparseIntArray();
            mDoc.setGigyacontent(PollHelper.getPollDataFromSharedPref(mContext, mPollId, mDoc.getGigyacontent()));

            gigyaContent = (GigyaContent) mDoc.getGigyacontent();
            if (gigyaContent != null && gigyaContent.getData() != null) {
                data = gigyaContent.getData();
                ArrayList<HashMap<String, Object>> results = data.getResults();
                if (results != null && results.size() > 0) {
                    for (HashMap<String, Object> resultmap : results) {
                        int keyPollOptionIndex = -1, resultValue = -1;
                        for (String key : resultmap.keySet()) {
                            if (!key.equalsIgnoreCase("count(*)")) {
                                Object obj = resultmap.get(key);
                                if (obj != null) {
                                    String keyValueString = ((String) obj);
                                    if (CommonUtils.isInteger(keyValueString)) {
                                        keyPollOptionIndex = Integer.parseInt(keyValueString);
                                        if (keyPollOptionIndex == userSelectedOption) {
                                            isUserSelectedPoolAvailable = true;
                                        }
                                    }
                                }
                                obj = resultmap.get("count(*)");
                                if (obj != null) {
                                    resultValue = ((Double) obj).intValue();
                                }
                                resultValue = getUpdatedPollVotes(keyPollOptionIndex, resultValue);
                                // The total gains the map's count once for each non-count key in
                                // that map.
                                mTotalPollVotes += resultValue;
                            }
                        }
                        // An entry is recorded only when both the option index and its count were
                        // found.
                        if (keyPollOptionIndex >= 0 && resultValue >= 0) {
                            mHashmapPollOptionResult.put(keyPollOptionIndex, resultValue);
                        }
                    }
                }
                // When the user has voted but no result mentions that option, a one-vote entry is
                // added both to the Doc's results and to the tallies, so the chosen option never
                // shows as empty.
                if (!isUserSelectedPoolAvailable && userSelectedOption > -1) {
                    if (results == null) {
                        results = new ArrayList<>();
                    }
                    HashMap<String, Object> userSelectedResultMap = new HashMap<String, Object>();
                    userSelectedResultMap.put("count(*)", 1.0);
                    userSelectedResultMap.put("data." + mPollId + ".votingOption", "" + userSelectedOption);
                    results.add(userSelectedResultMap);
                    gigyaContent.getData().setResults(results);

                    mTotalPollVotes += 1;
                    mHashmapPollOptionResult.put(userSelectedOption, 1);
                }

            }
        }
    }

    /**
     * For the user's option only, the locally stored count wins while it is at least the server's;
     * once the server reports more, the stored entry is dropped and the server count is used.
     * Other options pass through unchanged.
     */
    private int getUpdatedPollVotes(int keyPollOptionIndex, int resultValue) {
        if (userSelectedOption > -1 && userSelectedOption == keyPollOptionIndex) {
            double prefResultValue = getPollTakenVotesSharedPref();
            if (prefResultValue >= resultValue) {
                return (int) prefResultValue;
            } else {
                addremovePollTakenVotesSharedPref(false, resultValue);
            }
        }
        return resultValue;
    }

    /**
     * Posted to the item view so the poll layout has been measured before its size is read. In a
     * modal the device size is used; otherwise the layout width plus twice the modal margin and
     * the layout height. The request is skipped when the context is null or its activity is
     * destroyed.
     */
    private void loadBackgroundImage() {
        try {
            itemView.post(new Runnable() {
                @Override
                public void run() {
                    int deviceWidth = mIsFromModal
                            ? DeviceUtility.getDeviceWidth(mContext)
                            : (int) (mLinearLayoutPoll.getMeasuredWidth() +
                            mContext.getResources().getDimension(R.dimen.image_margin_top_modal) * 2);
                    int deviceHeight = mIsFromModal
                            ? DeviceUtility.getDeviceHeight(mContext)
                            : mLinearLayoutPoll.getMeasuredHeight();

                    if (mContext == null || ((Activity) mContext).isDestroyed()) return;

                    String imageUrl = CardRatio.getInstance(mContext).getAbsoluteImageRatio(mDoc.getImageCropUrl(), deviceWidth, deviceHeight);

                    GlideUtilities.getInstance().loadImage(mContext, imageUrl, mImageViewbackground, deviceWidth, deviceHeight, R.color.shimmer_background);

                    // A semi-transparent dark tint is laid over the loaded image.
                    mImageViewbackground.setColorFilter(Color.argb(179, 39, 34, 34));
                }
            });
        } catch (Exception e) {
            CommonUtils.catchException("Load BackgroundImage", e.getMessage());
        }
    }

    /**
     * A String response is parsed into the content type with Gson, and any other object is cast to
     * it. A non-zero error code schedules the save-on-failure after two seconds on the callback
     * thread's looper.
     */
    @Override
    public void onResponse(Object response, String type) {
        GigyaContent gigyaContent;
        Gson gson;
        gson = new Gson();
        if (response instanceof String) {
            gigyaContent = gson.fromJson(response.toString(), GigyaContent.class);
        } else {
            gigyaContent = (GigyaContent) response;
        }

        if (gigyaContent.getErrorCode() != 0) {
            final String pollId = mPollId;
            final SubmitPollRequest pollRequest = createPollReqObject(userSelectedOption);
            new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The request is built when the response arrives, so it carries the poll id
                    // and selection held then, not those of a later bind.
                    PollHelper.savePollDataOnFailure(mContext, pollId, pollRequest);
                }
            }, 2000);
        }
    }

    /**
     * Logs the error, then stores the request through PollHelper after two seconds, using the poll
     * id and choice held when the failure arrives.
     */
    @Override
    public void onFailure(String strError, String requestTag) {
        LoggerUtils.e("Poll failed:", "" + strError);

        final String pollId = mPollId;
        final SubmitPollRequest pollRequest = createPollReqObject(userSelectedOption);
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                PollHelper.savePollDataOnFailure(mContext, pollId, pollRequest);
            }
        }, 2000);
    }

    /**
     * Reads the stored map of poll id to vote count, saved as JSON under "pollTakenVotesList" in
     * the "pollTakenVotes" preferences, and returns this poll's count, or 0 when nothing is
     * stored.
     */
    private double getPollTakenVotesSharedPref() {
        int retVal = 0;
        SharedPreferences sharedPref;
        sharedPref = mContext.getSharedPreferences("pollTakenVotes", Context.MODE_PRIVATE);
        if (sharedPref != null) {
            String pollTakenVotes = sharedPref.getString("pollTakenVotesList", null);
            if (pollTakenVotes != null) {
                Gson gson = new Gson();
                Type type = new TypeToken<PollTakenVotesLinkedHashMap<String, Integer>>() {
                }.getType();
                PollTakenVotesLinkedHashMap pollTakenVotesLinkedHashMap = gson.fromJson(pollTakenVotes, type);

                if (pollTakenVotesLinkedHashMap != null && pollTakenVotesLinkedHashMap.containsKey(mPollId)) {
                    retVal = (int) pollTakenVotesLinkedHashMap.get(mPollId);
                }
            }
        }
        return retVal != 0 ? retVal : 0;
    }

    /**
     * Adding stores the count for this poll and records the choice in PollHelper's in-memory and
     * preference lists. Removing deletes the poll's entry and its local selection entry. The map
     * is always written back, asynchronously through apply.
     */
    private void addremovePollTakenVotesSharedPref(boolean isAdd, double pollresult) {
        String pollLocalVotesList;
        SharedPreferences pollTakenVotesprefs;
        pollTakenVotesprefs = mContext.getSharedPreferences("pollTakenVotes", Context.MODE_PRIVATE);
        pollLocalVotesList = pollTakenVotesprefs.getString("pollTakenVotesList", null);
        Gson gson;
        PollTakenVotesLinkedHashMap pollTakenVotesLinkedHashMap;
        gson = new Gson();
        Type type = new TypeToken<PollTakenVotesLinkedHashMap<String, Integer>>() {
        }.getType();
        pollTakenVotesLinkedHashMap = (pollLocalVotesList != null) ? gson.fromJson(pollLocalVotesList, type) : null;
        if (pollTakenVotesLinkedHashMap == null) {
            pollTakenVotesLinkedHashMap = PollTakenVotesLinkedHashMap.createInstance();
        }
        if (isAdd) {
            pollTakenVotesLinkedHashMap.put(mPollId, (int) pollresult);
            PollHelper.addPollsTakenByUser(mPollId, userSelectedOption);
            PollHelper.addRemoveLocalSelectedPollListSharedPref(mContext, mPollId, userSelectedOption, true);
        } else {
            pollTakenVotesLinkedHashMap.remove(mPollId);
            PollHelper.addRemoveLocalSelectedPollListSharedPref(mContext, mPollId, userSelectedOption, false);
        }
        String pollTakenVotesListJson = gson.toJson(pollTakenVotesLinkedHashMap, PollTakenVotesLinkedHashMap.class);
        pollTakenVotesprefs.edit().putString("pollTakenVotesList", pollTakenVotesListJson).apply();
    }

    private void resetPollOnFailure() {
        changeVoteResult(false);
        PollHelper.removePollsTakenByUser(mPollId);
        if (mNowScreenAdapter != null) {
            mNowScreenAdapter.notifyItemChanged(mPosition);
        } else {
            drawPollOptionRows();
        }
    }

    /**
     * Raises (true) or lowers (false) the chosen option's count. The changed value is a local
     * copy: the Doc's result map keeps the server count, and the new count lives only in the
     * preference that getUpdatedPollVotes later prefers. A decrement never goes below zero.
     */
    private void changeVoteResult(boolean valFlag) {
        GigyaContent gigyaContent = mDoc.getGigyacontent();
        if (gigyaContent != null && gigyaContent.getData() != null) {
            ArrayList<HashMap<String, Object>> results = gigyaContent.getData().getResults();
            if (results == null) {
                results = new ArrayList<>();
            }
            for (HashMap<String, Object> resultmap : results) {
                int keyPollOptionIndex = -1;
                for (String key : resultmap.keySet()) {
                    if (!key.equalsIgnoreCase("count(*)")) {
                        Object obj = resultmap.get(key);
                        if (obj != null) {
                            String keyValueString = ((String) obj);
                            if (CommonUtils.isInteger(keyValueString)) {
                                keyPollOptionIndex = Integer.parseInt(keyValueString);
                            }
                        }
                        if (keyPollOptionIndex == userSelectedOption) {
                            obj = resultmap.get("count(*)");
                            if (obj != null) {
                                double resultValue = ((Double) obj);
                                if (valFlag) {
                                    resultValue = resultValue + 1;
                                } else if (resultValue > 0) {
                                    resultValue = resultValue - 1;
                                }
                                //Save the result value local shared preference
                                addremovePollTakenVotesSharedPref(valFlag, resultValue);
                                return;
                            }
                        }
                    }
                }
            }

            // No result matched the choice, so for a vote a count of 1 is stored and a one-vote
            // entry is appended to the Doc's results.
            if (valFlag) {
                addremovePollTakenVotesSharedPref(true, 1);
                if (gigyaContent != null && gigyaContent.getData() != null) {
                    results = gigyaContent.getData().getResults();
                    if (results == null) {
                        results = new ArrayList<>();
                    }
                    HashMap<String, Object> userSelectedResultMap = new HashMap<String, Object>();
                    userSelectedResultMap.put("count(*)", 1.0);
                    userSelectedResultMap.put("data." + mPollId + ".votingOption", "" + userSelectedOption);
                    results.add(userSelectedResultMap);
                    gigyaContent.getData().setResults(results);
                }
            }
        } else {
            // Without content or data, fresh objects are created here so the one-vote entry has
            // somewhere to go.
            if (gigyaContent == null) {
                gigyaContent = new GigyaContent();
            }
            if (gigyaContent.getData() == null) {
                gigyaContent.setData(new GigyaContentData());
            }
            if (valFlag) {
                addremovePollTakenVotesSharedPref(true, 1);
                if (gigyaContent != null && gigyaContent.getData() != null) {
                    ArrayList<HashMap<String, Object>> results = gigyaContent.getData().getResults();
                    if (results == null) {
                        results = new ArrayList<>();
                    }
                    HashMap<String, Object> userSelectedResultMap = new HashMap<String, Object>();
                    userSelectedResultMap.put("count(*)", 1.0);
                    userSelectedResultMap.put("data." + mPollId + ".votingOption", "" + userSelectedOption);
                    results.add(userSelectedResultMap);
                    gigyaContent.getData().setResults(results);
                }
            }
        }
    }

    /**
     * Sends a card-click analytics event built from the Doc's analytics data. It adds page info
     * (stories screen data, or page_name elsewhere), content_status when an access type is known,
     * and one of three subscription statuses. Any exception is reported through
     * CommonUtils.catchException rather than thrown.
     */
    private void setCardClickTrack(Doc mDoc) {
        try {

            Map<String, String> map = mDoc.getAnalyticsData();

            Activity mActivity = CurrentContext.getInstance().getCurrentActivity();
            if (mActivity instanceof StoriesUnitedNowActivity) {
                map = ((StoriesUnitedNowActivity) mContext).addScreenAnalyticsData(map);
            } else {
                map.put("page_name", "UNITED NOW");
            }
            String accessType = "";

            // The Doc's own access text is used first; otherwise it is derived, but only when a
            // content type text exists.
            if (mDoc.getContentaccessT() != null && !mDoc.getContentaccessT().isEmpty()) {
                accessType = mDoc.getContentaccessT();
            } else if (mDoc.getContentTypeText() != null) {
                accessType = mDoc.getContentAccessType(mDoc);
            }

            if (!accessType.isEmpty()) {
                map.put("content_status", accessType);
            }

            // Logged-in users are reported as subscriber or registered depending on a purchased
            // subscription; everyone else as anonymous.
            if (CommonUtils.isUserLoggedIn(CurrentContext.getInstance().getCurrentActivity())) {
                if (PaywallDataValidator.getInstance().checkPurchasedSubscription()) {
                    map.put("subscription_status", SubscriptionAnalytics.SubscriptionStatus.SUBSCRIBER.toString());
                } else {
                    map.put("subscription_status", Constant.ContentAccessType.REGISTERED.toString());
                }
            } else {
                map.put("subscription_status", "Anonymous");
            }

            // The event is dropped when no analytics manager is set up.
            if (Init.analyticsAdobeManager != null) {
                Init.analyticsAdobeManager
                        .trackEvent(AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString(), map);
            }
        } catch (Exception e) {
            CommonUtils.catchException("", "" + e.getMessage());
        }
    }
}
