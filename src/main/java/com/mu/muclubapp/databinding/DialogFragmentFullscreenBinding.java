/*
 * Gives typed access to a fullscreen dialog layout whose root is a RelativeLayout. It exposes
 * frame and scroll containers, an image, a PieGraph chart, a progress container and a card-count
 * text view, and wraps an included top bar in its own CardTemplateTopModalBinding. inflate creates
 * the root and passes it to bind. bind resolves the children in a fixed order, builds the nested
 * binding for the included bar partway through, and either returns a complete instance or throws a
 * NullPointerException naming the first missing id. Code that needs the top bar's children goes
 * through the nested binding object, not through a View field.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.PieGraph;
import com.mu.muclubapp.R;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DialogFragmentFullscreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutCardParent;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final ImageView imageViewImageCard;

  // Holds the nested binding built from the included top bar, not the bar's View itself.
  @NonNull
  public final CardTemplateTopModalBinding includeModalTopBar;

  @NonNull
  public final FrameLayout layoutMood;

  @NonNull
  public final PieGraph pieChartRow;

  @NonNull
  public final RelativeLayout relativeRedprogressbar;

  @NonNull
  public final RelativeLayout relativelayoutFullscreenParent;

  // Same object as rootView: bind takes it from the root without a lookup, so it is never reported
  // missing.
  @NonNull
  public final RelativeLayout relativelayoutParent;

  @NonNull
  public final ScrollView scrollViewCardParent;

  @NonNull
  public final ManuTextView textviewCardcount;

  private DialogFragmentFullscreenBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayoutCardParent, @NonNull FrameLayout framelayout,
      @NonNull ImageView imageViewImageCard, @NonNull CardTemplateTopModalBinding includeModalTopBar,
      @NonNull FrameLayout layoutMood, @NonNull PieGraph pieChartRow,
      @NonNull RelativeLayout relativeRedprogressbar,
      @NonNull RelativeLayout relativelayoutFullscreenParent,
      @NonNull RelativeLayout relativelayoutParent, @NonNull ScrollView scrollViewCardParent,
      @NonNull ManuTextView textviewCardcount) {
    this.rootView = rootView;
    this.frameLayoutCardParent = frameLayoutCardParent;
    this.framelayout = framelayout;
    this.imageViewImageCard = imageViewImageCard;
    this.includeModalTopBar = includeModalTopBar;
    this.layoutMood = layoutMood;
    this.pieChartRow = pieChartRow;
    this.relativeRedprogressbar = relativeRedprogressbar;
    this.relativelayoutFullscreenParent = relativelayoutFullscreenParent;
    this.relativelayoutParent = relativelayoutParent;
    this.scrollViewCardParent = scrollViewCardParent;
    this.textviewCardcount = textviewCardcount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that parent only supplies layout params; the following addView does
    // the attaching. attachToParent true with a null parent throws NullPointerException at that
    // call.
    View root = inflater.inflate(R.layout.dialog_fragment_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentFullscreenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups stop at the first null, and any views after it are not searched, so the error names
    // only the earliest missing view in this order.
    missingId: {
      id = R.id.frameLayoutCardParent;
      FrameLayout frameLayoutCardParent = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutCardParent == null) {
        break missingId;
      }

      id = R.id.framelayout;
      FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.imageViewImageCard;
      ImageView imageViewImageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewImageCard == null) {
        break missingId;
      }

      id = R.id.includeModalTopBar;
      // Looked up as a plain View and checked for null here; only after it is found is it handed
      // to CardTemplateTopModalBinding.bind on the next line.
      View includeModalTopBar = ViewBindings.findChildViewById(rootView, id);
      if (includeModalTopBar == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups. Anything it throws leaves this method
      // directly, because it does not pass through the missingId break path and its message below.
      CardTemplateTopModalBinding binding_includeModalTopBar = CardTemplateTopModalBinding.bind(includeModalTopBar);

      id = R.id.layout_mood;
      FrameLayout layoutMood = ViewBindings.findChildViewById(rootView, id);
      if (layoutMood == null) {
        break missingId;
      }

      id = R.id.piechart_row;
      PieGraph pieChartRow = ViewBindings.findChildViewById(rootView, id);
      if (pieChartRow == null) {
        break missingId;
      }

      id = R.id.relativeRedprogressbar;
      RelativeLayout relativeRedprogressbar = ViewBindings.findChildViewById(rootView, id);
      if (relativeRedprogressbar == null) {
        break missingId;
      }

      id = R.id.relativelayoutFullscreenParent;
      RelativeLayout relativelayoutFullscreenParent = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutFullscreenParent == null) {
        break missingId;
      }

      // Cast rather than looked up, so it needs no id check. A root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout relativelayoutParent = (RelativeLayout) rootView;

      id = R.id.scrollViewCardParent;
      ScrollView scrollViewCardParent = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewCardParent == null) {
        break missingId;
      }

      id = R.id.textview_cardcount;
      ManuTextView textviewCardcount = ViewBindings.findChildViewById(rootView, id);
      if (textviewCardcount == null) {
        break missingId;
      }

      return new DialogFragmentFullscreenBinding((RelativeLayout) rootView, frameLayoutCardParent,
          framelayout, imageViewImageCard, binding_includeModalTopBar, layoutMood, pieChartRow,
          relativeRedprogressbar, relativelayoutFullscreenParent, relativelayoutParent,
          scrollViewCardParent, textviewCardcount);
    }
    // Example: a missing chart leaves id at R.id.piechart_row, so the message shows the resource
    // entry piechart_row, not the field name pieChartRow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
