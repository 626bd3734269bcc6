/*
 * Feeds a RecyclerView of team-grid categories, turning each Category's content type into one of
 * three view types (player category 120, ad 116, footer sponsor 133) or into an empty placeholder.
 * getItemViewType picks the type from the category. onCreateViewHolder inflates the matching
 * binding and holder. onBindViewHolder casts back to the same holder class and fills it. The host
 * Context class and Constant.TEAM_GRID_LEGENDS_FLAG are checked in the same order in both methods,
 * so the cast always matches what was created. Player cells pop in with a staggered scale
 * animation unless lockedAnimations is set, and setData can swap the list at any time.
 */
package com.lanvivex.adapters.viewholder;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.Constant;
import com.lanvivex.interfaces.DfpAdClickListener;
import com.lanvivex.model.teamgrid.Category;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.mainlisting.FilterDoc;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.SingleFragmentActivity;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.LoggerUtils;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.ChoosefavouritePlayerlayoutBinding;
import com.mu.muclubapp.databinding.TeamgridGridlayoutBinding;
import com.mu.muclubapp.databinding.TemplateDfpAdBinding;
import com.mu.muclubapp.databinding.TemplateFooterSponsorBinding;

import java.util.List;

public class TeamGridScreenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Returned by getItemViewType for a null or unmapped content type; any view type not handled
     * below, this one included, falls to the default branch of onCreateViewHolder and gets an
     * empty holder.
     */
    private static final int UNWANTED_VIEW = -1;
    /**
     * Base delay in milliseconds before a grid cell's scale-in starts; each layout position adds
     * another 30 ms on top of it.
     */
    private static final int PHOTO_ANIMATION_DELAY = 200;
    private static final Interpolator INTERPOLATOR = new DecelerateInterpolator();
    private int lastPosition = -1;
    private DfpAdClickListener mDfpAdClickListener;
    private int mTabPosition;
    /**
     * When true, bind skips the scale-in animation, and the flag is also passed into each player
     * holder's updateData.
     */
    private boolean lockedAnimations = false;
    private Context mContext;
    private List<Category> mCategoryList;
    /**
     * Holds the holder most recently built by onCreateViewHolder; setLockedAnimations reads its
     * class to decide which holder type receives the flag.
     */
    private RecyclerView.ViewHolder mRecyclerViewHolder;
    /**
     * Label read from the FilterDoc at construction, handed with mTabPosition to favourite-player
     * holders when they bind.
     */
    private String filter;

    /**
     * filterDocObj must be non-null because its label is read here; the list reference is stored
     * as given.
     */
    public TeamGridScreenAdapter(Context context, List<Category> listDocs, FilterDoc filterDocObj, int mTabPosition) {
        this.mContext = context;
        this.mCategoryList = listDocs;
        this.filter = filterDocObj.getLabelT();
        this.mTabPosition = mTabPosition;
        LoggerUtils.d("TeamGridScreenAdapter", "filter in screenAdapter :" + filter);
    }

    /**
     * Replaces the list reference and forces a full rebind of every row, which re-runs the
     * scale-in for visible player cells unless animations are locked.
     */
    public void setData(List<Category> listDocs) {
        this.mCategoryList = listDocs;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Each case stores its holder in mRecyclerViewHolder before the shared return; the
        // empty-holder paths return directly and leave that field unchanged.
        switch (viewType) {
            case 116: {
                TemplateDfpAdBinding binding = TemplateDfpAdBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                mRecyclerViewHolder = new TemplateDfpAdNew(binding, mDfpAdClickListener);
                break;
            }
            // Example: a HomeActivity with the legends flag off keeps the TemplatePlayerCategory
            // built first, since neither later branch fires; any other Context with the flag off
            // that is not a SingleFragmentActivity gets an empty holder.
            case 120:
                if (mContext instanceof HomeActivity) {
                    TeamgridGridlayoutBinding binding = TeamgridGridlayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    mRecyclerViewHolder = new TemplatePlayerCategory(binding, false);
                }
                // The legends flag takes precedence over the activity check above and rebuilds the
                // same holder type; SingleFragmentActivity gets the favourite-player layout
                // instead.
                if (Constant.TEAM_GRID_LEGENDS_FLAG) {
                    TeamgridGridlayoutBinding binding = TeamgridGridlayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    mRecyclerViewHolder = new TemplatePlayerCategory(binding, false);
                } else if (mContext instanceof SingleFragmentActivity) {
                    ChoosefavouritePlayerlayoutBinding binding = ChoosefavouritePlayerlayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    mRecyclerViewHolder = new TemplateFavouritePlayerCategory(binding, false);
                } else if (!(mContext instanceof HomeActivity)) {
                    return createEmptyViewHolder(viewGroup);
                }
                break;
            case 133: {
                TemplateFooterSponsorBinding binding = TemplateFooterSponsorBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                mRecyclerViewHolder = new TemplateFooterSponsor(binding, false, true);
                break;
            }
            default:
                return createEmptyViewHolder(viewGroup);
        }

        return mRecyclerViewHolder;
    }

    /**
     * Backs view types this adapter does not render with a bare View so RecyclerView still has a
     * holder; onBindViewHolder has no case for them and leaves it blank.
     */
    private RecyclerView.ViewHolder createEmptyViewHolder(ViewGroup viewGroup) {
        return new RecyclerView.ViewHolder(new View(viewGroup.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder customViewHolder, final int position) {

        // Recomputed from the current list so the casts below match the holder onCreateViewHolder
        // made for the same type.
        int viewType = getItemViewType(position);

        switch (viewType) {
            // A fresh ad Doc is built on every bind, so the current orientation is read each time
            // the ad row is rebound.
            case 116:
                ((TemplateDfpAdNew) customViewHolder).updateData(mContext, getDFPAdDocObj(), false, false, true);
                break;
            case 120:
                // These checks repeat onCreateViewHolder's order so each cast finds the class that
                // was created there.
                if (mContext instanceof HomeActivity) {
                    TemplatePlayerCategory templatePlayerCategory = (TemplatePlayerCategory) customViewHolder;
                    Category categoryObject = mCategoryList.get(position);
                    templatePlayerCategory.updateData(mContext, categoryObject, lockedAnimations);
                    animatePlayerCategory(templatePlayerCategory);
                    break;
                }
                if (Constant.TEAM_GRID_LEGENDS_FLAG) {
                    TemplatePlayerCategory templatePlayerCategory = (TemplatePlayerCategory) customViewHolder;
                    Category categoryObject = mCategoryList.get(position);
                    templatePlayerCategory.updateData(mContext, categoryObject, lockedAnimations);
                    animatePlayerCategory(templatePlayerCategory);
                    break;
                } else if (mContext instanceof SingleFragmentActivity) {
                    TemplateFavouritePlayerCategory templateFavouritePlayerCategory = (TemplateFavouritePlayerCategory) customViewHolder;

                    Category categoryObject = mCategoryList.get(position);
                    templateFavouritePlayerCategory.updateData(mContext, categoryObject, filter, mTabPosition, lockedAnimations);
                    animateFavouritePlayerCategory(templateFavouritePlayerCategory);
                    break;
                }
                // Reached for a 120 row in a Context that is neither HomeActivity nor
                // SingleFragmentActivity with the legends flag off, whose holder is the empty
                // placeholder.
                break;
            case 133:
                final TemplateFooterSponsor templateFooterSponsor = (TemplateFooterSponsor) customViewHolder;
                templateFooterSponsor.updateData(mContext);
                break;
        }
    }

    /**
     * Stores the flag for future binds and forwards it through the static setter of whichever
     * holder class matches the latest created holder; before any holder exists only the adapter
     * field changes.
     */
    public void setLockedAnimations(boolean lockedAnimations) {
        this.lockedAnimations = lockedAnimations;
        if (mRecyclerViewHolder != null && mRecyclerViewHolder instanceof TemplatePlayerCategory) {
            TemplatePlayerCategory.setLockedAnimations(lockedAnimations);
        } else if (mRecyclerViewHolder != null && mRecyclerViewHolder instanceof TemplateFavouritePlayerCategory) {
            TemplateFavouritePlayerCategory.setLockedAnimations(lockedAnimations);
        }
    }

    private void animatePlayerCategory(TemplatePlayerCategory viewHolder) {
        if (!lockedAnimations) {
            // Each later cell waits 30 ms more, e.g. layout position 4 starts after 200 + 4 * 30 =
            // 320 ms, so the grid fills in order.
            int startDelay = PHOTO_ANIMATION_DELAY + viewHolder.getLayoutPosition() * 30;
            // Scale is reset to zero first so a recycled cell that already finished animating
            // grows again from nothing.
            viewHolder.mFrameLayoutParent.setScaleY(0);
            viewHolder.mFrameLayoutParent.setScaleX(0);
            viewHolder.mFrameLayoutParent.animate()
                    .scaleY(1).scaleX(1)
                    .setDuration(200)
                    .setInterpolator(INTERPOLATOR)
                    .setStartDelay(startDelay)
                    .start();
        }
    }

    private void animateFavouritePlayerCategory(TemplateFavouritePlayerCategory viewHolder) {
        if (!lockedAnimations) {
            // Same staggered 200 ms decelerating scale-in as animatePlayerCategory, applied to the
            // favourite-player cell's frame.
            int startDelay = PHOTO_ANIMATION_DELAY + viewHolder.getLayoutPosition() * 30;
            viewHolder.mFrameLayoutParent.setScaleY(0);
            viewHolder.mFrameLayoutParent.setScaleX(0);
            viewHolder.mFrameLayoutParent.animate()
                    .scaleY(1).scaleX(1)
                    .setDuration(200)
                    .setInterpolator(INTERPOLATOR)
                    .setStartDelay(startDelay)
                    .start();
        }
    }

    /**
     * Builds the ad descriptor handed to TemplateDfpAdNew, with a fixed ad unit id and screen
     * name.
     */
    public Doc getDFPAdDocObj() {
        Doc mDocObject = new Doc();
        mDocObject.setAdUnitId("/11820346/Hercules_App_970x250//728x90//300x250");

        mDocObject.setContentTypeText(Constant.CardType.DFP_AD_NEW.toString());
        mDocObject.setScreenName("PLAYERS");
        mDocObject.setDfpAdVisibility(true);

        // Tablets set only the size for the current orientation, landscape or portrait; phones set
        // both sizes to the same value so either orientation is covered.
        if (ManUApplication.sInstance.getResources().getBoolean(R.bool.isTablet)) {
            if (CommonUtils.getScreenOrientation(mContext) == Configuration.ORIENTATION_LANDSCAPE) {
                mDocObject.setScreenSizeLandscape("970x250");
            } else {
                mDocObject.setScreenSizePortrait("728x90");
            }
        } else {
            mDocObject.setScreenSizeLandscape("300x250");
            mDocObject.setScreenSizePortrait("300x250");
        }

        return mDocObject;
    }

    @Override
    public int getItemViewType(int position) {
        // Decides which view type is shown for the item at this position
        String typeName = mCategoryList.get(position).getContentTypeText();

        // A null or unrecognised content type maps to UNWANTED_VIEW (-1), which
        // onCreateViewHolder turns into an empty holder that onBindViewHolder leaves alone.
        if (typeName != null && Constant.CardType.fromStringValue(typeName) != null) {
            switch (Constant.CardType.fromStringValue(typeName)) {

                case GOALKEEPERS:
                case DEFENDERS:
                case MIDFIELDERS:
                case FORWARDS:
                case MANAGER:
                case RESERVE_COACH:
                case FIRST_TEAM_COACH:
                case PHYSIO:
                case ACADEMY_COACH:
                case TOP_SCORER:
                case TOP_APPEARANCES:
                case FORMER_MANAGER:
                    // All staff and statistics categories share the player grid type; which holder
                    // it becomes depends on the host activity and the legends flag.
                    return 120;

                case DFP_AD_NEW:
                    return 116;

                case FOOTER_SPONSOR:
                    return 133;

                default:
                    return UNWANTED_VIEW;
            }
        } else
            return UNWANTED_VIEW;
    }

    /**
     * A null list yields zero rows, so no position lookup ever runs against a missing list.
     */
    @Override
    public int getItemCount() {
        if (mCategoryList != null)
            return mCategoryList.size();
        else
            return 0;
    }

    /**
     * Here is the key method to apply the animation
     */
    private void animate(View viewToAnimate, int position, long animationOffset) {
        if (animationOffset > 500) {
            animationOffset = 500;
        }

        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), R.anim.item_trending_view_animation);

            animation.setStartOffset(animationOffset);

            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

}
