/*
 * Wraps a layout whose root view is itself a ManuButtonView and gives typed access to it. inflate
 * builds the view tree and hands the root to bind, which casts it and stores the same object
 * twice, once as the root and once as textViewCTA.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvivex.customviews.ManuButtonView;
import com.mu.muclubapp.R;

public final class TemplateMatchStatsCtaLayoutBinding implements ViewBinding {
  @NonNull
  private final ManuButtonView rootView;

  @NonNull
  public final ManuButtonView textViewCTA;

  private TemplateMatchStatsCtaLayoutBinding(@NonNull ManuButtonView rootView,
      @NonNull ManuButtonView textViewCTA) {
    this.rootView = rootView;
    this.textViewCTA = textViewCTA;
  }

  @Override
  @NonNull
  public ManuButtonView getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateMatchStatsCtaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateMatchStatsCtaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the inflated root, not the parent, is returned; the
    // attach is then done explicitly. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.template_match_stats_cta_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateMatchStatsCtaLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the CTA button itself, so no child lookup takes place; a root that is not a
    // ManuButtonView fails here with ClassCastException.
    ManuButtonView textViewCTA = (ManuButtonView) rootView;

    return new TemplateMatchStatsCtaLayoutBinding((ManuButtonView) rootView, textViewCTA);
  }
}
