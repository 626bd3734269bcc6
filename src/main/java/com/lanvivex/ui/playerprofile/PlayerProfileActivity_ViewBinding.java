/*
 * Binds a player profile activity's views on top of the base activity bindings, and releases them
 * in reverse order of layering. Construction lets the superclass bind its fields first, then fills
 * this class's fields from the same root view. unbind clears these fields and then hands off to
 * the superclass. Most lookups are optional or plain findViewById calls, so a layout may omit many
 * of these views and the activity must expect null fields. Only the last two lookups throw when
 * their view is missing.
 */
package com.lanvivex.ui.playerprofile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanvivex.R;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.TrapeziumShapeView;
import com.lanvivex.ui.base.BaseFragmentActivity_ViewBinding;

public class PlayerProfileActivity_ViewBinding extends BaseFragmentActivity_ViewBinding {
  /**
   * Kept at this subclass's own type so unbind can reach the player-specific fields; null means
   * this layer is already cleared.
   */
  private PlayerProfileActivity target;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's layout is
   * in place. Otherwise every optional field comes back null and the two required lookups throw.
   */
  public PlayerProfileActivity_ViewBinding(PlayerProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlayerProfileActivity_ViewBinding(PlayerProfileActivity target, View source) {
    // Java requires the super call to come first, so the base binding assigns its fields before
    // any field below is touched.
    super(target, source);

    this.target = target;

    // An optional lookup returns null when the id is not in the hierarchy, but still fails if the
    // view found is not of the requested class.
    target.collapsingToolbarLayout = Utils.findOptionalViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.homeAppBarLayout = Utils.findOptionalViewAsType(source, R.id.homeAppBarLayout, "field 'homeAppBarLayout'", AppBarLayout.class);
    target.mHomeToolBar = Utils.findOptionalViewAsType(source, R.id.homeToolBar, "field 'mHomeToolBar'", Toolbar.class);
    // Plain findViewById does no type check and returns null for an absent id. That is why
    // bottomLayout, dividerWins, errorBlankScreen, viewDot and playerLiveLayout are untyped View
    // fields that may be null.
    target.bottomLayout = source.findViewById(R.id.bottomLayout);
    target.txtHeaderPlayerJerseyNo = Utils.findOptionalViewAsType(source, R.id.txtHeaderPlayerJerseyNo, "field 'txtHeaderPlayerJerseyNo'", ManuTextView.class);
    target.txtHeaderPlayerFullName = Utils.findOptionalViewAsType(source, R.id.txtHeaderPlayerFullName, "field 'txtHeaderPlayerFullName'", ManuTextView.class);
    target.imgFavPlayer = Utils.findOptionalViewAsType(source, R.id.imgFavPlayer, "field 'imgFavPlayer'", ImageView.class);
    target.layoutCtaTitleContainer = Utils.findOptionalViewAsType(source, R.id.layout_cta_title_container, "field 'layoutCtaTitleContainer'", LinearLayout.class);
    target.txtCtaTitle = Utils.findOptionalViewAsType(source, R.id.txtCtaTitle, "field 'txtCtaTitle'", ManuTextView.class);
    target.imgPlayer = Utils.findOptionalViewAsType(source, R.id.imgPlayer, "field 'imgPlayer'", AppCompatImageView.class);
    target.txtLoan = Utils.findOptionalViewAsType(source, R.id.txtLoan, "field 'txtLoan'", ManuTextView.class);
    target.txtPlayerOptionOne = Utils.findOptionalViewAsType(source, R.id.txtPlayerOptionOne, "field 'txtPlayerOptionOne'", ManuTextView.class);
    target.txtPlayerOptionTwo = Utils.findOptionalViewAsType(source, R.id.txtPlayerOptionTwo, "field 'txtPlayerOptionTwo'", ManuTextView.class);
    target.txtPlayerOptionThree = Utils.findOptionalViewAsType(source, R.id.txtPlayerOptionThree, "field 'txtPlayerOptionThree'", ManuTextView.class);
    target.txtHeaderBackGroundJerseyNo = Utils.findOptionalViewAsType(source, R.id.txtHeaderBackGroundJerseyNo, "field 'txtHeaderBackGroundJerseyNo'", ManuTextView.class);
    target.imgShare = Utils.findOptionalViewAsType(source, R.id.imgShare, "field 'imgShare'", ImageView.class);
    target.playerLogo = Utils.findOptionalViewAsType(source, R.id.player_logo, "field 'playerLogo'", ImageView.class);
    target.mLinearLayoutJerseyHeader = Utils.findOptionalViewAsType(source, R.id.layout_jersey_header, "field 'mLinearLayoutJerseyHeader'", LinearLayout.class);
    target.txtLegendAppearances = Utils.findOptionalViewAsType(source, R.id.txtLegendAppearances, "field 'txtLegendAppearances'", ManuTextView.class);
    target.txtLegendGoals = Utils.findOptionalViewAsType(source, R.id.txtLegendGoals, "field 'txtLegendGoals'", ManuTextView.class);
    target.txtLegendWins = Utils.findOptionalViewAsType(source, R.id.txtLegendWins, "field 'txtLegendWins'", ManuTextView.class);
    target.txtLegendHeadingGoals = Utils.findOptionalViewAsType(source, R.id.txtLegendHeadingGoals, "field 'txtLegendHeadingGoals'", ManuTextView.class);
    target.txtHeadingAppearances = Utils.findOptionalViewAsType(source, R.id.txtHeadingAppearances, "field 'txtHeadingAppearances'", ManuTextView.class);
    target.playerOptionOne = Utils.findOptionalViewAsType(source, R.id.playerOptionOne, "field 'playerOptionOne'", ManuTextView.class);
    target.playerOptionTwo = Utils.findOptionalViewAsType(source, R.id.playerOptionTwo, "field 'playerOptionTwo'", ManuTextView.class);
    target.playerOptionThree = Utils.findOptionalViewAsType(source, R.id.playerOptionThree, "field 'playerOptionThree'", ManuTextView.class);
    target.trapezimview = Utils.findOptionalViewAsType(source, R.id.trapezimview, "field 'trapezimview'", TrapeziumShapeView.class);
    target.dividerWins = source.findViewById(R.id.dividerWins);
    target.winsLayout = Utils.findOptionalViewAsType(source, R.id.winsLayout, "field 'winsLayout'", LinearLayout.class);
    target.goalScoredLayout = Utils.findOptionalViewAsType(source, R.id.goalScoredLayout, "field 'goalScoredLayout'", LinearLayout.class);
    target.linearLayout = Utils.findOptionalViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.mImageBackArrowErrorPage = Utils.findOptionalViewAsType(source, R.id.image_back_arrow_error_page, "field 'mImageBackArrowErrorPage'", ImageView.class);
    target.errorBlankScreen = source.findViewById(R.id.errorBlankScreen);
    target.mTabLayout = Utils.findOptionalViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.retry = Utils.findOptionalViewAsType(source, R.id.retry, "field 'retry'", ManuButtonView.class);
    target.viewDot = source.findViewById(R.id.viewDot);
    target.chevronLable = Utils.findOptionalViewAsType(source, R.id.chevronLable, "field 'chevronLable'", ManuTextView.class);
    target.chevronLayout = Utils.findOptionalViewAsType(source, R.id.chevronLayout, "field 'chevronLayout'", LinearLayout.class);
    target.playerLiveLayout = source.findViewById(R.id.playerLiveLayout);
    target.blankScreenLayout = Utils.findOptionalViewAsType(source, R.id.blankScreenLayout, "field 'blankScreenLayout'", LinearLayout.class);
    target.mViewpager = Utils.findOptionalViewAsType(source, R.id.view_pager, "field 'mViewpager'", ViewPager.class);
    // Field names and layout ids differ here: refreshButton comes from imageView_refresh, just as
    // the jersey header came from layout_jersey_header. Renaming either side means checking the
    // other in this binding.
    target.refreshButton = Utils.findOptionalViewAsType(source, R.id.imageView_refresh, "field 'refreshButton'", ImageView.class);
    // These are the only two required lookups. They run last, so if either view is missing the
    // exception comes after every optional field above has been written, leaving the activity
    // partly bound.
    target.main_content = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'main_content'", CoordinatorLayout.class);
    target.player_cta = Utils.findRequiredViewAsType(source, R.id.player_cta, "field 'player_cta'", ManuButtonView.class);
  }

  @Override
  public void unbind() {
    // Read into a local first so the fields can still be cleared after the instance reference is
    // dropped.
    PlayerProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once the reference is null, any later unbind on this object fails at the guard above.
    this.target = null;

    // Every field assigned in the constructor is nulled here, even those already null because
    // their view was absent. A field added to the constructor needs a matching line here.
    target.collapsingToolbarLayout = null;
    target.homeAppBarLayout = null;
    target.mHomeToolBar = null;
    target.bottomLayout = null;
    target.txtHeaderPlayerJerseyNo = null;
    target.txtHeaderPlayerFullName = null;
    target.imgFavPlayer = null;
    target.layoutCtaTitleContainer = null;
    target.txtCtaTitle = null;
    target.imgPlayer = null;
    target.txtLoan = null;
    target.txtPlayerOptionOne = null;
    target.txtPlayerOptionTwo = null;
    target.txtPlayerOptionThree = null;
    target.txtHeaderBackGroundJerseyNo = null;
    target.imgShare = null;
    target.playerLogo = null;
    target.mLinearLayoutJerseyHeader = null;
    target.txtLegendAppearances = null;
    target.txtLegendGoals = null;
    target.txtLegendWins = null;
    target.txtLegendHeadingGoals = null;
    target.txtHeadingAppearances = null;
    target.playerOptionOne = null;
    target.playerOptionTwo = null;
    target.playerOptionThree = null;
    target.trapezimview = null;
    target.dividerWins = null;
    target.winsLayout = null;
    target.goalScoredLayout = null;
    target.linearLayout = null;
    target.mImageBackArrowErrorPage = null;
    target.errorBlankScreen = null;
    target.mTabLayout = null;
    target.retry = null;
    target.viewDot = null;
    target.chevronLable = null;
    target.chevronLayout = null;
    target.playerLiveLayout = null;
    target.blankScreenLayout = null;
    target.mViewpager = null;
    target.refreshButton = null;
    target.main_content = null;
    target.player_cta = null;

    // Parent cleanup comes last, the reverse of construction: this class's fields are released
    // before the base binding clears its own.
    super.unbind();
  }
}
