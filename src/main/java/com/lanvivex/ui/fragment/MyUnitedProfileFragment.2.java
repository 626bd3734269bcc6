package com.lanvivex.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import com.braze.models.cards.Card;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.braze.MyUnitedRewardAdapter;
import com.lanvivex.braze.PeekingLinearLayoutManager;
import com.lanvivex.braze.content_cards.data.repository.BrazeRewardRepository;
import com.lanvivex.braze.content_cards.modal.AllReward;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.interfaces.GetUserInfoObject;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.interfaces.OnCarouselCardClickListener;
import com.lanvivex.interfaces.OnSearchCarousalClicked;
import com.lanvivex.interfaces.popupImageListener;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.fragment.myunited.unitedEssential.EssentialFragmentCallBack;
import com.lanvivex.ui.nextgen.predictions.PredDBSyncListener;
import com.lanvivex.ui.nextgen.predictions.PredResultAPILivePollingListener;
import com.lanvivex.ui.nextgen.predictions.PredictionDBUpdatedListner;
import com.mu.muclubapp.databinding.FragmentMyUnitedPlayerProfileBinding;

import java.io.Serializable;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;

/**
 * Fragment showing the MyUnited profile screen with a carousel of reward cards. Each card's
 * impression is logged at most once per card id for the life of this fragment instance.
 */
public class MyUnitedProfileFragment extends BaseFragment<FragmentMyUnitedPlayerProfileBinding> implements NetworkResponseListener, GetUserInfoObject, popupImageListener, View.OnClickListener, OnSearchCarousalClicked, OnCarouselCardClickListener, PredictionDBUpdatedListner, PredResultAPILivePollingListener, PredDBSyncListener, EssentialFragmentCallBack {
    LinearLayoutManager layoutManager;
    RecyclerView my_reward_recyclerView;
    View bottomView, rewardIncludeView;
    ManuTextView my_reward_title;
    LinearLayout my_reward_card, titleView;
    LinearLayout indicatorLayout;
    SnapHelper snapHelper;
    View view;

    //Player info...
    private String playerFirstNameStr;
    private String playerLastNameStr;
    private String playerCountryStr;
    private String playerSignedDtStr;
    private String playerBirthDtStr;

    //Interact with club...
    private String userFirstNameStr;
    private String userJerseyNumbStr;
    private String userAgeStr;

    List<Doc> carouselResponse;

    /**
     * Ids of cards whose impression has already been logged. It is checked before every
     * logImpression call so that scrolling back and forth does not log a card twice.
     */
    private final Set<String> loggedCardImpressions;


    /**
     * Loads the reward cards for the "myunited-above-pred" placement and configures the carousel.
     * With more than one card, the layout depends on tablet or phone. With one card, a plain list
     * is used. With none, the section is hidden.
     */
    public void setRewardUI() {
        // The repository call runs off the main thread. A new single-thread executor is created on
        // each call.
        Executors.newSingleThreadExecutor().execute(() -> {
            BrazeRewardRepository repo = new BrazeRewardRepository();
            List<AllReward> cardList = repo.addProductsToList("myunited-above-pred", ManUApplication.getInstance());

            // Switch back to main thread to update UI
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!cardList.isEmpty()) {
                    // The placement is recorded only when at least one card is available.
                    Preferences.getInstance(getContext()).saveToPrefs("BrazeCardPosition", "myunited-above-pred");
                    // Braze loaded successfully
                    if (my_reward_card != null) my_reward_card.setVisibility(View.VISIBLE);
                    if (rewardIncludeView != null) rewardIncludeView.setVisibility(View.VISIBLE);
                    if (bottomView != null) bottomView.setVisibility(View.VISIBLE);

                    if (cardList.size() > 1) {
                        String brazeTitle = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("myUnitedTitle_t", "");
                        // The title is shown only when the stored value is non-empty and not the
                        // literal text "null", compared case-insensitively.
                        if (!TextUtils.isEmpty(brazeTitle) && !brazeTitle.equalsIgnoreCase("null")) {
                            if (titleView != null) titleView.setVisibility(View.VISIBLE);
                            if (my_reward_title != null) my_reward_title.setText(brazeTitle);
                        } else {
                            if (titleView != null) titleView.setVisibility(View.GONE);
                        }

                        // Tablets show a plain horizontal list with no dots. Phones use a peeking,
                        // snapping list with dots.
                        if (isTablet(ManUApplication.getInstance())) {
                            // Horizontal scroll for tablets
                            if (indicatorLayout != null) {
                                indicatorLayout.setVisibility(View.GONE);
                            }
                            layoutManager = new LinearLayoutManager(ManUApplication.getInstance(), RecyclerView.HORIZONTAL, false);
                            // This is posted so it runs after the layout manager and adapter set
                            // below have been laid out. It logs cards that are already on screen
                            // without waiting for a scroll.
                            my_reward_recyclerView.post(() -> {
                                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) my_reward_recyclerView.getLayoutManager();
                                if (linearLayoutManager != null) {
                                    int first = linearLayoutManager.findFirstVisibleItemPosition();
                                    int last = linearLayoutManager.findLastVisibleItemPosition();
                                    for (int i = first; i <= last; i++) {
                                        // Visible positions can be negative when nothing is laid
                                        // out yet, or past the list size. Both cases are skipped
                                        // before indexing cardList.
                                        if (i >= 0 && i < cardList.size()) {
                                            Card card = cardList.get(i).getCard();
                                            if (card != null && !loggedCardImpressions.contains(card.getId())) {
                                                View itemView = linearLayoutManager.findViewByPosition(i);
                                                if (itemView != null) {
                                                    // Use getRight() and getLeft() for visibility calculation
                                                    int visibleWidth = Math.min(itemView.getRight(), my_reward_recyclerView.getRight()) - Math.max(itemView.getLeft(), my_reward_recyclerView.getLeft());
                                                    float visibilityRatio = (float) visibleWidth / itemView.getWidth();
                                                    // A card counts as seen only when at least 80% of
                                                    // its width is on screen. Exactly 0.8 qualifies.
                                                    if (visibilityRatio >= 0.8f) {
                                                        card.logImpression();
                                                        loggedCardImpressions.add(card.getId());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            });
                            my_reward_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                @Override
                                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                    super.onScrolled(recyclerView, dx, dy);
                                    LinearLayoutManager layoutManager2 = (LinearLayoutManager) recyclerView.getLayoutManager();
                                    if (layoutManager2 != null) {
                                        int first = layoutManager2.findFirstVisibleItemPosition();
                                        int last = layoutManager2.findLastVisibleItemPosition();
                                        for (int i = first; i <= last; i++) {
                                            View itemView = layoutManager2.findViewByPosition(i);
                                            if (itemView != null && i >= 0 && i < cardList.size()) {
                                                int visibleWidth = Math.min(itemView.getRight(), recyclerView.getRight()) - Math.max(itemView.getLeft(), recyclerView.getLeft());
                                                float visibilityRatio = (float) visibleWidth / itemView.getWidth();
                                                if (visibilityRatio >= 0.8f) {
                                                    Card card = cardList.get(i).getCard();
                                                    if (!loggedCardImpressions.contains(card.getId())) {
                                                        card.logImpression();
                                                        loggedCardImpressions.add(card.getId());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            });
                        } else {
                            // Peek card for mobile
                            if (indicatorLayout != null) {
                                indicatorLayout.setVisibility(View.VISIBLE);
                            }
                            layoutManager = new PeekingLinearLayoutManager(ManUApplication.getInstance(), RecyclerView.HORIZONTAL, false);
                            // SnapHelper makes it swipe one card at a time.
                            if (my_reward_recyclerView.getOnFlingListener() == null) {
                                snapHelper = new LinearSnapHelper();
                                snapHelper.attachToRecyclerView(my_reward_recyclerView);
                            }
                            // One dot is created per card.
                            setupIndicator(cardList.size(), ManUApplication.getInstance().getTopActivity());
                            // Add a listener to update indicators on scroll
                            my_reward_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                @Override
                                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                                    super.onScrollStateChanged(recyclerView, newState);
                                    // Get the position of the card that's snapped
                                    View snappedView = snapHelper.findSnapView(layoutManager);
                                    if (snappedView != null) {
                                        int position = layoutManager.getPosition(snappedView);
                                        updateIndicator(position);
                                    }
                                }

                                @Override
                                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                    super.onScrolled(recyclerView, dx, dy);
                                    LinearLayoutManager layoutManager2 = (LinearLayoutManager) recyclerView.getLayoutManager();
                                    if (layoutManager2 != null) {
                                        int first = layoutManager2.findFirstVisibleItemPosition();
                                        int last = layoutManager2.findLastVisibleItemPosition();
                                        for (int i = first; i <= last; i++) {
                                            View itemView = layoutManager2.findViewByPosition(i);
                                            if (itemView != null && i >= 0 && i < cardList.size()) {
                                                int visibleWidth = Math.min(itemView.getRight(), recyclerView.getRight()) - Math.max(itemView.getLeft(), recyclerView.getLeft());
                                                float visibilityRatio = (float) visibleWidth / itemView.getWidth();
                                                if (visibilityRatio >= 0.8f) {
                                                    Card card = cardList.get(i).getCard();
                                                    if (!loggedCardImpressions.contains(card.getId())) {
                                                        card.logImpression();
                                                        loggedCardImpressions.add(card.getId());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            });
                        }
                    } else {
                        // With a single card, the title, dots and bottom view are hidden.
                        if (titleView != null) titleView.setVisibility(View.GONE);
                        if (indicatorLayout != null) indicatorLayout.setVisibility(View.GONE);
                        if(bottomView != null) bottomView.setVisibility(View.GONE);
                        layoutManager = new LinearLayoutManager(ManUApplication.getInstance(), RecyclerView.HORIZONTAL, false);
                        // This branch has no scroll listener, so a lone card's impression is
                        // logged here directly, still gated by loggedCardImpressions.
                        if (cardList.size() == 1) {
                            Card card = cardList.get(0).getCard();
                            if (!loggedCardImpressions.contains(card.getId())) {
                                card.logImpression();
                                loggedCardImpressions.add(card.getId());
                            }
                        }
                    }
                    // Set layout manager and adapter for RecyclerView on UI thread
                    my_reward_recyclerView.setLayoutManager(layoutManager);
                    my_reward_recyclerView.setAdapter(new MyUnitedRewardAdapter(ManUApplication.getInstance(), cardList));
                    // With clipping off, cards can draw outside the list's padding, so
                    // neighbouring cards remain visible at the edges.
                    my_reward_recyclerView.setClipChildren(false);
                    my_reward_recyclerView.setClipToPadding(false);
                } else {
                    // No Braze content, hide the reward card
                    Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("BrazeUnitedNowAdd", "true");
                    if (my_reward_card != null) my_reward_card.setVisibility(View.GONE);
                    if (rewardIncludeView != null) rewardIncludeView.setVisibility(View.GONE);
                }
            });
        });
    }

    /**
     * Dynamically adds indicator dots to the layout.
     *
     * @param count The number of indicators to create.
     * @param activity Not used; views are created with the fragment's context.
     */
    private void setupIndicator(int count, Activity activity) {
        // requireContext throws when the fragment is not attached, so the method returns early in
        // that case.
        if (!isAdded()) return;
        // Old dots are cleared so that repeated calls do not stack extra indicators.
        indicatorLayout.removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(requireContext());
            dot.setImageResource(2131232002);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // These margins are raw pixels, not dp.
            params.setMargins(8, 0, 8, 0);
            dot.setLayoutParams(params);
            indicatorLayout.addView(dot);
        }
        // The first dot is given the same resource that updateIndicator uses for the current
        // position.
        if (indicatorLayout.getChildCount() > 0) {
            ((ImageView) indicatorLayout.getChildAt(0)).setImageResource(2131232000);
        }
    }

    /**
     * Updates the indicator at the given position to be selected and all others to be unselected.
     */
    private void updateIndicator(int position) {
        // If the position is outside the dot range, every dot gets the non-current resource.
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            ((ImageView) indicatorLayout.getChildAt(i)).setImageResource(i == position ? 2131232000 : 2131232002);
        }
    }

    public boolean isTablet(Context context) {
        // The smallest width does not change with orientation, so a device is classified the same
        // in portrait and landscape.
        return (context.getResources().getConfiguration().smallestScreenWidthDp >= 600);
    }

    /////////////////////// STATE SAVE //////////////////////

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.putString("player_first_name", playerFirstNameStr);
            outState.putString("player_last_name", playerLastNameStr);
            outState.putString("player_country", playerCountryStr);
            outState.putString("player_signed_date", playerSignedDtStr);
            outState.putString("player_birth_date", playerBirthDtStr);
            outState.putString("user_first_name", userFirstNameStr);
            outState.putString("user_jersey_no", userJerseyNumbStr);
            outState.putString("user_age", userAgeStr);
            // The cast requires the list's runtime class to be Serializable; otherwise a
            // ClassCastException is thrown. A null list is stored as null.
            outState.putSerializable("carousel_data", (Serializable) carouselResponse);
        }
    }
}
