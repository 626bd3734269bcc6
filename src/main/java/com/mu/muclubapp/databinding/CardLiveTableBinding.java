/*
 * Declares the typed view references for the card_live_table layout. These include layout
 * containers, a run of liveTable text views, several plain views, and bindings for four included
 * layouts (top, bottom, modal bottom and table CTA). All fields are final and set once by the
 * constructor. A concrete subclass calls that constructor after locating the views, so the field
 * and parameter orders must stay matched. Static inflate and bind methods get the binding through
 * the library, and the overloads without a component supply the default one.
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
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimatedCardView;
import com.mu.muclubapp.R;

public abstract class CardLiveTableBinding extends ViewDataBinding {
  /**
   * Binding for an included layout, so callers reach its views through this object rather than
   * through fields on this class.
   */
  @NonNull
  public final CardTemplateBottomBinding bottomLayout;

  /**
   * A second bottom include with its own binding type, kept separate from bottomLayout.
   */
  @NonNull
  public final CardTemplateBottomBlackBinding bottomLayoutModal;

  @NonNull
  public final AnimatedCardView cardView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView imageLeagueName;

  /**
   * Also an included-layout binding; its own fields give access to the views inside that include.
   */
  @NonNull
  public final TableCtaLayoutBinding incTableCtaLayout;

  @NonNull
  public final LinearLayout layoutHomeLiveTableContainer;

  @NonNull
  public final FrameLayout layoutMood;

  @NonNull
  public final LinearLayout linearlayoutParent;

  @NonNull
  public final ManuTextView liveTableA;

  @NonNull
  public final ManuTextView liveTableD;

  @NonNull
  public final ManuTextView liveTableF;

  @NonNull
  public final ManuTextView liveTableGd;

  @NonNull
  public final ManuTextView liveTableL;

  @NonNull
  public final ManuTextView liveTableLast5Games;

  @NonNull
  public final ManuTextView liveTableP;

  @NonNull
  public final ManuTextView liveTablePos;

  @NonNull
  public final ManuTextView liveTablePts;

  @NonNull
  public final ManuTextView liveTableTeam;

  @NonNull
  public final ManuTextView liveTableW;

  @NonNull
  public final ManuTextView textviewGroupname;

  @NonNull
  public final ManuTextView textviewLastupdated;

  @NonNull
  public final ManuTextView textviewLeagueName;

  /**
   * Included-layout binding for the top of the card, reached the same way as the bottom includes.
   */
  @NonNull
  public final CardTemplateTopBinding topLayout;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewHomeLiveTableViewDivider;

  @NonNull
  public final View viewTeamLastRanking;

  /**
   * Each argument is stored in the field of the same name. Many parameters share the ManuTextView
   * type, so swapping two of them in a call still compiles but binds the wrong views.
   */
  protected CardLiveTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardTemplateBottomBinding bottomLayout, CardTemplateBottomBlackBinding bottomLayoutModal,
      AnimatedCardView cardView, LinearLayout headerLayout, ImageView imageLeagueName,
      TableCtaLayoutBinding incTableCtaLayout, LinearLayout layoutHomeLiveTableContainer,
      FrameLayout layoutMood, LinearLayout linearlayoutParent, ManuTextView liveTableA,
      ManuTextView liveTableD, ManuTextView liveTableF, ManuTextView liveTableGd,
      ManuTextView liveTableL, ManuTextView liveTableLast5Games, ManuTextView liveTableP,
      ManuTextView liveTablePos, ManuTextView liveTablePts, ManuTextView liveTableTeam,
      ManuTextView liveTableW, ManuTextView textviewGroupname, ManuTextView textviewLastupdated,
      ManuTextView textviewLeagueName, CardTemplateTopBinding topLayout, View view,
      View viewHomeLiveTableViewDivider, View viewTeamLastRanking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.bottomLayoutModal = bottomLayoutModal;
    this.cardView = cardView;
    this.headerLayout = headerLayout;
    this.imageLeagueName = imageLeagueName;
    this.incTableCtaLayout = incTableCtaLayout;
    this.layoutHomeLiveTableContainer = layoutHomeLiveTableContainer;
    this.layoutMood = layoutMood;
    this.linearlayoutParent = linearlayoutParent;
    this.liveTableA = liveTableA;
    this.liveTableD = liveTableD;
    this.liveTableF = liveTableF;
    this.liveTableGd = liveTableGd;
    this.liveTableL = liveTableL;
    this.liveTableLast5Games = liveTableLast5Games;
    this.liveTableP = liveTableP;
    this.liveTablePos = liveTablePos;
    this.liveTablePts = liveTablePts;
    this.liveTableTeam = liveTableTeam;
    this.liveTableW = liveTableW;
    this.textviewGroupname = textviewGroupname;
    this.textviewLastupdated = textviewLastupdated;
    this.textviewLeagueName = textviewLeagueName;
    this.topLayout = topLayout;
    this.view = view;
    this.viewHomeLiveTableViewDivider = viewHomeLiveTableViewDivider;
    this.viewTeamLastRanking = viewTeamLastRanking;
  }

  @NonNull
  public static CardLiveTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component, keeping this the non-deprecated entry point.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardLiveTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the library's result to this type. The layout id makes the library inflate
    // card_live_table.
    return (CardLiveTableBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_live_table, root, attachToRoot, component);
  }

  @NonNull
  public static CardLiveTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, using the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardLiveTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the root gets no layout params from a parent.
    return (CardLiveTableBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_live_table, null, false, component);
  }

  public static CardLiveTableBinding bind(@NonNull View view) {
    // Uses the same default-component delegation as the inflate overloads.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardLiveTableBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets or creates the binding for view from the library, keyed by the card_live_table layout
    // id, then casts it to this type.
    return (CardLiveTableBinding)bind(component, view, R.layout.card_live_table);
  }
}
