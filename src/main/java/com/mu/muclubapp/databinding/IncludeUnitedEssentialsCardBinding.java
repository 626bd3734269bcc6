/*
 * Binds a card layout for united essentials: a ConstraintLayout root holding a CardView, an inner
 * LinearLayout, a name text view and a small image. Both inflate paths end in bind, which checks
 * the four children in a fixed order. bind builds the holder only when all four are found, so
 * every public field is non-null once it returns.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class IncludeUnitedEssentialsCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView itemClickView;

  @NonNull
  public final LinearLayout mainCard;

  @NonNull
  public final ManuTextView name;

  @NonNull
  public final ImageView smallViewImg;

  private IncludeUnitedEssentialsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView itemClickView, @NonNull LinearLayout mainCard, @NonNull ManuTextView name,
      @NonNull ImageView smallViewImg) {
    this.rootView = rootView;
    this.itemClickView = itemClickView;
    this.mainCard = mainCard;
    this.name = name;
    this.smallViewImg = smallViewImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUnitedEssentialsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience overload inflates with no container and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUnitedEssentialsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so that it uses the parent only for layout
    // params. Attaching is then done below by addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_united_essentials_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUnitedEssentialsCardBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw. id
    // still holds the lookup that failed, so a missing mainCard reports mainCard even though
    // itemClickView was found.
    missingId: {
      id = R.id.itemClickView;
      CardView itemClickView = ViewBindings.findChildViewById(rootView, id);
      if (itemClickView == null) {
        break missingId;
      }

      id = R.id.mainCard;
      LinearLayout mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.name;
      ManuTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.smallViewImg;
      ImageView smallViewImg = ViewBindings.findChildViewById(rootView, id);
      if (smallViewImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is called on a view that is not a
      // ConstraintLayout.
      return new IncludeUnitedEssentialsCardBinding((ConstraintLayout) rootView, itemClickView,
          mainCard, name, smallViewImg);
    }
    // The resource name gives a readable id in the message instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
