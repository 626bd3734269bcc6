/*
 * Displays a player's match and season stats in one RecyclerView. init takes the shared
 * PlayerResponseModel from the hosting PlayerProfileActivity and the player tag from the
 * arguments. setupDefaults builds the grid, seeds the adapter with the live match stats and
 * subscribes to the season stats, appending them to the adapter's list. When both sources end up
 * empty or hidden, the host activity is asked to hide the section. The host can push fresh live
 * data through updateLiveStats.
 */
package com.lanvivex.ui.playerprofile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.adapters.PlayerProfileStatsAdapter;
import com.lanvivex.model.playerprofile.PlayerLiveStatModel;
import com.lanvivex.model.playerprofile.PlayerResponseModel;
import com.lanvivex.model.playerprofile.PlayerSeasonStat;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.utilities.CommonUtils;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.FragmentPlayerStatsBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PlayerStatsFragment extends BaseFragment<FragmentPlayerStatsBinding> {
    RecyclerView recyclerView;
    private String playerTag;
    private PlayerProfileViewModel viewModel;
    private PlayerResponseModel playerResponseModel;
    PlayerProfileStatsAdapter adapterRecycler;
    /**
     * This list is handed to the adapter at construction; season rows are appended to it and the
     * same instance is passed back through updateSeasonData.
     */
    ArrayList<PlayerSeasonStat> mPlayerSeasonStatDoc = new ArrayList<>();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public FragmentPlayerStatsBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup vg) {
        return FragmentPlayerStatsBinding.inflate(layoutInflater, vg, false);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_player_stats;
    }

    @Override
    public void init() {
        if (getArguments() != null) {
            Bundle args = getArguments();
            // The host must be a PlayerProfileActivity, or the cast throws. Without arguments,
            // both the model and the tag stay null.
            playerResponseModel = (((PlayerProfileActivity)getActivity()).getPlayerResponseModel());
            playerTag = args.getString("player_tag");
        }
        // The ViewModel is scoped to this fragment.
        viewModel = ViewModelProviders.of(this).get(PlayerProfileViewModel.class);
    }

    private void initializeViews() {
        recyclerView = mBinding.layoutNestedScrollView;
    }

    @Override
    public void setupDefaults(Bundle bundle) {
        initializeViews();
        GridLayoutManager mLayoutManager;
        // In landscape the grid has two columns, and header and ad rows span both. For example, a
        // header at position 0 gets span 2, and the next two stat groups get span 1 each, so they
        // sit side by side.
        if (mActivity.getResources().getBoolean(R.bool.landscape_mode)) {
            mLayoutManager = new GridLayoutManager(mActivity, 2);
            mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if(adapterRecycler.isHeaderOrDFP(position))
                        return 2;
                    else
                        return 1;
                }
            });
        } else {
            mLayoutManager = new GridLayoutManager(mActivity, 1);
        }

        // Item prefetch is turned off for this grid.
        mLayoutManager.setItemPrefetchEnabled(false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setDrawingCacheEnabled(true);
        // Item animations are dropped when accessibility services are on.
        if(CommonUtils.isAccessibilityEnabled(mActivity)) {
            recyclerView.setItemAnimator(null);
        }
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // An empty model keeps the null checks below simple when no model came from the activity.
        if(playerResponseModel==null)
            playerResponseModel = new PlayerResponseModel();

        // The adapter is created only when the live-stat list exists. Without it, onHandleResponse
        // cannot show season rows and can only hide the section.
        if(mActivity!=null && playerResponseModel.getPlayerLiveStatModel()!=null &&
                playerResponseModel.getPlayerLiveStatModel().getPlayerLiveStat()!=null) {
            adapterRecycler = new PlayerProfileStatsAdapter(mActivity, mPlayerSeasonStatDoc,
                    playerResponseModel.getPlayerLiveStatModel().getPlayerLiveStat(),
                    playerResponseModel.getPlayerLiveStatModel());
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(adapterRecycler);
        }
        // The season stats are computed on the computation scheduler and delivered on the main
        // thread. Keeping the subscription in the composite lets onDestroyView dispose of it.
        compositeDisposable.add(viewModel.getPlayerSeasonStats(playerTag, "LOAD_SEASON_STATS")
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this::onHandleResponse, this::onFailure));

    }

    @Override
    public void setupEvents() {

    }

    @Override
    public void onRestore(Bundle bundle) {

    }

    @Override
    public void onDestroyView() {
        // Clearing before the view is torn down stops callbacks from touching a destroyed view.
        // Unlike dispose, clear leaves the composite usable if the view is created again.
        compositeDisposable.clear();
        super.onDestroyView();
    }

    private void onFailure(Throwable e) {

        // On a failure the section is hidden only when a live-stat model exists, its list is null
        // or empty, and no season rows have arrived. With no live-stat model, nothing is hidden.
        if(playerResponseModel!=null && playerResponseModel.getPlayerLiveStatModel()!=null &&
                (playerResponseModel.getPlayerLiveStatModel().getPlayerLiveStat() == null ||
                        playerResponseModel.getPlayerLiveStatModel().getPlayerLiveStat().size() ==0) && mPlayerSeasonStatDoc.size()==0) {
            ((PlayerProfileActivity) mActivity).hideSeasonStats();
        }
    }

    private void onHandleResponse(List<PlayerSeasonStat> playerSeasonStats) {
       // A non-empty result always contains at least the header row and is appended for display.
       // Otherwise the section is hidden only if the live stats are hidden, null or empty.
       if(playerSeasonStats.size() >0 && adapterRecycler!=null){
           mPlayerSeasonStatDoc.addAll(playerSeasonStats);
           adapterRecycler.updateSeasonData(mPlayerSeasonStatDoc);
       } else if(playerResponseModel!=null && playerResponseModel.getPlayerLiveStatModel()!=null &&
               (playerResponseModel.getPlayerLiveStatModel().isHideMatchStats() ||
                       playerResponseModel.getPlayerLiveStatModel().getPlayerLiveStat() == null ||
                       playerResponseModel.getPlayerLiveStatModel().getPlayerLiveStat().size() ==0)) {
           ((PlayerProfileActivity)mActivity).hideSeasonStats();
       }
    }

    /**
     * Calls made before the adapter exists, or with a null model, are ignored.
     */
    public void updateLiveStats(PlayerLiveStatModel playerLiveStatModel){
        if(adapterRecycler!=null && playerLiveStatModel!=null)
            adapterRecycler.updateLiveData(playerLiveStatModel,playerLiveStatModel.getPlayerLiveStat());

    }
}
