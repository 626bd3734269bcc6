/*
 * Looks up the views of the card_template_top_modal layout and holds them for direct use, with no
 * dirty-state tracking. Both inflate overloads end in bind, which searches the root for each
 * required id in turn. It returns a new instance only when every lookup succeeds. The first
 * missing view stops the search and becomes a NullPointerException naming that id. The root itself
 * serves as both getRoot() and topParent.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class CardTemplateTopModalBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which ViewBinding requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView iconContent;

  @NonNull
  public final ImageView iconSponsor;

  @NonNull
  public final LinearLayout layoutContentType;

  @NonNull
  public final LinearLayout layoutSponsor;

  @NonNull
  public final ManuTextView textViewCount;

  @NonNull
  public final ManuTextView textViewType;

  @NonNull
  public final ManuTextView textviewSponsor;

  @NonNull
  public final RelativeLayout topParent;

  @NonNull
  public final View viewDivider;

  private CardTemplateTopModalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconClose,
      @NonNull ImageView iconContent, @NonNull ImageView iconSponsor,
      @NonNull LinearLayout layoutContentType, @NonNull LinearLayout layoutSponsor,
      @NonNull ManuTextView textViewCount, @NonNull ManuTextView textViewType,
      @NonNull ManuTextView textviewSponsor, @NonNull RelativeLayout topParent,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.iconContent = iconContent;
    this.iconSponsor = iconSponsor;
    this.layoutContentType = layoutContentType;
    this.layoutSponsor = layoutSponsor;
    this.textViewCount = textViewCount;
    this.textViewType = textViewType;
    this.textviewSponsor = textviewSponsor;
    this.topParent = topParent;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTemplateTopModalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller receives a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTemplateTopModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout's own root rather than the
    // parent; attaching happens by hand below.
    View root = inflater.inflate(R.layout.card_template_top_modal, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTemplateTopModalBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so when the labelled block is left early the message below
    // still names the view that was missing.
    int id;
    // A break from this block skips the constructor and falls through to the error; the block is
    // otherwise left only by returning.
    missingId: {
      id = R.id.iconClose;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.iconContent;
      ImageView iconContent = ViewBindings.findChildViewById(rootView, id);
      if (iconContent == null) {
        break missingId;
      }

      id = R.id.iconSponsor;
      ImageView iconSponsor = ViewBindings.findChildViewById(rootView, id);
      if (iconSponsor == null) {
        break missingId;
      }

      id = R.id.layoutContentType;
      LinearLayout layoutContentType = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentType == null) {
        break missingId;
      }

      id = R.id.layoutSponsor;
      LinearLayout layoutSponsor = ViewBindings.findChildViewById(rootView, id);
      if (layoutSponsor == null) {
        break missingId;
      }

      id = R.id.textViewCount;
      ManuTextView textViewCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCount == null) {
        break missingId;
      }

      id = R.id.textViewType;
      ManuTextView textViewType = ViewBindings.findChildViewById(rootView, id);
      if (textViewType == null) {
        break missingId;
      }

      id = R.id.textviewSponsor;
      ManuTextView textviewSponsor = ViewBindings.findChildViewById(rootView, id);
      if (textviewSponsor == null) {
        break missingId;
      }

      // Not looked up: topParent is the root cast to RelativeLayout, so a root of any other type
      // fails with ClassCastException.
      RelativeLayout topParent = (RelativeLayout) rootView;

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new CardTemplateTopModalBinding((RelativeLayout) rootView, iconClose, iconContent,
          iconSponsor, layoutContentType, layoutSponsor, textViewCount, textViewType,
          textviewSponsor, topParent, viewDivider);
    }
    // getResourceName gives the id's full name in package:type/entry form, so a layout without
    // viewDivider yields a message ending in id/viewDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
