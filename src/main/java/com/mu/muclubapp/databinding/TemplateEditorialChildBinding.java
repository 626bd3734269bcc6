/*
 * Holds typed references to the template_editorial_child layout: its LinearLayout root plus eight
 * children found by id. The inflate overloads inflate that layout and pass the root to bind. bind
 * looks up each child in a fixed order and either builds the binding or throws on the first
 * missing view, so an instance exists only when every field is non-null. The references are final
 * and resolved once, so later changes to the view tree are not reflected.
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

import com.lanvivex.customviews.GradientView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class TemplateEditorialChildBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires this root itself to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout framelayoutImageParent;

  @NonNull
  public final GradientView gradientView;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final ManuTextView textViewDescription;

  @NonNull
  public final ManuTextView textViewImageSource;

  @NonNull
  public final ManuTextView textViewInfo;

  @NonNull
  public final View viewRedBar;

  private TemplateEditorialChildBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout framelayoutImageParent, @NonNull GradientView gradientView,
      @NonNull ImageView imageViewBackground, @NonNull LinearLayout layoutInfo,
      @NonNull ManuTextView textViewDescription, @NonNull ManuTextView textViewImageSource,
      @NonNull ManuTextView textViewInfo, @NonNull View viewRedBar) {
    this.rootView = rootView;
    this.framelayoutImageParent = framelayoutImageParent;
    this.gradientView = gradientView;
    this.imageViewBackground = imageViewBackground;
    this.layoutInfo = layoutInfo;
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
  public static TemplateEditorialChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateEditorialChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards. Passing parent still lets the
    // inflater build layout params from it. With attachToParent true and parent null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.template_editorial_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateEditorialChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so id at a break is exactly the view that failed. For
    // example, if mGradientView is absent, id holds R.id.mGradientView, and the frame already
    // found is discarded.
    missingId: {
      id = R.id.frameLayout_ImageParent;
      FrameLayout framelayoutImageParent = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutImageParent == null) {
        break missingId;
      }

      id = R.id.mGradientView;
      GradientView gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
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

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new TemplateEditorialChildBinding((LinearLayout) rootView, framelayoutImageParent,
          gradientView, imageViewBackground, layoutInfo, textViewDescription, textViewImageSource,
          textViewInfo, viewRedBar);
    }
    // Turns the failing id into its resource name for the message. If the resources do not know
    // the id, Resources.NotFoundException is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
