/*
 * Binds the sticker_constraint_layout tree: a ConstraintLayout root holding fourteen sticker
 * slots. Nine slots use the small-circle binding and five use the large-circle binding. inflate
 * builds the views and hands the root to bind. bind looks up every slot by id in a fixed order and
 * wraps each found view in its nested binding. Only after every slot is found does it call the
 * private constructor. If any slot is absent, bind throws a NullPointerException naming that id,
 * so a caller gets either a binding with every field filled or no binding at all.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mu.muclubapp.R;

public final class StickerConstraintLayoutBinding implements ViewBinding {
  /**
   * The same ConstraintLayout as clParent, because bind casts the single root view once for each
   * field; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  /**
   * Each sticker slot holds a nested binding rather than a bare view, so the slot's card and image
   * are reached as, for example, view1.stickerImageView.
   */
  @NonNull
  public final StickerSmallCircleItemBinding ghostview;

  @NonNull
  public final StickerSmallCircleItemBinding stickersView;

  @NonNull
  public final StickerSmallCircleItemBinding view;

  @NonNull
  public final StickerLargeCircleItemBinding view1;

  @NonNull
  public final StickerSmallCircleItemBinding view10;

  @NonNull
  public final StickerLargeCircleItemBinding view11;

  @NonNull
  public final StickerSmallCircleItemBinding view2;

  @NonNull
  public final StickerLargeCircleItemBinding view3;

  @NonNull
  public final StickerSmallCircleItemBinding view4;

  @NonNull
  public final StickerLargeCircleItemBinding view5;

  @NonNull
  public final StickerSmallCircleItemBinding view6;

  @NonNull
  public final StickerSmallCircleItemBinding view7;

  @NonNull
  public final StickerLargeCircleItemBinding view8;

  @NonNull
  public final StickerSmallCircleItemBinding view9;

  /**
   * Private, so objects come only from bind, which has already checked every argument. Parameters
   * follow the alphabetical field order, not numeric order, so view10 and view11 come before
   * view2.
   */
  private StickerConstraintLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull StickerSmallCircleItemBinding ghostview,
      @NonNull StickerSmallCircleItemBinding stickersView,
      @NonNull StickerSmallCircleItemBinding view, @NonNull StickerLargeCircleItemBinding view1,
      @NonNull StickerSmallCircleItemBinding view10, @NonNull StickerLargeCircleItemBinding view11,
      @NonNull StickerSmallCircleItemBinding view2, @NonNull StickerLargeCircleItemBinding view3,
      @NonNull StickerSmallCircleItemBinding view4, @NonNull StickerLargeCircleItemBinding view5,
      @NonNull StickerSmallCircleItemBinding view6, @NonNull StickerSmallCircleItemBinding view7,
      @NonNull StickerLargeCircleItemBinding view8, @NonNull StickerSmallCircleItemBinding view9) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ghostview = ghostview;
    this.stickersView = stickersView;
    this.view = view;
    this.view1 = view1;
    this.view10 = view10;
    this.view11 = view11;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout parameters are not built for any container.
   */
  @NonNull
  public static StickerConstraintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerConstraintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout root itself,
    // which bind needs. The parent is still passed so that the root's layout parameters are built
    // for that parent's type.
    View root = inflater.inflate(R.layout.sticker_constraint_layout, parent, false);
    // Attaching happens here instead of in the inflater. If attachToParent is true and parent is
    // null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerConstraintLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // clParent is the root itself, so a root that is not a ConstraintLayout fails here with a
      // ClassCastException before any lookup runs.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.ghostview;
      View ghostview = ViewBindings.findChildViewById(rootView, id);
      if (ghostview == null) {
        break missingId;
      }
      // The nested bind casts the found view to CardView and requires its stickerImageView child.
      // A slot with the right id but the wrong structure therefore fails inside that call, not
      // with this method's message.
      StickerSmallCircleItemBinding binding_ghostview = StickerSmallCircleItemBinding.bind(ghostview);

      id = R.id.stickersView;
      View stickersView = ViewBindings.findChildViewById(rootView, id);
      if (stickersView == null) {
        break missingId;
      }
      StickerSmallCircleItemBinding binding_stickersView = StickerSmallCircleItemBinding.bind(stickersView);

      // Like the other lookups, a missing view here leaves the block; only ids followed
      // by a break are required.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      StickerSmallCircleItemBinding binding_view = StickerSmallCircleItemBinding.bind(view);

      // Slots are checked in the order ghostview, stickersView, view, view1, view10, view11, view2
      // through view9. When several are missing, the error names the first in that order; for
      // example, with view2 and view9 both absent, the message reports view2.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }
      StickerLargeCircleItemBinding binding_view1 = StickerLargeCircleItemBinding.bind(view1);

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }
      StickerSmallCircleItemBinding binding_view10 = StickerSmallCircleItemBinding.bind(view10);

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }
      StickerLargeCircleItemBinding binding_view11 = StickerLargeCircleItemBinding.bind(view11);

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }
      StickerSmallCircleItemBinding binding_view2 = StickerSmallCircleItemBinding.bind(view2);

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }
      StickerLargeCircleItemBinding binding_view3 = StickerLargeCircleItemBinding.bind(view3);

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }
      StickerSmallCircleItemBinding binding_view4 = StickerSmallCircleItemBinding.bind(view4);

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }
      StickerLargeCircleItemBinding binding_view5 = StickerLargeCircleItemBinding.bind(view5);

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }
      StickerSmallCircleItemBinding binding_view6 = StickerSmallCircleItemBinding.bind(view6);

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }
      StickerSmallCircleItemBinding binding_view7 = StickerSmallCircleItemBinding.bind(view7);

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }
      StickerLargeCircleItemBinding binding_view8 = StickerLargeCircleItemBinding.bind(view8);

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }
      StickerSmallCircleItemBinding binding_view9 = StickerSmallCircleItemBinding.bind(view9);

      // Reached only after all fourteen lookups succeed. The second cast of rootView yields the
      // same object already held by clParent.
      return new StickerConstraintLayoutBinding((ConstraintLayout) rootView, clParent,
          binding_ghostview, binding_stickersView, binding_view, binding_view1, binding_view10,
          binding_view11, binding_view2, binding_view3, binding_view4, binding_view5, binding_view6,
          binding_view7, binding_view8, binding_view9);
    }
    // id still holds the value assigned just before the break, which is the missing view's id.
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
