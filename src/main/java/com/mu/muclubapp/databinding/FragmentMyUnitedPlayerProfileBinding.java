/*
 * Declares typed view fields and included-layout binding fields for the
 * fragment_my_united_player_profile layout as an abstract ViewDataBinding, so any instance is of a
 * subclass that fills them through the protected constructor. Every static inflate and bind method
 * routes into ViewDataBinding.inflateInternal or ViewDataBinding.bind together with this layout
 * id. The overloads that take no component pass DataBindingUtil.getDefaultComponent() instead.
 * Fields for included layouts, such as favoritePlayerLayout or streaks, are binding objects with
 * their own fields rather than plain views.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class FragmentMyUnitedPlayerProfileBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View abtMeViewIndicator;

  @NonNull
  public final RelativeLayout birthDateLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout cardFixView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ManuTextView descTextView;

  @NonNull
  public final LinearLayout dobLayout;

  @NonNull
  public final ManuButtonView editFavPlayer;

  @NonNull
  public final RecyclerView essentialsItemsList;

  /**
   * Also a plain View, unlike the neighbouring typed fields.
   */
  @NonNull
  public final View favoriteLayout;

  @NonNull
  public final ManuTextView favoritePlayerHeading;

  /**
   * A nested binding for an included layout rather than a view; its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final UnitedFavoritePlayerBinding favoritePlayerLayout;

  @NonNull
  public final ManuTextView favouriteP;

  @NonNull
  public final FrameLayout frameLayoutEndColorBottom;

  @NonNull
  public final FrameLayout framelayoutBackground;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView iconSponsorRight;

  /**
   * This field and the other inc, include, rewardIncludeView, stickersLayout and streaks fields
   * hold bindings of included layouts, each with its own set of views.
   */
  @NonNull
  public final IncludeDailystreaksAppearanceCardBinding incDailyStreakAppearanceCard;

  @NonNull
  public final IncludeMyunitedMatchPredictionsBinding incMyUnitedMatchPredictions;

  @NonNull
  public final UnitedSignedDateBinding incPlayerSignedDate;

  @NonNull
  public final IncludeTicketstadiumCardBinding incTicketStadiumCard;

  @NonNull
  public final UnitedBirthDateBinding incUnitedBirthDate;

  @NonNull
  public final IncludeMyunitedJerseySigninGradientBinding includeJerseyNo;

  @NonNull
  public final IncludeMyunitedJerseyProfileBinding includePlayerProfile;

  /**
   * itemFirst and itemSecond are matching card, image and text groups; their fields share the same
   * types, so the two are easy to swap by mistake.
   */
  @NonNull
  public final CardView itemFirst;

  @NonNull
  public final ImageView itemFirstImg;

  @NonNull
  public final ManuTextView itemFirstTxt;

  @NonNull
  public final CardView itemSecond;

  @NonNull
  public final ImageView itemSecondImg;

  @NonNull
  public final ManuTextView itemSecondTxt;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout myUnitedFrameLayout;

  @NonNull
  public final FrameLayout myUnitedPlayerEndColor;

  /**
   * Declared as LinearLayout; the RelativeLayout field relativelayout below differs from it only
   * in letter case.
   */
  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeTshirtLayout;

  @NonNull
  public final RelativeLayout relativelayout;

  @NonNull
  public final MyRewardOfferViewMyunitedBinding rewardIncludeView;

  @NonNull
  public final RecyclerView rvCarousel;

  @NonNull
  public final ScrollView scrollViewProfile;

  @NonNull
  public final RelativeLayout signedDateLayout;

  @NonNull
  public final ManuButtonView startDayButton;

  @NonNull
  public final SearchCarouselBinding stickersLayout;

  @NonNull
  public final PredictionScoreInfoBinding streaks;

  @NonNull
  public final LinearLayout ticketStadiumLayout;

  @NonNull
  public final FrameLayout tshirtLayout;

  @NonNull
  public final ManuTextView txtAbtMe;

  @NonNull
  public final LinearLayout unitedEssentialsCard;

  @NonNull
  public final LinearLayout unitedProfileAdViewContainer;

  @NonNull
  public final ManuButtonView updatemembership;

  /**
   * Stores each argument in the field of the same name; a subclass must pass views in exactly this
   * parameter order, because neighbouring parameters of the same type, such as the ImageView or
   * LinearLayout ones, would be swapped without any error.
   */
  protected FragmentMyUnitedPlayerProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View abtMeViewIndicator, RelativeLayout birthDateLayout,
      RelativeLayout bottomLayout, LinearLayout cardFixView, RelativeLayout contentLayout,
      ManuTextView descTextView, LinearLayout dobLayout, ManuButtonView editFavPlayer,
      RecyclerView essentialsItemsList, View favoriteLayout, ManuTextView favoritePlayerHeading,
      UnitedFavoritePlayerBinding favoritePlayerLayout, ManuTextView favouriteP,
      FrameLayout frameLayoutEndColorBottom, FrameLayout framelayoutBackground,
      RelativeLayout headerLayout, ImageView iconSponsorRight,
      IncludeDailystreaksAppearanceCardBinding incDailyStreakAppearanceCard,
      IncludeMyunitedMatchPredictionsBinding incMyUnitedMatchPredictions,
      UnitedSignedDateBinding incPlayerSignedDate, IncludeTicketstadiumCardBinding incTicketStadiumCard,
      UnitedBirthDateBinding incUnitedBirthDate,
      IncludeMyunitedJerseySigninGradientBinding includeJerseyNo,
      IncludeMyunitedJerseyProfileBinding includePlayerProfile, CardView itemFirst,
      ImageView itemFirstImg, ManuTextView itemFirstTxt, CardView itemSecond,
      ImageView itemSecondImg, ManuTextView itemSecondTxt, LinearLayout linearLayout,
      FrameLayout myUnitedFrameLayout, FrameLayout myUnitedPlayerEndColor,
      LinearLayout relativeLayout, RelativeLayout relativeTshirtLayout,
      RelativeLayout relativelayout, MyRewardOfferViewMyunitedBinding rewardIncludeView,
      RecyclerView rvCarousel, ScrollView scrollViewProfile, RelativeLayout signedDateLayout,
      ManuButtonView startDayButton, SearchCarouselBinding stickersLayout,
      PredictionScoreInfoBinding streaks, LinearLayout ticketStadiumLayout,
      FrameLayout tshirtLayout, ManuTextView txtAbtMe, LinearLayout unitedEssentialsCard,
      LinearLayout unitedProfileAdViewContainer, ManuButtonView updatemembership) {
    // _localFieldCount sizes the parent's table of observed objects tracked by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.abtMeViewIndicator = abtMeViewIndicator;
    this.birthDateLayout = birthDateLayout;
    this.bottomLayout = bottomLayout;
    this.cardFixView = cardFixView;
    this.contentLayout = contentLayout;
    this.descTextView = descTextView;
    this.dobLayout = dobLayout;
    this.editFavPlayer = editFavPlayer;
    this.essentialsItemsList = essentialsItemsList;
    this.favoriteLayout = favoriteLayout;
    this.favoritePlayerHeading = favoritePlayerHeading;
    this.favoritePlayerLayout = favoritePlayerLayout;
    this.favouriteP = favouriteP;
    this.frameLayoutEndColorBottom = frameLayoutEndColorBottom;
    this.framelayoutBackground = framelayoutBackground;
    this.headerLayout = headerLayout;
    this.iconSponsorRight = iconSponsorRight;
    this.incDailyStreakAppearanceCard = incDailyStreakAppearanceCard;
    this.incMyUnitedMatchPredictions = incMyUnitedMatchPredictions;
    this.incPlayerSignedDate = incPlayerSignedDate;
    this.incTicketStadiumCard = incTicketStadiumCard;
    this.incUnitedBirthDate = incUnitedBirthDate;
    this.includeJerseyNo = includeJerseyNo;
    this.includePlayerProfile = includePlayerProfile;
    this.itemFirst = itemFirst;
    this.itemFirstImg = itemFirstImg;
    this.itemFirstTxt = itemFirstTxt;
    this.itemSecond = itemSecond;
    this.itemSecondImg = itemSecondImg;
    this.itemSecondTxt = itemSecondTxt;
    this.linearLayout = linearLayout;
    this.myUnitedFrameLayout = myUnitedFrameLayout;
    this.myUnitedPlayerEndColor = myUnitedPlayerEndColor;
    this.relativeLayout = relativeLayout;
    this.relativeTshirtLayout = relativeTshirtLayout;
    this.relativelayout = relativelayout;
    this.rewardIncludeView = rewardIncludeView;
    this.rvCarousel = rvCarousel;
    this.scrollViewProfile = scrollViewProfile;
    this.signedDateLayout = signedDateLayout;
    this.startDayButton = startDayButton;
    this.stickersLayout = stickersLayout;
    this.streaks = streaks;
    this.ticketStadiumLayout = ticketStadiumLayout;
    this.tshirtLayout = tshirtLayout;
    this.txtAbtMe = txtAbtMe;
    this.unitedEssentialsCard = unitedEssentialsCard;
    this.unitedProfileAdViewContainer = unitedProfileAdViewContainer;
    this.updatemembership = updatemembership;
  }

  @NonNull
  public static FragmentMyUnitedPlayerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyUnitedPlayerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding built for it; attachToRoot
    // goes straight to the inflater, so true adds the view to root.
    return ViewDataBinding.<FragmentMyUnitedPlayerProfileBinding>inflateInternal(inflater, R.layout.fragment_my_united_player_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyUnitedPlayerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyUnitedPlayerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the root view gets no layout params from a container.
    return ViewDataBinding.<FragmentMyUnitedPlayerProfileBinding>inflateInternal(inflater, R.layout.fragment_my_united_player_profile, null, false, component);
  }

  @NonNull
  public static FragmentMyUnitedPlayerProfileBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example one set by a fragment or an
    // adapter.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated for the same reason as the inflate overload that takes a component.
   */
  @Deprecated
  public static FragmentMyUnitedPlayerProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built for the view, and the result is cast to
    // this abstract type.
    return (FragmentMyUnitedPlayerProfileBinding)bind(component, view, R.layout.fragment_my_united_player_profile);
  }
}
