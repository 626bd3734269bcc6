/*
 * Declares typed handles for the views of the modal lineup layout, plus static entry points that
 * either inflate that layout or attach to an already inflated view. Each field is assigned once in
 * the constructor from values a subclass supplies. All inflate and bind overloads pass
 * R.layout.template_lineup_modal to ViewDataBinding, which picks the concrete subclass. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;

public abstract class TemplateLineupModalBinding extends ViewDataBinding {
  @NonNull
  public final CardTemplateBottomBlackBinding bottomLayoutModal;

  @NonNull
  public final ImageView imageLeagueName;

  @NonNull
  public final CardTemplateTopBinding incCardTempTop;

  @NonNull
  public final CardTwoTeamsModalBinding include;

  @NonNull
  public final RelativeLayout layoutLineup;

  @NonNull
  public final FrameLayout layoutMood;

  @NonNull
  public final LinearLayout layoutPlayersList;

  @NonNull
  public final LinearLayout layoutSubParentLayout;

  @NonNull
  public final FrameLayout layoutTableParent;

  @NonNull
  public final TableLayout playersTableLayout;

  @NonNull
  public final ScrollView scrollLayoutPlayersList;

  @NonNull
  public final ManuTextView textViewLandscapeHeader;

  @NonNull
  public final ManuTextView textViewMatchDate;

  @NonNull
  public final ManuTextView textViewSubsPlayer;

  /**
   * _localFieldCount tells the base class how many observed fields to track. Every other argument
   * is stored unchanged in the public field of the same name.
   */
  protected TemplateLineupModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardTemplateBottomBlackBinding bottomLayoutModal, ImageView imageLeagueName,
      CardTemplateTopBinding incCardTempTop, CardTwoTeamsModalBinding include,
      RelativeLayout layoutLineup, FrameLayout layoutMood, LinearLayout layoutPlayersList,
      LinearLayout layoutSubParentLayout, FrameLayout layoutTableParent,
      TableLayout playersTableLayout, ScrollView scrollLayoutPlayersList,
      ManuTextView textViewLandscapeHeader, ManuTextView textViewMatchDate,
      ManuTextView textViewSubsPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayoutModal = bottomLayoutModal;
    this.imageLeagueName = imageLeagueName;
    this.incCardTempTop = incCardTempTop;
    this.include = include;
    this.layoutLineup = layoutLineup;
    this.layoutMood = layoutMood;
    this.layoutPlayersList = layoutPlayersList;
    this.layoutSubParentLayout = layoutSubParentLayout;
    this.layoutTableParent = layoutTableParent;
    this.playersTableLayout = playersTableLayout;
    this.scrollLayoutPlayersList = scrollLayoutPlayersList;
    this.textViewLandscapeHeader = textViewLandscapeHeader;
    this.textViewMatchDate = textViewMatchDate;
    this.textViewSubsPlayer = textViewSubsPlayer;
  }

  @NonNull
  public static TemplateLineupModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateLineupModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding, typed as this class.
    return ViewDataBinding.<TemplateLineupModalBinding>inflateInternal(inflater, com.mu.muclubapp.R.layout.template_lineup_modal, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateLineupModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated tree is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateLineupModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TemplateLineupModalBinding>inflateInternal(inflater, com.mu.muclubapp.R.layout.template_lineup_modal, null, false, component);
  }

  /**
   * bind works on a view already inflated from the layout, instead of inflating a new one.
   */
  public static TemplateLineupModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateLineupModalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here, not the view, selects which binding class is built.
    return (TemplateLineupModalBinding)bind(component, view, com.mu.muclubapp.R.layout.template_lineup_modal);
  }
}
