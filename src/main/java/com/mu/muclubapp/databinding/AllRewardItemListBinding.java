/*
 * Declares the typed view fields of the reward card list item and the static factories that
 * inflate or bind its layout. Every factory reaches the data binding library with the same layout
 * id, and the library returns a concrete subclass, so callers hold this abstract type. The
 * overloads without a component use the default binding component. The overloads that take a
 * component are deprecated.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class AllRewardItemListBinding extends ViewDataBinding {
  @NonNull
  public final ManuTextView cardDesc;

  @NonNull
  public final AppCompatImageView cardImageView;

  @NonNull
  public final ManuTextView cardTitle;

  @NonNull
  public final ManuTextView expireCard;

  @NonNull
  public final LinearLayout frameExpire;

  @NonNull
  public final CardView mainCard;

  @NonNull
  public final ConstraintLayout mainViewReward;

  @NonNull
  public final ManuButtonView primaryCta;

  @NonNull
  public final LinearLayout rewardBottomView;

  @NonNull
  public final LinearLayout rewardButtonView;

  @NonNull
  public final RelativeLayout rewardTopView;

  @NonNull
  public final ManuButtonView secondaryCtaBtn;

  /**
   * Subclasses pass in views already found in the inflated tree. _localFieldCount is how many
   * observable fields the subclass watches, and each reward item subclass passes 0.
   */
  protected AllRewardItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ManuTextView cardDesc, AppCompatImageView cardImageView, ManuTextView cardTitle,
      ManuTextView expireCard, LinearLayout frameExpire, CardView mainCard,
      ConstraintLayout mainViewReward, ManuButtonView primaryCta, LinearLayout rewardBottomView,
      LinearLayout rewardButtonView, RelativeLayout rewardTopView, ManuButtonView secondaryCtaBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDesc = cardDesc;
    this.cardImageView = cardImageView;
    this.cardTitle = cardTitle;
    this.expireCard = expireCard;
    this.frameExpire = frameExpire;
    this.mainCard = mainCard;
    this.mainViewReward = mainViewReward;
    this.primaryCta = primaryCta;
    this.rewardBottomView = rewardBottomView;
    this.rewardButtonView = rewardButtonView;
    this.rewardTopView = rewardTopView;
    this.secondaryCtaBtn = secondaryCtaBtn;
  }

  @NonNull
  public static AllRewardItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the library adds the new view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AllRewardItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates all_reward_item_list and returns the binding that the library maps
    // to that layout id, cast to this type.
    return ViewDataBinding.<AllRewardItemListBinding>inflateInternal(inflater, R.layout.all_reward_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static AllRewardItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is not attached and gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AllRewardItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AllRewardItemListBinding>inflateInternal(inflater, R.layout.all_reward_item_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating it again.
   */
  public static AllRewardItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllRewardItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind finds the binding by layout id. The cast depends on that id resolving to
    // a subclass of this type.
    return (AllRewardItemListBinding)bind(component, view, R.layout.all_reward_item_list);
  }
}
