/*
 * Binds a horizontal carousel of reward content cards for the united-now-2nd-card container inside
 * a RecyclerView item. updateData fetches the rewards through BrazeRewardRepository on a worker
 * thread, then posts back to the main thread to choose a layout. With no cards the section is
 * hidden and one card is shown plainly. Several cards get an optional title, shown as a plain list
 * without dots on tablets and as a snapping, peeking list with a dot indicator on phones. Each
 * card's impression is logged to Braze at most once per holder, tracked in loggedCardImpressions,
 * once at least 80% of its width is visible or, for a lone card, as soon as it is bound.
 */
package com.lanvivex.braze.content_cards;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.viewpager2.widget.ViewPager2;

import com.braze.models.cards.Card;
import com.lanvivex.R;
import com.lanvivex.braze.BrazeConstants;
import com.lanvivex.braze.MyUnitedRewardAdapter;
import com.lanvivex.braze.PeekingLinearLayoutManager;
import com.lanvivex.braze.content_cards.data.repository.BrazeRewardRepository;
import com.lanvivex.braze.content_cards.modal.AllReward;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.fragment.MyUnitedProfileFragment;
import com.lanvivex.utilities.LoggerUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;

public class TemplateContentCards extends RecyclerView.ViewHolder {


    FrameLayout brazeUnitedNowFragment;
    LinearLayout indicatorLayout, titleView, my_reward_card;
    RecyclerView my_reward_recyclerView;
    ManuTextView my_reward_title;
    ViewPager2 myRewardViewPager;
    View bottomView;
    SnapHelper snapHelper;
    LinearLayoutManager layoutManager;
    /**
     * Card ids this holder has already logged. The set outlives updateData calls, so rebinding or
     * scrolling back never logs the same card twice from this holder.
     */
    private final Set<String> loggedCardImpressions = new HashSet<>();
    /**
     * The listener added by the last updateData call, kept so the next call can remove it first;
     * otherwise each call would add one more listener, each holding its own older reward list.
     */
    private RecyclerView.OnScrollListener rewardScrollListener;

    /**
     * Only looks up child views by id; every id must exist in itemView's layout, or updateData
     * will hit a null field.
     */
    public TemplateContentCards(@NonNull ViewGroup parent, @NonNull View itemView,String FILTER_INPUT_VALUE) {
        super(itemView);
        brazeUnitedNowFragment=itemView.findViewById(R.id.brazeUnitedNowFragment);
        titleView=itemView.findViewById(R.id.titleView);
        indicatorLayout=itemView.findViewById(R.id.indicatorLayout);
        myRewardViewPager=itemView.findViewById(R.id.my_reward_viewPager);
        my_reward_recyclerView=itemView.findViewById(R.id.my_reward_recyclerView);
        my_reward_title=itemView.findViewById(R.id.my_reward_title);
        bottomView=itemView.findViewById(R.id.bottomView);
        my_reward_card=itemView.findViewById(R.id.my_reward_card);
    }


    /**
     * Returns immediately, and all view changes happen later on the main thread. Calling it again
     * re-fetches the cards and replaces the layout manager, adapter and scroll listener.
     */
    public void updateData(Activity context) {
            Preferences.getInstance(context).getFromPrefs("BrazeUnitedNowAdd", "true");
            Executors.newSingleThreadExecutor().execute(() -> {

                BrazeRewardRepository brazeRewardRepository = new BrazeRewardRepository();
                String FILTER_INPUT_VALUE = BrazeConstants.BRAZE_CONTAINER_UN;
                // Runs off the main thread and passes the united-now-2nd-card container id as the
                // filter value.
                List<AllReward> additional_items = brazeRewardRepository.addProductsToList(FILTER_INPUT_VALUE, context);

                // Views may only be touched on the main thread, so binding is posted to the main
                // looper, with the fetched list captured by the lambdas below.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (!additional_items.isEmpty()) {
                        // Stores the literal equal to BrazeConstants.BRAZE_CONTAINER_UN under the
                        // same key text as BrazeConstants.BrazeCardPosition.
                        Preferences.getInstance(context).saveToPrefs("BrazeCardPosition", "united-now-2nd-card");
                        LoggerUtils.d("BrazeRewardRepository", ".." + additional_items.size());
                        brazeUnitedNowFragment.setVisibility(View.VISIBLE);
                        bottomView.setVisibility(View.VISIBLE);
                        my_reward_card.setVisibility(View.VISIBLE);
                        Preferences.getInstance(context).saveToPrefs("BrazeUnitedNowAdd", "true");
                        MyUnitedProfileFragment.dpToPx2(32);
                        // Carousel path for two or more cards; a single card goes to the else
                        // branch below.
                        if (additional_items.size() > 1){
                            String title = Preferences.getInstance(context).getFromPrefs("unitedNowTitle_t", "");
                            // The title is shown only when the saved text is non-empty and not the
                            // word null in any case; e.g. "NULL" hides the title bar just as an
                            // empty string does.
                            if (!TextUtils.isEmpty(title) && !title.equalsIgnoreCase("null")){
                                titleView.setVisibility(View.VISIBLE);
                                my_reward_title.setText(title);
                            }else {
                                titleView.setVisibility(View.GONE);
                            }

                            // Tablets, with a smallest width of 600dp or more, get a plain
                            // horizontal list with no dots and no snapping.
                            if (isTablet(context)) {
                                indicatorLayout.setVisibility(View.GONE);
                                layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                                // Posted so it runs after this block has finished setting the
                                // layout manager and adapter further down. If the list has not
                                // laid out yet, the visible positions are -1 and the loop does
                                // nothing.
                                my_reward_recyclerView.post(() -> {
                                    LinearLayoutManager mLayoutManager = (LinearLayoutManager) my_reward_recyclerView.getLayoutManager();

                                    if (mLayoutManager != null) {
                                        int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                                        int lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition();

                                        for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                                            // Skips -1 and any position beyond the fetched list.
                                            if (i < 0 || i >= additional_items.size()) continue;

                                            Card card = additional_items.get(i).getCard();
                                            // Cards already in loggedCardImpressions are skipped,
                                            // so this pass and the scroll listener never log the
                                            // same card twice.
                                            if (card == null || loggedCardImpressions.contains(card.getId())) continue;

                                            View itemView1 = mLayoutManager.findViewByPosition(i);
                                            if (itemView1 != null) {
                                                float itemViewWidth = itemView1.getWidth();
                                                float visibleRight = Math.min(itemView1.getRight(), my_reward_recyclerView.getWidth());
                                                float visibleLeft = Math.max(itemView1.getLeft(), 0);
                                                float visibleWidth = visibleRight - visibleLeft;
                                                // Fraction of the item's width inside the list's
                                                // bounds. A 400px item at left -60, right 340 in a
                                                // 1000px list gives (340-0)/400 = 0.85 and is
                                                // logged; at left 700, right 1100 it gives
                                                // (1000-700)/400 = 0.75 and is not.
                                                float visibilityPercentage = visibleWidth / itemViewWidth;

                                                if (visibilityPercentage >= 0.8f) {
                                                    card.logImpression();
                                                    loggedCardImpressions.add(card.getId());
                                                }
                                            }

                                        }
                                    }
                                });

                                // Remove the previous call's listener before adding this one, so
                                // only one listener, holding the current list, stays attached.
                                if (rewardScrollListener != null) my_reward_recyclerView.removeOnScrollListener(rewardScrollListener);
                                // Re-runs the same 80% width check on every scroll step, catching
                                // cards that only become visible after the user scrolls.
                                my_reward_recyclerView.addOnScrollListener(rewardScrollListener = new RecyclerView.OnScrollListener() {
                                    @Override
                                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                        super.onScrolled(recyclerView, dx, dy);

                                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                                        if (layoutManager == null) return;

                                        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                                        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                                        for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
                                            View child = layoutManager.findViewByPosition(i);
                                            if (child == null || i < 0 || i >= additional_items.size()) continue;

                                            // Calculate visible width
                                            float width = child.getWidth();
                                            float visibleWidth = Math.min(child.getRight(), recyclerView.getWidth())
                                                    - Math.max(child.getLeft(), 0);
                                            float visibleRatio = visibleWidth / width;

                                            if (visibleRatio >= 0.8f) {
                                                AllReward reward = additional_items.get(i);
                                                Card card = reward.getCard();
                                                if (!loggedCardImpressions.contains(card.getId())) {
                                                    card.logImpression();
                                                    loggedCardImpressions.add(card.getId());
                                                }
                                            }
                                        }
                                    }
                                });
                            } else {
                                // Phones show the dot indicator, built by setupIndicator with one
                                // dot per card, and use the peeking layout manager with snapping.
                                indicatorLayout.setVisibility(View.VISIBLE);
                                layoutManager = new PeekingLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                                // A LinearSnapHelper registers itself as the list's fling listener
                                // and cannot be attached to a list that already has one. A repeat
                                // call therefore keeps the helper attached earlier, and the
                                // snapHelper field from that call.
                                if (my_reward_recyclerView.getOnFlingListener() == null) {
                                    snapHelper = new LinearSnapHelper();
                                    snapHelper.attachToRecyclerView(my_reward_recyclerView);
                                }
                                // Setup indicator
                                setupIndicator(additional_items.size(), context);
                                if (rewardScrollListener != null) my_reward_recyclerView.removeOnScrollListener(rewardScrollListener);
                                my_reward_recyclerView.addOnScrollListener(rewardScrollListener = new RecyclerView.OnScrollListener() {
                                    @Override
                                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                                        super.onScrollStateChanged(recyclerView, newState);

                                        // Uses the layoutManager field set by this updateData
                                        // call, the same instance given to the list below, to find
                                        // the snapped card. Its position selects the dot; e.g.
                                        // snapping to the third card highlights dot index 2.
                                        View snapView = snapHelper.findSnapView(layoutManager);
                                        if (snapView != null) {
                                            int snapPosition = layoutManager.getPosition(snapView);
                                            updateIndicator(snapPosition);
                                        }
                                    }

                                    // Same 80% visibility impression check as the tablet listener.
                                    @Override
                                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                        super.onScrolled(recyclerView, dx, dy);

                                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                                        if (layoutManager == null) return;

                                        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                                        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                                        for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
                                            View child = layoutManager.findViewByPosition(i);
                                            if (child == null || i < 0 || i >= additional_items.size()) continue;

                                            // Calculate visible width
                                            float width = child.getWidth();
                                            float visibleWidth = Math.min(child.getRight(), recyclerView.getWidth())
                                                    - Math.max(child.getLeft(), 0);
                                            float visibleRatio = visibleWidth / width;

                                            if (visibleRatio >= 0.8f) {
                                                AllReward reward = additional_items.get(i);
                                                Card card = reward.getCard();
                                                if (!loggedCardImpressions.contains(card.getId())) {
                                                    card.logImpression();
                                                    loggedCardImpressions.add(card.getId());
                                                }
                                            }
                                        }
                                    }
                                });

                            }
                        }else {
                            // Exactly one card reaches here, since the empty case is handled
                            // further down: no title, dots or bottom view, just a plain horizontal
                            // list.
                            bottomView.setVisibility(View.GONE);
                            indicatorLayout.setVisibility(View.GONE);
                            titleView.setVisibility(View.GONE);
                            layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                            if(additional_items.size() == 1){
                                // A lone card gets no scroll listener, so its impression is logged
                                // at bind time without a visibility check, once per holder.
                                Card card = additional_items.get(0).getCard();
                                if (!loggedCardImpressions.contains(card.getId())) {
                                    card.logImpression();
                                    loggedCardImpressions.add(card.getId());
                                }
                            }
                        }
                        // Applied after all branches, so each branch only has to choose the
                        // manager. The adapter gets the same list that the impression checks index
                        // into, which keeps positions aligned.
                        my_reward_recyclerView.setLayoutManager(layoutManager);
                        MyUnitedRewardAdapter myUnitedRewardAdapter = new MyUnitedRewardAdapter(context, additional_items);
                        my_reward_recyclerView.setAdapter(myUnitedRewardAdapter);
                        // Turning clipping off lets children draw into the list's padding and
                        // outside their own bounds, so neighbouring cards can show at the padded
                        // edges.
                        my_reward_recyclerView.setClipChildren(false);
                        my_reward_recyclerView.setClipToPadding(false);
                    }else {
                        // No cards: the section is hidden, but BrazeUnitedNowAdd is still saved as
                        // true, the same value the non-empty path saves.
                        LoggerUtils.d("BrazeRewardRepository23", ".." + additional_items.size());
                        Preferences.getInstance(context).saveToPrefs("BrazeUnitedNowAdd", "true");
                        brazeUnitedNowFragment.setVisibility(View.GONE);
                        my_reward_card.setVisibility(View.GONE);
                        // The bottom margin is set in raw pixels, not dp: -30 on tablets and -45
                        // on phones.
                        if (isTablet(context)) {
                            setMargins(brazeUnitedNowFragment, 0, 0, 0, -30);
                        } else {
                            setMargins(brazeUnitedNowFragment, 0, 0, 0, -45);
                        }
                    }
                });
            });
    }

    /**
     * Does nothing when the view's layout params carry no margins; otherwise sets all four margins
     * and requests a new layout so the change shows.
     */
    private void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            layoutParams.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }
    /**
     * Rebuilds the dots from scratch, so repeat calls never pile up extras. Three cards give three
     * dots, each with 8px side margins, and the first is marked selected because the list starts
     * at position 0.
     */
    private void setupIndicator(int itemCount, Activity mActivity) {
        indicatorLayout.removeAllViews();

        for (int i = 0; i < itemCount; i++) {
            ImageView dot = new ImageView(mActivity);
            dot.setImageResource(com.lanvivex.R.drawable.brazedot2);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(8, 0, 8, 0);
            dot.setLayoutParams(params);

            indicatorLayout.addView(dot);
        }

        if (indicatorLayout.getChildCount() > 0) {
            ImageView firstDot = (ImageView) indicatorLayout.getChildAt(0);
            firstDot.setImageResource(com.lanvivex.R.drawable.brazedot1);
        }
    }

    /**
     * Marks only the dot at selectedPosition; a position outside the dot count leaves every dot
     * unselected.
     */
    private void updateIndicator(int selectedPosition) {
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            ImageView dot = (ImageView) indicatorLayout.getChildAt(i);
            dot.setImageResource(i == selectedPosition
                    ? com.lanvivex.R.drawable.brazedot1 : com.lanvivex.R.drawable.brazedot2);
        }
    }
    /**
     * Uses the smallest screen width, so the answer does not change with rotation: 411dp counts as
     * a phone and 800dp as a tablet.
     */
    public boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
