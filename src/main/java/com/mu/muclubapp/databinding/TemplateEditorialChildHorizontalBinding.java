/*
 * Holds typed references to the template_editorial_child_horizontal layout: its LinearLayout root,
 * which is also exposed as linearlayoutEditorialChildParent, and seven children found by id. The
 * inflate overloads inflate the layout and hand the root to bind. bind resolves the children in a
 * fixed order and throws with the resource name of the first one that is absent. Unlike
 * TemplateEditorialChildBinding it has no gradient view, and the order of its lookups decides
 * which id a failure reports.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class TemplateEditorialChildHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout framelayoutImageParent;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final LinearLayout layoutInfo;

  /**
   * Same object as rootView, since bind assigns the root to both; it needs no lookup and can never
   * be the reported missing view.
   */
  @NonNull
  public final LinearLayout linearlayoutEditorialChildParent;

  @NonNull
  public final ManuTextView textViewDescription;

  @NonNull
  public final ManuTextView textViewImageSource;

  @NonNull
  public final ManuTextView textViewInfo;

  @NonNull
  public final View viewRedBar;

  private TemplateEditorialChildHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout framelayoutImageParent, @NonNull ImageView imageViewBackground,
      @NonNull LinearLayout layoutInfo, @NonNull LinearLayout linearlayoutEditorialChildParent,
      @NonNull ManuTextView textViewDescription, @NonNull ManuTextView textViewImageSource,
      @NonNull ManuTextView textViewInfo, @NonNull View viewRedBar) {
    this.rootView = rootView;
    this.framelayoutImageParent = framelayoutImageParent;
    this.imageViewBackground = imageViewBackground;
    this.layoutInfo = layoutInfo;
    this.linearlayoutEditorialChildParent = linearlayoutEditorialChildParent;
    this.textViewDescription = textViewDescription;
    this.textViewImageSource = textViewImageSource;
    this.textViewInfo = textViewInfo;
    this.viewRedBar = viewRedBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateEditorialChildHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateEditorialChildHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand. The parent still supplies layout params, but it
    // must be non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.template_editorial_child_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateEditorialChildHorizontalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block lets any failed lookup skip construction while id still names that view.
    // For example, a missing viewRedBar leaves id at R.id.viewRedBar.
    missingId: {
      id = R.id.frameLayout_ImageParent;
      FrameLayout framelayoutImageParent = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutImageParent == null) {
        break missingId;
      }

      id = R.id.manuTouchImageView;
      ImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = 2131363309;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      // Taken from the root without a lookup. If the root is not a LinearLayout, the cast throws
      // ClassCastException here, after the first three lookups have succeeded.
      LinearLayout linearlayoutEditorialChildParent = (LinearLayout) rootView;

      id = 2131364840;
      ManuTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewSecondTeamName;
      ManuTextView textViewImageSource = ViewBindings.findChildViewById(rootView, id);
      if (textViewImageSource == null) {
        break missingId;
      }

      id = R.id.textViewSecondTeamScore;
      ManuTextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.viewRedBar;
      View viewRedBar = ViewBindings.findChildViewById(rootView, id);
      if (viewRedBar == null) {
        break missingId;
      }

      // Every lookup passed, so each argument is non-null, and the root appears twice.
      return new TemplateEditorialChildHorizontalBinding((LinearLayout) rootView,
          framelayoutImageParent, imageViewBackground, layoutInfo, linearlayoutEditorialChildParent,
          textViewDescription, textViewImageSource, textViewInfo, viewRedBar);
    }
    // Builds the exception text from the failing id's resource name, which throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
