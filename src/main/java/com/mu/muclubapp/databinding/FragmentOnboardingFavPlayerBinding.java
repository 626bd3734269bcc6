/*
 * Holds typed references to the views of the fragment_onboarding_fav_player layout, so callers
 * need no findViewById calls or casts. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up each required child by ID, wraps the included bottom section in its own
 * IncludeOnboardingBottomViewBinding, and hands everything to the private constructor. Any absent
 * view makes bind throw, so every public field of a returned binding is non-null. getRoot returns
 * the RelativeLayout that the caller places on screen.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lanvivex.customviews.CircleImageView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.discretescrollview.DiscreteScrollView;
import com.mu.muclubapp.R;

public final class FragmentOnboardingFavPlayerBinding implements ViewBinding {
  /**
   * The inflated root; the same object is also exposed as layoutFavPlayer, because bind casts the
   * root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView centerIndicator;

  @NonNull
  public final CircleImageView imageViewPlayerPic;

  @NonNull
  public final ImageView imageviewClose;

  /**
   * Nested binding built from the view found under R.id.layout_bottom, so its children are reached
   * through it rather than through a raw View.
   */
  @NonNull
  public final IncludeOnboardingBottomViewBinding layoutBottom;

  @NonNull
  public final RelativeLayout layoutFavPlayer;

  @NonNull
  public final FrameLayout layoutPlayerFrame;

  @NonNull
  public final FrameLayout linearLayoutSelector;

  @NonNull
  public final LinearLayout llPlayerTypeHolder;

  @NonNull
  public final DiscreteScrollView recyclerView;

  @NonNull
  public final ScrollView scrollViewOnboarding;

  @NonNull
  public final ManuTextView skipBtn;

  @NonNull
  public final AppCompatImageView starIcon;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View thinLineLayer;

  @NonNull
  public final ManuTextView tvOnboardingFavPlayerHeader;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentOnboardingFavPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView centerIndicator, @NonNull CircleImageView imageViewPlayerPic,
      @NonNull ImageView imageviewClose, @NonNull IncludeOnboardingBottomViewBinding layoutBottom,
      @NonNull RelativeLayout layoutFavPlayer, @NonNull FrameLayout layoutPlayerFrame,
      @NonNull FrameLayout linearLayoutSelector, @NonNull LinearLayout llPlayerTypeHolder,
      @NonNull DiscreteScrollView recyclerView, @NonNull ScrollView scrollViewOnboarding,
      @NonNull ManuTextView skipBtn, @NonNull AppCompatImageView starIcon,
      @NonNull TabLayout tabLayout, @NonNull View thinLineLayer,
      @NonNull ManuTextView tvOnboardingFavPlayerHeader) {
    this.rootView = rootView;
    this.centerIndicator = centerIndicator;
    this.imageViewPlayerPic = imageViewPlayerPic;
    this.imageviewClose = imageviewClose;
    this.layoutBottom = layoutBottom;
    this.layoutFavPlayer = layoutFavPlayer;
    this.layoutPlayerFrame = layoutPlayerFrame;
    this.linearLayoutSelector = linearLayoutSelector;
    this.llPlayerTypeHolder = llPlayerTypeHolder;
    this.recyclerView = recyclerView;
    this.scrollViewOnboarding = scrollViewOnboarding;
    this.skipBtn = skipBtn;
    this.starIcon = starIcon;
    this.tabLayout = tabLayout;
    this.thinLineLayer = thinLineLayer;
    this.tvOnboardingFavPlayerHeader = tvOnboardingFavPlayerHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentOnboardingFavPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands parent to the inflater even when not attaching, so the root's layout attributes can be
   * turned into layout params for that parent type; attaching is then done by hand with addView.
   * Passing attachToParent true with a null parent throws a NullPointerException from
   * parent.addView.
   */
  @NonNull
  public static FragmentOnboardingFavPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_fav_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of an already inflated fragment_onboarding_fav_player hierarchy. Throws
   * NullPointerException naming the first required ID it cannot find, or ClassCastException if a
   * view or the root has a different type than expected here.
   */
  @NonNull
  public static FragmentOnboardingFavPlayerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in the exception below.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call while id
    // still holds the ID that failed. For example, if R.id.skip_btn is absent, every check before
    // it passes and the exception names skip_btn.
    missingId: {
      id = R.id.centerIndicator;
      // Each lookup searches the descendants of rootView and yields null when no view has that ID.
      TextView centerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (centerIndicator == null) {
        break missingId;
      }

      id = R.id.imageView_player_pic;
      CircleImageView imageViewPlayerPic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayerPic == null) {
        break missingId;
      }

      id = R.id.imageview_close;
      ImageView imageviewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageviewClose == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      // Binding the include here means a missing view inside the bottom section fails now, through
      // that class's own bind, before any later lookup runs.
      IncludeOnboardingBottomViewBinding binding_layoutBottom = IncludeOnboardingBottomViewBinding.bind(layoutBottom);

      // No lookup here: this field is the root view itself, cast to RelativeLayout, because
      // findChildViewById searches only the root's descendants.
      RelativeLayout layoutFavPlayer = (RelativeLayout) rootView;

      id = R.id.layout_player_frame;
      FrameLayout layoutPlayerFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayerFrame == null) {
        break missingId;
      }

      id = R.id.linearLayout_selector;
      FrameLayout linearLayoutSelector = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSelector == null) {
        break missingId;
      }

      id = R.id.ll_playerTypeHolder;
      LinearLayout llPlayerTypeHolder = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerTypeHolder == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      DiscreteScrollView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView_onboarding;
      ScrollView scrollViewOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewOnboarding == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      ManuTextView skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.star_icon;
      AppCompatImageView starIcon = ViewBindings.findChildViewById(rootView, id);
      if (starIcon == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.thinLineLayer;
      View thinLineLayer = ViewBindings.findChildViewById(rootView, id);
      if (thinLineLayer == null) {
        break missingId;
      }

      id = R.id.tv_onboardingFavPlayerHeader;
      ManuTextView tvOnboardingFavPlayerHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingFavPlayerHeader == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as layoutFavPlayer.
      return new FragmentOnboardingFavPlayerBinding((RelativeLayout) rootView, centerIndicator,
          imageViewPlayerPic, imageviewClose, binding_layoutBottom, layoutFavPlayer,
          layoutPlayerFrame, linearLayoutSelector, llPlayerTypeHolder, recyclerView,
          scrollViewOnboarding, skipBtn, starIcon, tabLayout, thinLineLayer,
          tvOnboardingFavPlayerHeader);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
