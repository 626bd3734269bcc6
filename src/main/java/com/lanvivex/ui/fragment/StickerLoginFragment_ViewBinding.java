/*
 * Butter Knife binder for StickerLoginFragment. The constructor looks up each annotated view in
 * the root view by id and casts it to the field's type. It then assigns it to the fragment, which
 * the fragment's setupDefaults, setupEvents and animation code rely on. unbind sets all those
 * fields back to null, which is why the fragment's delayed callbacks null-check mTopLayout and
 * circleParentLayout before use.
 */
package com.lanvivex.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public class StickerLoginFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks a binder that has already been cleared.
   */
  private StickerLoginFragment target;

  /**
   * Uses the "required" lookups: every id must exist in the inflated layout with a compatible
   * type, or construction fails with a message naming the field.
   */
  @UiThread
  public StickerLoginFragment_ViewBinding(StickerLoginFragment target, View source) {
    this.target = target;

    target.mDescTextView = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mDescTextView'", ManuTextView.class);
    target.circleParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'circleParentLayout'", RelativeLayout.class);
    target.registerSignBtn = Utils.findRequiredViewAsType(source, R.id.next_layout, "field 'registerSignBtn'", LinearLayout.class);
    target.unitedTextView = Utils.findRequiredViewAsType(source, R.id.united_textview, "field 'unitedTextView'", ManuTextView.class);
    target.textViewHeading = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewHeading'", ManuTextView.class);
    // The view_bar field is a plain View, so the untyped lookup is used and no cast is needed.
    target.view = Utils.findRequiredView(source, R.id.view_bar, "field 'view'");
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_webview, "field 'mTopLayout'", FrameLayout.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.container_layout, "field 'constraintLayout'", ConstraintLayout.class);
    // The twelve card slots, view through view11, are bound here in index order; setImages later
    // maps them to sticker indexes 0 to 11.
    target.mView = Utils.findRequiredViewAsType(source, R.id.view, "field 'mView'", CardView.class);
    target.mView1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'mView1'", CardView.class);
    target.mView2 = Utils.findRequiredViewAsType(source, R.id.view2, "field 'mView2'", CardView.class);
    target.mView3 = Utils.findRequiredViewAsType(source, R.id.view3, "field 'mView3'", CardView.class);
    target.mView4 = Utils.findRequiredViewAsType(source, R.id.view4, "field 'mView4'", CardView.class);
    target.mView5 = Utils.findRequiredViewAsType(source, R.id.view5, "field 'mView5'", CardView.class);
    target.mView6 = Utils.findRequiredViewAsType(source, R.id.view6, "field 'mView6'", CardView.class);
    target.mView7 = Utils.findRequiredViewAsType(source, R.id.view7, "field 'mView7'", CardView.class);
    target.mView8 = Utils.findRequiredViewAsType(source, R.id.view8, "field 'mView8'", CardView.class);
    target.mView9 = Utils.findRequiredViewAsType(source, R.id.view9, "field 'mView9'", CardView.class);
    target.mView10 = Utils.findRequiredViewAsType(source, R.id.view10, "field 'mView10'", CardView.class);
    target.mView11 = Utils.findRequiredViewAsType(source, R.id.view11, "field 'mView11'", CardView.class);
    target.alreadySignBtn = Utils.findRequiredViewAsType(source, R.id.already_signed_txt, "field 'alreadySignBtn'", ManuTextView.class);
    target.mBackImageView = Utils.findRequiredViewAsType(source, R.id.imageBackArrow, "field 'mBackImageView'", ImageView.class);
  }

  /**
   * Clears the binder's reference first and then every bound field, so the fragment keeps no views
   * after its layout is released.
   */
  @Override
  @CallSuper
  public void unbind() {
    StickerLoginFragment target = this.target;
    // A second unbind call throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDescTextView = null;
    target.circleParentLayout = null;
    target.registerSignBtn = null;
    target.unitedTextView = null;
    target.textViewHeading = null;
    target.view = null;
    target.mTopLayout = null;
    target.constraintLayout = null;
    target.mView = null;
    target.mView1 = null;
    target.mView2 = null;
    target.mView3 = null;
    target.mView4 = null;
    target.mView5 = null;
    target.mView6 = null;
    target.mView7 = null;
    target.mView8 = null;
    target.mView9 = null;
    target.mView10 = null;
    target.mView11 = null;
    target.alreadySignBtn = null;
    target.mBackImageView = null;
  }
}
