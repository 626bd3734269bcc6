/*
 * Gives typed access to the views of one reward item card: image, title, description, expiry row
 * and two call-to-action buttons. It also provides the static calls that create or attach a
 * binding for R.layout.reward_item_list. The inflate overloads fill in the default binding
 * component when none is given and delegate to inflateInternal. The bind overloads attach to an
 * existing view in the same way. The concrete subclass chosen by the data binding library passes
 * the resolved views to the protected constructor, and from then on the final fields are fixed.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

/**
 * Abstract class for RewardItemList Binding.
 */
public abstract class RewardItemListBinding extends ViewDataBinding {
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
   * Used by the concrete subclass. The eleven view arguments arrive already looked up, and
   * _localFieldCount is the number of observed fields that subclass tracks.
   */
  protected RewardItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ManuTextView cardDesc, AppCompatImageView cardImageView, ManuTextView cardTitle,
      ManuTextView expireCard, LinearLayout frameExpire, CardView mainCard,
      ManuButtonView primaryCta, LinearLayout rewardBottomView, LinearLayout rewardButtonView,
      RelativeLayout rewardTopView, ManuButtonView secondaryCtaBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDesc = cardDesc;
    this.cardImageView = cardImageView;
    this.cardTitle = cardTitle;
    this.expireCard = expireCard;
    this.frameExpire = frameExpire;
    this.mainCard = mainCard;
    this.primaryCta = primaryCta;
    this.rewardBottomView = rewardBottomView;
    this.rewardButtonView = rewardButtonView;
    this.rewardTopView = rewardTopView;
    this.secondaryCtaBtn = secondaryCtaBtn;
  }

  /**
   * Adds the default component and forwards. Suited to list items inflated against a parent with
   * attachToRoot false.
   */
  @NonNull
  public static RewardItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RewardItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data binding library inflates R.layout.reward_item_list and creates the matching binding
    // instance, which is returned typed as this class.
    return ViewDataBinding.<RewardItemListBinding>inflateInternal(inflater, R.layout.reward_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static RewardItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The caller must attach the root of the returned binding.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RewardItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same path as above with no root and no attaching, so the layout root gets no parent
    // layout params.
    return ViewDataBinding.<RewardItemListBinding>inflateInternal(inflater, R.layout.reward_item_list, null, false, component);
  }

  /**
   * For a view that already holds this layout, for example a recycled item view, using the default
   * component.
   */
  public static RewardItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, so it is cast to this
    // type.
    return (RewardItemListBinding)bind(component, view, R.layout.reward_item_list);
  }
}
