/*
 * Declares the data-binding handle for the quiz collection screen. Its public fields give direct
 * access to the views and to the own bindings of the two included layouts, and mQuizViewModel
 * holds the bound model. Instances are created through ViewDataBinding, which inflates or wraps
 * the layout and returns the concrete subclass. The overloads without a component fill in the
 * default binding component and delegate to the deprecated overloads that take one.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.ManuViewPager;
import com.lanvivex.customviews.PieGraph;
import com.lanvivex.customviews.PullBackLayout;
import com.lanvivex.ui.quiz.QuizViewModel;
import com.mu.muclubapp.R;

public abstract class ActivityQuizCollectionBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final BlankScreenOopsErrorBinding errorBlankPage;

  @NonNull
  public final FrameLayout framelayoutCountTopHeader;

  @NonNull
  public final FrameLayout framelayoutParent;

  @NonNull
  public final FrameLayout fullscreenLayout;

  @NonNull
  public final FrameLayout imageViewClose;

  @NonNull
  public final ProgressLoaderBinding incProgressLoader;

  @NonNull
  public final ProgressBar progressbarLoading;

  @NonNull
  public final PullBackLayout pullQuizLayout;

  @NonNull
  public final PieGraph quizBottomProgress;

  @NonNull
  public final ManuViewPager quizViewPager;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ManuTextView textViewDisplayitem;

  @Bindable
  protected QuizViewModel mQuizViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track for change callbacks.
   * Each view argument is stored unchanged in the matching final field.
   */
  protected ActivityQuizCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout cl, BlankScreenOopsErrorBinding errorBlankPage,
      FrameLayout framelayoutCountTopHeader, FrameLayout framelayoutParent,
      FrameLayout fullscreenLayout, FrameLayout imageViewClose,
      ProgressLoaderBinding incProgressLoader, ProgressBar progressbarLoading,
      PullBackLayout pullQuizLayout, PieGraph quizBottomProgress, ManuViewPager quizViewPager,
      RelativeLayout rl, ManuTextView textViewDisplayitem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.errorBlankPage = errorBlankPage;
    this.framelayoutCountTopHeader = framelayoutCountTopHeader;
    this.framelayoutParent = framelayoutParent;
    this.fullscreenLayout = fullscreenLayout;
    this.imageViewClose = imageViewClose;
    this.incProgressLoader = incProgressLoader;
    this.progressbarLoading = progressbarLoading;
    this.pullQuizLayout = pullQuizLayout;
    this.quizBottomProgress = quizBottomProgress;
    this.quizViewPager = quizViewPager;
    this.rl = rl;
    this.textViewDisplayitem = textViewDisplayitem;
  }

  /**
   * Each implementation decides how storing a new model affects pending bindings.
   */
  public abstract void setQuizViewModel(@Nullable QuizViewModel quizViewModel);

  @Nullable
  public QuizViewModel getQuizViewModel() {
    return mQuizViewModel;
  }

  @NonNull
  public static ActivityQuizCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuizCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout with no parent and hands the tree to the component-aware
    // binder, and the result is typed as this class.
    return ViewDataBinding.<ActivityQuizCollectionBinding>inflateInternal(inflater, R.layout.activity_quiz_collection, null, false, component);
  }

  @NonNull
  public static ActivityQuizCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuizCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows the same path as the parentless overload, but the root supplies layout params and
    // attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<ActivityQuizCollectionBinding>inflateInternal(inflater, R.layout.activity_quiz_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuizCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuizCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is wrapped using this layout's ID and cast to this type, so it must be the root of
    // an activity_quiz_collection tree.
    return (ActivityQuizCollectionBinding) bind(component, view, R.layout.activity_quiz_collection);
  }
}
