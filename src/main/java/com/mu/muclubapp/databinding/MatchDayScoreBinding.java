/*
 * Gives typed access to the views of the match_day_score layout, whose root must be a CardView.
 * Both inflate overloads inflate that layout and pass its root to bind. bind looks up each
 * required child by id, wraps the three included sub-layouts (bottom, score and top) in their own
 * binding classes, and stores everything in final fields. A binding is only built when every view
 * is found; otherwise bind throws before any object exists. The root appears twice: as the private
 * rootView returned by getRoot and as the public cardViewNonMatchDayParent.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class MatchDayScoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Binding for the included bottom card template, built from the view found under
   * R.id.bottomLayout rather than that view itself.
   */
  @NonNull
  public final CardTemplateBottomBinding bottomLayout;

  @NonNull
  public final CardView cardViewNonMatchDayParent;

  @NonNull
  public final CheckBox checkboxNonMatchDayFilter;

  @NonNull
  public final AppCompatImageView imageviewAppcompatNonMatchDayBackground;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final MatchScoreWithLogoBinding parentScore;

  @NonNull
  public final ManuTextView textViewMatchDay;

  @NonNull
  public final ManuTextView textViewMatchLeagueName;

  @NonNull
  public final CardTemplateTopBinding topLayout;

  @NonNull
  public final View view1;

  private MatchDayScoreBinding(@NonNull CardView rootView,
      @NonNull CardTemplateBottomBinding bottomLayout,
      @NonNull CardView cardViewNonMatchDayParent, @NonNull CheckBox checkboxNonMatchDayFilter,
      @NonNull AppCompatImageView imageviewAppcompatNonMatchDayBackground,
      @NonNull LinearLayout parentLayout, @NonNull MatchScoreWithLogoBinding parentScore,
      @NonNull ManuTextView textViewMatchDay, @NonNull ManuTextView textViewMatchLeagueName,
      @NonNull CardTemplateTopBinding topLayout, @NonNull View view1) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cardViewNonMatchDayParent = cardViewNonMatchDayParent;
    this.checkboxNonMatchDayFilter = checkboxNonMatchDayFilter;
    this.imageviewAppcompatNonMatchDayBackground = imageviewAppcompatNonMatchDayBackground;
    this.parentLayout = parentLayout;
    this.parentScore = parentScore;
    this.textViewMatchDay = textViewMatchDay;
    this.textViewMatchLeagueName = textViewMatchLeagueName;
    this.topLayout = topLayout;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and must be
   * added to one by the caller.
   */
  @NonNull
  public static MatchDayScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchDayScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the root is added by hand below, so parent must be non-null
    // whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.match_day_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchDayScoreBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message below.
    int id;
    // id always holds the last id looked up, so after a break it names the view that was absent;
    // only the final return leaves the block without reaching the throw.
    missingId: {
      id = R.id.bottomLayout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      CardTemplateBottomBinding bottomLayoutBinding = CardTemplateBottomBinding.bind(bottomLayout);

      // The root is cast without a lookup, so a root that is not a CardView fails with a
      // ClassCastException rather than with the missing-view error.
      CardView cardViewNonMatchDayParent = (CardView) rootView;

      id = R.id.checkboxNonMatchDayFilter;
      CheckBox checkboxNonMatchDayFilter = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNonMatchDayFilter == null) {
        break missingId;
      }

      id = R.id.imageviewAppcompatNonMatchDayBackground;
      AppCompatImageView imageviewAppcompatNonMatchDayBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAppcompatNonMatchDayBackground == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.parentScore;
      View parentScore = ViewBindings.findChildViewById(rootView, id);
      if (parentScore == null) {
        break missingId;
      }
      // Each included layout is bound only after its host view is found, so a missing include
      // stops at its own id before the sub-binding's bind runs.
      MatchScoreWithLogoBinding parentScoreBinding = MatchScoreWithLogoBinding.bind(parentScore);

      id = R.id.textViewMatchDay;
      ManuTextView textViewMatchDay = ViewBindings.findChildViewById(rootView, id);
      if (textViewMatchDay == null) {
        break missingId;
      }

      id = R.id.textViewMatchLeagueName;
      ManuTextView textViewMatchLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (textViewMatchLeagueName == null) {
        break missingId;
      }

      id = R.id.topLayout;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      CardTemplateTopBinding topLayoutBinding = CardTemplateTopBinding.bind(topLayout);

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new MatchDayScoreBinding((CardView) rootView, bottomLayoutBinding,
          cardViewNonMatchDayParent, checkboxNonMatchDayFilter,
          imageviewAppcompatNonMatchDayBackground, parentLayout, parentScoreBinding, textViewMatchDay,
          textViewMatchLeagueName, topLayoutBinding, view1);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view, such as package:id/topLayout, rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
