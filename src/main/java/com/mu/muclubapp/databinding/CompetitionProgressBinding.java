/*
 * Gives typed access to the competition_progress layout: a FrameLayout root holding a loader
 * image. inflate builds the tree and passes it to bind. bind uses the root itself as
 * framelayoutLoaderParent and requires the imageviewLoader child, throwing NullPointerException
 * with its resource name when that child is absent. CompetitiondrawerBinding calls bind on the
 * view it includes under incCompetitionProgress.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mu.muclubapp.R;

public final class CompetitionProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout framelayoutLoaderParent;

  @NonNull
  public final AppCompatImageView imageviewLoader;

  private CompetitionProgressBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout framelayoutLoaderParent, @NonNull AppCompatImageView imageviewLoader) {
    this.rootView = rootView;
    this.framelayoutLoaderParent = framelayoutLoaderParent;
    this.imageviewLoader = imageviewLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitionProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitionProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root stays this layout's top view, then attaches by hand;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.competition_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetitionProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast, not searched for, so a root of any other type fails with
      // ClassCastException.
      FrameLayout framelayoutLoaderParent = (FrameLayout) rootView;

      id = R.id.imageviewLoader;
      AppCompatImageView imageviewLoader = ViewBindings.findChildViewById(rootView, id);
      if (imageviewLoader == null) {
        break missingId;
      }

      return new CompetitionProgressBinding((FrameLayout) rootView, framelayoutLoaderParent,
          imageviewLoader);
    }
    // Turns the ID of the missing loader image into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
