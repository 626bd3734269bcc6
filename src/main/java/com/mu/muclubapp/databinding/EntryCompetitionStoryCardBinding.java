package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.MUWebView;
import com.mu.muclubapp.R;

/**
 * The type Entry competition story card binding.
 */
public abstract class EntryCompetitionStoryCardBinding extends ViewDataBinding {
  /**
   * errorBlankPage, incCardTempBottomBlack and incProgressLoader are bindings of included layouts,
   * not views.
   */
  public final BlankScreenOopsErrorBinding errorBlankPage;
  public final CardTemplateBottomBlackBinding incCardTempBottomBlack;
  public final ProgressLoaderBinding incProgressLoader;
  public final FrameLayout layoutMood;
  public final FrameLayout rootView;
  public final MUWebView webView;

  /**
   * _localFieldCount is the number of observed slots and is passed unchanged to ViewDataBinding.
   */
  protected EntryCompetitionStoryCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BlankScreenOopsErrorBinding errorBlankPage,
      CardTemplateBottomBlackBinding incCardTempBottomBlack, ProgressLoaderBinding incProgressLoader,
      FrameLayout layoutMood, FrameLayout rootView, MUWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorBlankPage = errorBlankPage;
    this.incCardTempBottomBlack = incCardTempBottomBlack;
    this.incProgressLoader = incProgressLoader;
    this.layoutMood = layoutMood;
    this.rootView = rootView;
    this.webView = webView;
  }

  /**
   * Inflate entry competition story card binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @return the entry competition story card binding
   */
  @NonNull
  public static EntryCompetitionStoryCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate entry competition story card binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @param component the component
   * @return the entry competition story card binding
   */
  @NonNull
  @Deprecated
  public static EntryCompetitionStoryCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component supplies binding adapters to the created binding. The concrete instance is
    // chosen by the layout id, not by the caller.
    return ViewDataBinding.<EntryCompetitionStoryCardBinding>inflateInternal(inflater, R.layout.entry_competition_story_card, root, attachToRoot, component);
  }

  /**
   * Inflate entry competition story card binding.
   *
   * @param inflater the inflater
   * @return the entry competition story card binding
   */
  @NonNull
  public static EntryCompetitionStoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate entry competition story card binding.
   *
   * @param inflater the inflater
   * @param component the component
   * @return the entry competition story card binding
   */
  @NonNull
  @Deprecated
  public static EntryCompetitionStoryCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached to one.
    return ViewDataBinding.<EntryCompetitionStoryCardBinding>inflateInternal(inflater, R.layout.entry_competition_story_card, null, false, component);
  }

  /**
   * Bind entry competition story card binding.
   *
   * @param view the view
   * @return the entry competition story card binding
   */
  @NonNull
  public static EntryCompetitionStoryCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind entry competition story card binding.
   *
   * @param view the view
   * @param component the component
   * @return the entry competition story card binding
   */
  @Deprecated
  public static EntryCompetitionStoryCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from entry_competition_story_card.
    return (EntryCompetitionStoryCardBinding)bind(component, view, R.layout.entry_competition_story_card);
  }
}
