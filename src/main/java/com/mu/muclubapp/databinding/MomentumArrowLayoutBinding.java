/*
 * Binds the momentum_arrow_layout tree, whose LinearLayout root holds three included arrow
 * layouts. Each arrow is wrapped through MomentumArrowBinding.bind, so callers reach every arrow's
 * llArrowParent. inflate creates the tree and defers to bind, which looks up first, last, then
 * middle in that order and fails on the first one absent. The root also serves as
 * parentMomentumArrow.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mu.muclubapp.R;

public final class MomentumArrowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MomentumArrowBinding arrowLayoutFirst;

  @NonNull
  public final MomentumArrowBinding arrowLayoutLast;

  @NonNull
  public final MomentumArrowBinding arrowLayoutMiddle;

  @NonNull
  public final LinearLayout parentMomentumArrow;

  private MomentumArrowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MomentumArrowBinding arrowLayoutFirst,
      @NonNull MomentumArrowBinding arrowLayoutLast,
      @NonNull MomentumArrowBinding arrowLayoutMiddle,
      @NonNull LinearLayout parentMomentumArrow) {
    this.rootView = rootView;
    this.arrowLayoutFirst = arrowLayoutFirst;
    this.arrowLayoutLast = arrowLayoutLast;
    this.arrowLayoutMiddle = arrowLayoutMiddle;
    this.parentMomentumArrow = parentMomentumArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentumArrowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentumArrowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so bind always receives the inflated root rather
    // than the parent; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.momentum_arrow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentumArrowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that comes back null breaks out of this block with id still holding that
    // resource. For example, if arrow_layout_first is found but arrow_layout_last is not, the
    // message below names arrow_layout_last.
    missingId: {
      id = R.id.arrow_layout_first;
      View arrowLayoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (arrowLayoutFirst == null) {
        break missingId;
      }
      // Each child found is cast to a LinearLayout inside MomentumArrowBinding.bind, so an
      // included view of another type fails there.
      MomentumArrowBinding binding_arrowLayoutFirst = MomentumArrowBinding.bind(arrowLayoutFirst);

      id = R.id.arrow_layout_last;
      View arrowLayoutLast = ViewBindings.findChildViewById(rootView, id);
      if (arrowLayoutLast == null) {
        break missingId;
      }
      MomentumArrowBinding binding_arrowLayoutLast = MomentumArrowBinding.bind(arrowLayoutLast);

      id = R.id.arrow_layout_middle;
      View arrowLayoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (arrowLayoutMiddle == null) {
        break missingId;
      }
      MomentumArrowBinding binding_arrowLayoutMiddle = MomentumArrowBinding.bind(arrowLayoutMiddle);

      LinearLayout parentMomentumArrow = (LinearLayout) rootView;

      return new MomentumArrowLayoutBinding((LinearLayout) rootView, binding_arrowLayoutFirst,
          binding_arrowLayoutLast, binding_arrowLayoutMiddle, parentMomentumArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
