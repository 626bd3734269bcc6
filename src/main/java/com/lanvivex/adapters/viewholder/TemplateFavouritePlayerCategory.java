/*
 * Binds one player category to a row: a heading plus a nested vertical list of the players in that
 * category who can be chosen as favourite. updateData reads the stored favourite-player
 * preferences and takes the docs from the category's response. It filters and de-duplicates those
 * docs in place, then builds a fresh ChooseFavoritePlayerAdapter for the nested list. When the
 * adapter reports a selection, a local broadcast with action "updatePlayerList" goes out to any
 * registered receiver. dataRefresh only redraws the adapter made by the latest updateData call
 * that found players.
 */
package com.lanvivex.adapters.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.adapters.ChooseFavoritePlayerAdapter;
import com.lanvivex.adapters.ChooseFavoritePlayerListener;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.model.teamgrid.Category;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.Response;
import com.lanvivex.preferences.Preferences;
import com.mu.muclubapp.databinding.ChoosefavouritePlayerlayoutBinding;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class TemplateFavouritePlayerCategory extends RecyclerView.ViewHolder {
    private static final Interpolator INTERPOLATOR = new DecelerateInterpolator();
    private static final int PHOTO_ANIMATION_DELAY = 500;
    /**
     * Static, so one value is shared by every instance. Only setLockedAnimations writes it, apart
     * from the per-instance ismLockedAnimations set in updateData.
     */
    private static boolean mLockedAnimations = false;
    private Context mContext;
    private ChoosefavouritePlayerlayoutBinding mBinding;
    private ChooseFavoritePlayerAdapter adapter;
    private String mFilter;
    private boolean ismLockedAnimations;
    private Category category;
    private String mPlayerTag;
    private String userJerseyNo;
    private String gigyaUid;
    private String mTabKey;
    private int mTabPosition;


    RecyclerView recyclerView;

    ManuTextView mManuTextViewCategory;


    FrameLayout mFrameLayoutParent;


   ImageView mImageViewExpand;




    List<String> menWomenPlayerList =new ArrayList<>();
    TemplateFavouritePlayerCategory(ChoosefavouritePlayerlayoutBinding templateTeamgridTwoColumnBinding,boolean isAttachedToRoot) {
        super(templateTeamgridTwoColumnBinding.getRoot());
        mBinding = templateTeamgridTwoColumnBinding;
        initializeViews();
    }

    private void initializeViews() {
        recyclerView = mBinding.gridLayoutTeamgrid;
        mManuTextViewCategory = mBinding.textviewTeamCategory;
        mImageViewExpand=mBinding.imageViewExpand;
        mFrameLayoutParent=mBinding.frameLayoutParent;
    }

    public void updateData(Context context, final Category category, String filter, int tabPosition, boolean lockedanimation) {
        ismLockedAnimations = lockedanimation;
        mContext = context;
        mFilter = filter;
        mTabPosition = tabPosition;
        this.category = category;
        mPlayerTag = Preferences.getInstance(context).getFromPrefs("fav_player_tag", "");
        userJerseyNo = Preferences.getInstance(context).getFromPrefs("gigya_user_jerseyNo", "");
        mTabKey = Preferences.getInstance(context).getFromPrefs("fav_player_label", "");
        // Replaces the filter argument stored a few lines up, so mFilter ends up holding the saved
        // "filters" preference, or "" when none is saved.
        mFilter=  Preferences.getInstance(context).getFromPrefs("filters", "");

        List<Doc> docs = getPlayerListOfaCategory(category);

        // With a null category, no response or no docs, nothing is bound and the nested list keeps
        // whatever adapter it had before.
        if(docs!=  null && docs.size()>0)
        {

            String categoryName = category.getCategoryHeadingText();
            // A null or empty heading leaves the text view showing whatever it already held.
            if (categoryName != null && !categoryName.isEmpty()) {
                mManuTextViewCategory.setText(categoryName);
            }

            // keep only players that can be chosen as favourite, without duplicates and in order
            Set<Doc> uniquePlayerList = new LinkedHashSet<>();
            if(docs!= null && docs.size()>0) {

                List<Doc> tempList = new ArrayList<>();



                for (int i = 0; i < docs.size(); i++) {
                    if (docs.get(i).isEnableMyFavouritePlayer()) {
                        tempList.add(docs.get(i));
                    }
                }
                // The list is cleared and refilled in place rather than replaced, so the same list
                // object ends up holding only enabled players.
                docs.clear();
                docs.addAll(tempList);


               // The LinkedHashSet drops later repeats, as judged by Doc's equals and hashCode,
               // and keeps first-seen order; for example players A, B, A become A, B.
               uniquePlayerList.addAll(docs);
                docs.clear();
                docs.addAll(uniquePlayerList);
            }
                setLayoutForFavouritePlayer(docs);

            }

    }

    private List<Doc> getPlayerListOfaCategory(Category category) {
        if (category == null) {
            return null;
        }
        Response response = category.getmResponse();
        if (response != null) {
            return response.getDocs();
        }
        return null;
    }

    public static void setLockedAnimations(boolean lockedAnimations) {
        mLockedAnimations = lockedAnimations;
    }



    private void setLayoutForFavouritePlayer(List<Doc> group)
    {
        // A new adapter is created on every bind, so the nested list always reflects the docs, tab
        // key and tab position read in this call.
        adapter = new ChooseFavoritePlayerAdapter(mContext,group,mTabKey,mTabPosition);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        adapter.setChooseFavoritePlayerListener(new ChooseFavoritePlayerListener() {
            @Override
            public void updateListOnSelect() {

                Intent intent = new Intent("updatePlayerList");

                LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);




            }
        });
    }

    /**
     * Call only after updateData has found players, because adapter is assigned only in
     * setLayoutForFavouritePlayer.
     */
    public void dataRefresh()
    {
        adapter.notifyDataSetChanged();

    }


}
