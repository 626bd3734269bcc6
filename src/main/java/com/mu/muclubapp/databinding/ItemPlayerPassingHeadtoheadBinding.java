/*
 * Holds typed references to the views of the item_player_passing_headtohead layout, whose root
 * must be a LinearLayout. Both inflate overloads lead to bind, which looks up the sixteen child
 * views by resource id in a fixed order. It either builds the binding or throws on the first id it
 * cannot find. The constructor is private and only bind calls it, after every lookup has passed,
 * so each public field is non-null on any instance. The fields are final, so one binding always
 * refers to the same view tree.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.PieGraph;
import com.mu.muclubapp.R;

public final class ItemPlayerPassingHeadtoheadBinding implements ViewBinding {
  /**
   * The inflated root is kept private and exposed only through getRoot; its LinearLayout type is
   * fixed by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PieGraph fitChartSecond;

  @NonNull
  public final LinearLayout fitChartSecondLayout;

  @NonNull
  public final PieGraph fitChartfirst;

  @NonNull
  public final LinearLayout fitChartfirstLayout;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ManuTextView textfour;

  @NonNull
  public final ManuTextView textone;

  @NonNull
  public final ManuTextView textthree;

  @NonNull
  public final ManuTextView texttwo;

  @NonNull
  public final ManuTextView txtcaught;

  @NonNull
  public final ManuTextView txtinside;

  @NonNull
  public final ManuTextView txtoutside;

  @NonNull
  public final ManuTextView txtparried;

  @NonNull
  public final ManuTextView txtpercentageone;

  @NonNull
  public final ManuTextView txtpercentagetwo;

  /**
   * The constructor only stores references and does no checks of its own; bind makes sure each
   * argument was found before calling it.
   */
  private ItemPlayerPassingHeadtoheadBinding(@NonNull LinearLayout rootView,
      @NonNull PieGraph fitChartSecond, @NonNull LinearLayout fitChartSecondLayout,
      @NonNull PieGraph fitChartfirst, @NonNull LinearLayout fitChartfirstLayout,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout2,
      @NonNull ManuTextView textfour, @NonNull ManuTextView textone, @NonNull ManuTextView textthree,
      @NonNull ManuTextView texttwo, @NonNull ManuTextView txtcaught,
      @NonNull ManuTextView txtinside, @NonNull ManuTextView txtoutside,
      @NonNull ManuTextView txtparried, @NonNull ManuTextView txtpercentageone,
      @NonNull ManuTextView txtpercentagetwo) {
    this.rootView = rootView;
    this.fitChartSecond = fitChartSecond;
    this.fitChartSecondLayout = fitChartSecondLayout;
    this.fitChartfirst = fitChartfirst;
    this.fitChartfirstLayout = fitChartfirstLayout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.textfour = textfour;
    this.textone = textone;
    this.textthree = textthree;
    this.texttwo = texttwo;
    this.txtcaught = txtcaught;
    this.txtinside = txtinside;
    this.txtoutside = txtoutside;
    this.txtparried = txtparried;
    this.txtpercentageone = txtpercentageone;
    this.txtpercentagetwo = txtpercentagetwo;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build layout params from the root's layout_ attributes,
   * so the returned root carries none until it is added to a parent.
   */
  @NonNull
  public static ItemPlayerPassingHeadtoheadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerPassingHeadtoheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed, but attachment is always false here. The inflater still creates layout
    // params matching the parent's type, and it returns the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_player_passing_headtohead, parent, false);
    // Attachment is done by hand after inflation. When attachToParent is true, parent must not be
    // null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerPassingHeadtoheadBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. id is set
    // before each lookup, so after a break it still holds the id that failed. For example, if
    // fitChartSecond and fitChartSecond_layout are found but fitChartfirst is not, the break
    // leaves id equal to R.id.fitChartfirst. No later ids are searched.
    missingId: {
      id = R.id.fitChartSecond;
      // findChildViewById returns null when no view under rootView carries this id. Its generic
      // result is cast to PieGraph on assignment, so a view of another type under this id fails
      // with a ClassCastException rather than a null.
      PieGraph fitChartSecond = ViewBindings.findChildViewById(rootView, id);
      if (fitChartSecond == null) {
        break missingId;
      }

      id = R.id.fitChartSecond_layout;
      LinearLayout fitChartSecondLayout = ViewBindings.findChildViewById(rootView, id);
      if (fitChartSecondLayout == null) {
        break missingId;
      }

      id = R.id.fitChartfirst;
      PieGraph fitChartfirst = ViewBindings.findChildViewById(rootView, id);
      if (fitChartfirst == null) {
        break missingId;
      }

      id = R.id.fitChartfirstLayout;
      LinearLayout fitChartfirstLayout = ViewBindings.findChildViewById(rootView, id);
      if (fitChartfirstLayout == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.textfour;
      ManuTextView textfour = ViewBindings.findChildViewById(rootView, id);
      if (textfour == null) {
        break missingId;
      }

      id = R.id.textone;
      ManuTextView textone = ViewBindings.findChildViewById(rootView, id);
      if (textone == null) {
        break missingId;
      }

      id = R.id.textthree;
      ManuTextView textthree = ViewBindings.findChildViewById(rootView, id);
      if (textthree == null) {
        break missingId;
      }

      id = R.id.texttwo;
      ManuTextView texttwo = ViewBindings.findChildViewById(rootView, id);
      if (texttwo == null) {
        break missingId;
      }

      id = R.id.txtcaught;
      ManuTextView txtcaught = ViewBindings.findChildViewById(rootView, id);
      if (txtcaught == null) {
        break missingId;
      }

      id = R.id.txtinside;
      ManuTextView txtinside = ViewBindings.findChildViewById(rootView, id);
      if (txtinside == null) {
        break missingId;
      }

      id = R.id.txtoutside;
      ManuTextView txtoutside = ViewBindings.findChildViewById(rootView, id);
      if (txtoutside == null) {
        break missingId;
      }

      id = R.id.txtparried;
      ManuTextView txtparried = ViewBindings.findChildViewById(rootView, id);
      if (txtparried == null) {
        break missingId;
      }

      id = R.id.txtpercentageone;
      ManuTextView txtpercentageone = ViewBindings.findChildViewById(rootView, id);
      if (txtpercentageone == null) {
        break missingId;
      }

      id = R.id.txtpercentagetwo;
      ManuTextView txtpercentagetwo = ViewBindings.findChildViewById(rootView, id);
      if (txtpercentagetwo == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even after all children were found.
      return new ItemPlayerPassingHeadtoheadBinding((LinearLayout) rootView, fitChartSecond,
          fitChartSecondLayout, fitChartfirst, fitChartfirstLayout, layout1, layout2, textfour,
          textone, textthree, texttwo, txtcaught, txtinside, txtoutside, txtparried,
          txtpercentageone, txtpercentagetwo);
    }
    // This line is reached only through a break. The local shares the name missingId with the
    // label without clashing, because Java keeps labels in their own namespace. getResourceName
    // turns the numeric id into its full resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A view missing from the layout is reported here, when bind runs, naming the first absent id.
    // Without this, it would show up later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
