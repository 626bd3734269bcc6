/*
 * Binds one RecyclerView row that is either a blog event card or a horizontal carousel of match
 * statistics, depending on which binding the constructor receives. On the blog path, updateData
 * works out a match minute from the doc's timer. It then picks texts, images, colours and
 * visibility from the match stage, card variant and blog variant, and setBlogBackground,
 * setGoalVarients and setBottomBarVariations add colours and bottom-bar flags on top. On the
 * carousel path, updateMatchHighlights groups per-team stats by key and hands them to the inner
 * BlogCarouselAdapter, whose card clicks build a match-stats URL and pass the doc to the shared
 * OnCardClickListener. mContext and mDoc are stored by the update methods and read by the private
 * helpers, so an update method has to run before those helpers.
 */
package com.lanvivex.adapters.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.adapters.HomePagerAdapter;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.CustomLinearLayoutManager;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.model.config.SponsorDetailInfo;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.mainlisting.MatchHighlights;
import com.lanvivex.model.unitednow.mainlisting.StatsValues;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.MatchCenterActivity;
import com.lanvivex.ui.fragment.MatchListingMainFragment;
import com.lanvivex.ui.fragment.NowFragment;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.Dictionary;
import com.lanvivex.utilities.FontUtils;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.glide.GlideUtilities;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.ItemMatchHighlightsBinding;
import com.mu.muclubapp.databinding.SearchCarouselBinding;
import com.mu.muclubapp.databinding.TemplateBlogCardBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

public class TemplateBlog extends RecyclerView.ViewHolder {
    Context mContext;
    /**
     * Blog-card views, resolved by initializeViews; in carousel holders they all stay null, which
     * is why many later calls check them for null.
     */
    ManuTextView mTextViewHeader, mTextViewBlogValue, mTextViewPlayTime, mTextViewTeamDetails, mTextViewAuthorName;
    ManuTextView mTextViewBlogTitle, mTextViewTime;
    LinearLayout mLinearLayoutParent, mLinearLayoutGoal;
    CardView cardView;
    ImageView mImageViewShare, mImageViewLike, mImageViewGoal;
    RecyclerView mRecyclerView;
    View mViewDivider;
    RelativeLayout mBottomLayout;
    /**
     * Shared with ManuUtils and used by the carousel's card clicks to report the selected doc.
     */
    private OnCardClickListener mOnCardClickListener;
    /**
     * Written by carousel card clicks and then copied onto the doc; a click that finds no match id
     * leaves the value from the previous click in place.
     */
    String ctaUrl;
    /**
     * Carousel views; null in blog-card holders.
     */
    TextView textViewCarouselHeader;
    LinearLayout mCarouselParent;
    /**
     * Created only by the blog-card constructor; updateData hands it the fully styled doc near the
     * end of the blog layout.
     */
    ManuUtils manuUtils;
    private TemplateBlogCardBinding mBlogBinding;
    private SearchCarouselBinding mCarouselBinding;
    /**
     * Last doc passed to updateData; the Comment branch of getBlogVarientImage and the sponsor
     * lookup in setBlogBackground read it instead of taking the doc as a parameter.
     */
    private Doc mDoc;
    /**
     * Chooses which binding initializeViews reads from; each constructor sets it before that call.
     */
    public boolean isCarousel;
    LinearLayout mLayoutSponsorRight;
    ImageView mSponsorImageRight;

    /**
     * Blog-card form: keeps the card binding and builds the ManuUtils helper on the row's root
     * view before the card's views are resolved.
     */
    public TemplateBlog(TemplateBlogCardBinding templateBlogCardBinding, OnCardClickListener onCardClickListener) {
        super(templateBlogCardBinding.getRoot());
        mBlogBinding = templateBlogCardBinding;
        mOnCardClickListener = onCardClickListener;
        manuUtils = new ManuUtils(itemView, onCardClickListener);
        isCarousel = false;
        initializeViews();
    }

    /**
     * Carousel form: only the header text and the horizontal list get resolved, and no ManuUtils
     * is created for this holder.
     */
    public TemplateBlog(SearchCarouselBinding searchCarouselBinding, OnCardClickListener onCardClickListener) {
        super(searchCarouselBinding.getRoot());
        mCarouselBinding = searchCarouselBinding;
        mOnCardClickListener = onCardClickListener;
        isCarousel = true;
        initializeViews();
    }

    /**
     * Copies views out of whichever binding the constructor stored, so the binding and isCarousel
     * must be set before this runs.
     */
    private void initializeViews() {
        if (isCarousel) {
            textViewCarouselHeader = mCarouselBinding.textviewImageCarouselHeader;
            mRecyclerView = mCarouselBinding.rvSearch;
        } else {
            mLayoutSponsorRight = mBlogBinding.incCardTemplateTop.layoutSponsorRight;
            mSponsorImageRight = mBlogBinding.incCardTemplateTop.iconSponsorRight;
            mViewDivider = mBlogBinding.viewDividerBlog;
            mLinearLayoutParent = mBlogBinding.linearLayoutParentBlog;
            mTextViewPlayTime = mBlogBinding.textViewPlayTime;
            mImageViewGoal = mBlogBinding.imageViewGoal;
            mTextViewHeader = mBlogBinding.textViewHeader;
            mTextViewBlogTitle = mBlogBinding.textViewBlogTitle;
            mTextViewBlogValue = mBlogBinding.textViewBlogValue;
            mTextViewTime = mBlogBinding.bottomLayout.textViewTime;
            mImageViewShare = mBlogBinding.bottomLayout.imageViewShare;
            mImageViewLike = mBlogBinding.bottomLayout.imageViewLike;
            mLinearLayoutGoal = mBlogBinding.goalLayout;
            cardView = mBlogBinding.cardView;
            mTextViewTeamDetails = mBlogBinding.textviewTeamdetails;
            mBottomLayout = mBlogBinding.bottomLayout.bottomParent;
            mTextViewAuthorName = mBlogBinding.textViewAuthorName;
        }

    }

    /**
     * Builds the match-stats carousel. Each team's stats are sorted, filtered by the doc's hide
     * flags, tagged with team details and grouped by stats key, and then shown through a new
     * BlogCarouselAdapter.
     */
    public void updateMatchHighlights(Context context, Doc matchHighlightCarouselBlog, int theme) {
        mContext = context;
        List<Doc> matchHighlightsBlogCarouselBlog = matchHighlightCarouselBlog.getHighLightBlogCarouselData();
        // Only the first entry of the carousel data is read. A null or empty list, or a first
        // entry with no highlights, hides the header and the list and returns early.
        if (matchHighlightsBlogCarouselBlog == null || matchHighlightsBlogCarouselBlog.isEmpty() || matchHighlightsBlogCarouselBlog.get(0).getMatchHighlights() == null || matchHighlightsBlogCarouselBlog.get(0).getMatchHighlights().size() <= 0) {
            textViewCarouselHeader.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            return;
        }
        // hashMap maps a stats key to the list holding both teams' values. stringKey records the
        // keys in the order they became complete, and that order sets the adapter's item order.
        HashMap<String, ArrayList<StatsValues>> hashMap = new HashMap<>();
        ArrayList<String> stringKey = new ArrayList<>();
        ArrayList<MatchHighlights> matchHighlightsArrayList = matchHighlightsBlogCarouselBlog.get(0).getMatchHighlights();
        ArrayList<StatsValues> listTotalShots = new ArrayList<>();
        ArrayList<StatsValues> listShotsontarget = new ArrayList<>();
        ArrayList<StatsValues> listpossession = new ArrayList<>();
        ArrayList<StatsValues> listTotalPasses = new ArrayList<>();
        ArrayList<StatsValues> listWonTackle = new ArrayList<>();
        ArrayList<StatsValues> listAerialDuelWon = new ArrayList<>();
        ArrayList<StatsValues> stringListAccuratePass = new ArrayList<>();

        for (int i = 0; i < matchHighlightsArrayList.size(); i++) {
            MatchHighlights matchHighlights = matchHighlightsArrayList.get(i);
            // The model's own list is sorted in place, ascending by selection order. Because a key
            // completes while the second team is processed, the carousel ends up in the second
            // team's sorted order.
            ArrayList<StatsValues> statsValuesArrayList = matchHighlights.getstatsValues();
            // Sort Arraylist according to pojo selectionorder attribute
            Collections.sort(statsValuesArrayList, new Comparator<StatsValues>() {
                public int compare(StatsValues o1, StatsValues o2) {
                    return Integer.valueOf(o1.getSelectionorder()).compareTo(Integer.valueOf(o2.getSelectionorder()));
                }
            });
            for (StatsValues object : statsValuesArrayList) {
                // A null result skips the stat. Only the seven handled keys are kept, and the
                // default case ignores any other key.
                Constant.MatchHighlights matchCenterPojo = Constant.MatchHighlights.fromStringValue(object.getStatsKey());

                if (matchCenterPojo != null) {
                    switch (matchCenterPojo) {
                        // Every case follows one pattern: unless the doc hides that stat, the
                        // value gets its team's flags and short name, its label passes through
                        // Dictionary, and it joins the per-stat list. For example, the home team's
                        // shots enter the list at size 1, then the away team's shots make size 2
                        // and the key goes into hashMap and stringKey; a stat reported for only
                        // one team never appears.
                        case TOTALSHOTS:
                            if (!matchHighlightsBlogCarouselBlog.get(0).isHideTotalShots()) {
                                object.setManuTeam(matchHighlights.isMuEntity());
                                object.setHomeTeam(matchHighlights.isHomeTeam());
                                object.setTeamName(matchHighlights.getShortclubName());
                                object.setStatsName(Dictionary.getInstance().checkForDictionaryLabel(object.getStatsKey(), object.getStatsName()));
                                listTotalShots.add(object);
                                // A third value with the same key would put the same list into the
                                // map again and append the key a second time to stringKey.
                                if (listTotalShots.size() > 1) {
                                    hashMap.put(object.getStatsKey(), listTotalShots);
                                    stringKey.add(object.getStatsKey());
                                }
                            }

                            break;
                        case SHOTSONTARGET:
                            if (!matchHighlightsBlogCarouselBlog.get(0).isHideShotsonTarget()) {
                                object.setManuTeam(matchHighlights.isMuEntity());
                                object.setHomeTeam(matchHighlights.isHomeTeam());
                                object.setTeamName(matchHighlights.getShortclubName());
                                object.setStatsName(Dictionary.getInstance().checkForDictionaryLabel(object.getStatsKey(), object.getStatsName()));
                                listShotsontarget.add(object);
                                if (listShotsontarget.size() > 1) {
                                    hashMap.put(object.getStatsKey(), listShotsontarget);
                                    stringKey.add(object.getStatsKey());
                                }
                            }

                            break;
                        case POSSESSION:
                            if (!matchHighlightsBlogCarouselBlog.get(0).isHidePossession()) {
                                object.setManuTeam(matchHighlights.isMuEntity());
                                object.setHomeTeam(matchHighlights.isHomeTeam());
                                object.setTeamName(matchHighlights.getShortclubName());
                                object.setStatsName(Dictionary.getInstance().checkForDictionaryLabel(object.getStatsKey(), object.getStatsName()));
                                listpossession.add(object);
                                if (listpossession.size() > 1) {
                                    hashMap.put(object.getStatsKey(), listpossession);
                                    stringKey.add(object.getStatsKey());
                                }
                            }

                            break;
                        case TOTALPASS:
                            if (!matchHighlightsBlogCarouselBlog.get(0).isHideTotalPasses()) {
                                object.setManuTeam(matchHighlights.isMuEntity());
                                object.setHomeTeam(matchHighlights.isHomeTeam());
                                object.setTeamName(matchHighlights.getShortclubName());

                                object.setStatsName(Dictionary.getInstance().checkForDictionaryLabel(object.getStatsKey(), object.getStatsName()));
                                listTotalPasses.add(object);
                                if (listTotalPasses.size() > 1) {
                                    hashMap.put(object.getStatsKey(), listTotalPasses);
                                    stringKey.add(object.getStatsKey());
                                }
                            }

                            break;
                        // Accurate passes are gated by the doc's passes-completed hide flag.
                        case ACCURATEPASS:
                            if (!matchHighlightsBlogCarouselBlog.get(0).isHidePassessCompleted()) {
                                object.setManuTeam(matchHighlights.isMuEntity());
                                object.setHomeTeam(matchHighlights.isHomeTeam());
                                object.setTeamName(matchHighlights.getShortclubName());
                                object.setStatsName(Dictionary.getInstance().checkForDictionaryLabel(object.getStatsKey(), object.getStatsName()));
                                stringListAccuratePass.add(object);
                                if (stringListAccuratePass.size() > 1) {
                                    hashMap.put(object.getStatsKey(), stringListAccuratePass);
                                    stringKey.add(object.getStatsKey());
                                }
                            }

                            break;
                        case AERIALWON:
                            if (!matchHighlightsBlogCarouselBlog.get(0).isHideAerialDuelwon()) {
                                object.setManuTeam(matchHighlights.isMuEntity());
                                object.setHomeTeam(matchHighlights.isHomeTeam());
                                object.setTeamName(matchHighlights.getShortclubName());
                                object.setStatsName(Dictionary.getInstance().checkForDictionaryLabel(object.getStatsKey(), object.getStatsName()));
                                listAerialDuelWon.add(object);
                                if (listAerialDuelWon.size() > 1) {
                                    hashMap.put(object.getStatsKey(), listAerialDuelWon);
                                    stringKey.add(object.getStatsKey());
                                }
                            }

                            break;
                        case WONTACKLE:
                            if (!matchHighlightsBlogCarouselBlog.get(0).isHideTackleWon()) {
                                object.setManuTeam(matchHighlights.isMuEntity());
                                object.setHomeTeam(matchHighlights.isHomeTeam());
                                object.setTeamName(matchHighlights.getShortclubName());
                                object.setStatsName(Dictionary.getInstance().checkForDictionaryLabel(object.getStatsKey(), object.getStatsName()));
                                listWonTackle.add(object);
                                if (listWonTackle.size() > 1) {
                                    hashMap.put(object.getStatsKey(), listWonTackle);
                                    stringKey.add(object.getStatsKey());
                                }
                            }

                            break;
                        default:
                            break;
                    }
                }
            }

        }
        // The carousel shows only when at least one stat has values from two teams; otherwise both
        // views are hidden, so nothing from an earlier bind stays on screen.
        if (textViewCarouselHeader != null && mRecyclerView != null && hashMap.size() > 0) {
            textViewCarouselHeader.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            String str = context.getResources().getString(R.string.match_stats);
            textViewCarouselHeader.setText(String.format(str));

            // An existing layout manager is reused. The first visible item and its left edge are
            // read and the list is scrolled back to that spot, which keeps the horizontal position
            // when the row is rebound. The cast assumes any manager already set is a
            // CustomLinearLayoutManager.
            CustomLinearLayoutManager linearLayoutManager = (CustomLinearLayoutManager) mRecyclerView.getLayoutManager();
            if (linearLayoutManager == null) {
                linearLayoutManager = new CustomLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                mRecyclerView.setLayoutManager(linearLayoutManager);
            } else {
                int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                View startView = linearLayoutManager.findViewByPosition(firstVisiblePosition);
                if (startView != null) {
                    linearLayoutManager.scrollToPositionWithOffset(firstVisiblePosition, startView.getLeft());
                }
            }
            // A new adapter is made on each call and shares hashMap and stringKey; its click
            // handler reports the first carousel item of the doc passed in here.
            BlogCarouselAdapter blogCarouselAdapter = new BlogCarouselAdapter(context, hashMap, theme, stringKey, matchHighlightCarouselBlog);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setDrawingCacheEnabled(true);
            mRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            mRecyclerView.setAdapter(blogCarouselAdapter);
        } else {
            textViewCarouselHeader.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Binds a blog card. isImageComponentRequired picks between two layouts: the first keeps the
     * event text and heading and picks the icon from cardVariant, and the second styles the whole
     * card per cardVariant and then hands the doc to manuUtils. The play time's spoken description
     * is set last, after every branch has had the chance to change its text.
     */
    public void updateData(final Context context, final int counter, Doc docs, boolean isImageComponentRequired, int cardType, int cardVariant) {
        // Stays empty when the doc has no timer with a colon, so every later comparison on it
        // fails.
        String matchTime = "";
        mContext = context;

        if (docs != null) {
            mDoc = docs;
            try {
                if (docs.getMatchTimer() != null && docs.getMatchTimer().contains(":")) {
                    // The timer is read as minutes:seconds and a started minute rounds up: "45:30"
                    // gives 46 and "45:00" gives 45. "3:" splits into one part and gives 3, and a
                    // lone ":" is one character long and gives 0. A non-numeric part throws, and
                    // the outer catch leaves matchTime empty.
                    long min = docs.getMatchTimer().length() > 1 ? docs.getMatchTimer().split(":").length > 1 && Long.parseLong(docs.getMatchTimer().split(":")[1]) > 0 ? Long.parseLong(docs.getMatchTimer().split(":")[0]) + 1 : Long.parseLong(docs.getMatchTimer().split(":")[0]) : 0;
                    matchTime = CommonUtils.getMatchTime(min, docs.getMatchStage());

                    try {
                        mTextViewPlayTime.setText(matchTime);
                        // Spoken form of the time for accessibility
                        String matchTimeDescription = matchTime;
                        // MINS is checked before MIN because MIN sits inside MINS; replacing MIN
                        // first would turn "12 MINS" into "12 minuteS".
                        if (matchTimeDescription.contains("MINS")) {
                            matchTimeDescription = matchTimeDescription.replace("MINS", "minutes");
                        } else if (matchTimeDescription.contains("MIN")) {
                            matchTimeDescription = matchTimeDescription.replace("MIN", "minute");
                        }
                        mTextViewPlayTime.setContentDescription(mContext.getString(R.string.card_template_match_time) + matchTimeDescription);
                    } catch (Exception e) {
                    }
                }
            } catch (Exception e) {
            }
            // First layout: clock text and visibility come from the match stage, then the event
            // text, the heading and an icon chosen by cardVariant.
            if (isImageComponentRequired) {
                if (docs.getMatchTimer() != null && docs.getMatchTimer().contains(":")) {
                    // The "0 MINS" and "1 MINS" checks act on the formatted text, but the stage
                    // checks below set visibility again. For stages up to 9 the play time ends up
                    // visible, stage 11 shows the paused text, and any other stage above 9 hides
                    // it.
                    if (matchTime.equalsIgnoreCase("0 MINS")) {
                        mTextViewPlayTime.setVisibility(View.GONE);
                    } else {
                        if (matchTime.equalsIgnoreCase("1 MINS")) {
                            mTextViewPlayTime.setText(context.getString(R.string.one_min));
                        }
                        mTextViewPlayTime.setVisibility(View.VISIBLE);
                    }
                    if (docs.getMatchStage() > 9) {
                        if (docs.getMatchStage() == 11) {
                            mTextViewPlayTime.setVisibility(View.VISIBLE);
                            mTextViewPlayTime.setText(context.getString(R.string.paused));
                        } else {
                            mTextViewPlayTime.setVisibility(View.GONE);
                        }
                    } else {
                        mTextViewPlayTime.setVisibility(View.VISIBLE);
                        if (docs.getMatchStage()==0){
                            mTextViewPlayTime.setText(context.getString(R.string.match_not_started));

                        }
                    }
                }
                // Colours everything from the plus sign onward black. For "90 MINS +3", word[0] is
                // "90 MINS " (8 chars) and word[1] is "3", so the span covers characters 8 to 10,
                // which is "+3". The spanned text replaces any one-minute, paused or not-started
                // text set above.
                if (matchTime.contains("+")) {
                    final String[] word = matchTime.split(Pattern.quote("+"));
                    String strMinutes = matchTime;
                    Spannable wordtoSpan = new SpannableStringBuilder(strMinutes);
                    if ((word.length > 0) && (word[0].length() > 0) && word[1].length() > 0) {
                        wordtoSpan.setSpan(new ForegroundColorSpan(Color.BLACK), word[0].length(), word[0].length() + word[1].length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    mTextViewPlayTime.setText(wordtoSpan);
                }

                mTextViewHeader.setVisibility(View.VISIBLE);
                mTextViewHeader.setText(docs.getEventtext());
                // In this layout the blog value shows the heading, unlike the second layout, which
                // puts the description there. An empty heading leaves the earlier text.
                if (!docs.getBlogheading().isEmpty()) {
                    mTextViewBlogValue.setText(docs.getBlogheading());
                }
                if (mCarouselParent != null) {
                    mCarouselParent.setContentDescription(mTextViewHeader.getText() + " " + mTextViewPlayTime.getText() + " " + mTextViewBlogValue.getText());
                }
                // Variants 43 and 44 set the same drawable id, and 43 also turns the header black
                // in the condensed bold font. Variants 42 and 45 look the icon up from the blog
                // variant, and any other variant hides the icon.
                if (cardVariant == 44) {
                    mImageViewGoal.setImageResource(2131230958);
                    mImageViewGoal.setContentDescription(context.getResources().getString(R.string.cd_blog_anthem));
                } else if (cardVariant == 43) {
                    mImageViewGoal.setImageResource(2131230958);
                    mImageViewGoal.setContentDescription(context.getResources().getString(R.string.cd_blog_anthem));
                    mTextViewHeader.setTextColor(context.getResources().getColor(R.color.colorBlack));
                    mTextViewHeader.setTypeface(FontUtils.fromAsset(context, context.getResources().getString(R.string.font_condensed_bold)));
                } else if (cardVariant == 45) {
                    int n = getBlogVarientImage(docs.getBlogVariant());
                    mImageViewGoal.setImageResource(n);
                } else if (cardVariant == 42) {
                    int n = getBlogVarientImage(docs.getBlogVariant());
                    mImageViewGoal.setImageResource(n);
                } else {
                    mImageViewGoal.setVisibility(View.GONE);
                }
            } else {
                // Second layout: the event text is upper-cased, and the description and heading
                // each show only when non-empty. Both getters are used without a null check, so
                // they must return non-null strings.
                mTextViewHeader.setText(docs.getEventtext().trim().toUpperCase());
                if (!docs.getBlogdescription().isEmpty()) {
                    mTextViewBlogValue.setVisibility(View.VISIBLE);
                    mTextViewBlogValue.setText(docs.getBlogdescription().trim());
                } else {
                    mTextViewBlogValue.setVisibility(View.GONE);
                }
                if (!docs.getBlogheading().isEmpty()) {
                    mTextViewBlogTitle.setVisibility(View.VISIBLE);
                    mTextViewBlogTitle.setText(docs.getBlogheading().trim());
                } else {
                    mTextViewBlogTitle.setVisibility(View.GONE);
                }
                mLinearLayoutParent.setContentDescription(mTextViewHeader.getText() + " " + context.getResources().getString(2131951941));
                mBottomLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.blogSeparatorBackground));
                // Missing team names are shown as empty text
                if (docs.getHomeTeamName() == null)
                    docs.setHomeTeamName("");
                if (docs.getOpponentTeamName() == null)
                    docs.setOpponentTeamName("");
                // The Mu side is always listed first. With home "A" 2 and opponent "B" 1, a Mu
                // home team gives "A 2 B 1" and a Mu away team gives "B 1 A 2", and the spoken
                // text follows the same order.
                if (docs.isHomeTeamMu()) {
                    mTextViewTeamDetails.setText(docs.getHomeTeamName() + " " + docs.getHomeTeamGoal() + " " + docs.getOpponentTeamName() + " " + docs.getOpponentTeamGoal());
                    mTextViewTeamDetails.setContentDescription(context.getResources().getString(R.string.cd_score, docs.getHomeTeamGoal(), docs.getHomeTeamName()) + " " + context.getResources().getString(R.string.cd_score, docs.getOpponentTeamGoal(), docs.getOpponentTeamName()));
                } else {
                    mTextViewTeamDetails.setText(docs.getOpponentTeamName() + " " + docs.getOpponentTeamGoal() + " " + docs.getHomeTeamName() + " " + docs.getHomeTeamGoal());
                    mTextViewTeamDetails.setContentDescription(context.getResources().getString(R.string.cd_score, docs.getOpponentTeamGoal(), docs.getOpponentTeamName()) + " " + context.getResources().getString(R.string.cd_score, docs.getHomeTeamGoal(), docs.getHomeTeamName()));
                }
                // Each variant sets its own background, colours and visibility. A variant other
                // than 42, 43, 44, 45, 46 or 56 changes nothing here, so the parent keeps the
                // background it already had.
                switch (cardVariant) {
                    case 42:
                        mViewDivider.setVisibility(View.VISIBLE);
                        // Only portrait hides the goal layout; in landscape it is left as it was.
                        if (!context.getResources().getBoolean(R.bool.isLandScape))
                            mLinearLayoutGoal.setVisibility(View.GONE);
                        mLinearLayoutParent.setBackgroundResource(R.color.blogLightBackground);
                        mTextViewHeader.setVisibility(View.GONE);
                        mTextViewTeamDetails.setVisibility(View.GONE);
                        setBottomBarVariations(docs, ContextCompat.getColor(mContext, R.color.blogDarkBackground));
                        break;

                    case 43:
                        mViewDivider.setVisibility(View.VISIBLE);
                        mTextViewHeader.setTypeface(FontUtils.fromAsset(mContext, mContext.getResources().getString(R.string.font_condensed_bold)));
                        // Sizes the goal image from dimens before the player picture is loaded
                        // into it.
                        mImageViewGoal.getLayoutParams().height = mContext.getResources().getDimensionPixelOffset(R.dimen.blog_360degree_imag_height);
                        mImageViewGoal.getLayoutParams().width = mContext.getResources().getDimensionPixelOffset(R.dimen.blog_360degree_imag_width);
                        mTextViewTeamDetails.setVisibility(View.VISIBLE);
                        setPlayerImage(docs);
                        setGoalVarients(docs, ContextCompat.getColor(mContext, R.color.blogLightBackground));
                        mTextViewPlayTime.setText(matchTime);
                        mLinearLayoutParent.setBackgroundResource(R.color.colorBlack);
                        // setGoalVarients has just rewritten the header with the upper-cased event
                        // text, so in landscape the score is appended to the header after that
                        // call, Mu side first, and the header shrinks from 45sp to 35sp.
                        if (context.getResources().getBoolean(R.bool.isLandScape)) {
                            mTextViewTeamDetails.setVisibility(View.GONE);
                            if (docs.isHomeTeamMu())
                                mTextViewHeader.append(" " + docs.getHomeTeamName() + " " + docs.getHomeTeamGoal() + " " + docs.getOpponentTeamName() + " " + docs.getOpponentTeamGoal());
                            else
                                mTextViewHeader.append(" " + docs.getOpponentTeamName() + " " + docs.getOpponentTeamGoal() + " " + docs.getHomeTeamName() + " " + docs.getHomeTeamGoal());
                            mTextViewHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP, 35);
                        } else {
                            mTextViewHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP, 45);
                        }
                        break;
                    // Same landscape handling as 43, but the icon comes from the blog variant and
                    // the background is the primary colour; the divider and icon are null-checked
                    // here.
                    case 44:
                        if (mViewDivider != null) {
                            mViewDivider.setVisibility(View.VISIBLE);
                        }
                        mTextViewTeamDetails.setVisibility(View.VISIBLE);
                        mTextViewHeader.setTypeface(FontUtils.fromAsset(mContext, mContext.getResources().getString(R.string.font_condensed_bold)));
                        if (mImageViewGoal != null) {
                            mImageViewGoal.setImageResource(getBlogVarientImage(docs.getBlogVariant()));
                        }
                        setGoalVarients(docs, ContextCompat.getColor(mContext, R.color.blogLightBackground));
                        mLinearLayoutParent.setBackgroundResource(R.color.colorPrimary);
                        if (context.getResources().getBoolean(R.bool.isLandScape)) {
                            mTextViewTeamDetails.setVisibility(View.GONE);
                            if (docs.isHomeTeamMu())
                                mTextViewHeader.append(" " + docs.getHomeTeamName() + " " + docs.getHomeTeamGoal() + " " + docs.getOpponentTeamName() + " " + docs.getOpponentTeamGoal());
                            else
                                mTextViewHeader.append(" " + docs.getOpponentTeamName() + " " + docs.getOpponentTeamGoal() + " " + docs.getHomeTeamName() + " " + docs.getHomeTeamGoal());
                            mTextViewHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP, 35);
                        } else {
                            mTextViewHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP, 45);
                        }
                        break;
                    // A zero from getBlogVarientImage keeps the image the view already holds.
                    // setBlogBackground then picks colours from the blog variant and skips the
                    // author block.
                    case 45:
                        mViewDivider.setVisibility(View.VISIBLE);
                        mTextViewPlayTime.setVisibility(View.VISIBLE);
                        mTextViewHeader.setVisibility(View.VISIBLE);
                        int n = getBlogVarientImage(docs.getBlogVariant());
                        if (n != 0)
                            mImageViewGoal.setImageResource(n);
                        setBlogBackground(docs, false);
                        break;
                    // Name and type are joined on two lines, and a null name or type becomes the
                    // text "null". The joined text always holds at least the newline, so
                    // setBlogBackground finds author text and keeps the author visible instead of
                    // trying a sponsor.
                    case 46:
                        setPlayerImage(docs);
                        mViewDivider.setVisibility(View.VISIBLE);
                        mTextViewAuthorName.setText(docs.getBlogAuthorName() + "\n" + docs.getAuthorType());
                        setBlogBackground(docs, true);
                        mTextViewPlayTime.setVisibility(View.GONE);
                        mTextViewAuthorName.setVisibility(View.VISIBLE);
                        mTextViewHeader.setVisibility(View.GONE);

                        break;
                    // The author block is filled only for a non-empty name, with the type on a
                    // second line when it is non-empty. With no name the author text is not set
                    // here, and setBlogBackground may show a sponsor icon instead.
                    case 56:
                        mViewDivider.setVisibility(View.VISIBLE);
                        if (docs.getBlogAuthorName() != null && !docs.getBlogAuthorName().equals("") && docs.getBlogAuthorName().length() > 0) {
                            mTextViewAuthorName.setText(docs.getBlogAuthorName());
                            if (docs.getAuthorType() != null && !docs.getAuthorType().equals("") && docs.getAuthorType().length() > 0) {
                                mTextViewAuthorName.setText(mTextViewAuthorName.getText() + "\n" + docs.getAuthorType());
                            }
                            setPlayerImage(docs);
                            mTextViewAuthorName.setVisibility(View.VISIBLE);
                            mTextViewAuthorName.setContentDescription(context.getString(R.string.cd_blog_authorname, mTextViewAuthorName.getText()));
                        }
                        setBlogBackground(docs, true);
                        mTextViewPlayTime.setVisibility(View.GONE);
                        mTextViewHeader.setVisibility(View.GONE);

                        break;

                }

                // Must run after the switch, which sets the background. The parent's ColorDrawable
                // colour is compared with blogLightBackground to record on the doc whether the
                // card is light, which needs the background to be a plain colour drawable.
                if (((ColorDrawable) mLinearLayoutParent.getBackground()).getColor() == context.getResources().getColor(R.color.blogLightBackground)) {
                    docs.setLightBackground(true);
                } else {
                    docs.setLightBackground(false);
                }
                // Runs after all styling, so the doc it receives already carries the
                // light-background and bottom-bar icon flags set above; counter and cardType pass
                // through unchanged.
                manuUtils.setValues(context, cardType, docs, counter);

                // Stages 1 to 8 show the running clock and hide the bottom time, replacing "0
                // MINS" with a string looked up by numeric id and "1 MINS" with the one-minute
                // text. Stages 9 and 10 show the clock except on variant 42. Stage 0, negative
                // stages and anything above 10 hide the clock and show the bottom time.
                if (docs.getMatchStage() >= 1 && docs.getMatchStage() < 9) {
                    if (matchTime.equalsIgnoreCase("0 MINS")) {
                        mTextViewPlayTime.setText(mContext.getString(2131953659));
                    }
                    if (matchTime.equalsIgnoreCase("1 MINS")) {
                        mTextViewPlayTime.setText(mContext.getText(R.string.one_min));
                    }
                    if (mTextViewPlayTime != null) {
                        mTextViewPlayTime.setVisibility(View.VISIBLE);
                    }
                    if (mViewDivider != null) {
                        mViewDivider.setVisibility(View.VISIBLE);
                    }
                    if (mTextViewTime != null) {
                        mTextViewTime.setVisibility(View.GONE);
                    }
                } else if (docs.getMatchStage() != 0 && docs.getMatchStage() <= 10) {
                    int visibility = View.VISIBLE;

                    if (cardVariant == 42) {
                        visibility = View.GONE;
                    }
                    if (mTextViewPlayTime != null) {
                        mTextViewPlayTime.setVisibility(visibility);
                    }
                    if (mViewDivider != null) {
                        mViewDivider.setVisibility(visibility);
                    }
                    if (mTextViewTime != null) {
                        mTextViewTime.setVisibility(View.GONE);
                    }
                } else {
                    if (cardVariant == 42) {
                        if (mViewDivider != null) {
                            mViewDivider.setVisibility(View.GONE);
                        }
                    }
                    if (mTextViewPlayTime != null) {
                        mTextViewPlayTime.setVisibility(View.GONE);
                    }
                    if (mTextViewTime != null) {
                        mTextViewTime.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // Rebuilt from whatever the play time shows now, since the branches above may have swapped
        // in the one-minute, paused or not-started text. It also runs when docs is null and then
        // uses the view's existing text.
        if (mTextViewPlayTime != null) {
            String time = mTextViewPlayTime.getText().toString();
            mTextViewPlayTime.setFocusable(true);
            if (time.contains("MINS")) {
                time = time.replace("MINS", "minutes");
            } else if (time.contains("MIN")) {
                time = time.replace("MIN", "minute");
            }
            mTextViewPlayTime.setContentDescription(mContext.getString(R.string.card_template_match_time) + time);
        }
        if (mTextViewTeamDetails != null) {
            // && binds tighter than ||, so each half checks docs for null before reading its
            // variant. Penalty goals hide the team details, plain goals show them, and any other
            // variant keeps the visibility set above.
            if (docs != null && docs.getBlogVariant().equals(Constant.CardType.BLOG_MU_PENALTY_GOAL_VARIANT.toString()) || docs != null && docs.getBlogVariant().equals(Constant.CardType.BLOG_OTHER_PENALTY_GOAL_VARIANT.toString())) {
                mTextViewTeamDetails.setVisibility(View.GONE);
            } else if (docs != null && docs.getBlogVariant().equals(Constant.CardType.BLOG_MU_GOAL_VARIANT.toString()) || docs != null && docs.getBlogVariant().equals(Constant.CardType.BLOG_OTHER_GOAL_VARIANT.toString())) {
                mTextViewTeamDetails.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows the goal image and loads the doc's player picture into it, fit-centre with rounded
     * corners and a placeholder drawable. It needs mContext, which updateData sets.
     */
    private void setPlayerImage(Doc docs) {
        if (mImageViewGoal != null) {
            mImageViewGoal.setVisibility(View.VISIBLE);
        }
        GlideUtilities.getInstance().loadFitCenterImageWithRoundCorner(mContext, docs.getPlayerImageUrl(), mImageViewGoal, R.drawable.mask_placeholder);
    }

    /**
     * Maps a blog variant to a drawable id and, as a side effect, first makes the goal image
     * visible when it exists. The fixed names match exactly, ignoring case; the later groups match
     * by case-sensitive substring in order, so text containing both "RedCard" and "YellowCard"
     * gets the red-card icon. A null or unmatched variant returns 0.
     */
    private int getBlogVarientImage(String imageVarient) {
        if (mImageViewGoal != null) {
            mImageViewGoal.setVisibility(View.VISIBLE);
        }
        if (imageVarient == null) {
            return 0;
        } else if (imageVarient.equalsIgnoreCase("FT")) {
            return 2131230956;
        } else if (imageVarient.equalsIgnoreCase("HT")) {
            return 2131230961;
        } else if (imageVarient.equalsIgnoreCase("Update")) {
            return 2131230972;
        } else if (imageVarient.equalsIgnoreCase("Substitution")) {
            return 2131230971;
        } else if (imageVarient.equalsIgnoreCase("Kickoff")) {
            return 2131230963;
        } else if (imageVarient.equalsIgnoreCase("InjuryTime")) {
            return 2131230962;
        } else if (imageVarient.equalsIgnoreCase("ET-FT")) {
            return 2131230956;
        } else if (imageVarient.equalsIgnoreCase("ET-KO")) {
            return 2131230963;
        } else if (imageVarient.equalsIgnoreCase("Corner")) {
            return 2131230965;
        } else if (imageVarient.equalsIgnoreCase("RivalsWatch")) {
            return 2131230970;
        } else if (imageVarient.equalsIgnoreCase("Foul")) {
            return 2131230954;
        } else if (imageVarient.equalsIgnoreCase("FreeKickWon")) {
            return 2131230955;
        } else if (imageVarient.equalsIgnoreCase("Offside")) {
            return 2131230964;
        } else if (imageVarient.equalsIgnoreCase("ET-HT")) {
            return 2131230961;
        } else if (imageVarient.equalsIgnoreCase(Constant.CardType.BLOG_MU_GOAL_VARIANT.toString()) || imageVarient.equalsIgnoreCase(Constant.CardType.BLOG_MU_PENALTY_GOAL_VARIANT.toString()) || imageVarient.equalsIgnoreCase(Constant.CardType.BLOG_OTHER_GOAL_VARIANT.toString()) || imageVarient.equalsIgnoreCase(Constant.CardType.BLOG_OTHER_PENALTY_GOAL_VARIANT.toString())) {
            return 2131230957;
        } else if (imageVarient.contains("PenaltyShootout")) {
            return R.drawable.ic_penalty_shoot_out;
        } else if (imageVarient.contains("PenaltyMissed")) {
            return R.drawable.ic_penalty_missed;
        } else if (imageVarient.contains("PenaltyGiven")) {
            return 2131230966;
        } else if (imageVarient.contains("AttemptMissed")) {
            return R.drawable.ic_attempt_missed;
        } else if (imageVarient.contains("AttemptBlocked")) {
            return R.drawable.ic_attempt_blocked;
        } else if (imageVarient.contains("AttemptSaved") || imageVarient.contains("AtttemptSaved")) {
            return R.drawable.ic_attempt_saved;
        } else if (imageVarient.contains("GreatPass")) {
            return R.drawable.ic_great_pass;
        } else if (imageVarient.contains("GreatSkill")) {
            return R.drawable.ic_great_skill;
        } else if (imageVarient.contains("RedCard")) {
            return R.drawable.ic_red_card;
        } else if (imageVarient.contains("YellowCard")) {
            return R.drawable.ic_yellow_card;
        } else if (imageVarient.contains("Comment")) {
            // Comment variant: the header is hidden. When the stored mDoc has an image URL, the
            // player picture is shown at a fixed size from dimens; otherwise the image is hidden.
            // This branch reads mDoc rather than the argument and returns 0 either way.
            mTextViewHeader.setVisibility(View.GONE);
            if (!mDoc.getPlayerImageUrl().isEmpty()) {
                mImageViewGoal.getLayoutParams().height = mContext.getResources().getDimensionPixelOffset(R.dimen.dimen_100);
                mImageViewGoal.getLayoutParams().width = mContext.getResources().getDimensionPixelSize(R.dimen.dimen_90);
                setPlayerImage(mDoc);
            } else {
                mImageViewGoal.setVisibility(View.GONE);
            }
            return 0;
        }
        return 0;
    }

    /**
     * Picks one of two looks from the blog variant. Match-period variants (FT, HT, Kickoff and
     * their ET forms) get a large condensed-bold header on a background set by numeric id, with
     * light-coloured text. Every other variant gets a 12sp header on the light background with
     * dark text.
     */
    private void setBlogBackground(Doc docs, boolean isAuthor) {
        String variant = docs.getBlogVariant();
        if (variant.equalsIgnoreCase("FT") || variant.equalsIgnoreCase("HT") || variant.equalsIgnoreCase("Kickoff") || variant.equalsIgnoreCase("ET-FT") || variant.equalsIgnoreCase("ET-KO") || variant.equalsIgnoreCase("ET-HT")) {
            if (mTextViewHeader != null) {
                if (mContext.getResources().getBoolean(R.bool.isLandScape))
                    mTextViewHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP, 35);
                else
                    mTextViewHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
            }
            if (mLinearLayoutParent != null) {
                mLinearLayoutParent.setBackgroundResource(2131099782);
            }

            setGoalVarients(docs, ContextCompat.getColor(mContext, R.color.blogLightBackground));
            mTextViewHeader.setTypeface(FontUtils.fromAsset(mContext, mContext.getResources().getString(R.string.font_condensed_bold)));

            if (mTextViewTeamDetails != null) {
                // Team details are hidden for the kick-off variants and shown for the other period
                // variants.
                if (!variant.equalsIgnoreCase("Kickoff") && !variant.equalsIgnoreCase("ET-KO")) {
                    mTextViewTeamDetails.setVisibility(View.VISIBLE);
                } else {
                    mTextViewTeamDetails.setVisibility(View.GONE);
                }
            }
        } else {
            if (mTextViewHeader != null) {
                mTextViewHeader.setTypeface(FontUtils.fromAsset(mContext, mContext.getResources().getString(R.string.font_gotham_bold)));
            }
            // Both orientations use 12sp.
            if (mContext.getResources().getBoolean(R.bool.isLandScape))
                mTextViewHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            else
                mTextViewHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

            if (mLinearLayoutParent != null) {
                mLinearLayoutParent.setBackgroundResource(R.color.blogLightBackground);
            }
            setGoalVarients(docs, ContextCompat.getColor(mContext, R.color.blogDarkBackground));
            mTextViewHeader.setTextColor(ContextCompat.getColor(mContext, R.color.blogDarkText));
            if (mTextViewTeamDetails != null) {
                mTextViewTeamDetails.setVisibility(View.GONE);
            }
        }
        // Runs after setGoalVarients, which hides the author name. Any author text brings the name
        // back. Empty author text leads to a sponsor lookup by the blog-event location and the
        // stored mDoc's variant.
        if (isAuthor) {
            if ((mTextViewAuthorName.getText().toString() == null || mTextViewAuthorName.getText().toString().equalsIgnoreCase(""))
                    || mTextViewAuthorName.getText().toString().length() <= 0) {
                String strLocation = Constant.SponsorLocationType.BLOG_EVENT.toString();
                ArrayList<SponsorDetailInfo> sponsorDetailInfo = mDoc.getSponsorDetailInfo(mContext,
                        strLocation, mDoc.getBlogVariant());
                if (sponsorDetailInfo != null && sponsorDetailInfo.size() > 0 && sponsorDetailInfo.get(0) != null) {
                    // setSponsorIcon's result picks the outcome. False hides the sponsor area, the
                    // divider and the goal image. True hides the divider and makes the goal image
                    // INVISIBLE, so it still keeps its space in the layout.
                    if (!CommonUtils.setSponsorIcon(mContext, sponsorDetailInfo.get(0), mSponsorImageRight, true, true)) {
                        if (mLayoutSponsorRight != null) {
                            mLayoutSponsorRight.setVisibility(View.GONE);
                        }
                        if (mViewDivider != null) {
                            mViewDivider.setVisibility(View.GONE);
                        }
                        if (mImageViewGoal != null) {
                            mImageViewGoal.setVisibility(View.GONE);
                        }
                    } else {
                        if (mViewDivider != null) {
                            mViewDivider.setVisibility(View.GONE);
                        }
                        if (mImageViewGoal != null) {
                            mImageViewGoal.setVisibility(View.INVISIBLE);
                        }
                    }
                } else {
                    // No sponsor entry: the divider and the goal image are hidden.
                    if (mViewDivider != null) {
                        mViewDivider.setVisibility(View.GONE);
                    }
                    if (mImageViewGoal != null) {
                        mImageViewGoal.setVisibility(View.GONE);
                    }
                }
            } else {
                mTextViewAuthorName.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Applies one text colour to the title, value, team details, play time and header, and sets
     * the bottom bar to match that colour. It replaces the header with the upper-cased event text
     * aligned to the end and hides the author name, so anything a caller wants in the header, such
     * as the landscape score, must be added after this call.
     */
    private void setGoalVarients(Doc docs, int color) {
        final String text = docs.getEventtext();
        setBottomBarVariations(docs, color);
        if (mTextViewBlogTitle != null) {
            mTextViewBlogTitle.setTextColor(color);
        }
        if (mTextViewBlogValue != null) {
            mTextViewBlogValue.setTextColor(color);
        }
        if (mTextViewTeamDetails != null) {
            mTextViewTeamDetails.setTextColor(color);
        }
        if (mTextViewPlayTime != null) {
            mTextViewPlayTime.setTextColor(color);
        }
        if (mTextViewHeader != null) {
            mTextViewHeader.setText(text.toUpperCase());
        }
        if (mTextViewHeader != null) {
            mTextViewHeader.setGravity(Gravity.END);
            mTextViewHeader.setTextColor(color);
        }
        if (mTextViewAuthorName != null) {
            mTextViewAuthorName.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the share icon and derives the bottom bar from the text colour. The
     * blogLightBackground colour means light icons and light time text; any other colour means
     * black icons and time text in a colour set by numeric id.
     */
    private void setBottomBarVariations(Doc docs, int color) {
        if (mImageViewShare != null) {
            mImageViewShare.setVisibility(View.GONE);
        }
        if (color == ContextCompat.getColor(mContext, R.color.blogLightBackground)) {
            docs.setEmojiIconBlack(false);
            docs.setTimeIconBlack(false);
            if (mTextViewTime != null) {
                mTextViewTime.setTextColor(ContextCompat.getColor(mContext, R.color.blogLightBackground));
            }
        } else {
            docs.setEmojiIconBlack(true);
            docs.setTimeIconBlack(true);
            if (mTextViewTime != null) {
                mTextViewTime.setTextColor(ContextCompat.getColor(mContext, 2131099781));
            }
        }
    }

    /**
     * Shows one TemplateMatchHighlights card per stats key: position i reads the key at
     * stringKey[i] and that key's two-team list from the map.
     */
    public class BlogCarouselAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        RecyclerView.ViewHolder mRecyclerViewHolder;
        Context context;
        HashMap<String, ArrayList<StatsValues>> arrayListHashMap;
        int theme;
        ArrayList<String> arrayList;
        Doc doc;

        public BlogCarouselAdapter(Context context, HashMap<String, ArrayList<StatsValues>> matchStatsList, int cardType, ArrayList<String> stringKeys, Doc matchCenterInfo) {
            this.context = context;
            this.arrayListHashMap = matchStatsList;
            theme = cardType;
            arrayList = stringKeys;
            // Clicks report this doc, the first carousel item of the doc passed in cast to Doc, so
            // that carousel list must not be empty.
            this.doc = (Doc) matchCenterInfo.getCarouselList().get(0);
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemMatchHighlightsBinding binding;

            binding = ItemMatchHighlightsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // There is only one view type, so every holder is a TemplateMatchHighlights and the
            // cast in onBindViewHolder always holds.
            mRecyclerViewHolder = new TemplateMatchHighlights(binding);
            return mRecyclerViewHolder;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            if (arrayListHashMap != null && arrayList != null) {

                final TemplateMatchHighlights customViewHolder = (TemplateMatchHighlights) holder;
                // updateData fills the card first, so its heading text can serve as the card's
                // spoken description.
                customViewHolder.updateData(context, arrayListHashMap.get(arrayList.get(position)), arrayList.get(position));
                customViewHolder.cardView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                customViewHolder.cardView.setContentDescription(customViewHolder.mHeading.getText().toString());

                customViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The URL is "/en/<MATCH_STATS>/<id>", and the id comes from the doc's
                        // getOptaMid value when present. Otherwise, inside HomeActivity, it is the
                        // activity's current match when its pager is on page 1, or else the
                        // NowFragment's historical match id, reached through page 0 of the
                        // HomePagerAdapter. Any other context is cast to MatchCenterActivity for
                        // its match id.
                        if (doc.getOptaMid() != null) {
                            ctaUrl = "/" + "en" + "/" + Constant.CardType.MATCH_STATS.toString()
                                    + "/" + doc.getOptaMid();
                        } else {
                            if (context instanceof HomeActivity) {
                                NowFragment nowfragment = ((MatchListingMainFragment) (((HomePagerAdapter) (((HomeActivity) context)
                                        .getmBinding().viewpager.getAdapter())).getItem(0))).mNowWrapperFragment.getNowfragment();
                                if (context instanceof HomeActivity) {
                                    if (((HomeActivity) context).getmBinding().viewpager != null && ((HomeActivity) context).getmBinding().viewpager.getCurrentItem() == 1) {
                                        ctaUrl = "/" + "en" + "/" + Constant.CardType.MATCH_STATS.toString()
                                                + "/" + ((HomeActivity) context).getCurrentMatchId();
                                    } else {
                                        if (nowfragment.getHistoricalMatchId() != null) {
                                            ctaUrl = "/" + "en" + "/" + Constant.CardType.MATCH_STATS.toString()
                                                    + "/" + nowfragment.getHistoricalMatchId();
                                        }
                                    }
                                }
                            } else {
                                ctaUrl = "/" + "en" + "/" + Constant.CardType.MATCH_STATS.toString()
                                        + "/" + ((MatchCenterActivity) context).getMatchId();
                            }
                        }
                        // The URL and the card heading travel on the doc, and the listener is
                        // called with 40, 0 and that doc.
                        doc.setMatchCtaUrl(ctaUrl);
                        doc.setMatchStatsCardHeading(customViewHolder.mHeading.getText().toString());
                        mOnCardClickListener.onCardClick(40, 0, doc);
                    }

                });

            }
        }

        @Override
        public int getItemCount() {
            // Counts map entries rather than stringKey entries; with one key per stat the two
            // counts match.
            return (arrayListHashMap != null) ? arrayListHashMap.size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }
    }

    /**
     * Formats a minute for a match stage. Stages 1, 3, 5 and 7 cap the clock at 45, 90, 105 and
     * 120 and show the excess after a plus: stage 3 with 93 gives "90 MINS +3", and stage 1 with
     * 47 gives " 45 MINS +2" with a leading space. Stages 2, 4, 6 and 8 return fixed labels, and
     * any other stage uses the 120 cap.
     */
    private String getMatchTime(long min, int stage) {
        switch (stage) {
            case 1:
                if (min <= 45)
                    return min + " MINS";
                else
                    return " 45 MINS" + " +" + (min - 45);
            case 2:
                return "HT";
            case 3:
                if (min <= 90)
                    return min + " MINS";
                else
                    return "90 MINS" + " +" + (min - 90);
            case 4:
                return "FT";
            case 5:
                if (min <= 105)
                    return min + " MINS";
                else
                    return "105 MINS" + " +" + (min - 105);
            case 6:
                return "HT (ET)";
            case 7:
                if (min <= 120)
                    return min + " MINS";
                else
                    return "120 MINS" + " +" + (min - 120);
            case 8:
                return "FT (AET)";
            default:
                if (min <= 120)
                    return min + " MINS";
                else
                    return "120 MINS" + " +" + (min - 120);
        }
    }
}
