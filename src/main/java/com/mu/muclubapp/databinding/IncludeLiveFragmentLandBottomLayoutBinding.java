/*
 * Gives typed access to the include_live_fragment_land_bottom_layout tree: a RelativeLayout root
 * holding a sponsor image, an info container, an info text and a short headline text. Both inflate
 * overloads create the tree detached from any parent and then route it through bind. bind resolves
 * the four child ids one after another and either builds the binding or throws, naming the first
 * id it did not find. The root is exposed twice, through getRoot and through bottomLayoutParent.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class IncludeLiveFragmentLandBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayoutParent;

  @NonNull
  public final ImageView imageviewSponsor;

  @NonNull
  public final RelativeLayout layoutInfo;

  @NonNull
  public final ManuTextView textViewInfo;

  @NonNull
  public final ManuTextView textViewShortheadline;

  private IncludeLiveFragmentLandBottomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayoutParent, @NonNull ImageView imageviewSponsor,
      @NonNull RelativeLayout layoutInfo, @NonNull ManuTextView textViewInfo,
      @NonNull ManuTextView textViewShortheadline) {
    this.rootView = rootView;
    this.bottomLayoutParent = bottomLayoutParent;
    this.imageviewSponsor = imageviewSponsor;
    this.layoutInfo = layoutInfo;
    this.textViewInfo = textViewInfo;
    this.textViewShortheadline = textViewShortheadline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLiveFragmentLandBottomLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the view comes back without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLiveFragmentLandBottomLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind requires. The
    // parent is still passed so it can supply layout parameters, and it is added by hand below.
    View root = inflater.inflate(R.layout.include_live_fragment_land_bottom_layout, parent, false);
    // With attachToParent true, parent must be non-null or addView cannot be called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLiveFragmentLandBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break out of this block carries the id that was not
    // found.
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // before any id is checked.
      RelativeLayout bottomLayoutParent = (RelativeLayout) rootView;

      id = R.id.imageview_sponsor;
      // findChildViewById searches the views below rootView, so the root's own id never satisfies
      // this lookup.
      ImageView imageviewSponsor = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSponsor == null) {
        break missingId;
      }

      id = R.id.layout_info;
      RelativeLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.text_view_info;
      ManuTextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      // This is the last of the four lookups. Only when all four return a view is the binding
      // built.
      id = R.id.textView_shortheadline;
      ManuTextView textViewShortheadline = ViewBindings.findChildViewById(rootView, id);
      if (textViewShortheadline == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root behind getRoot and once as
      // bottomLayoutParent.
      return new IncludeLiveFragmentLandBottomLayoutBinding((RelativeLayout) rootView,
          bottomLayoutParent, imageviewSponsor, layoutInfo, textViewInfo, textViewShortheadline);
    }
    // The numeric id is turned into its resource name, so the exception names the view by its
    // layout id rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
