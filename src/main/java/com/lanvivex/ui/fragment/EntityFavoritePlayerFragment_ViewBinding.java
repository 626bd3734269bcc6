/*
 * Fills the view fields of an EntityFavoritePlayerFragment from a given root view and clears them
 * on unbind, implementing ButterKnife's Unbinder. Every lookup is required, so a missing or
 * wrongly typed view fails at bind time. Between binding and unbind() the fields can therefore be
 * used without null checks. unbind() may run only once per binding.
 */
package com.lanvivex.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.PieGraph;
import com.mu.muclubapp.R;

public class EntityFavoritePlayerFragment_ViewBinding implements Unbinder {
    private EntityFavoritePlayerFragment target;

    /**
     * There is only this two-argument form, so the caller must supply the fragment's inflated root
     * view as source.
     */
    public EntityFavoritePlayerFragment_ViewBinding(EntityFavoritePlayerFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is
        // not of the given class. The same holds for all eleven lookups here, so the layout must
        // contain every one of them.
        target.profileLayout = Utils.findRequiredViewAsType(source, R.id.profile_layout, "field 'profileLayout'", LinearLayout.class);
        target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_layout_player, "field 'nextBtn'", ManuButtonView.class);
        target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", RelativeLayout.class);
        target.playerProfileImg = Utils.findRequiredViewAsType(source, R.id.profile_img, "field 'playerProfileImg'", ImageView.class);
        target.playerProfileName = Utils.findRequiredViewAsType(source, R.id.player_profile_name, "field 'playerProfileName'", ManuTextView.class);
        target.mHeaderText = Utils.findRequiredViewAsType(source, R.id.textview_content, "field 'mHeaderText'", ManuTextView.class);
        target.mPieGraph = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'mPieGraph'", PieGraph.class);
        target.horizontalRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'horizontalRecyclerView'", RecyclerView.class);
        target.mCenterIndicator = Utils.findRequiredViewAsType(source, R.id.centerIndicator, "field 'mCenterIndicator'", TextView.class);
        target.mLinearLayoutSelector = Utils.findRequiredViewAsType(source, R.id.linearLayout_selector, "field 'mLinearLayoutSelector'", LinearLayout.class);
        target.mImageViewClose = Utils.findRequiredViewAsType(source, R.id.imageview_close, "field 'mImageViewClose'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before the field is cleared, so the nulling below can
        // still reach the fragment.
        EntityFavoritePlayerFragment target = this.target;
        // This rejects a repeated unbind(): the target was set to null by the earlier call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments every bound field is null again, so fragment code running after
        // unbind(), for example late callbacks, must not use these views.
        target.profileLayout = null;
        target.nextBtn = null;
        target.headerLayout = null;
        target.playerProfileImg = null;
        target.playerProfileName = null;
        target.mHeaderText = null;
        target.mPieGraph = null;
        target.horizontalRecyclerView = null;
        target.mCenterIndicator = null;
        target.mLinearLayoutSelector = null;
        target.mImageViewClose = null;
    }
}
