/*
 * Declares the typed view fields and static factory methods for the
 * include_player_profile_layout_1 data-binding layout. Subclasses fill in the fields; the two in
 * this document pass their views from a bindings array filled by mapBindings. The inflate and bind
 * methods do not choose a subclass themselves. They pass the layout id to ViewDataBinding, which
 * builds the matching subclass and returns it cast to this type. Overloads without a component use
 * DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

/**
 * Abstract because the constructor only stores references; dirty tracking and executeBindings live
 * in each subclass.
 */
public abstract class IncludePlayerProfileLayout1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imageviewSponsorTop;

  @NonNull
  public final LinearLayout layoutDOBContainer;

  @NonNull
  public final LinearLayout layoutDebutDateContainer;

  @NonNull
  public final LinearLayout layoutJoinDateContainer;

  @NonNull
  public final LinearLayout layoutLeftUnitedDateContainer;

  @NonNull
  public final LinearLayout layoutPlayerBio;

  /**
   * The included player_profile_block2 layout, exposed as its own binding so that its fields and
   * pending bindings are reached through it.
   */
  @NonNull
  public final PlayerProfileBlock2Binding layoutPosition;

  @NonNull
  public final View playerProfileDividerDebut;

  @NonNull
  public final View playerProfileDividerDob;

  @NonNull
  public final LinearLayout playerProfileLayout1;

  @NonNull
  public final View playerProfilePositionDividerDob;

  @NonNull
  public final RelativeLayout relativelayoutTopSponsor;

  @NonNull
  public final ManuTextView textViewPlayerBioReadMore;

  @NonNull
  public final ManuTextView textviewPlayerInAssociation;

  @NonNull
  public final ManuTextView txtPlayerBio;

  @NonNull
  public final ManuTextView txtPlayerDebutText;

  @NonNull
  public final ManuTextView txtPlayerFirstName;

  @NonNull
  public final ManuTextView txtPlayerLastName;

  /**
   * _localFieldCount is how many observable local fields the subclass tracks. The subclasses shown
   * pass 1, for layoutPosition, which is watched as local field 0.
   */
  protected IncludePlayerProfileLayout1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageviewSponsorTop, LinearLayout layoutDOBContainer,
      LinearLayout layoutDebutDateContainer, LinearLayout layoutJoinDateContainer,
      LinearLayout layoutLeftUnitedDateContainer, LinearLayout layoutPlayerBio,
      PlayerProfileBlock2Binding layoutPosition, View playerProfileDividerDebut,
      View playerProfileDividerDob, LinearLayout playerProfileLayout1,
      View playerProfilePositionDividerDob, RelativeLayout relativelayoutTopSponsor,
      ManuTextView textViewPlayerBioReadMore, ManuTextView textviewPlayerInAssociation,
      ManuTextView txtPlayerBio, ManuTextView txtPlayerDebutText, ManuTextView txtPlayerFirstName,
      ManuTextView txtPlayerLastName) {
    // The superclass must be constructed first so that it keeps the root and component before any
    // field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewSponsorTop = imageviewSponsorTop;
    this.layoutDOBContainer = layoutDOBContainer;
    this.layoutDebutDateContainer = layoutDebutDateContainer;
    this.layoutJoinDateContainer = layoutJoinDateContainer;
    this.layoutLeftUnitedDateContainer = layoutLeftUnitedDateContainer;
    this.layoutPlayerBio = layoutPlayerBio;
    this.layoutPosition = layoutPosition;
    this.playerProfileDividerDebut = playerProfileDividerDebut;
    this.playerProfileDividerDob = playerProfileDividerDob;
    this.playerProfileLayout1 = playerProfileLayout1;
    this.playerProfilePositionDividerDob = playerProfilePositionDividerDob;
    this.relativelayoutTopSponsor = relativelayoutTopSponsor;
    this.textViewPlayerBioReadMore = textViewPlayerBioReadMore;
    this.textviewPlayerInAssociation = textviewPlayerInAssociation;
    this.txtPlayerBio = txtPlayerBio;
    this.txtPlayerDebutText = txtPlayerDebutText;
    this.txtPlayerFirstName = txtPlayerFirstName;
    this.txtPlayerLastName = txtPlayerLastName;
  }

  @NonNull
  public static IncludePlayerProfileLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component last set with DataBindingUtil.setDefaultComponent, which may be null when
    // none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePlayerProfileLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it when attachToRoot is true, and
    // returns the binding built for the resulting view.
    return ViewDataBinding.<IncludePlayerProfileLayout1Binding>inflateInternal(inflater, R.layout.include_player_profile_layout_1, root, attachToRoot, component);
  }

  @NonNull
  public static IncludePlayerProfileLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component form, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePlayerProfileLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false produce a detached tree; the caller adds getRoot() to a container
    // later.
    return ViewDataBinding.<IncludePlayerProfileLayout1Binding>inflateInternal(inflater, R.layout.include_player_profile_layout_1, null, false, component);
  }

  public static IncludePlayerProfileLayout1Binding bind(@NonNull View view) {
    // For a view that was already inflated from include_player_profile_layout_1, for example one
    // found in an existing hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePlayerProfileLayout1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind builds the binding from the layout id, and the cast narrows
    // it to this type.
    return (IncludePlayerProfileLayout1Binding)bind(component, view, R.layout.include_player_profile_layout_1);
  }
}
