/*
 * Binds the splash screen's image and text views to the activity's fields and clears them on
 * unbind. It implements Unbinder directly with no base binding, so these eight fields are the
 * whole set. The one-argument constructor searches the window's decor view, and unbind throws if
 * it has already run.
 */
package com.lanvivex.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuTextView;

public class SplashScreenActivity_ViewBinding implements Unbinder {
  private SplashScreenActivity target;

  public SplashScreenActivity_ViewBinding(SplashScreenActivity target) {
    // The decor view is the only search root, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SplashScreenActivity_ViewBinding(SplashScreenActivity target, View source) {
    this.target = target;

    // The view under this id must be a FrameLayout. A view of any other class makes this throw
    // even when the id is found.
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, 2131363301, "field 'mRelativeLayout'", FrameLayout.class);
    target.sponsor_topView = Utils.findRequiredViewAsType(source, 2131365029, "field 'sponsor_topView'", AppCompatImageView.class);
    target.centerImageView = Utils.findRequiredViewAsType(source, 2131363544, "field 'centerImageView'", AppCompatImageView.class);
    // Lookups mix R.id constants and literal integer ids. Each must resolve under source to the
    // given class, and the first one that fails throws and leaves the later fields unassigned.
    target.sponsor_bottomView = Utils.findRequiredViewAsType(source, R.id.botttom_sponsor_logo, "field 'sponsor_bottomView'", AppCompatImageView.class);
    target.greetingText = Utils.findRequiredViewAsType(source, 2131362836, "field 'greetingText'", ManuTextView.class);
    target.welcomeText = Utils.findRequiredViewAsType(source, R.id.welcome_text, "field 'welcomeText'", ManuTextView.class);
    target.topsponsorText = Utils.findRequiredViewAsType(source, 2131365027, "field 'topsponsorText'", ManuTextView.class);
    target.bottomsponsorText = Utils.findRequiredViewAsType(source, R.id.bottom_sponsor_text, "field 'bottomsponsorText'", ManuTextView.class);
  }

  @Override
  public void unbind() {
    SplashScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what makes a second unbind fail at the check above.
    this.target = null;

    target.mRelativeLayout = null;
    target.sponsor_topView = null;
    target.centerImageView = null;
    target.sponsor_bottomView = null;
    target.greetingText = null;
    target.welcomeText = null;
    target.topsponsorText = null;
    target.bottomsponsorText = null;
  }
}
