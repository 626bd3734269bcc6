/*
 * Binds the home activity's ten views, including the bottom navigation, the pager and the podcast
 * player container. These sit on top of the fields bound by the base fragment-activity binding.
 * The one-argument constructor passes the window's decor view to the two-argument one, and that
 * one lets the superclass bind first. unbind nulls these fields, then delegates to the superclass,
 * and throws if it has already run.
 */
package com.lanvivex.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanvivex.R;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.ManuViewPager;
import com.lanvivex.ui.base.BaseFragmentActivity_ViewBinding;

public class HomeActivity_ViewBinding extends BaseFragmentActivity_ViewBinding {
  private HomeActivity target;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // The decor view is the only search root here, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    super(target, source);

    this.target = target;

    // Every lookup below is required. If an id is absent from source or the view is not of the
    // named class, Utils throws IllegalStateException naming the quoted field, and any fields
    // already assigned stay set.
    target.mMoodLayout = Utils.findRequiredViewAsType(source, R.id.moodLayout, "field 'mMoodLayout'", FrameLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ManuViewPager.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottomNavigationView, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.frameLayoutBottomParent = Utils.findRequiredViewAsType(source, 2131362778, "field 'frameLayoutBottomParent'", FrameLayout.class);
    // The class argument decides the checked type, so the view found under this id must be a
    // CoordinatorLayout or a subclass of it.
    target.frameLayoutTabWidgetParent = Utils.findRequiredViewAsType(source, R.id.frameLayout_tab_widget_parent, "field 'frameLayoutTabWidgetParent'", CoordinatorLayout.class);
    target.mImageViewSeparator = Utils.findRequiredViewAsType(source, 2131363519, "field 'mImageViewSeparator'", ImageView.class);
    target.mLinearViewHclLogo = Utils.findRequiredViewAsType(source, 2131362845, "field 'mLinearViewHclLogo'", LinearLayout.class);
    target.mSponsorImageView = Utils.findRequiredViewAsType(source, 2131363039, "field 'mSponsorImageView'", ImageView.class);
    target.manuTextViewSponsor = Utils.findRequiredViewAsType(source, 2131364975, "field 'manuTextViewSponsor'", ManuTextView.class);
    target.podcast_audio_player_container = Utils.findRequiredViewAsType(source, R.id.podcast_audio_player_container, "field 'podcast_audio_player_container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the binding's reference before the fields makes a repeated unbind throw at the check
    // above.
    this.target = null;

    target.mMoodLayout = null;
    target.viewPager = null;
    target.bottomNavigationView = null;
    target.frameLayoutBottomParent = null;
    target.frameLayoutTabWidgetParent = null;
    target.mImageViewSeparator = null;
    target.mLinearViewHclLogo = null;
    target.mSponsorImageView = null;
    target.manuTextViewSponsor = null;
    target.podcast_audio_player_container = null;

    // Called after this class's fields are cleared, so the base fragment-activity fields go last,
    // through the superclass's own reference.
    super.unbind();
  }
}
