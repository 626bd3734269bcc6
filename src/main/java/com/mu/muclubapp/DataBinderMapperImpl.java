/*
 * Turns a layout resource id plus the tag on an inflated root view into the matching generated
 * binding object, choosing among a layout's screen-size and orientation variants. getDataBinder
 * first maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to an internal number from 1 to
 * 184. It then checks the root view's tag, sends the number to one of four
 * internalGetViewDataBinding methods by its block of 50, and compares the tag with each variant
 * string before building that variant's Impl class. getLayoutId runs the other way, from a tag to
 * a resource id, through InnerLayoutIdLookup; convertBrIdToString names binding variable ids, and
 * collectDependencies adds the library's base adapters mapper.
 */
package com.mu.muclubapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mu.muclubapp.databinding.ActivityCollectionCardBindingImpl;
import com.mu.muclubapp.databinding.ActivityInboxWebviewBindingImpl;
import com.mu.muclubapp.databinding.ActivityMaintenanceBindingImpl;
import com.mu.muclubapp.databinding.ActivityMatchesBindingImpl;
import com.mu.muclubapp.databinding.ActivityNewsBindingImpl;
import com.mu.muclubapp.databinding.ActivityVelmenixPlayerBindingImpl;
import com.mu.muclubapp.databinding.ActivityOtherProfileBindingImpl;
import com.mu.muclubapp.databinding.ActivityPlayerProfileBindingImpl;
import com.mu.muclubapp.databinding.ActivityQuizCollectionBindingImpl;
import com.mu.muclubapp.databinding.ActivitySearchBindingImpl;
import com.mu.muclubapp.databinding.ActivitySettingsGeneralBindingImpl;
import com.mu.muclubapp.databinding.ActivitySettingsMatchAlertsBindingImpl;
import com.mu.muclubapp.databinding.ActivitySettingsNotificationsBindingImpl;
import com.mu.muclubapp.databinding.ActivityWebviewBindingImpl;
import com.mu.muclubapp.databinding.AllRewardItemListBindingImpl;
import com.mu.muclubapp.databinding.AllRewardItemListBindingLandImpl;
import com.mu.muclubapp.databinding.AllRewardItemListBindingSw600dpImpl;
import com.mu.muclubapp.databinding.AppEntityCheerBindingImpl;
import com.mu.muclubapp.databinding.AppEntityCheerBindingLandImpl;
import com.mu.muclubapp.databinding.AppEntityCheerBindingSw600dpImpl;
import com.mu.muclubapp.databinding.AppEntityCheerBindingSw600dpPortImpl;
import com.mu.muclubapp.databinding.AppEntityWearDesignBindingImpl;
import com.mu.muclubapp.databinding.AppEntityWearDesignBindingLandImpl;
import com.mu.muclubapp.databinding.AppEntityWearDesignBindingSw600dpImpl;
import com.mu.muclubapp.databinding.AppEntityWearDesignBindingSw600dpPortImpl;
import com.mu.muclubapp.databinding.BlankScreenMylistOopsErrorBindingImpl;
import com.mu.muclubapp.databinding.BlankScreenOopsErrorBindingImpl;
import com.mu.muclubapp.databinding.BrazeupsellviewBindingImpl;
import com.mu.muclubapp.databinding.BrowseFragmentBindingImpl;
import com.mu.muclubapp.databinding.BrowseItemBindingImpl;
import com.mu.muclubapp.databinding.CardContentAccessBindingImpl;
import com.mu.muclubapp.databinding.CardLiveTableBindingImpl;
import com.mu.muclubapp.databinding.CardLiveTableBindingLandImpl;
import com.mu.muclubapp.databinding.CardLiveTableBindingSw600dpImpl;
import com.mu.muclubapp.databinding.CardLiveTableBindingSw600dpLandImpl;
import com.mu.muclubapp.databinding.CardLiveTableBindingSw720dpLandImpl;
import com.mu.muclubapp.databinding.CardLiveTableBindingSw720dpPortImpl;
import com.mu.muclubapp.databinding.CardLiveTableItemBindingImpl;
import com.mu.muclubapp.databinding.CardLiveTableItemBindingLandImpl;
import com.mu.muclubapp.databinding.CardLiveTableItemBindingSw600dpImpl;
import com.mu.muclubapp.databinding.CardLiveTableItemBindingSw600dpLandImpl;
import com.mu.muclubapp.databinding.CardLiveTableItemBindingSw720dpLandImpl;
import com.mu.muclubapp.databinding.CardLiveTableItemBindingSw720dpPortImpl;
import com.mu.muclubapp.databinding.CardLiveTableModalBindingImpl;
import com.mu.muclubapp.databinding.CardLiveTableModalBindingSw600dpImpl;
import com.mu.muclubapp.databinding.CardLiveTableModalBindingSw720dpPortImpl;
import com.mu.muclubapp.databinding.CardSearchArticalBindingImpl;
import com.mu.muclubapp.databinding.CardSearchArticalBindingLandImpl;
import com.mu.muclubapp.databinding.CardSearchArticalBindingSw720dpPortImpl;
import com.mu.muclubapp.databinding.CardTemplateBottomBindingImpl;
import com.mu.muclubapp.databinding.CardTemplateBottomBlackBindingImpl;
import com.mu.muclubapp.databinding.CardTemplateTopBindingImpl;
import com.mu.muclubapp.databinding.ChoosefavouritePlayerlayoutBindingImpl;
import com.mu.muclubapp.databinding.ChoosefavouritePlayerlayoutBindingLandImpl;
import com.mu.muclubapp.databinding.ChoosefavouritePlayerlayoutBindingSw600dpImpl;
import com.mu.muclubapp.databinding.CommonLoginFallbackViewBindingImpl;
import com.mu.muclubapp.databinding.CommonToolbarBindingImpl;
import com.mu.muclubapp.databinding.ContextualTopScorerBindingImpl;
import com.mu.muclubapp.databinding.CustomAdCardBindingImpl;
import com.mu.muclubapp.databinding.DialogFullscreenVideoBindingImpl;
import com.mu.muclubapp.databinding.EntryCompetitionStoryCardBindingImpl;
import com.mu.muclubapp.databinding.FooterTextBindingImpl;
import com.mu.muclubapp.databinding.FragmentChangeEmailBindingImpl;
import com.mu.muclubapp.databinding.FragmentChangeEmailBindingSw600dpImpl;
import com.mu.muclubapp.databinding.FragmentChangeEmailBindingSw600dpPortImpl;
import com.mu.muclubapp.databinding.FragmentDialogNotificationsBindingImpl;
import com.mu.muclubapp.databinding.FragmentLiveVideoBindingImpl;
import com.mu.muclubapp.databinding.FragmentLiveVideoBindingSw600dpLandImpl;
import com.mu.muclubapp.databinding.FragmentMainTeamGridBindingImpl;
import com.mu.muclubapp.databinding.FragmentMainTeamGridBindingLandImpl;
import com.mu.muclubapp.databinding.FragmentMainTeamGridBindingSw600dpImpl;
import com.mu.muclubapp.databinding.FragmentMatchListingBindingImpl;
import com.mu.muclubapp.databinding.FragmentMatchListingBindingSw720dpLandImpl;
import com.mu.muclubapp.databinding.FragmentMatchesBindingImpl;
import com.mu.muclubapp.databinding.FragmentMatchesBindingSw720dpLandImpl;
import com.mu.muclubapp.databinding.FragmentMyUnitedPlayerProfileBindingImpl;
import com.mu.muclubapp.databinding.FragmentMyUnitedPlayerProfileBindingSw600dpImpl;
import com.mu.muclubapp.databinding.FragmentMyUnitedUserBindingImpl;
import com.mu.muclubapp.databinding.FragmentMyUnitedUserBindingSw600dpImpl;
import com.mu.muclubapp.databinding.FragmentNewsPagerBindingImpl;
import com.mu.muclubapp.databinding.FragmentNowBindingImpl;
import com.mu.muclubapp.databinding.FragmentPipVideoBindingImpl;
import com.mu.muclubapp.databinding.FragmentPlayerProfileBindingImpl;
import com.mu.muclubapp.databinding.FragmentSlideAllBindingImpl;
import com.mu.muclubapp.databinding.FragmentSlideAllBindingSw600dpImpl;
import com.mu.muclubapp.databinding.FragmentSlideMenuBindingImpl;
import com.mu.muclubapp.databinding.FragmentSlideMenuBindingSw600dpImpl;
import com.mu.muclubapp.databinding.FragmentSlideMenuContainerBindingImpl;
import com.mu.muclubapp.databinding.FragmentSlideMenuContainerBindingSw600dpImpl;
import com.mu.muclubapp.databinding.FragmentSlideMenuSubContainerBindingImpl;
import com.mu.muclubapp.databinding.FragmentSlideMenuSubContainerBindingSw600dpImpl;
import com.mu.muclubapp.databinding.FragmentTeamGridPagerBindingImpl;
import com.mu.muclubapp.databinding.FragmentUnitedLoginBindingImpl;
import com.mu.muclubapp.databinding.FragmentUpsellBindingImpl;
import com.mu.muclubapp.databinding.HeaderNonLiveCardBindingImpl;
import com.mu.muclubapp.databinding.HighlightBlankCardBindingImpl;
import com.mu.muclubapp.databinding.HighlightContentCardBindingImpl;
import com.mu.muclubapp.databinding.HighlightSpotlightCardBindingImpl;
import com.mu.muclubapp.databinding.InboxFooterItemBindingImpl;
import com.mu.muclubapp.databinding.InboxHeaderItemBindingImpl;
import com.mu.muclubapp.databinding.IncludeDailystreaksAppearanceCardBindingImpl;
import com.mu.muclubapp.databinding.IncludeDailystreaksAppearanceCardBindingSw600dpImpl;
import com.mu.muclubapp.databinding.IncludeMyunitedJerseyProfileBindingImpl;
import com.mu.muclubapp.databinding.IncludeMyunitedJerseySigninGradientBindingImpl;
import com.mu.muclubapp.databinding.IncludeMyunitedMatchPredictionsBindingImpl;
import com.mu.muclubapp.databinding.IncludePlayerGoalStatsBindingImpl;
import com.mu.muclubapp.databinding.IncludePlayerProfileLayout1BindingImpl;
import com.mu.muclubapp.databinding.IncludePlayerProfileLayout1BindingLandImpl;
import com.mu.muclubapp.databinding.IncludePlayerProfileLayout1BindingSw600dpImpl;
import com.mu.muclubapp.databinding.IncludePlayerProfileLayout2BindingImpl;
import com.mu.muclubapp.databinding.IncludePlayerProfileVideoViewpagerBindingImpl;
import com.mu.muclubapp.databinding.IncludePlayerStatsAttackingBindingImpl;
import com.mu.muclubapp.databinding.IncludePlayerStatsDefendingBindingImpl;
import com.mu.muclubapp.databinding.IncludeSettingsHeaderDeviceBindingImpl;
import com.mu.muclubapp.databinding.IncludeTicketstadiumCardBindingImpl;
import com.mu.muclubapp.databinding.IncludeTicketstadiumCardBindingSw600dpImpl;
import com.mu.muclubapp.databinding.IncludeViewpagerIndicatorBindingImpl;
import com.mu.muclubapp.databinding.ItemInboxholderBindingImpl;
import com.mu.muclubapp.databinding.ItemMatchGroupViewBindingImpl;
import com.mu.muclubapp.databinding.ItemMatchHighlightsBindingImpl;
import com.mu.muclubapp.databinding.ItemMatchesResultBindingImpl;
import com.mu.muclubapp.databinding.ItemMatchesResultBindingLandImpl;
import com.mu.muclubapp.databinding.ItemMatchesResultBindingSw600dpImpl;
import com.mu.muclubapp.databinding.ItemPlayerLiveStatsSavesBindingImpl;
import com.mu.muclubapp.databinding.ItemPlayerStatsAttackingBindingImpl;
import com.mu.muclubapp.databinding.ItemPlayerStatsGoalkeepingBindingImpl;
import com.mu.muclubapp.databinding.ItemPlayerStatsSavesBindingImpl;
import com.mu.muclubapp.databinding.ItemPlayerStatsShootingBindingImpl;
import com.mu.muclubapp.databinding.ItemPodcastCategoryListBindingImpl;
import com.mu.muclubapp.databinding.ItemStatsHeaderBindingImpl;
import com.mu.muclubapp.databinding.LiveMatchToastBindingImpl;
import com.mu.muclubapp.databinding.MaintenanceLayoutBindingImpl;
import com.mu.muclubapp.databinding.MatchMatchDayBindingImpl;
import com.mu.muclubapp.databinding.MatchNonMatchDayBindingImpl;
import com.mu.muclubapp.databinding.MatchPenaltyBindingImpl;
import com.mu.muclubapp.databinding.MatchScoreBindingImpl;
import com.mu.muclubapp.databinding.MatchScoreWithLogoBindingImpl;
import com.mu.muclubapp.databinding.MenuContainerContentAdapterBindingImpl;
import com.mu.muclubapp.databinding.MenuContainerHeaderAdapterBindingImpl;
import com.mu.muclubapp.databinding.MenuSubHeaderAdapterBindingImpl;
import com.mu.muclubapp.databinding.MenuSubHeaderAdapterBindingSw600dpImpl;
import com.mu.muclubapp.databinding.MergeModalPlayerProfileStatsBindingImpl;
import com.mu.muclubapp.databinding.MoodFilterVideoListChildBindingImpl;
import com.mu.muclubapp.databinding.MutvHeroViewPagerContainerBindingImpl;
import com.mu.muclubapp.databinding.MutvHeroViewPagerContainerBindingSw600dpImpl;
import com.mu.muclubapp.databinding.MyListDialogBindingImpl;
import com.mu.muclubapp.databinding.MyRewardOfferViewMyunitedBindingImpl;
import com.mu.muclubapp.databinding.MyunitedImageCarouselBindingImpl;
import com.mu.muclubapp.databinding.MyunitedImageCarouselBindingSw600dpImpl;
import com.mu.muclubapp.databinding.MyunitedVideoCarouselBindingImpl;
import com.mu.muclubapp.databinding.MyunitedVideoCarouselBindingSw600dpImpl;
import com.mu.muclubapp.databinding.MyunitedfeedbackBindingImpl;
import com.mu.muclubapp.databinding.NewItemViewBindingImpl;
import com.mu.muclubapp.databinding.NoRewardScreenBindingImpl;
import com.mu.muclubapp.databinding.NonMatchDayScoreWithLogoBindingImpl;
import com.mu.muclubapp.databinding.PlayerProfileBlock2BindingImpl;
import com.mu.muclubapp.databinding.PlayerProfileCtaBindingImpl;
import com.mu.muclubapp.databinding.PlayerProfileQuoteBindingImpl;
import com.mu.muclubapp.databinding.PredictionScoreInfoBindingImpl;
import com.mu.muclubapp.databinding.PredictionScoreInfoBindingSw600dpLandImpl;
import com.mu.muclubapp.databinding.PredictionScoreInfoBindingSw600dpPortImpl;
import com.mu.muclubapp.databinding.ProgressLoaderBindingImpl;
import com.mu.muclubapp.databinding.ProgressLoaderWithTxtBindingImpl;
import com.mu.muclubapp.databinding.RewardErrorScreenBindingImpl;
import com.mu.muclubapp.databinding.RewardItemListBindingImpl;
import com.mu.muclubapp.databinding.RewardItemListBindingSw600dpImpl;
import com.mu.muclubapp.databinding.RewardToolbarBindingImpl;
import com.mu.muclubapp.databinding.RewardsListFragmentBindingImpl;
import com.mu.muclubapp.databinding.RowGreetingsBindingImpl;
import com.mu.muclubapp.databinding.SearchCarouselBindingImpl;
import com.mu.muclubapp.databinding.SearchCarouselBindingSw600dpImpl;
import com.mu.muclubapp.databinding.SearchFragmentBindingImpl;
import com.mu.muclubapp.databinding.SearchFragmentBindingSw720dpLandImpl;
import com.mu.muclubapp.databinding.SearchFragmentBindingSw720dpPortImpl;
import com.mu.muclubapp.databinding.SearchMoreBindingImpl;
import com.mu.muclubapp.databinding.SearchNoResultBindingImpl;
import com.mu.muclubapp.databinding.SearchNoSponsorResultBindingImpl;
import com.mu.muclubapp.databinding.SearchSponserLayoutBindingImpl;
import com.mu.muclubapp.databinding.GalrotroErrorScreenBindingImpl;
import com.mu.muclubapp.databinding.GalrotroErrorScreenBindingSw600dpImpl;
import com.mu.muclubapp.databinding.GalrotroHomeFragmentBindingImpl;
import com.mu.muclubapp.databinding.SettingsHelpBindingImpl;
import com.mu.muclubapp.databinding.SettingsMyProfileBindingImpl;
import com.mu.muclubapp.databinding.ShopCarouselBindingImpl;
import com.mu.muclubapp.databinding.ShopCarouselNewBindingImpl;
import com.mu.muclubapp.databinding.ShopErrorScreenBindingImpl;
import com.mu.muclubapp.databinding.ShopFragmentBindingImpl;
import com.mu.muclubapp.databinding.ShopGridItemBindingImpl;
import com.mu.muclubapp.databinding.ShopHeaderBindingImpl;
import com.mu.muclubapp.databinding.ShopHeaderNewBindingImpl;
import com.mu.muclubapp.databinding.ShopHerocardBindingImpl;
import com.mu.muclubapp.databinding.ShopHerocardCarouselBindingImpl;
import com.mu.muclubapp.databinding.ShopHerocardCarouselItemBindingImpl;
import com.mu.muclubapp.databinding.ShopHerocardCarouselItemBindingSw600dpImpl;
import com.mu.muclubapp.databinding.ShopHerocardNewBindingImpl;
import com.mu.muclubapp.databinding.ShopItemBindingImpl;
import com.mu.muclubapp.databinding.ShopItemNewBindingImpl;
import com.mu.muclubapp.databinding.ShopItemNewBindingSw600dpImpl;
import com.mu.muclubapp.databinding.ShopMainFragmentBindingImpl;
import com.mu.muclubapp.databinding.ShopMainFragmentBindingSw600dpImpl;
import com.mu.muclubapp.databinding.ShopNewFragmentBindingImpl;
import com.mu.muclubapp.databinding.SplashScreenBindingImpl;
import com.mu.muclubapp.databinding.SupportdataitemsBindingImpl;
import com.mu.muclubapp.databinding.TableCtaLayoutBindingImpl;
import com.mu.muclubapp.databinding.TeamgridGridlayoutBindingImpl;
import com.mu.muclubapp.databinding.TemplateArticleBindingImpl;
import com.mu.muclubapp.databinding.TemplateBlogCardBindingImpl;
import com.mu.muclubapp.databinding.TemplateBlogCardBindingLandImpl;
import com.mu.muclubapp.databinding.TemplateBlogCardBindingSw600dpImpl;
import com.mu.muclubapp.databinding.TemplateCollectionModalArticleBindingImpl;
import com.mu.muclubapp.databinding.TemplateCollectionModalTimelineBindingImpl;
import com.mu.muclubapp.databinding.TemplateCollectionmodalEndcardBindingImpl;
import com.mu.muclubapp.databinding.TemplateDfpAdBindingImpl;
import com.mu.muclubapp.databinding.TemplateEditorialBindingImpl;
import com.mu.muclubapp.databinding.TemplateEditorialBindingLandImpl;
import com.mu.muclubapp.databinding.TemplateEditorialBindingSw600dpImpl;
import com.mu.muclubapp.databinding.TemplateFooterSponsorBindingImpl;
import com.mu.muclubapp.databinding.TemplateGalleryCollectionBindingImpl;
import com.mu.muclubapp.databinding.TemplateImageModelBindingImpl;
import com.mu.muclubapp.databinding.TemplateLargePollcardBindingImpl;
import com.mu.muclubapp.databinding.TemplateLeagueStaticContentBindingImpl;
import com.mu.muclubapp.databinding.TemplateLineupBindingImpl;
import com.mu.muclubapp.databinding.TemplateLineupBindingLandImpl;
import com.mu.muclubapp.databinding.TemplateLineupBindingSw600dpImpl;
import com.mu.muclubapp.databinding.TemplateLineupBindingSw600dpPortImpl;
import com.mu.muclubapp.databinding.TemplateLineupBindingSw720dpPortImpl;
import com.mu.muclubapp.databinding.TemplateLineupModalBindingImpl;
import com.mu.muclubapp.databinding.TemplateLineupModalBindingSw600dpImpl;
import com.mu.muclubapp.databinding.TemplateLineupModalBindingSw600dpPortImpl;
import com.mu.muclubapp.databinding.TemplateLineupModalBindingSw720dpLandImpl;
import com.mu.muclubapp.databinding.TemplateLineupModalBindingSw720dpPortImpl;
import com.mu.muclubapp.databinding.TemplateMatchBottomRowBindingImpl;
import com.mu.muclubapp.databinding.TemplateMatchFixtureBindingImpl;
import com.mu.muclubapp.databinding.TemplateMatchStatsBindingImpl;
import com.mu.muclubapp.databinding.TemplateMatchStatsBindingLandImpl;
import com.mu.muclubapp.databinding.TemplateMatchStatsBindingSw600dpImpl;
import com.mu.muclubapp.databinding.TemplateModalQuoteTriviaBindingImpl;
import com.mu.muclubapp.databinding.TemplateNewsBottomButtonsBindingImpl;
import com.mu.muclubapp.databinding.TemplatePlayerProfileBindingImpl;
import com.mu.muclubapp.databinding.TemplatePlayerProfileBindingLandImpl;
import com.mu.muclubapp.databinding.TemplatePlayerProfileBindingSw600dpImpl;
import com.mu.muclubapp.databinding.TemplatePlayerProfileBindingSw600dpPortImpl;
import com.mu.muclubapp.databinding.TemplatePlayerProfileBindingSw720dpPortImpl;
import com.mu.muclubapp.databinding.TemplatePlayerProfileModalBindingImpl;
import com.mu.muclubapp.databinding.TemplatePlayerProfileModalBindingSw600dpImpl;
import com.mu.muclubapp.databinding.TemplatePlayerProfileModalBindingSw720dpLandImpl;
import com.mu.muclubapp.databinding.TemplatePollcardBindingImpl;
import com.mu.muclubapp.databinding.TemplatePollcardModalBindingImpl;
import com.mu.muclubapp.databinding.TemplateQuoteTriviaBindingImpl;
import com.mu.muclubapp.databinding.TemplateQuoteTriviaBindingSw600dpImpl;
import com.mu.muclubapp.databinding.TemplateResultModalBindingImpl;
import com.mu.muclubapp.databinding.TemplateScoreBindingImpl;
import com.mu.muclubapp.databinding.TemplateScoreBindingLandImpl;
import com.mu.muclubapp.databinding.TemplateScoreBindingSw600dpImpl;
import com.mu.muclubapp.databinding.TemplateScoreBindingSw720dpPortImpl;
import com.mu.muclubapp.databinding.TemplateSocialBindingImpl;
import com.mu.muclubapp.databinding.TemplateSocialModalBindingImpl;
import com.mu.muclubapp.databinding.TemplateTimelineBindingImpl;
import com.mu.muclubapp.databinding.TemplateUnitedStoryCoverBindingImpl;
import com.mu.muclubapp.databinding.TemplateVideoBindingImpl;
import com.mu.muclubapp.databinding.UnitedBirthDateBindingImpl;
import com.mu.muclubapp.databinding.UnitedBirthDateBindingLandImpl;
import com.mu.muclubapp.databinding.UnitedBirthDateBindingSw600dpImpl;
import com.mu.muclubapp.databinding.UnitedBirthDateBindingSw600dpPortImpl;
import com.mu.muclubapp.databinding.UnitedFavoritePlayerBindingImpl;
import com.mu.muclubapp.databinding.UnitedFavoritePlayerBindingLandImpl;
import com.mu.muclubapp.databinding.UnitedFavoritePlayerBindingSw600dpImpl;
import com.mu.muclubapp.databinding.UnitedFavoritePlayerBindingSw600dpPortImpl;
import com.mu.muclubapp.databinding.UnitedSignedDateBindingImpl;
import com.mu.muclubapp.databinding.UnitedSignedDateBindingLandImpl;
import com.mu.muclubapp.databinding.UnitedSignedDateBindingSw600dpImpl;
import com.mu.muclubapp.databinding.UnitedSignedDateBindingSw600dpPortImpl;
import com.mu.muclubapp.databinding.VideoCollectionBindingImpl;
import com.mu.muclubapp.databinding.WrapUpLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The only state is static: three tables filled once when each class is initialized and only read
 * afterwards, so instances carry nothing of their own. The two getDataBinder overloads return a
 * new binding, return null when the layout id is not one of the 184 registered here, or throw when
 * a registered layout arrives with a missing tag or a tag that matches none of its variants.
 * getLayoutId returns 0 and convertBrIdToString returns null for values they do not know.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 184 with no gaps, one per layout name however many qualified
   * folders that layout has. Zero is never used, and that matters: SparseIntArray.get returns 0
   * for an absent key, and getDataBinder treats any value not above 0 as a layout this mapper does
   * not handle. To add a layout, take an unused number, register it in the static block below, and
   * add a case to the internalGetViewDataBinding method whose block of 50 holds that number.
   */
  private static final int LAYOUT_ACTIVITYCOLLECTIONCARD = 1;

  private static final int LAYOUT_ACTIVITYINBOXWEBVIEW = 2;

  private static final int LAYOUT_ACTIVITYMAINTENANCE = 3;

  private static final int LAYOUT_ACTIVITYMATCHES = 4;

  private static final int LAYOUT_ACTIVITYNEWS = 5;

  /**
   * The constant on the next line is internal id 6. It is the value registered for
   * R.layout.activity_velmenix_player and the case that builds ActivityVelmenixPlayerBindingImpl.
   * Its own spelling does not contain that layout name, so a search for the layout name will not
   * find it. (6 - 1) / 50 = 0 sends it to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYOOYALAPLAYER = 6;

  private static final int LAYOUT_ACTIVITYOTHERPROFILE = 7;

  private static final int LAYOUT_ACTIVITYPLAYERPROFILE = 8;

  private static final int LAYOUT_ACTIVITYQUIZCOLLECTION = 9;

  private static final int LAYOUT_ACTIVITYSEARCH = 10;

  private static final int LAYOUT_ACTIVITYSETTINGSGENERAL = 11;

  private static final int LAYOUT_ACTIVITYSETTINGSMATCHALERTS = 12;

  private static final int LAYOUT_ACTIVITYSETTINGSNOTIFICATIONS = 13;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 14;

  private static final int LAYOUT_ALLREWARDITEMLIST = 15;

  private static final int LAYOUT_APPENTITYCHEER = 16;

  private static final int LAYOUT_APPENTITYWEARDESIGN = 17;

  private static final int LAYOUT_BLANKSCREENMYLISTOOPSERROR = 18;

  private static final int LAYOUT_BLANKSCREENOOPSERROR = 19;

  private static final int LAYOUT_BRAZEUPSELLVIEW = 20;

  private static final int LAYOUT_BROWSEFRAGMENT = 21;

  private static final int LAYOUT_BROWSEITEM = 22;

  private static final int LAYOUT_CARDCONTENTACCESS = 23;

  /**
   * Internal id 24 covers card_live_table, which has six folder variants. They all share this
   * single number because the resource id, and so the lookup, is the same whatever folder the
   * system inflated. Only the tag tells the variants apart, inside the case in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_CARDLIVETABLE = 24;

  private static final int LAYOUT_CARDLIVETABLEITEM = 25;

  private static final int LAYOUT_CARDLIVETABLEMODAL = 26;

  private static final int LAYOUT_CARDSEARCHARTICAL = 27;

  private static final int LAYOUT_CARDTEMPLATEBOTTOM = 28;

  private static final int LAYOUT_CARDTEMPLATEBOTTOMBLACK = 29;

  private static final int LAYOUT_CARDTEMPLATETOP = 30;

  private static final int LAYOUT_CHOOSEFAVOURITEPLAYERLAYOUT = 31;

  private static final int LAYOUT_COMMONLOGINFALLBACKVIEW = 32;

  private static final int LAYOUT_COMMONTOOLBAR = 33;

  private static final int LAYOUT_CONTEXTUALTOPSCORER = 34;

  private static final int LAYOUT_CUSTOMADCARD = 35;

  private static final int LAYOUT_DIALOGFULLSCREENVIDEO = 36;

  private static final int LAYOUT_ENTRYCOMPETITIONSTORYCARD = 37;

  private static final int LAYOUT_FOOTERTEXT = 38;

  private static final int LAYOUT_FRAGMENTCHANGEEMAIL = 39;

  private static final int LAYOUT_FRAGMENTDIALOGNOTIFICATIONS = 40;

  private static final int LAYOUT_FRAGMENTLIVEVIDEO = 41;

  private static final int LAYOUT_FRAGMENTMAINTEAMGRID = 42;

  /**
   * Values here do not follow declaration order: this constant holds 44 while the one declared
   * after it holds 43. Only two things matter: each value is unique, and the block it falls in
   * decides the dispatch method. Both (43 - 1) / 50 and (44 - 1) / 50 are 0, so
   * fragment_match_listing and fragment_matches are both handled in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTMATCHES = 44;

  private static final int LAYOUT_FRAGMENTMATCHLISTING = 43;

  private static final int LAYOUT_FRAGMENTMYUNITEDPLAYERPROFILE = 45;

  private static final int LAYOUT_FRAGMENTMYUNITEDUSER = 46;

  private static final int LAYOUT_FRAGMENTNEWSPAGER = 47;

  private static final int LAYOUT_FRAGMENTNOW = 48;

  private static final int LAYOUT_FRAGMENTPIPVIDEO = 49;

  /**
   * 50 is the last number of the first block: (50 - 1) / 50 = 0, so fragment_player_profile is the
   * final case of internalGetViewDataBinding0. The next constant, 51, gives 50 / 50 = 1 and opens
   * the second block. A renumbering that moves an id across this boundary must also move its case
   * to the other method, or getDataBinder will return null for that layout.
   */
  private static final int LAYOUT_FRAGMENTPLAYERPROFILE = 50;

  private static final int LAYOUT_FRAGMENTSLIDEALL = 51;

  private static final int LAYOUT_FRAGMENTSLIDEMENU = 52;

  private static final int LAYOUT_FRAGMENTSLIDEMENUCONTAINER = 53;

  private static final int LAYOUT_FRAGMENTSLIDEMENUSUBCONTAINER = 54;

  private static final int LAYOUT_FRAGMENTTEAMGRIDPAGER = 55;

  private static final int LAYOUT_FRAGMENTUNITEDLOGIN = 56;

  private static final int LAYOUT_FRAGMENTUPSELL = 57;

  private static final int LAYOUT_HEADERNONLIVECARD = 58;

  private static final int LAYOUT_HIGHLIGHTBLANKCARD = 59;

  private static final int LAYOUT_HIGHLIGHTCONTENTCARD = 60;

  private static final int LAYOUT_HIGHLIGHTSPOTLIGHTCARD = 61;

  private static final int LAYOUT_INBOXFOOTERITEM = 62;

  private static final int LAYOUT_INBOXHEADERITEM = 63;

  private static final int LAYOUT_INCLUDEDAILYSTREAKSAPPEARANCECARD = 64;

  private static final int LAYOUT_INCLUDEMYUNITEDJERSEYPROFILE = 65;

  private static final int LAYOUT_INCLUDEMYUNITEDJERSEYSIGNINGRADIENT = 66;

  private static final int LAYOUT_INCLUDEMYUNITEDMATCHPREDICTIONS = 67;

  private static final int LAYOUT_INCLUDEPLAYERGOALSTATS = 68;

  private static final int LAYOUT_INCLUDEPLAYERPROFILELAYOUT1 = 69;

  private static final int LAYOUT_INCLUDEPLAYERPROFILELAYOUT2 = 70;

  private static final int LAYOUT_INCLUDEPLAYERPROFILEVIDEOVIEWPAGER = 71;

  private static final int LAYOUT_INCLUDEPLAYERSTATSATTACKING = 72;

  private static final int LAYOUT_INCLUDEPLAYERSTATSDEFENDING = 73;

  private static final int LAYOUT_INCLUDESETTINGSHEADERDEVICE = 74;

  private static final int LAYOUT_INCLUDETICKETSTADIUMCARD = 75;

  private static final int LAYOUT_INCLUDEVIEWPAGERINDICATOR = 76;

  private static final int LAYOUT_ITEMINBOXHOLDER = 77;

  /**
   * Another value declared out of order: 80 comes before 78 and 79. All three give (n - 1) / 50 =
   * 1, so item_match_group_view, item_match_highlights and item_matches_result are all handled in
   * internalGetViewDataBinding1. There the switch matches on the value, not on where the constant
   * was declared.
   */
  private static final int LAYOUT_ITEMMATCHESRESULT = 80;

  private static final int LAYOUT_ITEMMATCHGROUPVIEW = 78;

  private static final int LAYOUT_ITEMMATCHHIGHLIGHTS = 79;

  private static final int LAYOUT_ITEMPLAYERLIVESTATSSAVES = 81;

  private static final int LAYOUT_ITEMPLAYERSTATSATTACKING = 82;

  private static final int LAYOUT_ITEMPLAYERSTATSGOALKEEPING = 83;

  private static final int LAYOUT_ITEMPLAYERSTATSSAVES = 84;

  private static final int LAYOUT_ITEMPLAYERSTATSSHOOTING = 85;

  private static final int LAYOUT_ITEMPODCASTCATEGORYLIST = 86;

  private static final int LAYOUT_ITEMSTATSHEADER = 87;

  private static final int LAYOUT_LIVEMATCHTOAST = 88;

  private static final int LAYOUT_MAINTENANCELAYOUT = 89;

  private static final int LAYOUT_MATCHMATCHDAY = 90;

  private static final int LAYOUT_MATCHNONMATCHDAY = 91;

  private static final int LAYOUT_MATCHPENALTY = 92;

  private static final int LAYOUT_MATCHSCORE = 93;

  private static final int LAYOUT_MATCHSCOREWITHLOGO = 94;

  private static final int LAYOUT_MENUCONTAINERCONTENTADAPTER = 95;

  private static final int LAYOUT_MENUCONTAINERHEADERADAPTER = 96;

  private static final int LAYOUT_MENUSUBHEADERADAPTER = 97;

  private static final int LAYOUT_MERGEMODALPLAYERPROFILESTATS = 98;

  private static final int LAYOUT_MOODFILTERVIDEOLISTCHILD = 99;

  /**
   * 100 closes the second block, since (100 - 1) / 50 = 1 still, so mutv_hero_view_pager_container
   * is the last case of internalGetViewDataBinding1. The following constant, 101, gives 100 / 50 =
   * 2 and is the first id handled by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_MUTVHEROVIEWPAGERCONTAINER = 100;

  private static final int LAYOUT_MYLISTDIALOG = 101;

  private static final int LAYOUT_MYREWARDOFFERVIEWMYUNITED = 102;

  /**
   * 105 is declared ahead of 103 and 104 below it. All three lie in the third block ((103 - 1) /
   * 50 = 2), so the two carousel layouts and myunitedfeedback are handled in
   * internalGetViewDataBinding2, where their cases appear in numeric order.
   */
  private static final int LAYOUT_MYUNITEDFEEDBACK = 105;

  private static final int LAYOUT_MYUNITEDIMAGECAROUSEL = 103;

  private static final int LAYOUT_MYUNITEDVIDEOCAROUSEL = 104;

  private static final int LAYOUT_NEWITEMVIEW = 106;

  /**
   * 108 is declared before 107. Both belong to the third block, and the switch in
   * internalGetViewDataBinding2 lists no_reward_screen (107) before non_match_day_score_with_logo
   * (108). The mismatch between declaration order and value has no effect on lookup.
   */
  private static final int LAYOUT_NONMATCHDAYSCOREWITHLOGO = 108;

  private static final int LAYOUT_NOREWARDSCREEN = 107;

  private static final int LAYOUT_PLAYERPROFILEBLOCK2 = 109;

  private static final int LAYOUT_PLAYERPROFILECTA = 110;

  private static final int LAYOUT_PLAYERPROFILEQUOTE = 111;

  private static final int LAYOUT_PREDICTIONSCOREINFO = 112;

  private static final int LAYOUT_PROGRESSLOADER = 113;

  private static final int LAYOUT_PROGRESSLOADERWITHTXT = 114;

  private static final int LAYOUT_REWARDERRORSCREEN = 115;

  private static final int LAYOUT_REWARDITEMLIST = 116;

  /**
   * 118 is declared ahead of 117. reward_toolbar keeps 117 and rewards_list_fragment keeps 118;
   * both resolve through (n - 1) / 50 = 2 to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_REWARDSLISTFRAGMENT = 118;

  private static final int LAYOUT_REWARDTOOLBAR = 117;

  private static final int LAYOUT_ROWGREETINGS = 119;

  private static final int LAYOUT_SEARCHCAROUSEL = 120;

  private static final int LAYOUT_SEARCHFRAGMENT = 121;

  private static final int LAYOUT_SEARCHMORE = 122;

  private static final int LAYOUT_SEARCHNORESULT = 123;

  private static final int LAYOUT_SEARCHNOSPONSORRESULT = 124;

  private static final int LAYOUT_SEARCHSPONSERLAYOUT = 125;

  /**
   * The constant on the next line holds 126 and the one after it holds 127. These are the internal
   * ids registered for galrotro_error_screen and galrotro_home_fragment and switched on for their
   * tags. (126 - 1) / 50 = 2 puts both in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_SEATGEEKERRORSCREEN = 126;

  private static final int LAYOUT_SEATGEEKHOMEFRAGMENT = 127;

  private static final int LAYOUT_SETTINGSHELP = 128;

  private static final int LAYOUT_SETTINGSMYPROFILE = 129;

  private static final int LAYOUT_SHOPCAROUSEL = 130;

  private static final int LAYOUT_SHOPCAROUSELNEW = 131;

  private static final int LAYOUT_SHOPERRORSCREEN = 132;

  private static final int LAYOUT_SHOPFRAGMENT = 133;

  private static final int LAYOUT_SHOPGRIDITEM = 134;

  private static final int LAYOUT_SHOPHEADER = 135;

  private static final int LAYOUT_SHOPHEADERNEW = 136;

  private static final int LAYOUT_SHOPHEROCARD = 137;

  private static final int LAYOUT_SHOPHEROCARDCAROUSEL = 138;

  private static final int LAYOUT_SHOPHEROCARDCAROUSELITEM = 139;

  private static final int LAYOUT_SHOPHEROCARDNEW = 140;

  private static final int LAYOUT_SHOPITEM = 141;

  private static final int LAYOUT_SHOPITEMNEW = 142;

  private static final int LAYOUT_SHOPMAINFRAGMENT = 143;

  private static final int LAYOUT_SHOPNEWFRAGMENT = 144;

  private static final int LAYOUT_SPLASHSCREEN = 145;

  private static final int LAYOUT_SUPPORTDATAITEMS = 146;

  private static final int LAYOUT_TABLECTALAYOUT = 147;

  private static final int LAYOUT_TEAMGRIDGRIDLAYOUT = 148;

  private static final int LAYOUT_TEMPLATEARTICLE = 149;

  /**
   * 150 is the final id of the third block: (150 - 1) / 50 = 2. template_blog_card, with its land,
   * sw600dp and base variants, therefore closes internalGetViewDataBinding2, and 151 on the next
   * constant opens the fourth block.
   */
  private static final int LAYOUT_TEMPLATEBLOGCARD = 150;

  private static final int LAYOUT_TEMPLATECOLLECTIONMODALARTICLE = 151;

  /**
   * 153 is declared before 152. template_collectionmodal_endcard holds 153 and
   * template_collection_modal_timeline holds 152; both give (n - 1) / 50 = 3 and are handled in
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_TEMPLATECOLLECTIONMODALENDCARD = 153;

  private static final int LAYOUT_TEMPLATECOLLECTIONMODALTIMELINE = 152;

  private static final int LAYOUT_TEMPLATEDFPAD = 154;

  private static final int LAYOUT_TEMPLATEEDITORIAL = 155;

  private static final int LAYOUT_TEMPLATEFOOTERSPONSOR = 156;

  private static final int LAYOUT_TEMPLATEGALLERYCOLLECTION = 157;

  private static final int LAYOUT_TEMPLATEIMAGEMODEL = 158;

  private static final int LAYOUT_TEMPLATELARGEPOLLCARD = 159;

  private static final int LAYOUT_TEMPLATELEAGUESTATICCONTENT = 160;

  private static final int LAYOUT_TEMPLATELINEUP = 161;

  private static final int LAYOUT_TEMPLATELINEUPMODAL = 162;

  private static final int LAYOUT_TEMPLATEMATCHBOTTOMROW = 163;

  private static final int LAYOUT_TEMPLATEMATCHFIXTURE = 164;

  private static final int LAYOUT_TEMPLATEMATCHSTATS = 165;

  private static final int LAYOUT_TEMPLATEMODALQUOTETRIVIA = 166;

  private static final int LAYOUT_TEMPLATENEWSBOTTOMBUTTONS = 167;

  private static final int LAYOUT_TEMPLATEPLAYERPROFILE = 168;

  private static final int LAYOUT_TEMPLATEPLAYERPROFILEMODAL = 169;

  private static final int LAYOUT_TEMPLATEPOLLCARD = 170;

  private static final int LAYOUT_TEMPLATEPOLLCARDMODAL = 171;

  private static final int LAYOUT_TEMPLATEQUOTETRIVIA = 172;

  private static final int LAYOUT_TEMPLATERESULTMODAL = 173;

  private static final int LAYOUT_TEMPLATESCORE = 174;

  private static final int LAYOUT_TEMPLATESOCIAL = 175;

  private static final int LAYOUT_TEMPLATESOCIALMODAL = 176;

  private static final int LAYOUT_TEMPLATETIMELINE = 177;

  private static final int LAYOUT_TEMPLATEUNITEDSTORYCOVER = 178;

  private static final int LAYOUT_TEMPLATEVIDEO = 179;

  private static final int LAYOUT_UNITEDBIRTHDATE = 180;

  private static final int LAYOUT_UNITEDFAVORITEPLAYER = 181;

  private static final int LAYOUT_UNITEDSIGNEDDATE = 182;

  private static final int LAYOUT_VIDEOCOLLECTION = 183;

  /**
   * 184 is the highest internal id. It equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
   * gives (184 - 1) / 50 = 3, the last block getDataBinder routes. Ids up to 200 would still reach
   * internalGetViewDataBinding3. From 201 upward, (n - 1) / 50 is 4 or more, which matches no case
   * in getDataBinder's switch, so null would be returned.
   */
  private static final int LAYOUT_WRAPUPLAYOUT = 184;

  /**
   * Keys are R.layout resource ids and values are internal ids, translating scattered resource
   * numbers into the dense range 1 to 184 that the switches and the block arithmetic need. The
   * capacity of 184 equals the number of puts in the static block, so filling it never grows its
   * arrays. SparseIntArray keeps keys sorted and answers get by binary search, about eight probes
   * for 184 keys since 2^8 = 256.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(184);

  static {
    // Runs once, during class initialization, before any method of this class can use the table.
    // Each put binds one layout resource id, the same id for all qualified variants of that
    // layout, to its internal constant. Insertion order does not matter because SparseIntArray
    // places each key in sorted position. A resource id put twice would keep only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.activity_collection_card, LAYOUT_ACTIVITYCOLLECTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.activity_inbox_webview, LAYOUT_ACTIVITYINBOXWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.activity_maintenance, LAYOUT_ACTIVITYMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.activity_matches, LAYOUT_ACTIVITYMATCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    // R.layout.activity_velmenix_player is registered under internal id 6, the constant declared
    // for it above. The tag test for this layout lives in the sixth case of
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.activity_velmenix_player, LAYOUT_ACTIVITYOOYALAPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.activity_other_profile, LAYOUT_ACTIVITYOTHERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.activity_player_profile, LAYOUT_ACTIVITYPLAYERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.activity_quiz_collection, LAYOUT_ACTIVITYQUIZCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.activity_settings_general, LAYOUT_ACTIVITYSETTINGSGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.activity_settings_match_alerts, LAYOUT_ACTIVITYSETTINGSMATCHALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.activity_settings_notifications, LAYOUT_ACTIVITYSETTINGSNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.all_reward_item_list, LAYOUT_ALLREWARDITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.app_entity_cheer, LAYOUT_APPENTITYCHEER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.app_entity_wear_design, LAYOUT_APPENTITYWEARDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.blank_screen_mylist_oops_error, LAYOUT_BLANKSCREENMYLISTOOPSERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.blank_screen_oops_error, LAYOUT_BLANKSCREENOOPSERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.brazeupsellview, LAYOUT_BRAZEUPSELLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.browse_fragment, LAYOUT_BROWSEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.browse_item, LAYOUT_BROWSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.card_content_access, LAYOUT_CARDCONTENTACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.card_live_table, LAYOUT_CARDLIVETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.card_live_table_item, LAYOUT_CARDLIVETABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.card_live_table_modal, LAYOUT_CARDLIVETABLEMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.card_search_artical, LAYOUT_CARDSEARCHARTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.card_template_bottom, LAYOUT_CARDTEMPLATEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.card_template_bottom_black, LAYOUT_CARDTEMPLATEBOTTOMBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.card_template_top, LAYOUT_CARDTEMPLATETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.choosefavourite_playerlayout, LAYOUT_CHOOSEFAVOURITEPLAYERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.common_login_fallback_view, LAYOUT_COMMONLOGINFALLBACKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.common_toolbar, LAYOUT_COMMONTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.contextual_top_scorer, LAYOUT_CONTEXTUALTOPSCORER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.custom_ad_card, LAYOUT_CUSTOMADCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.dialog_fullscreen_video, LAYOUT_DIALOGFULLSCREENVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.entry_competition_story_card, LAYOUT_ENTRYCOMPETITIONSTORYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.footer_text, LAYOUT_FOOTERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.fragment_change_email, LAYOUT_FRAGMENTCHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.fragment_dialog_notifications, LAYOUT_FRAGMENTDIALOGNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.fragment_live_video, LAYOUT_FRAGMENTLIVEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.fragment_main_team_grid, LAYOUT_FRAGMENTMAINTEAMGRID);
    // fragment_match_listing gets 43 and fragment_matches on the next put gets 44. This is the
    // reverse of the order in which those two constants were declared, and it has no effect
    // because lookup is by value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.fragment_match_listing, LAYOUT_FRAGMENTMATCHLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.fragment_matches, LAYOUT_FRAGMENTMATCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.fragment_my_united_player_profile, LAYOUT_FRAGMENTMYUNITEDPLAYERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.fragment_my_united_user, LAYOUT_FRAGMENTMYUNITEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.fragment_news_pager, LAYOUT_FRAGMENTNEWSPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.fragment_now, LAYOUT_FRAGMENTNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.fragment_pip_video, LAYOUT_FRAGMENTPIPVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.fragment_player_profile, LAYOUT_FRAGMENTPLAYERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.fragment_slide_all, LAYOUT_FRAGMENTSLIDEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.fragment_slide_menu, LAYOUT_FRAGMENTSLIDEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.fragment_slide_menu_container, LAYOUT_FRAGMENTSLIDEMENUCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.fragment_slide_menu_sub_container, LAYOUT_FRAGMENTSLIDEMENUSUBCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.fragment_team_grid_pager, LAYOUT_FRAGMENTTEAMGRIDPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.fragment_united_login, LAYOUT_FRAGMENTUNITEDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.fragment_upsell, LAYOUT_FRAGMENTUPSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.header_non_live_card, LAYOUT_HEADERNONLIVECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.highlight_blank_card, LAYOUT_HIGHLIGHTBLANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.highlight_content_card, LAYOUT_HIGHLIGHTCONTENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.highlight_spotlight_card, LAYOUT_HIGHLIGHTSPOTLIGHTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.inbox_footer_item, LAYOUT_INBOXFOOTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.inbox_header_item, LAYOUT_INBOXHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.include_dailystreaks_appearance_card, LAYOUT_INCLUDEDAILYSTREAKSAPPEARANCECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.include_myunited_jersey_profile, LAYOUT_INCLUDEMYUNITEDJERSEYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.include_myunited_jersey_signin_gradient, LAYOUT_INCLUDEMYUNITEDJERSEYSIGNINGRADIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.include_myunited_match_predictions, LAYOUT_INCLUDEMYUNITEDMATCHPREDICTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.include_player_goal_stats, LAYOUT_INCLUDEPLAYERGOALSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.include_player_profile_layout_1, LAYOUT_INCLUDEPLAYERPROFILELAYOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.include_player_profile_layout_2, LAYOUT_INCLUDEPLAYERPROFILELAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.include_player_profile_video_viewpager, LAYOUT_INCLUDEPLAYERPROFILEVIDEOVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.include_player_stats_attacking, LAYOUT_INCLUDEPLAYERSTATSATTACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.include_player_stats_defending, LAYOUT_INCLUDEPLAYERSTATSDEFENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.include_settings_header_device, LAYOUT_INCLUDESETTINGSHEADERDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.include_ticketstadium_card, LAYOUT_INCLUDETICKETSTADIUMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.include_viewpager_indicator, LAYOUT_INCLUDEVIEWPAGERINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.item_inboxholder, LAYOUT_ITEMINBOXHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.item_match_group_view, LAYOUT_ITEMMATCHGROUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.item_match_highlights, LAYOUT_ITEMMATCHHIGHLIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.item_matches_result, LAYOUT_ITEMMATCHESRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.item_player_live_stats_saves, LAYOUT_ITEMPLAYERLIVESTATSSAVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.item_player_stats_attacking, LAYOUT_ITEMPLAYERSTATSATTACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.item_player_stats_goalkeeping, LAYOUT_ITEMPLAYERSTATSGOALKEEPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.item_player_stats_saves, LAYOUT_ITEMPLAYERSTATSSAVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.item_player_stats_shooting, LAYOUT_ITEMPLAYERSTATSSHOOTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.item_podcast_category_list, LAYOUT_ITEMPODCASTCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.item_stats_header, LAYOUT_ITEMSTATSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.live_match_toast, LAYOUT_LIVEMATCHTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.maintenance_layout, LAYOUT_MAINTENANCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.match_match_day, LAYOUT_MATCHMATCHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.match_non_match_day, LAYOUT_MATCHNONMATCHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.match_penalty, LAYOUT_MATCHPENALTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.match_score, LAYOUT_MATCHSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.match_score_with_logo, LAYOUT_MATCHSCOREWITHLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.menu_container_content_adapter, LAYOUT_MENUCONTAINERCONTENTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.menu_container_header_adapter, LAYOUT_MENUCONTAINERHEADERADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.menu_sub_header_adapter, LAYOUT_MENUSUBHEADERADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.merge_modal_player_profile_stats, LAYOUT_MERGEMODALPLAYERPROFILESTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.mood_filter_video_list_child, LAYOUT_MOODFILTERVIDEOLISTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.mutv_hero_view_pager_container, LAYOUT_MUTVHEROVIEWPAGERCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.my_list_dialog, LAYOUT_MYLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.my_reward_offer_view_myunited, LAYOUT_MYREWARDOFFERVIEWMYUNITED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.myunited_image_carousel, LAYOUT_MYUNITEDIMAGECAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.myunited_video_carousel, LAYOUT_MYUNITEDVIDEOCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.myunitedfeedback, LAYOUT_MYUNITEDFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.new_item_view, LAYOUT_NEWITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.no_reward_screen, LAYOUT_NOREWARDSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.non_match_day_score_with_logo, LAYOUT_NONMATCHDAYSCOREWITHLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.player_profile_block2, LAYOUT_PLAYERPROFILEBLOCK2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.player_profile_cta, LAYOUT_PLAYERPROFILECTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.player_profile_quote, LAYOUT_PLAYERPROFILEQUOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.prediction_score_info, LAYOUT_PREDICTIONSCOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.progress_loader, LAYOUT_PROGRESSLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.progress_loader_with_txt, LAYOUT_PROGRESSLOADERWITHTXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.reward_error_screen, LAYOUT_REWARDERRORSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.reward_item_list, LAYOUT_REWARDITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.reward_toolbar, LAYOUT_REWARDTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.rewards_list_fragment, LAYOUT_REWARDSLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.row_greetings, LAYOUT_ROWGREETINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.search_carousel, LAYOUT_SEARCHCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.search_fragment, LAYOUT_SEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.search_more, LAYOUT_SEARCHMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.search_no_result, LAYOUT_SEARCHNORESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.search_no_sponsor_result, LAYOUT_SEARCHNOSPONSORRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.search_sponser_layout, LAYOUT_SEARCHSPONSERLAYOUT);
    // galrotro_error_screen maps to 126 here and galrotro_home_fragment maps to 127 on the next
    // put. Both are resolved in internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.galrotro_error_screen, LAYOUT_SEATGEEKERRORSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.galrotro_home_fragment, LAYOUT_SEATGEEKHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.settings_help, LAYOUT_SETTINGSHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.settings_my_profile, LAYOUT_SETTINGSMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.shop_carousel, LAYOUT_SHOPCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.shop_carousel_new, LAYOUT_SHOPCAROUSELNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.shop_error_screen, LAYOUT_SHOPERRORSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.shop_fragment, LAYOUT_SHOPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.shop_grid_item, LAYOUT_SHOPGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.shop_header, LAYOUT_SHOPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.shop_header_new, LAYOUT_SHOPHEADERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.shop_herocard, LAYOUT_SHOPHEROCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.shop_herocard_carousel, LAYOUT_SHOPHEROCARDCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.shop_herocard_carousel_item, LAYOUT_SHOPHEROCARDCAROUSELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.shop_herocard_new, LAYOUT_SHOPHEROCARDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.shop_item, LAYOUT_SHOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.shop_item_new, LAYOUT_SHOPITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.shop_main_fragment, LAYOUT_SHOPMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.shop_new_fragment, LAYOUT_SHOPNEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.splash_screen, LAYOUT_SPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.supportdataitems, LAYOUT_SUPPORTDATAITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.table_cta_layout, LAYOUT_TABLECTALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.teamgrid_gridlayout, LAYOUT_TEAMGRIDGRIDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.template_article, LAYOUT_TEMPLATEARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.template_blog_card, LAYOUT_TEMPLATEBLOGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.template_collection_modal_article, LAYOUT_TEMPLATECOLLECTIONMODALARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.template_collection_modal_timeline, LAYOUT_TEMPLATECOLLECTIONMODALTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.template_collectionmodal_endcard, LAYOUT_TEMPLATECOLLECTIONMODALENDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.template_dfp_ad, LAYOUT_TEMPLATEDFPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.template_editorial, LAYOUT_TEMPLATEEDITORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.template_footer_sponsor, LAYOUT_TEMPLATEFOOTERSPONSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.template_gallery_collection, LAYOUT_TEMPLATEGALLERYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.template_image_model, LAYOUT_TEMPLATEIMAGEMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.template_large_pollcard, LAYOUT_TEMPLATELARGEPOLLCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.template_league_static_content, LAYOUT_TEMPLATELEAGUESTATICCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.template_lineup, LAYOUT_TEMPLATELINEUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.template_lineup_modal, LAYOUT_TEMPLATELINEUPMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.template_match_bottom_row, LAYOUT_TEMPLATEMATCHBOTTOMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.template_match_fixture, LAYOUT_TEMPLATEMATCHFIXTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.template_match_stats, LAYOUT_TEMPLATEMATCHSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.template_modal_quote_trivia, LAYOUT_TEMPLATEMODALQUOTETRIVIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.template_news_bottom_buttons, LAYOUT_TEMPLATENEWSBOTTOMBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.template_player_profile, LAYOUT_TEMPLATEPLAYERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.template_player_profile_modal, LAYOUT_TEMPLATEPLAYERPROFILEMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.template_pollcard, LAYOUT_TEMPLATEPOLLCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.template_pollcard_modal, LAYOUT_TEMPLATEPOLLCARDMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.template_quote_trivia, LAYOUT_TEMPLATEQUOTETRIVIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.template_result_modal, LAYOUT_TEMPLATERESULTMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.template_score, LAYOUT_TEMPLATESCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.template_social, LAYOUT_TEMPLATESOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.template_social_modal, LAYOUT_TEMPLATESOCIALMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.template_timeline, LAYOUT_TEMPLATETIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.template_united_story_cover, LAYOUT_TEMPLATEUNITEDSTORYCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.template_video, LAYOUT_TEMPLATEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.united_birth_date, LAYOUT_UNITEDBIRTHDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.united_favorite_player, LAYOUT_UNITEDFAVORITEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.united_signed_date, LAYOUT_UNITEDSIGNEDDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.video_collection, LAYOUT_VIDEOCOLLECTION);
    // Last registration: wrap_up_layout becomes 184. That makes 184 puts in all, matching the
    // capacity passed to the SparseIntArray constructor.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mu.muclubapp.R.layout.wrap_up_layout, LAYOUT_WRAPUPLAYOUT);
  }

  /**
   * Builds bindings for internal ids 1 through 50. getDataBinder supplies the internal id and a
   * tag it has already checked for null. For the layout behind that id, the method compares the
   * tag with every variant string the layout has and constructs the Impl class of the variant that
   * matches, passing along the component and the root view. A known layout whose tag matches none
   * of its variants throws IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case block ends in either a return or a throw, so control never falls from one layout's
    // case into the next.
    switch(internalId) {
      case  LAYOUT_ACTIVITYCOLLECTIONCARD: {
        // The tag must equal the whole string, including the folder prefix "layout/" and the "_0"
        // suffix. Because the string literal is on the left, the test works for any tag object. A
        // tag that is not a String, or a String naming another layout, simply compares false and
        // leads to the exception below.
        if ("layout/activity_collection_card_0".equals(tag)) {
          return new ActivityCollectionCardBindingImpl(component, view);
        }
        // The message appends the received tag through string concatenation, which calls its
        // toString. If the view actually carries "layout/activity_news_0", the message reads "The
        // tag for activity_collection_card is invalid. Received: layout/activity_news_0". That
        // happens when the layout id passed to getDataBinder does not belong to the view that was
        // inflated.
        throw new IllegalArgumentException("The tag for activity_collection_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINBOXWEBVIEW: {
        if ("layout/activity_inbox_webview_0".equals(tag)) {
          return new ActivityInboxWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inbox_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINTENANCE: {
        if ("layout/activity_maintenance_0".equals(tag)) {
          return new ActivityMaintenanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maintenance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATCHES: {
        if ("layout/activity_matches_0".equals(tag)) {
          return new ActivityMatchesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_matches is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWS: {
        if ("layout/activity_news_0".equals(tag)) {
          return new ActivityNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
      }
      // Internal id 6 is registered for activity_velmenix_player and builds
      // ActivityVelmenixPlayerBindingImpl. Only the unqualified layout folder is accepted, so a
      // tag from any qualified folder for this layout throws.
      case  LAYOUT_ACTIVITYOOYALAPLAYER: {
        if ("layout/activity_velmenix_player_0".equals(tag)) {
          return new ActivityVelmenixPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_velmenix_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTHERPROFILE: {
        if ("layout/activity_other_profile_0".equals(tag)) {
          return new ActivityOtherProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYERPROFILE: {
        if ("layout/activity_player_profile_0".equals(tag)) {
          return new ActivityPlayerProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_player_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUIZCOLLECTION: {
        if ("layout/activity_quiz_collection_0".equals(tag)) {
          return new ActivityQuizCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quiz_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSGENERAL: {
        if ("layout/activity_settings_general_0".equals(tag)) {
          return new ActivitySettingsGeneralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_general is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSMATCHALERTS: {
        if ("layout/activity_settings_match_alerts_0".equals(tag)) {
          return new ActivitySettingsMatchAlertsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_match_alerts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSNOTIFICATIONS: {
        if ("layout/activity_settings_notifications_0".equals(tag)) {
          return new ActivitySettingsNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      // The first layout here with several folder variants: the qualifier in the tag picks the
      // class. "layout-sw600dp/..." builds the Sw600dp class, "layout/..." the base class and
      // "layout-land/..." the Land class. Since each test is whole-string equality, a tag matches
      // at most one branch and the order of the tests makes no difference. A tag such as
      // "layout-sw600dp-land/all_reward_item_list_0" is not listed and throws.
      case  LAYOUT_ALLREWARDITEMLIST: {
        if ("layout-sw600dp/all_reward_item_list_0".equals(tag)) {
          return new AllRewardItemListBindingSw600dpImpl(component, view);
        }
        if ("layout/all_reward_item_list_0".equals(tag)) {
          return new AllRewardItemListBindingImpl(component, view);
        }
        if ("layout-land/all_reward_item_list_0".equals(tag)) {
          return new AllRewardItemListBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for all_reward_item_list is invalid. Received: " + tag);
      }
      // app_entity_cheer has four variants: land, base, sw600dp and sw600dp-port.
      // "layout-sw600dp-port/app_entity_cheer_0" builds only the Sw600dpPort class, never the
      // plain Sw600dp one, because the comparison covers the whole string rather than a prefix.
      case  LAYOUT_APPENTITYCHEER: {
        if ("layout-land/app_entity_cheer_0".equals(tag)) {
          return new AppEntityCheerBindingLandImpl(component, view);
        }
        if ("layout/app_entity_cheer_0".equals(tag)) {
          return new AppEntityCheerBindingImpl(component, view);
        }
        if ("layout-sw600dp/app_entity_cheer_0".equals(tag)) {
          return new AppEntityCheerBindingSw600dpImpl(component, view);
        }
        if ("layout-sw600dp-port/app_entity_cheer_0".equals(tag)) {
          return new AppEntityCheerBindingSw600dpPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_entity_cheer is invalid. Received: " + tag);
      }
      // The same four folders as app_entity_cheer, tested in a different order. Because every test
      // is exact, the order has no effect on which class is built.
      case  LAYOUT_APPENTITYWEARDESIGN: {
        if ("layout-land/app_entity_wear_design_0".equals(tag)) {
          return new AppEntityWearDesignBindingLandImpl(component, view);
        }
        if ("layout-sw600dp-port/app_entity_wear_design_0".equals(tag)) {
          return new AppEntityWearDesignBindingSw600dpPortImpl(component, view);
        }
        if ("layout/app_entity_wear_design_0".equals(tag)) {
          return new AppEntityWearDesignBindingImpl(component, view);
        }
        if ("layout-sw600dp/app_entity_wear_design_0".equals(tag)) {
          return new AppEntityWearDesignBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_entity_wear_design is invalid. Received: " + tag);
      }
      case  LAYOUT_BLANKSCREENMYLISTOOPSERROR: {
        if ("layout/blank_screen_mylist_oops_error_0".equals(tag)) {
          return new BlankScreenMylistOopsErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for blank_screen_mylist_oops_error is invalid. Received: " + tag);
      }
      case  LAYOUT_BLANKSCREENOOPSERROR: {
        if ("layout/blank_screen_oops_error_0".equals(tag)) {
          return new BlankScreenOopsErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for blank_screen_oops_error is invalid. Received: " + tag);
      }
      case  LAYOUT_BRAZEUPSELLVIEW: {
        if ("layout/brazeupsellview_0".equals(tag)) {
          return new BrazeupsellviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for brazeupsellview is invalid. Received: " + tag);
      }
      case  LAYOUT_BROWSEFRAGMENT: {
        if ("layout/browse_fragment_0".equals(tag)) {
          return new BrowseFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for browse_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BROWSEITEM: {
        if ("layout/browse_item_0".equals(tag)) {
          return new BrowseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for browse_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDCONTENTACCESS: {
        if ("layout/card_content_access_0".equals(tag)) {
          return new CardContentAccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_content_access is invalid. Received: " + tag);
      }
      // card_live_table has six variants, the most of any layout in this mapper: sw720dp-port,
      // sw600dp, base, land, sw600dp-land and sw720dp-land. Not every combination exists.
      // "layout-sw600dp-port/card_live_table_0", for example, matches none of the tests and ends
      // in the exception below.
      case  LAYOUT_CARDLIVETABLE: {
        if ("layout-sw720dp-port/card_live_table_0".equals(tag)) {
          return new CardLiveTableBindingSw720dpPortImpl(component, view);
        }
        if ("layout-sw600dp/card_live_table_0".equals(tag)) {
          return new CardLiveTableBindingSw600dpImpl(component, view);
        }
        if ("layout/card_live_table_0".equals(tag)) {
          return new CardLiveTableBindingImpl(component, view);
        }
        if ("layout-land/card_live_table_0".equals(tag)) {
          return new CardLiveTableBindingLandImpl(component, view);
        }
        if ("layout-sw600dp-land/card_live_table_0".equals(tag)) {
          return new CardLiveTableBindingSw600dpLandImpl(component, view);
        }
        if ("layout-sw720dp-land/card_live_table_0".equals(tag)) {
          return new CardLiveTableBindingSw720dpLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_live_table is invalid. Received: " + tag);
      }
      // card_live_table_item accepts the same six folders as card_live_table, tested in a slightly
      // different order. Each folder builds the Impl class whose name carries that folder's
      // qualifiers.
      case  LAYOUT_CARDLIVETABLEITEM: {
        if ("layout-sw720dp-port/card_live_table_item_0".equals(tag)) {
          return new CardLiveTableItemBindingSw720dpPortImpl(component, view);
        }
        if ("layout-sw600dp/card_live_table_item_0".equals(tag)) {
          return new CardLiveTableItemBindingSw600dpImpl(component, view);
        }
        if ("layout/card_live_table_item_0".equals(tag)) {
          return new CardLiveTableItemBindingImpl(component, view);
        }
        if ("layout-land/card_live_table_item_0".equals(tag)) {
          return new CardLiveTableItemBindingLandImpl(component, view);
        }
        if ("layout-sw720dp-land/card_live_table_item_0".equals(tag)) {
          return new CardLiveTableItemBindingSw720dpLandImpl(component, view);
        }
        if ("layout-sw600dp-land/card_live_table_item_0".equals(tag)) {
          return new CardLiveTableItemBindingSw600dpLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_live_table_item is invalid. Received: " + tag);
      }
      // Three variants: base, sw720dp-port and sw600dp. No land folder is listed for this layout,
      // so a tag from any land-qualified folder throws.
      case  LAYOUT_CARDLIVETABLEMODAL: {
        if ("layout/card_live_table_modal_0".equals(tag)) {
          return new CardLiveTableModalBindingImpl(component, view);
        }
        if ("layout-sw720dp-port/card_live_table_modal_0".equals(tag)) {
          return new CardLiveTableModalBindingSw720dpPortImpl(component, view);
        }
        if ("layout-sw600dp/card_live_table_modal_0".equals(tag)) {
          return new CardLiveTableModalBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_live_table_modal is invalid. Received: " + tag);
      }
      // card_search_artical accepts land, base and sw720dp-port. The layout name's spelling is
      // part of the tag and the class name, so the tag must match it exactly as written here.
      case  LAYOUT_CARDSEARCHARTICAL: {
        if ("layout-land/card_search_artical_0".equals(tag)) {
          return new CardSearchArticalBindingLandImpl(component, view);
        }
        if ("layout/card_search_artical_0".equals(tag)) {
          return new CardSearchArticalBindingImpl(component, view);
        }
        if ("layout-sw720dp-port/card_search_artical_0".equals(tag)) {
          return new CardSearchArticalBindingSw720dpPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_search_artical is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDTEMPLATEBOTTOM: {
        if ("layout/card_template_bottom_0".equals(tag)) {
          return new CardTemplateBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_template_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDTEMPLATEBOTTOMBLACK: {
        if ("layout/card_template_bottom_black_0".equals(tag)) {
          return new CardTemplateBottomBlackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_template_bottom_black is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDTEMPLATETOP: {
        if ("layout/card_template_top_0".equals(tag)) {
          return new CardTemplateTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_template_top is invalid. Received: " + tag);
      }
      // Three variants, sw600dp, land and base, each building the class named after its folder.
      // Any other qualifier for this layout throws.
      case  LAYOUT_CHOOSEFAVOURITEPLAYERLAYOUT: {
        if ("layout-sw600dp/choosefavourite_playerlayout_0".equals(tag)) {
          return new ChoosefavouritePlayerlayoutBindingSw600dpImpl(component, view);
        }
        if ("layout-land/choosefavourite_playerlayout_0".equals(tag)) {
          return new ChoosefavouritePlayerlayoutBindingLandImpl(component, view);
        }
        if ("layout/choosefavourite_playerlayout_0".equals(tag)) {
          return new ChoosefavouritePlayerlayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choosefavourite_playerlayout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONLOGINFALLBACKVIEW: {
        if ("layout/common_login_fallback_view_0".equals(tag)) {
          return new CommonLoginFallbackViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_login_fallback_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONTOOLBAR: {
        if ("layout/common_toolbar_0".equals(tag)) {
          return new CommonToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTEXTUALTOPSCORER: {
        if ("layout/contextual_top_scorer_0".equals(tag)) {
          return new ContextualTopScorerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contextual_top_scorer is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMADCARD: {
        if ("layout/custom_ad_card_0".equals(tag)) {
          return new CustomAdCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_ad_card is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFULLSCREENVIDEO: {
        if ("layout/dialog_fullscreen_video_0".equals(tag)) {
          return new DialogFullscreenVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fullscreen_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ENTRYCOMPETITIONSTORYCARD: {
        if ("layout/entry_competition_story_card_0".equals(tag)) {
          return new EntryCompetitionStoryCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for entry_competition_story_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTERTEXT: {
        if ("layout/footer_text_0".equals(tag)) {
          return new FooterTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_text is invalid. Received: " + tag);
      }
      // fragment_change_email accepts sw600dp, base and sw600dp-port. The sw600dp and sw600dp-port
      // tags are separate strings that build separate classes.
      case  LAYOUT_FRAGMENTCHANGEEMAIL: {
        if ("layout-sw600dp/fragment_change_email_0".equals(tag)) {
          return new FragmentChangeEmailBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_change_email_0".equals(tag)) {
          return new FragmentChangeEmailBindingImpl(component, view);
        }
        if ("layout-sw600dp-port/fragment_change_email_0".equals(tag)) {
          return new FragmentChangeEmailBindingSw600dpPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGNOTIFICATIONS: {
        if ("layout/fragment_dialog_notifications_0".equals(tag)) {
          return new FragmentDialogNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_notifications is invalid. Received: " + tag);
      }
      // Only two variants: the base folder and sw600dp-land. A plain
      // "layout-land/fragment_live_video_0" or "layout-sw600dp/fragment_live_video_0" tag would
      // throw.
      case  LAYOUT_FRAGMENTLIVEVIDEO: {
        if ("layout/fragment_live_video_0".equals(tag)) {
          return new FragmentLiveVideoBindingImpl(component, view);
        }
        if ("layout-sw600dp-land/fragment_live_video_0".equals(tag)) {
          return new FragmentLiveVideoBindingSw600dpLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_video is invalid. Received: " + tag);
      }
      // fragment_main_team_grid accepts land, sw600dp and base tags; each builds the class for
      // that folder.
      case  LAYOUT_FRAGMENTMAINTEAMGRID: {
        if ("layout-land/fragment_main_team_grid_0".equals(tag)) {
          return new FragmentMainTeamGridBindingLandImpl(component, view);
        }
        if ("layout-sw600dp/fragment_main_team_grid_0".equals(tag)) {
          return new FragmentMainTeamGridBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_main_team_grid_0".equals(tag)) {
          return new FragmentMainTeamGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_team_grid is invalid. Received: " + tag);
      }
      // Internal id 43. Accepts the base folder and sw720dp-land, the same pair as
      // fragment_matches in the next case, which holds 44.
      case  LAYOUT_FRAGMENTMATCHLISTING: {
        if ("layout/fragment_match_listing_0".equals(tag)) {
          return new FragmentMatchListingBindingImpl(component, view);
        }
        if ("layout-sw720dp-land/fragment_match_listing_0".equals(tag)) {
          return new FragmentMatchListingBindingSw720dpLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_listing is invalid. Received: " + tag);
      }
      // Internal id 44, declared before 43 but placed after it here. The base and sw720dp-land
      // tags pick FragmentMatchesBindingImpl and FragmentMatchesBindingSw720dpLandImpl.
      case  LAYOUT_FRAGMENTMATCHES: {
        if ("layout/fragment_matches_0".equals(tag)) {
          return new FragmentMatchesBindingImpl(component, view);
        }
        if ("layout-sw720dp-land/fragment_matches_0".equals(tag)) {
          return new FragmentMatchesBindingSw720dpLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_matches is invalid. Received: " + tag);
      }
      // Base and sw600dp variants. The case for fragment_my_united_user that follows accepts the
      // same two folders.
      case  LAYOUT_FRAGMENTMYUNITEDPLAYERPROFILE: {
        if ("layout/fragment_my_united_player_profile_0".equals(tag)) {
          return new FragmentMyUnitedPlayerProfileBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_my_united_player_profile_0".equals(tag)) {
          return new FragmentMyUnitedPlayerProfileBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_united_player_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYUNITEDUSER: {
        if ("layout/fragment_my_united_user_0".equals(tag)) {
          return new FragmentMyUnitedUserBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_my_united_user_0".equals(tag)) {
          return new FragmentMyUnitedUserBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_united_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSPAGER: {
        if ("layout/fragment_news_pager_0".equals(tag)) {
          return new FragmentNewsPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOW: {
        if ("layout/fragment_now_0".equals(tag)) {
          return new FragmentNowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_now is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPIPVIDEO: {
        if ("layout/fragment_pip_video_0".equals(tag)) {
          return new FragmentPipVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pip_video is invalid. Received: " + tag);
      }
      // Internal id 50 is the final case of the first block. Nothing above 50 can be routed into
      // this method, because getDataBinder sends only (n - 1) / 50 = 0 here.
      case  LAYOUT_FRAGMENTPLAYERPROFILE: {
        if ("layout/fragment_player_profile_0".equals(tag)) {
          return new FragmentPlayerProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_profile is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id with no case above. getDataBinder sends this method only ids
    // 1 to 50, all of which have cases here. Whatever this returns is passed back unchanged by
    // getDataBinder.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 through 100, with the same contract as
   * internalGetViewDataBinding0. One case differs in construction: match_score, whose Impl
   * constructor takes an array of root views rather than a single view.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51 opens the second block ((51 - 1) / 50 = 1). The sw600dp tag builds the Sw600dp class
      // and the base tag the base class.
      case  LAYOUT_FRAGMENTSLIDEALL: {
        if ("layout-sw600dp/fragment_slide_all_0".equals(tag)) {
          return new FragmentSlideAllBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_slide_all_0".equals(tag)) {
          return new FragmentSlideAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slide_all is invalid. Received: " + tag);
      }
      // fragment_slide_menu, like fragment_slide_all before it and the container and sub-container
      // layouts after it, accepts exactly two folders: sw600dp and base.
      case  LAYOUT_FRAGMENTSLIDEMENU: {
        if ("layout-sw600dp/fragment_slide_menu_0".equals(tag)) {
          return new FragmentSlideMenuBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_slide_menu_0".equals(tag)) {
          return new FragmentSlideMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slide_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLIDEMENUCONTAINER: {
        if ("layout-sw600dp/fragment_slide_menu_container_0".equals(tag)) {
          return new FragmentSlideMenuContainerBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_slide_menu_container_0".equals(tag)) {
          return new FragmentSlideMenuContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slide_menu_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLIDEMENUSUBCONTAINER: {
        if ("layout-sw600dp/fragment_slide_menu_sub_container_0".equals(tag)) {
          return new FragmentSlideMenuSubContainerBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_slide_menu_sub_container_0".equals(tag)) {
          return new FragmentSlideMenuSubContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_slide_menu_sub_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAMGRIDPAGER: {
        if ("layout/fragment_team_grid_pager_0".equals(tag)) {
          return new FragmentTeamGridPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_grid_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNITEDLOGIN: {
        if ("layout/fragment_united_login_0".equals(tag)) {
          return new FragmentUnitedLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_united_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPSELL: {
        if ("layout/fragment_upsell_0".equals(tag)) {
          return new FragmentUpsellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upsell is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERNONLIVECARD: {
        if ("layout/header_non_live_card_0".equals(tag)) {
          return new HeaderNonLiveCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_non_live_card is invalid. Received: " + tag);
      }
      case  LAYOUT_HIGHLIGHTBLANKCARD: {
        if ("layout/highlight_blank_card_0".equals(tag)) {
          return new HighlightBlankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for highlight_blank_card is invalid. Received: " + tag);
      }
      case  LAYOUT_HIGHLIGHTCONTENTCARD: {
        if ("layout/highlight_content_card_0".equals(tag)) {
          return new HighlightContentCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for highlight_content_card is invalid. Received: " + tag);
      }
      case  LAYOUT_HIGHLIGHTSPOTLIGHTCARD: {
        if ("layout/highlight_spotlight_card_0".equals(tag)) {
          return new HighlightSpotlightCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for highlight_spotlight_card is invalid. Received: " + tag);
      }
      case  LAYOUT_INBOXFOOTERITEM: {
        if ("layout/inbox_footer_item_0".equals(tag)) {
          return new InboxFooterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inbox_footer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INBOXHEADERITEM: {
        if ("layout/inbox_header_item_0".equals(tag)) {
          return new InboxHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inbox_header_item is invalid. Received: " + tag);
      }
      // Two variants, sw600dp and base. Note that the sw600dp test comes first, though with exact
      // matching the order changes nothing.
      case  LAYOUT_INCLUDEDAILYSTREAKSAPPEARANCECARD: {
        if ("layout-sw600dp/include_dailystreaks_appearance_card_0".equals(tag)) {
          return new IncludeDailystreaksAppearanceCardBindingSw600dpImpl(component, view);
        }
        if ("layout/include_dailystreaks_appearance_card_0".equals(tag)) {
          return new IncludeDailystreaksAppearanceCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_dailystreaks_appearance_card is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEMYUNITEDJERSEYPROFILE: {
        if ("layout/include_myunited_jersey_profile_0".equals(tag)) {
          return new IncludeMyunitedJerseyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_myunited_jersey_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEMYUNITEDJERSEYSIGNINGRADIENT: {
        if ("layout/include_myunited_jersey_signin_gradient_0".equals(tag)) {
          return new IncludeMyunitedJerseySigninGradientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_myunited_jersey_signin_gradient is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEMYUNITEDMATCHPREDICTIONS: {
        if ("layout/include_myunited_match_predictions_0".equals(tag)) {
          return new IncludeMyunitedMatchPredictionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_myunited_match_predictions is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEPLAYERGOALSTATS: {
        if ("layout/include_player_goal_stats_0".equals(tag)) {
          return new IncludePlayerGoalStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_player_goal_stats is invalid. Received: " + tag);
      }
      // The layout name itself ends in "_1", so the full tag ends in "_1_0".
      // "layout-land/include_player_profile_layout_1_0" builds the Land class, and the sw600dp and
      // base tags build their own classes.
      case  LAYOUT_INCLUDEPLAYERPROFILELAYOUT1: {
        if ("layout-land/include_player_profile_layout_1_0".equals(tag)) {
          return new IncludePlayerProfileLayout1BindingLandImpl(component, view);
        }
        if ("layout/include_player_profile_layout_1_0".equals(tag)) {
          return new IncludePlayerProfileLayout1BindingImpl(component, view);
        }
        if ("layout-sw600dp/include_player_profile_layout_1_0".equals(tag)) {
          return new IncludePlayerProfileLayout1BindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_player_profile_layout_1 is invalid. Received: " + tag);
      }
      // The tag is "layout/include_player_profile_layout_2_0": the layout's own "_2" followed by
      // the "_0" suffix. Only the base folder is accepted.
      case  LAYOUT_INCLUDEPLAYERPROFILELAYOUT2: {
        if ("layout/include_player_profile_layout_2_0".equals(tag)) {
          return new IncludePlayerProfileLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_player_profile_layout_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEPLAYERPROFILEVIDEOVIEWPAGER: {
        if ("layout/include_player_profile_video_viewpager_0".equals(tag)) {
          return new IncludePlayerProfileVideoViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_player_profile_video_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEPLAYERSTATSATTACKING: {
        if ("layout/include_player_stats_attacking_0".equals(tag)) {
          return new IncludePlayerStatsAttackingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_player_stats_attacking is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEPLAYERSTATSDEFENDING: {
        if ("layout/include_player_stats_defending_0".equals(tag)) {
          return new IncludePlayerStatsDefendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_player_stats_defending is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESETTINGSHEADERDEVICE: {
        if ("layout/include_settings_header_device_0".equals(tag)) {
          return new IncludeSettingsHeaderDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_settings_header_device is invalid. Received: " + tag);
      }
      // include_ticketstadium_card accepts the base and sw600dp folders, building one of two Impl
      // classes.
      case  LAYOUT_INCLUDETICKETSTADIUMCARD: {
        if ("layout/include_ticketstadium_card_0".equals(tag)) {
          return new IncludeTicketstadiumCardBindingImpl(component, view);
        }
        if ("layout-sw600dp/include_ticketstadium_card_0".equals(tag)) {
          return new IncludeTicketstadiumCardBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_ticketstadium_card is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEVIEWPAGERINDICATOR: {
        if ("layout/include_viewpager_indicator_0".equals(tag)) {
          return new IncludeViewpagerIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_viewpager_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINBOXHOLDER: {
        if ("layout/item_inboxholder_0".equals(tag)) {
          return new ItemInboxholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inboxholder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHGROUPVIEW: {
        if ("layout/item_match_group_view_0".equals(tag)) {
          return new ItemMatchGroupViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_match_group_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHHIGHLIGHTS: {
        if ("layout/item_match_highlights_0".equals(tag)) {
          return new ItemMatchHighlightsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_match_highlights is invalid. Received: " + tag);
      }
      // Internal id 80, declared before 78 and 79 but placed after their cases here. sw600dp, base
      // and land tags each build their own class.
      case  LAYOUT_ITEMMATCHESRESULT: {
        if ("layout-sw600dp/item_matches_result_0".equals(tag)) {
          return new ItemMatchesResultBindingSw600dpImpl(component, view);
        }
        if ("layout/item_matches_result_0".equals(tag)) {
          return new ItemMatchesResultBindingImpl(component, view);
        }
        if ("layout-land/item_matches_result_0".equals(tag)) {
          return new ItemMatchesResultBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_matches_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLAYERLIVESTATSSAVES: {
        if ("layout/item_player_live_stats_saves_0".equals(tag)) {
          return new ItemPlayerLiveStatsSavesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_player_live_stats_saves is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLAYERSTATSATTACKING: {
        if ("layout/item_player_stats_attacking_0".equals(tag)) {
          return new ItemPlayerStatsAttackingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_player_stats_attacking is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLAYERSTATSGOALKEEPING: {
        if ("layout/item_player_stats_goalkeeping_0".equals(tag)) {
          return new ItemPlayerStatsGoalkeepingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_player_stats_goalkeeping is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLAYERSTATSSAVES: {
        if ("layout/item_player_stats_saves_0".equals(tag)) {
          return new ItemPlayerStatsSavesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_player_stats_saves is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLAYERSTATSSHOOTING: {
        if ("layout/item_player_stats_shooting_0".equals(tag)) {
          return new ItemPlayerStatsShootingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_player_stats_shooting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPODCASTCATEGORYLIST: {
        if ("layout/item_podcast_category_list_0".equals(tag)) {
          return new ItemPodcastCategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_podcast_category_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTATSHEADER: {
        if ("layout/item_stats_header_0".equals(tag)) {
          return new ItemStatsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stats_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEMATCHTOAST: {
        if ("layout/live_match_toast_0".equals(tag)) {
          return new LiveMatchToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_match_toast is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINTENANCELAYOUT: {
        if ("layout/maintenance_layout_0".equals(tag)) {
          return new MaintenanceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maintenance_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MATCHMATCHDAY: {
        if ("layout/match_match_day_0".equals(tag)) {
          return new MatchMatchDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_match_day is invalid. Received: " + tag);
      }
      case  LAYOUT_MATCHNONMATCHDAY: {
        if ("layout/match_non_match_day_0".equals(tag)) {
          return new MatchNonMatchDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_non_match_day is invalid. Received: " + tag);
      }
      case  LAYOUT_MATCHPENALTY: {
        if ("layout/match_penalty_0".equals(tag)) {
          return new MatchPenaltyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_penalty is invalid. Received: " + tag);
      }
      // match_score is the only layout whose Impl constructor takes an array of views. The single
      // root view is wrapped in a one-element array so this path and the View[] overload of
      // getDataBinder can share that constructor. The overload passes its caller's array through
      // unchanged. Internal id 93 lies in this block because (93 - 1) / 50 = 1.
      case  LAYOUT_MATCHSCORE: {
        if ("layout/match_score_0".equals(tag)) {
          // A new one-element array is allocated on each call, so the binding never shares the
          // array with any other binding.
          return new MatchScoreBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for match_score is invalid. Received: " + tag);
      }
      case  LAYOUT_MATCHSCOREWITHLOGO: {
        if ("layout/match_score_with_logo_0".equals(tag)) {
          return new MatchScoreWithLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_score_with_logo is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUCONTAINERCONTENTADAPTER: {
        if ("layout/menu_container_content_adapter_0".equals(tag)) {
          return new MenuContainerContentAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_container_content_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUCONTAINERHEADERADAPTER: {
        if ("layout/menu_container_header_adapter_0".equals(tag)) {
          return new MenuContainerHeaderAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_container_header_adapter is invalid. Received: " + tag);
      }
      // menu_sub_header_adapter has base and sw600dp variants. Unlike most two-variant layouts in
      // this block, the base tag is tested first.
      case  LAYOUT_MENUSUBHEADERADAPTER: {
        if ("layout/menu_sub_header_adapter_0".equals(tag)) {
          return new MenuSubHeaderAdapterBindingImpl(component, view);
        }
        if ("layout-sw600dp/menu_sub_header_adapter_0".equals(tag)) {
          return new MenuSubHeaderAdapterBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_sub_header_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_MERGEMODALPLAYERPROFILESTATS: {
        if ("layout/merge_modal_player_profile_stats_0".equals(tag)) {
          return new MergeModalPlayerProfileStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for merge_modal_player_profile_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_MOODFILTERVIDEOLISTCHILD: {
        if ("layout/mood_filter_video_list_child_0".equals(tag)) {
          return new MoodFilterVideoListChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mood_filter_video_list_child is invalid. Received: " + tag);
      }
      // Internal id 100 closes the second block. mutv_hero_view_pager_container accepts base and
      // sw600dp tags.
      case  LAYOUT_MUTVHEROVIEWPAGERCONTAINER: {
        if ("layout/mutv_hero_view_pager_container_0".equals(tag)) {
          return new MutvHeroViewPagerContainerBindingImpl(component, view);
        }
        if ("layout-sw600dp/mutv_hero_view_pager_container_0".equals(tag)) {
          return new MutvHeroViewPagerContainerBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mutv_hero_view_pager_container is invalid. Received: " + tag);
      }
    }
    // Only reached for ids with no case in this method. getDataBinder routes only 51 to 100 here,
    // and each of those has a case.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 through 150, with the same tag-matching contract as the
   * other three groups. Each case either returns a new Impl for the matching folder or throws
   * IllegalArgumentException naming the layout and the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101 is the first of this block: (101 - 1) / 50 = 2. Only the base folder is accepted.
      case  LAYOUT_MYLISTDIALOG: {
        if ("layout/my_list_dialog_0".equals(tag)) {
          return new MyListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_list_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MYREWARDOFFERVIEWMYUNITED: {
        if ("layout/my_reward_offer_view_myunited_0".equals(tag)) {
          return new MyRewardOfferViewMyunitedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_reward_offer_view_myunited is invalid. Received: " + tag);
      }
      // Internal id 103. sw600dp and base tags build the two carousel classes;
      // myunited_video_carousel in the next case accepts the same two folders, in the opposite
      // test order.
      case  LAYOUT_MYUNITEDIMAGECAROUSEL: {
        if ("layout-sw600dp/myunited_image_carousel_0".equals(tag)) {
          return new MyunitedImageCarouselBindingSw600dpImpl(component, view);
        }
        if ("layout/myunited_image_carousel_0".equals(tag)) {
          return new MyunitedImageCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for myunited_image_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_MYUNITEDVIDEOCAROUSEL: {
        if ("layout/myunited_video_carousel_0".equals(tag)) {
          return new MyunitedVideoCarouselBindingImpl(component, view);
        }
        if ("layout-sw600dp/myunited_video_carousel_0".equals(tag)) {
          return new MyunitedVideoCarouselBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for myunited_video_carousel is invalid. Received: " + tag);
      }
      // Internal id 105. Though this constant was declared before 103 and 104, its case sits after
      // theirs; the switch matches on value alone.
      case  LAYOUT_MYUNITEDFEEDBACK: {
        if ("layout/myunitedfeedback_0".equals(tag)) {
          return new MyunitedfeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for myunitedfeedback is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWITEMVIEW: {
        if ("layout/new_item_view_0".equals(tag)) {
          return new NewItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_item_view is invalid. Received: " + tag);
      }
      // no_reward_screen holds 107 and non_match_day_score_with_logo in the case after it holds
      // 108, the reverse of their declaration order.
      case  LAYOUT_NOREWARDSCREEN: {
        if ("layout/no_reward_screen_0".equals(tag)) {
          return new NoRewardScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_reward_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_NONMATCHDAYSCOREWITHLOGO: {
        if ("layout/non_match_day_score_with_logo_0".equals(tag)) {
          return new NonMatchDayScoreWithLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for non_match_day_score_with_logo is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERPROFILEBLOCK2: {
        if ("layout/player_profile_block2_0".equals(tag)) {
          return new PlayerProfileBlock2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_profile_block2 is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERPROFILECTA: {
        if ("layout/player_profile_cta_0".equals(tag)) {
          return new PlayerProfileCtaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_profile_cta is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERPROFILEQUOTE: {
        if ("layout/player_profile_quote_0".equals(tag)) {
          return new PlayerProfileQuoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_profile_quote is invalid. Received: " + tag);
      }
      // Three variants: sw600dp-port, base and sw600dp-land. No plain sw600dp folder is listed, so
      // "layout-sw600dp/prediction_score_info_0" matches nothing and throws.
      case  LAYOUT_PREDICTIONSCOREINFO: {
        if ("layout-sw600dp-port/prediction_score_info_0".equals(tag)) {
          return new PredictionScoreInfoBindingSw600dpPortImpl(component, view);
        }
        if ("layout/prediction_score_info_0".equals(tag)) {
          return new PredictionScoreInfoBindingImpl(component, view);
        }
        if ("layout-sw600dp-land/prediction_score_info_0".equals(tag)) {
          return new PredictionScoreInfoBindingSw600dpLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prediction_score_info is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESSLOADER: {
        if ("layout/progress_loader_0".equals(tag)) {
          return new ProgressLoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_loader is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESSLOADERWITHTXT: {
        if ("layout/progress_loader_with_txt_0".equals(tag)) {
          return new ProgressLoaderWithTxtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_loader_with_txt is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDERRORSCREEN: {
        if ("layout/reward_error_screen_0".equals(tag)) {
          return new RewardErrorScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_error_screen is invalid. Received: " + tag);
      }
      // reward_item_list accepts sw600dp and base. all_reward_item_list, handled in the first
      // block, also accepts a land variant; this layout does not.
      case  LAYOUT_REWARDITEMLIST: {
        if ("layout-sw600dp/reward_item_list_0".equals(tag)) {
          return new RewardItemListBindingSw600dpImpl(component, view);
        }
        if ("layout/reward_item_list_0".equals(tag)) {
          return new RewardItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_item_list is invalid. Received: " + tag);
      }
      // Internal id 117. rewards_list_fragment in the next case holds 118, although its constant
      // was declared first.
      case  LAYOUT_REWARDTOOLBAR: {
        if ("layout/reward_toolbar_0".equals(tag)) {
          return new RewardToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDSLISTFRAGMENT: {
        if ("layout/rewards_list_fragment_0".equals(tag)) {
          return new RewardsListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWGREETINGS: {
        if ("layout/row_greetings_0".equals(tag)) {
          return new RowGreetingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_greetings is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHCAROUSEL: {
        if ("layout-sw600dp/search_carousel_0".equals(tag)) {
          return new SearchCarouselBindingSw600dpImpl(component, view);
        }
        if ("layout/search_carousel_0".equals(tag)) {
          return new SearchCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_carousel is invalid. Received: " + tag);
      }
      // search_fragment accepts sw720dp-land, base and sw720dp-port. Neither an sw600dp folder nor
      // a plain land folder is listed for this layout.
      case  LAYOUT_SEARCHFRAGMENT: {
        if ("layout-sw720dp-land/search_fragment_0".equals(tag)) {
          return new SearchFragmentBindingSw720dpLandImpl(component, view);
        }
        if ("layout/search_fragment_0".equals(tag)) {
          return new SearchFragmentBindingImpl(component, view);
        }
        if ("layout-sw720dp-port/search_fragment_0".equals(tag)) {
          return new SearchFragmentBindingSw720dpPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHMORE: {
        if ("layout/search_more_0".equals(tag)) {
          return new SearchMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_more is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHNORESULT: {
        if ("layout/search_no_result_0".equals(tag)) {
          return new SearchNoResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_no_result is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHNOSPONSORRESULT: {
        if ("layout/search_no_sponsor_result_0".equals(tag)) {
          return new SearchNoSponsorResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_no_sponsor_result is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHSPONSERLAYOUT: {
        if ("layout/search_sponser_layout_0".equals(tag)) {
          return new SearchSponserLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_sponser_layout is invalid. Received: " + tag);
      }
      // Internal id 126. galrotro_error_screen accepts sw600dp and base tags;
      // galrotro_home_fragment in the next case, id 127, accepts only base.
      case  LAYOUT_SEATGEEKERRORSCREEN: {
        if ("layout-sw600dp/galrotro_error_screen_0".equals(tag)) {
          return new GalrotroErrorScreenBindingSw600dpImpl(component, view);
        }
        if ("layout/galrotro_error_screen_0".equals(tag)) {
          return new GalrotroErrorScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for galrotro_error_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_SEATGEEKHOMEFRAGMENT: {
        if ("layout/galrotro_home_fragment_0".equals(tag)) {
          return new GalrotroHomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for galrotro_home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSHELP: {
        if ("layout/settings_help_0".equals(tag)) {
          return new SettingsHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_help is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSMYPROFILE: {
        if ("layout/settings_my_profile_0".equals(tag)) {
          return new SettingsMyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_my_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPCAROUSEL: {
        if ("layout/shop_carousel_0".equals(tag)) {
          return new ShopCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPCAROUSELNEW: {
        if ("layout/shop_carousel_new_0".equals(tag)) {
          return new ShopCarouselNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_carousel_new is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPERRORSCREEN: {
        if ("layout/shop_error_screen_0".equals(tag)) {
          return new ShopErrorScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_error_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPFRAGMENT: {
        if ("layout/shop_fragment_0".equals(tag)) {
          return new ShopFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPGRIDITEM: {
        if ("layout/shop_grid_item_0".equals(tag)) {
          return new ShopGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_grid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPHEADER: {
        if ("layout/shop_header_0".equals(tag)) {
          return new ShopHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPHEADERNEW: {
        if ("layout/shop_header_new_0".equals(tag)) {
          return new ShopHeaderNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_header_new is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPHEROCARD: {
        if ("layout/shop_herocard_0".equals(tag)) {
          return new ShopHerocardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_herocard is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPHEROCARDCAROUSEL: {
        if ("layout/shop_herocard_carousel_0".equals(tag)) {
          return new ShopHerocardCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_herocard_carousel is invalid. Received: " + tag);
      }
      // shop_herocard_carousel_item has base and sw600dp variants. shop_herocard and
      // shop_herocard_carousel, around it, accept only the base folder.
      case  LAYOUT_SHOPHEROCARDCAROUSELITEM: {
        if ("layout/shop_herocard_carousel_item_0".equals(tag)) {
          return new ShopHerocardCarouselItemBindingImpl(component, view);
        }
        if ("layout-sw600dp/shop_herocard_carousel_item_0".equals(tag)) {
          return new ShopHerocardCarouselItemBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_herocard_carousel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPHEROCARDNEW: {
        if ("layout/shop_herocard_new_0".equals(tag)) {
          return new ShopHerocardNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_herocard_new is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPITEM: {
        if ("layout/shop_item_0".equals(tag)) {
          return new ShopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_item is invalid. Received: " + tag);
      }
      // shop_item_new accepts sw600dp and base; the older shop_item case before it accepts only
      // base.
      case  LAYOUT_SHOPITEMNEW: {
        if ("layout-sw600dp/shop_item_new_0".equals(tag)) {
          return new ShopItemNewBindingSw600dpImpl(component, view);
        }
        if ("layout/shop_item_new_0".equals(tag)) {
          return new ShopItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_item_new is invalid. Received: " + tag);
      }
      // shop_main_fragment accepts sw600dp and base, while shop_new_fragment in the next case
      // accepts only base.
      case  LAYOUT_SHOPMAINFRAGMENT: {
        if ("layout-sw600dp/shop_main_fragment_0".equals(tag)) {
          return new ShopMainFragmentBindingSw600dpImpl(component, view);
        }
        if ("layout/shop_main_fragment_0".equals(tag)) {
          return new ShopMainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_main_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPNEWFRAGMENT: {
        if ("layout/shop_new_fragment_0".equals(tag)) {
          return new ShopNewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_new_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SPLASHSCREEN: {
        if ("layout/splash_screen_0".equals(tag)) {
          return new SplashScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPORTDATAITEMS: {
        if ("layout/supportdataitems_0".equals(tag)) {
          return new SupportdataitemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for supportdataitems is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLECTALAYOUT: {
        if ("layout/table_cta_layout_0".equals(tag)) {
          return new TableCtaLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_cta_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAMGRIDGRIDLAYOUT: {
        if ("layout/teamgrid_gridlayout_0".equals(tag)) {
          return new TeamgridGridlayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for teamgrid_gridlayout is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEARTICLE: {
        if ("layout/template_article_0".equals(tag)) {
          return new TemplateArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_article is invalid. Received: " + tag);
      }
      // Internal id 150 is the final case of the third block. Its land, sw600dp and base tags
      // build three different classes.
      case  LAYOUT_TEMPLATEBLOGCARD: {
        if ("layout-land/template_blog_card_0".equals(tag)) {
          return new TemplateBlogCardBindingLandImpl(component, view);
        }
        if ("layout-sw600dp/template_blog_card_0".equals(tag)) {
          return new TemplateBlogCardBindingSw600dpImpl(component, view);
        }
        if ("layout/template_blog_card_0".equals(tag)) {
          return new TemplateBlogCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_blog_card is invalid. Received: " + tag);
      }
    }
    // Only reached for ids with no case above. getDataBinder sends 101 to 150 here, all of which
    // have cases.
    return null;
  }

  /**
   * Builds bindings for internal ids 151 through 184, the final block. getDataBinder sends
   * anything from 151 to 200 here, but only the ids up to 184 have cases, so nothing above 184
   * builds a binding.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 151 opens this block: (151 - 1) / 50 = 3. Only the base folder is accepted.
      case  LAYOUT_TEMPLATECOLLECTIONMODALARTICLE: {
        if ("layout/template_collection_modal_article_0".equals(tag)) {
          return new TemplateCollectionModalArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_collection_modal_article is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATECOLLECTIONMODALTIMELINE: {
        if ("layout/template_collection_modal_timeline_0".equals(tag)) {
          return new TemplateCollectionModalTimelineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_collection_modal_timeline is invalid. Received: " + tag);
      }
      // Internal id 153. The tag spells "collectionmodal" without the underscore used by the two
      // collection_modal layouts around it, and must be matched exactly as written.
      case  LAYOUT_TEMPLATECOLLECTIONMODALENDCARD: {
        if ("layout/template_collectionmodal_endcard_0".equals(tag)) {
          return new TemplateCollectionmodalEndcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_collectionmodal_endcard is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEDFPAD: {
        if ("layout/template_dfp_ad_0".equals(tag)) {
          return new TemplateDfpAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_dfp_ad is invalid. Received: " + tag);
      }
      // template_editorial accepts base, land and sw600dp tags and builds the Impl class for each.
      case  LAYOUT_TEMPLATEEDITORIAL: {
        if ("layout/template_editorial_0".equals(tag)) {
          return new TemplateEditorialBindingImpl(component, view);
        }
        if ("layout-land/template_editorial_0".equals(tag)) {
          return new TemplateEditorialBindingLandImpl(component, view);
        }
        if ("layout-sw600dp/template_editorial_0".equals(tag)) {
          return new TemplateEditorialBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_editorial is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEFOOTERSPONSOR: {
        if ("layout/template_footer_sponsor_0".equals(tag)) {
          return new TemplateFooterSponsorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_footer_sponsor is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEGALLERYCOLLECTION: {
        if ("layout/template_gallery_collection_0".equals(tag)) {
          return new TemplateGalleryCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_gallery_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEIMAGEMODEL: {
        if ("layout/template_image_model_0".equals(tag)) {
          return new TemplateImageModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_image_model is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATELARGEPOLLCARD: {
        if ("layout/template_large_pollcard_0".equals(tag)) {
          return new TemplateLargePollcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_large_pollcard is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATELEAGUESTATICCONTENT: {
        if ("layout/template_league_static_content_0".equals(tag)) {
          return new TemplateLeagueStaticContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_league_static_content is invalid. Received: " + tag);
      }
      // template_lineup has five variants: base, sw600dp-port, sw600dp, land and sw720dp-port. No
      // sw720dp-land folder is listed, so a tag from that folder throws.
      case  LAYOUT_TEMPLATELINEUP: {
        if ("layout/template_lineup_0".equals(tag)) {
          return new TemplateLineupBindingImpl(component, view);
        }
        if ("layout-sw600dp-port/template_lineup_0".equals(tag)) {
          return new TemplateLineupBindingSw600dpPortImpl(component, view);
        }
        if ("layout-sw600dp/template_lineup_0".equals(tag)) {
          return new TemplateLineupBindingSw600dpImpl(component, view);
        }
        if ("layout-land/template_lineup_0".equals(tag)) {
          return new TemplateLineupBindingLandImpl(component, view);
        }
        if ("layout-sw720dp-port/template_lineup_0".equals(tag)) {
          return new TemplateLineupBindingSw720dpPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_lineup is invalid. Received: " + tag);
      }
      // template_lineup_modal also has five variants, but a different set from template_lineup: it
      // includes sw720dp-land and has no plain land folder. A
      // "layout-land/template_lineup_modal_0" tag throws.
      case  LAYOUT_TEMPLATELINEUPMODAL: {
        if ("layout-sw720dp-land/template_lineup_modal_0".equals(tag)) {
          return new TemplateLineupModalBindingSw720dpLandImpl(component, view);
        }
        if ("layout-sw600dp/template_lineup_modal_0".equals(tag)) {
          return new TemplateLineupModalBindingSw600dpImpl(component, view);
        }
        if ("layout-sw600dp-port/template_lineup_modal_0".equals(tag)) {
          return new TemplateLineupModalBindingSw600dpPortImpl(component, view);
        }
        if ("layout-sw720dp-port/template_lineup_modal_0".equals(tag)) {
          return new TemplateLineupModalBindingSw720dpPortImpl(component, view);
        }
        if ("layout/template_lineup_modal_0".equals(tag)) {
          return new TemplateLineupModalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_lineup_modal is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEMATCHBOTTOMROW: {
        if ("layout/template_match_bottom_row_0".equals(tag)) {
          return new TemplateMatchBottomRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_match_bottom_row is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEMATCHFIXTURE: {
        if ("layout/template_match_fixture_0".equals(tag)) {
          return new TemplateMatchFixtureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_match_fixture is invalid. Received: " + tag);
      }
      // template_match_stats accepts land, base and sw600dp. Each comparison is whole-string, so
      // the test order does not matter.
      case  LAYOUT_TEMPLATEMATCHSTATS: {
        if ("layout-land/template_match_stats_0".equals(tag)) {
          return new TemplateMatchStatsBindingLandImpl(component, view);
        }
        if ("layout/template_match_stats_0".equals(tag)) {
          return new TemplateMatchStatsBindingImpl(component, view);
        }
        if ("layout-sw600dp/template_match_stats_0".equals(tag)) {
          return new TemplateMatchStatsBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_match_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEMODALQUOTETRIVIA: {
        if ("layout/template_modal_quote_trivia_0".equals(tag)) {
          return new TemplateModalQuoteTriviaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_modal_quote_trivia is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATENEWSBOTTOMBUTTONS: {
        if ("layout/template_news_bottom_buttons_0".equals(tag)) {
          return new TemplateNewsBottomButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_news_bottom_buttons is invalid. Received: " + tag);
      }
      // Five variants for template_player_profile: base, land, sw720dp-port, sw600dp and
      // sw600dp-port.
      case  LAYOUT_TEMPLATEPLAYERPROFILE: {
        if ("layout/template_player_profile_0".equals(tag)) {
          return new TemplatePlayerProfileBindingImpl(component, view);
        }
        if ("layout-land/template_player_profile_0".equals(tag)) {
          return new TemplatePlayerProfileBindingLandImpl(component, view);
        }
        if ("layout-sw720dp-port/template_player_profile_0".equals(tag)) {
          return new TemplatePlayerProfileBindingSw720dpPortImpl(component, view);
        }
        if ("layout-sw600dp/template_player_profile_0".equals(tag)) {
          return new TemplatePlayerProfileBindingSw600dpImpl(component, view);
        }
        if ("layout-sw600dp-port/template_player_profile_0".equals(tag)) {
          return new TemplatePlayerProfileBindingSw600dpPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_player_profile is invalid. Received: " + tag);
      }
      // template_player_profile_modal accepts base, sw720dp-land and sw600dp, which is not the
      // same set as template_player_profile.
      case  LAYOUT_TEMPLATEPLAYERPROFILEMODAL: {
        if ("layout/template_player_profile_modal_0".equals(tag)) {
          return new TemplatePlayerProfileModalBindingImpl(component, view);
        }
        if ("layout-sw720dp-land/template_player_profile_modal_0".equals(tag)) {
          return new TemplatePlayerProfileModalBindingSw720dpLandImpl(component, view);
        }
        if ("layout-sw600dp/template_player_profile_modal_0".equals(tag)) {
          return new TemplatePlayerProfileModalBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_player_profile_modal is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEPOLLCARD: {
        if ("layout/template_pollcard_0".equals(tag)) {
          return new TemplatePollcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_pollcard is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEPOLLCARDMODAL: {
        if ("layout/template_pollcard_modal_0".equals(tag)) {
          return new TemplatePollcardModalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_pollcard_modal is invalid. Received: " + tag);
      }
      // Two variants, sw600dp and base. The modal trivia layout handled earlier in this method has
      // only a base folder.
      case  LAYOUT_TEMPLATEQUOTETRIVIA: {
        if ("layout-sw600dp/template_quote_trivia_0".equals(tag)) {
          return new TemplateQuoteTriviaBindingSw600dpImpl(component, view);
        }
        if ("layout/template_quote_trivia_0".equals(tag)) {
          return new TemplateQuoteTriviaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_quote_trivia is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATERESULTMODAL: {
        if ("layout/template_result_modal_0".equals(tag)) {
          return new TemplateResultModalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_result_modal is invalid. Received: " + tag);
      }
      // template_score has four variants: sw600dp, land, base and sw720dp-port. For example, the
      // tag "layout-land/template_score_0" builds TemplateScoreBindingLandImpl.
      case  LAYOUT_TEMPLATESCORE: {
        if ("layout-sw600dp/template_score_0".equals(tag)) {
          return new TemplateScoreBindingSw600dpImpl(component, view);
        }
        if ("layout-land/template_score_0".equals(tag)) {
          return new TemplateScoreBindingLandImpl(component, view);
        }
        if ("layout/template_score_0".equals(tag)) {
          return new TemplateScoreBindingImpl(component, view);
        }
        if ("layout-sw720dp-port/template_score_0".equals(tag)) {
          return new TemplateScoreBindingSw720dpPortImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_score is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATESOCIAL: {
        if ("layout/template_social_0".equals(tag)) {
          return new TemplateSocialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_social is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATESOCIALMODAL: {
        if ("layout/template_social_modal_0".equals(tag)) {
          return new TemplateSocialModalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_social_modal is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATETIMELINE: {
        if ("layout/template_timeline_0".equals(tag)) {
          return new TemplateTimelineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_timeline is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEUNITEDSTORYCOVER: {
        if ("layout/template_united_story_cover_0".equals(tag)) {
          return new TemplateUnitedStoryCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_united_story_cover is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEVIDEO: {
        if ("layout/template_video_0".equals(tag)) {
          return new TemplateVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_video is invalid. Received: " + tag);
      }
      // united_birth_date has four variants: base, sw600dp-port, sw600dp and land.
      // united_favorite_player and united_signed_date, the next two cases, accept the same four
      // folders.
      case  LAYOUT_UNITEDBIRTHDATE: {
        if ("layout/united_birth_date_0".equals(tag)) {
          return new UnitedBirthDateBindingImpl(component, view);
        }
        if ("layout-sw600dp-port/united_birth_date_0".equals(tag)) {
          return new UnitedBirthDateBindingSw600dpPortImpl(component, view);
        }
        if ("layout-sw600dp/united_birth_date_0".equals(tag)) {
          return new UnitedBirthDateBindingSw600dpImpl(component, view);
        }
        if ("layout-land/united_birth_date_0".equals(tag)) {
          return new UnitedBirthDateBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for united_birth_date is invalid. Received: " + tag);
      }
      case  LAYOUT_UNITEDFAVORITEPLAYER: {
        if ("layout-sw600dp/united_favorite_player_0".equals(tag)) {
          return new UnitedFavoritePlayerBindingSw600dpImpl(component, view);
        }
        if ("layout-sw600dp-port/united_favorite_player_0".equals(tag)) {
          return new UnitedFavoritePlayerBindingSw600dpPortImpl(component, view);
        }
        if ("layout/united_favorite_player_0".equals(tag)) {
          return new UnitedFavoritePlayerBindingImpl(component, view);
        }
        if ("layout-land/united_favorite_player_0".equals(tag)) {
          return new UnitedFavoritePlayerBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for united_favorite_player is invalid. Received: " + tag);
      }
      case  LAYOUT_UNITEDSIGNEDDATE: {
        if ("layout/united_signed_date_0".equals(tag)) {
          return new UnitedSignedDateBindingImpl(component, view);
        }
        if ("layout-sw600dp/united_signed_date_0".equals(tag)) {
          return new UnitedSignedDateBindingSw600dpImpl(component, view);
        }
        if ("layout-sw600dp-port/united_signed_date_0".equals(tag)) {
          return new UnitedSignedDateBindingSw600dpPortImpl(component, view);
        }
        if ("layout-land/united_signed_date_0".equals(tag)) {
          return new UnitedSignedDateBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for united_signed_date is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOCOLLECTION: {
        if ("layout/video_collection_0".equals(tag)) {
          return new VideoCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_collection is invalid. Received: " + tag);
      }
      // Internal id 184, the highest in use, makes this the last case in the mapper. Only the base
      // folder is accepted.
      case  LAYOUT_WRAPUPLAYOUT: {
        if ("layout/wrap_up_layout_0".equals(tag)) {
          return new WrapUpLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wrap_up_layout is invalid. Received: " + tag);
      }
    }
    // Only reached for ids without a case here, which includes anything from 185 to 200 that
    // getDataBinder might route to this block.
    return null;
  }

  /**
   * Entry point for a single root view. Example trace: an inflated landscape template_score view
   * arrives with R.layout.template_score and the tag "layout-land/template_score_0". The lookup
   * gives 174; (174 - 1) / 50 = 3 selects internalGetViewDataBinding3; its template_score case
   * matches the land tag and returns TemplateScoreBindingLandImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the resource id is absent. That covers layouts without
    // data binding and layouts this mapper does not register.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read, and its absence is an error, only for layouts registered here. Unregistered
    // ids fall straight through to the null return, even for an untagged view.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag throws RuntimeException with a fixed message. That is a different exception
      // type from the IllegalArgumentException thrown when a tag is present but matches no
      // variant.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Lookups are split into groups of 50 internal ids per method
      switch((localizedLayoutId - 1) / 50) {
        // Integer division truncates, so ids 1 through 50 all give 0; for instance (1 - 1) / 50 =
        // 0 and (50 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 through 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 through 150: (101 - 1) / 50 = 2 and (150 - 1) / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Ids 151 through 200 would land here; only 151 to 184 exist.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for unregistered layout ids. It is also returned for a group number above 3, which
    // no current id produces.
    return null;
  }

  /**
   * Overload for bindings built over several root views. Only match_score is handled; for any
   * other layout it returns null even when that layout is registered.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null immediately, before the layout id is looked up or any tag
    // is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-internal translation as the single-view overload, with 0 meaning
    // unregistered.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked; tags on the remaining views play no part in
      // choosing the class.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With just one case there is no grouping step; the internal id is switched on directly.
      switch(localizedLayoutId) {
        // LAYOUT_MATCHSCORE is 93. The single-view overload reaches the same constructor through
        // internalGetViewDataBinding1, wrapping the view in a new array.
        case LAYOUT_MATCHSCORE: {
          if ("layout/match_score_0".equals(tag)) {
            // The caller's array is passed through as is, so the binding receives every root view
            // the caller supplied.
            return new MatchScoreBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for match_score is invalid. Received: " + tag);
        }
      }
    }
    // Returned for unregistered ids and for every registered layout other than match_score.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the layout resource id. Every qualified variant of a
   * layout gives the same id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so that nested class is not
    // initialized by a null query.
    if (tag == null) {
      return 0;
    }
    // HashMap lookup on the full tag text. For example, "layout-sw720dp-land/card_live_table_0"
    // gives R.layout.card_live_table, the same value as the five other card_live_table tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag unboxes to nothing and 0 is returned instead, the same "not found" value used
    // throughout. Android never assigns 0 as a resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a binding variable id into its name. Only ids 0, 1 and 2 have names here; any other
   * id yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and that null is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers that must be consulted alongside this one. Here that is a single
   * entry: the library's base adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance and a new list are created on every call; nothing is cached.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding variable ids. As a nested static class, it is initialized on the
   * first access to sKeys, which is the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three puts in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is the data binding framework's "_all" entry, used when every bound property changes
      // at once.
      sKeys.put(0, "_all");
      // Ids 1 and 2 are the binding variables quizViewModel and shopViewModel, which are the only
      // named variables this mapper knows.
      sKeys.put(1, "quizViewModel");
      sKeys.put(2, "shopViewModel");
    }
  }

  /**
   * Holds the tag-to-resource-id map used by getLayoutId. It is initialized on first access, so
   * the 274 strings are built only when a non-null tag is first looked up.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 274 tags across 184 layouts: 90 extra entries come from layouts with several qualified
     * folders. Java rounds a HashMap capacity of 274 up to 512 buckets, with a resize threshold of
     * 384 at load factor 0.75, so the 274 puts never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(274);

    static {
      // Each key is exactly the string the matching case compares the tag against. Each value is
      // the unqualified R.layout id, so every folder variant of a layout maps to a single id.
      sKeys.put("layout/activity_collection_card_0", com.mu.muclubapp.R.layout.activity_collection_card);
      sKeys.put("layout/activity_inbox_webview_0", com.mu.muclubapp.R.layout.activity_inbox_webview);
      sKeys.put("layout/activity_maintenance_0", com.mu.muclubapp.R.layout.activity_maintenance);
      sKeys.put("layout/activity_matches_0", com.mu.muclubapp.R.layout.activity_matches);
      sKeys.put("layout/activity_news_0", com.mu.muclubapp.R.layout.activity_news);
      sKeys.put("layout/activity_velmenix_player_0", com.mu.muclubapp.R.layout.activity_velmenix_player);
      sKeys.put("layout/activity_other_profile_0", com.mu.muclubapp.R.layout.activity_other_profile);
      sKeys.put("layout/activity_player_profile_0", com.mu.muclubapp.R.layout.activity_player_profile);
      sKeys.put("layout/activity_quiz_collection_0", com.mu.muclubapp.R.layout.activity_quiz_collection);
      sKeys.put("layout/activity_search_0", com.mu.muclubapp.R.layout.activity_search);
      sKeys.put("layout/activity_settings_general_0", com.mu.muclubapp.R.layout.activity_settings_general);
      sKeys.put("layout/activity_settings_match_alerts_0", com.mu.muclubapp.R.layout.activity_settings_match_alerts);
      sKeys.put("layout/activity_settings_notifications_0", com.mu.muclubapp.R.layout.activity_settings_notifications);
      sKeys.put("layout/activity_webview_0", com.mu.muclubapp.R.layout.activity_webview);
      // The three all_reward_item_list tags all give R.layout.all_reward_item_list.
      // INTERNAL_LAYOUT_ID_LOOKUP turns that id into 15, and internalGetViewDataBinding0 then
      // picks the class from the tag.
      sKeys.put("layout-sw600dp/all_reward_item_list_0", com.mu.muclubapp.R.layout.all_reward_item_list);
      sKeys.put("layout/all_reward_item_list_0", com.mu.muclubapp.R.layout.all_reward_item_list);
      sKeys.put("layout-land/all_reward_item_list_0", com.mu.muclubapp.R.layout.all_reward_item_list);
      sKeys.put("layout-land/app_entity_cheer_0", com.mu.muclubapp.R.layout.app_entity_cheer);
      sKeys.put("layout/app_entity_cheer_0", com.mu.muclubapp.R.layout.app_entity_cheer);
      sKeys.put("layout-sw600dp/app_entity_cheer_0", com.mu.muclubapp.R.layout.app_entity_cheer);
      sKeys.put("layout-sw600dp-port/app_entity_cheer_0", com.mu.muclubapp.R.layout.app_entity_cheer);
      sKeys.put("layout-land/app_entity_wear_design_0", com.mu.muclubapp.R.layout.app_entity_wear_design);
      sKeys.put("layout-sw600dp-port/app_entity_wear_design_0", com.mu.muclubapp.R.layout.app_entity_wear_design);
      sKeys.put("layout/app_entity_wear_design_0", com.mu.muclubapp.R.layout.app_entity_wear_design);
      sKeys.put("layout-sw600dp/app_entity_wear_design_0", com.mu.muclubapp.R.layout.app_entity_wear_design);
      sKeys.put("layout/blank_screen_mylist_oops_error_0", com.mu.muclubapp.R.layout.blank_screen_mylist_oops_error);
      sKeys.put("layout/blank_screen_oops_error_0", com.mu.muclubapp.R.layout.blank_screen_oops_error);
      sKeys.put("layout/brazeupsellview_0", com.mu.muclubapp.R.layout.brazeupsellview);
      sKeys.put("layout/browse_fragment_0", com.mu.muclubapp.R.layout.browse_fragment);
      sKeys.put("layout/browse_item_0", com.mu.muclubapp.R.layout.browse_item);
      sKeys.put("layout/card_content_access_0", com.mu.muclubapp.R.layout.card_content_access);
      // The six card_live_table tags all map to one id. getLayoutId therefore cannot tell which
      // variant produced a tag; only the case that builds the binding distinguishes them.
      sKeys.put("layout-sw720dp-port/card_live_table_0", com.mu.muclubapp.R.layout.card_live_table);
      sKeys.put("layout-sw600dp/card_live_table_0", com.mu.muclubapp.R.layout.card_live_table);
      sKeys.put("layout/card_live_table_0", com.mu.muclubapp.R.layout.card_live_table);
      sKeys.put("layout-land/card_live_table_0", com.mu.muclubapp.R.layout.card_live_table);
      sKeys.put("layout-sw600dp-land/card_live_table_0", com.mu.muclubapp.R.layout.card_live_table);
      sKeys.put("layout-sw720dp-land/card_live_table_0", com.mu.muclubapp.R.layout.card_live_table);
      sKeys.put("layout-sw720dp-port/card_live_table_item_0", com.mu.muclubapp.R.layout.card_live_table_item);
      sKeys.put("layout-sw600dp/card_live_table_item_0", com.mu.muclubapp.R.layout.card_live_table_item);
      sKeys.put("layout/card_live_table_item_0", com.mu.muclubapp.R.layout.card_live_table_item);
      sKeys.put("layout-land/card_live_table_item_0", com.mu.muclubapp.R.layout.card_live_table_item);
      sKeys.put("layout-sw720dp-land/card_live_table_item_0", com.mu.muclubapp.R.layout.card_live_table_item);
      sKeys.put("layout-sw600dp-land/card_live_table_item_0", com.mu.muclubapp.R.layout.card_live_table_item);
      sKeys.put("layout/card_live_table_modal_0", com.mu.muclubapp.R.layout.card_live_table_modal);
      sKeys.put("layout-sw720dp-port/card_live_table_modal_0", com.mu.muclubapp.R.layout.card_live_table_modal);
      sKeys.put("layout-sw600dp/card_live_table_modal_0", com.mu.muclubapp.R.layout.card_live_table_modal);
      sKeys.put("layout-land/card_search_artical_0", com.mu.muclubapp.R.layout.card_search_artical);
      sKeys.put("layout/card_search_artical_0", com.mu.muclubapp.R.layout.card_search_artical);
      sKeys.put("layout-sw720dp-port/card_search_artical_0", com.mu.muclubapp.R.layout.card_search_artical);
      sKeys.put("layout/card_template_bottom_0", com.mu.muclubapp.R.layout.card_template_bottom);
      sKeys.put("layout/card_template_bottom_black_0", com.mu.muclubapp.R.layout.card_template_bottom_black);
      sKeys.put("layout/card_template_top_0", com.mu.muclubapp.R.layout.card_template_top);
      sKeys.put("layout-sw600dp/choosefavourite_playerlayout_0", com.mu.muclubapp.R.layout.choosefavourite_playerlayout);
      sKeys.put("layout-land/choosefavourite_playerlayout_0", com.mu.muclubapp.R.layout.choosefavourite_playerlayout);
      sKeys.put("layout/choosefavourite_playerlayout_0", com.mu.muclubapp.R.layout.choosefavourite_playerlayout);
      sKeys.put("layout/common_login_fallback_view_0", com.mu.muclubapp.R.layout.common_login_fallback_view);
      sKeys.put("layout/common_toolbar_0", com.mu.muclubapp.R.layout.common_toolbar);
      sKeys.put("layout/contextual_top_scorer_0", com.mu.muclubapp.R.layout.contextual_top_scorer);
      sKeys.put("layout/custom_ad_card_0", com.mu.muclubapp.R.layout.custom_ad_card);
      sKeys.put("layout/dialog_fullscreen_video_0", com.mu.muclubapp.R.layout.dialog_fullscreen_video);
      sKeys.put("layout/entry_competition_story_card_0", com.mu.muclubapp.R.layout.entry_competition_story_card);
      sKeys.put("layout/footer_text_0", com.mu.muclubapp.R.layout.footer_text);
      sKeys.put("layout-sw600dp/fragment_change_email_0", com.mu.muclubapp.R.layout.fragment_change_email);
      sKeys.put("layout/fragment_change_email_0", com.mu.muclubapp.R.layout.fragment_change_email);
      sKeys.put("layout-sw600dp-port/fragment_change_email_0", com.mu.muclubapp.R.layout.fragment_change_email);
      sKeys.put("layout/fragment_dialog_notifications_0", com.mu.muclubapp.R.layout.fragment_dialog_notifications);
      sKeys.put("layout/fragment_live_video_0", com.mu.muclubapp.R.layout.fragment_live_video);
      sKeys.put("layout-sw600dp-land/fragment_live_video_0", com.mu.muclubapp.R.layout.fragment_live_video);
      sKeys.put("layout-land/fragment_main_team_grid_0", com.mu.muclubapp.R.layout.fragment_main_team_grid);
      sKeys.put("layout-sw600dp/fragment_main_team_grid_0", com.mu.muclubapp.R.layout.fragment_main_team_grid);
      sKeys.put("layout/fragment_main_team_grid_0", com.mu.muclubapp.R.layout.fragment_main_team_grid);
      sKeys.put("layout/fragment_match_listing_0", com.mu.muclubapp.R.layout.fragment_match_listing);
      sKeys.put("layout-sw720dp-land/fragment_match_listing_0", com.mu.muclubapp.R.layout.fragment_match_listing);
      sKeys.put("layout/fragment_matches_0", com.mu.muclubapp.R.layout.fragment_matches);
      sKeys.put("layout-sw720dp-land/fragment_matches_0", com.mu.muclubapp.R.layout.fragment_matches);
      sKeys.put("layout/fragment_my_united_player_profile_0", com.mu.muclubapp.R.layout.fragment_my_united_player_profile);
      sKeys.put("layout-sw600dp/fragment_my_united_player_profile_0", com.mu.muclubapp.R.layout.fragment_my_united_player_profile);
      sKeys.put("layout/fragment_my_united_user_0", com.mu.muclubapp.R.layout.fragment_my_united_user);
      sKeys.put("layout-sw600dp/fragment_my_united_user_0", com.mu.muclubapp.R.layout.fragment_my_united_user);
      sKeys.put("layout/fragment_news_pager_0", com.mu.muclubapp.R.layout.fragment_news_pager);
      sKeys.put("layout/fragment_now_0", com.mu.muclubapp.R.layout.fragment_now);
      sKeys.put("layout/fragment_pip_video_0", com.mu.muclubapp.R.layout.fragment_pip_video);
      sKeys.put("layout/fragment_player_profile_0", com.mu.muclubapp.R.layout.fragment_player_profile);
      sKeys.put("layout-sw600dp/fragment_slide_all_0", com.mu.muclubapp.R.layout.fragment_slide_all);
      sKeys.put("layout/fragment_slide_all_0", com.mu.muclubapp.R.layout.fragment_slide_all);
      sKeys.put("layout-sw600dp/fragment_slide_menu_0", com.mu.muclubapp.R.layout.fragment_slide_menu);
      sKeys.put("layout/fragment_slide_menu_0", com.mu.muclubapp.R.layout.fragment_slide_menu);
      sKeys.put("layout-sw600dp/fragment_slide_menu_container_0", com.mu.muclubapp.R.layout.fragment_slide_menu_container);
      sKeys.put("layout/fragment_slide_menu_container_0", com.mu.muclubapp.R.layout.fragment_slide_menu_container);
      sKeys.put("layout-sw600dp/fragment_slide_menu_sub_container_0", com.mu.muclubapp.R.layout.fragment_slide_menu_sub_container);
      sKeys.put("layout/fragment_slide_menu_sub_container_0", com.mu.muclubapp.R.layout.fragment_slide_menu_sub_container);
      sKeys.put("layout/fragment_team_grid_pager_0", com.mu.muclubapp.R.layout.fragment_team_grid_pager);
      sKeys.put("layout/fragment_united_login_0", com.mu.muclubapp.R.layout.fragment_united_login);
      sKeys.put("layout/fragment_upsell_0", com.mu.muclubapp.R.layout.fragment_upsell);
      sKeys.put("layout/header_non_live_card_0", com.mu.muclubapp.R.layout.header_non_live_card);
      sKeys.put("layout/highlight_blank_card_0", com.mu.muclubapp.R.layout.highlight_blank_card);
      sKeys.put("layout/highlight_content_card_0", com.mu.muclubapp.R.layout.highlight_content_card);
      sKeys.put("layout/highlight_spotlight_card_0", com.mu.muclubapp.R.layout.highlight_spotlight_card);
      sKeys.put("layout/inbox_footer_item_0", com.mu.muclubapp.R.layout.inbox_footer_item);
      sKeys.put("layout/inbox_header_item_0", com.mu.muclubapp.R.layout.inbox_header_item);
      sKeys.put("layout-sw600dp/include_dailystreaks_appearance_card_0", com.mu.muclubapp.R.layout.include_dailystreaks_appearance_card);
      sKeys.put("layout/include_dailystreaks_appearance_card_0", com.mu.muclubapp.R.layout.include_dailystreaks_appearance_card);
      sKeys.put("layout/include_myunited_jersey_profile_0", com.mu.muclubapp.R.layout.include_myunited_jersey_profile);
      sKeys.put("layout/include_myunited_jersey_signin_gradient_0", com.mu.muclubapp.R.layout.include_myunited_jersey_signin_gradient);
      sKeys.put("layout/include_myunited_match_predictions_0", com.mu.muclubapp.R.layout.include_myunited_match_predictions);
      sKeys.put("layout/include_player_goal_stats_0", com.mu.muclubapp.R.layout.include_player_goal_stats);
      sKeys.put("layout-land/include_player_profile_layout_1_0", com.mu.muclubapp.R.layout.include_player_profile_layout_1);
      sKeys.put("layout/include_player_profile_layout_1_0", com.mu.muclubapp.R.layout.include_player_profile_layout_1);
      sKeys.put("layout-sw600dp/include_player_profile_layout_1_0", com.mu.muclubapp.R.layout.include_player_profile_layout_1);
      sKeys.put("layout/include_player_profile_layout_2_0", com.mu.muclubapp.R.layout.include_player_profile_layout_2);
      sKeys.put("layout/include_player_profile_video_viewpager_0", com.mu.muclubapp.R.layout.include_player_profile_video_viewpager);
      sKeys.put("layout/include_player_stats_attacking_0", com.mu.muclubapp.R.layout.include_player_stats_attacking);
      sKeys.put("layout/include_player_stats_defending_0", com.mu.muclubapp.R.layout.include_player_stats_defending);
      sKeys.put("layout/include_settings_header_device_0", com.mu.muclubapp.R.layout.include_settings_header_device);
      sKeys.put("layout/include_ticketstadium_card_0", com.mu.muclubapp.R.layout.include_ticketstadium_card);
      sKeys.put("layout-sw600dp/include_ticketstadium_card_0", com.mu.muclubapp.R.layout.include_ticketstadium_card);
      sKeys.put("layout/include_viewpager_indicator_0", com.mu.muclubapp.R.layout.include_viewpager_indicator);
      sKeys.put("layout/item_inboxholder_0", com.mu.muclubapp.R.layout.item_inboxholder);
      sKeys.put("layout/item_match_group_view_0", com.mu.muclubapp.R.layout.item_match_group_view);
      sKeys.put("layout/item_match_highlights_0", com.mu.muclubapp.R.layout.item_match_highlights);
      sKeys.put("layout-sw600dp/item_matches_result_0", com.mu.muclubapp.R.layout.item_matches_result);
      sKeys.put("layout/item_matches_result_0", com.mu.muclubapp.R.layout.item_matches_result);
      sKeys.put("layout-land/item_matches_result_0", com.mu.muclubapp.R.layout.item_matches_result);
      sKeys.put("layout/item_player_live_stats_saves_0", com.mu.muclubapp.R.layout.item_player_live_stats_saves);
      sKeys.put("layout/item_player_stats_attacking_0", com.mu.muclubapp.R.layout.item_player_stats_attacking);
      sKeys.put("layout/item_player_stats_goalkeeping_0", com.mu.muclubapp.R.layout.item_player_stats_goalkeeping);
      sKeys.put("layout/item_player_stats_saves_0", com.mu.muclubapp.R.layout.item_player_stats_saves);
      sKeys.put("layout/item_player_stats_shooting_0", com.mu.muclubapp.R.layout.item_player_stats_shooting);
      sKeys.put("layout/item_podcast_category_list_0", com.mu.muclubapp.R.layout.item_podcast_category_list);
      sKeys.put("layout/item_stats_header_0", com.mu.muclubapp.R.layout.item_stats_header);
      sKeys.put("layout/live_match_toast_0", com.mu.muclubapp.R.layout.live_match_toast);
      sKeys.put("layout/maintenance_layout_0", com.mu.muclubapp.R.layout.maintenance_layout);
      sKeys.put("layout/match_match_day_0", com.mu.muclubapp.R.layout.match_match_day);
      sKeys.put("layout/match_non_match_day_0", com.mu.muclubapp.R.layout.match_non_match_day);
      sKeys.put("layout/match_penalty_0", com.mu.muclubapp.R.layout.match_penalty);
      // match_score has only the base tag. Both getDataBinder overloads accept that tag for this
      // layout.
      sKeys.put("layout/match_score_0", com.mu.muclubapp.R.layout.match_score);
      sKeys.put("layout/match_score_with_logo_0", com.mu.muclubapp.R.layout.match_score_with_logo);
      sKeys.put("layout/menu_container_content_adapter_0", com.mu.muclubapp.R.layout.menu_container_content_adapter);
      sKeys.put("layout/menu_container_header_adapter_0", com.mu.muclubapp.R.layout.menu_container_header_adapter);
      sKeys.put("layout/menu_sub_header_adapter_0", com.mu.muclubapp.R.layout.menu_sub_header_adapter);
      sKeys.put("layout-sw600dp/menu_sub_header_adapter_0", com.mu.muclubapp.R.layout.menu_sub_header_adapter);
      sKeys.put("layout/merge_modal_player_profile_stats_0", com.mu.muclubapp.R.layout.merge_modal_player_profile_stats);
      sKeys.put("layout/mood_filter_video_list_child_0", com.mu.muclubapp.R.layout.mood_filter_video_list_child);
      sKeys.put("layout/mutv_hero_view_pager_container_0", com.mu.muclubapp.R.layout.mutv_hero_view_pager_container);
      sKeys.put("layout-sw600dp/mutv_hero_view_pager_container_0", com.mu.muclubapp.R.layout.mutv_hero_view_pager_container);
      sKeys.put("layout/my_list_dialog_0", com.mu.muclubapp.R.layout.my_list_dialog);
      sKeys.put("layout/my_reward_offer_view_myunited_0", com.mu.muclubapp.R.layout.my_reward_offer_view_myunited);
      sKeys.put("layout-sw600dp/myunited_image_carousel_0", com.mu.muclubapp.R.layout.myunited_image_carousel);
      sKeys.put("layout/myunited_image_carousel_0", com.mu.muclubapp.R.layout.myunited_image_carousel);
      sKeys.put("layout/myunited_video_carousel_0", com.mu.muclubapp.R.layout.myunited_video_carousel);
      sKeys.put("layout-sw600dp/myunited_video_carousel_0", com.mu.muclubapp.R.layout.myunited_video_carousel);
      sKeys.put("layout/myunitedfeedback_0", com.mu.muclubapp.R.layout.myunitedfeedback);
      sKeys.put("layout/new_item_view_0", com.mu.muclubapp.R.layout.new_item_view);
      sKeys.put("layout/no_reward_screen_0", com.mu.muclubapp.R.layout.no_reward_screen);
      sKeys.put("layout/non_match_day_score_with_logo_0", com.mu.muclubapp.R.layout.non_match_day_score_with_logo);
      sKeys.put("layout/player_profile_block2_0", com.mu.muclubapp.R.layout.player_profile_block2);
      sKeys.put("layout/player_profile_cta_0", com.mu.muclubapp.R.layout.player_profile_cta);
      sKeys.put("layout/player_profile_quote_0", com.mu.muclubapp.R.layout.player_profile_quote);
      sKeys.put("layout-sw600dp-port/prediction_score_info_0", com.mu.muclubapp.R.layout.prediction_score_info);
      sKeys.put("layout/prediction_score_info_0", com.mu.muclubapp.R.layout.prediction_score_info);
      sKeys.put("layout-sw600dp-land/prediction_score_info_0", com.mu.muclubapp.R.layout.prediction_score_info);
      sKeys.put("layout/progress_loader_0", com.mu.muclubapp.R.layout.progress_loader);
      sKeys.put("layout/progress_loader_with_txt_0", com.mu.muclubapp.R.layout.progress_loader_with_txt);
      sKeys.put("layout/reward_error_screen_0", com.mu.muclubapp.R.layout.reward_error_screen);
      sKeys.put("layout-sw600dp/reward_item_list_0", com.mu.muclubapp.R.layout.reward_item_list);
      sKeys.put("layout/reward_item_list_0", com.mu.muclubapp.R.layout.reward_item_list);
      sKeys.put("layout/reward_toolbar_0", com.mu.muclubapp.R.layout.reward_toolbar);
      sKeys.put("layout/rewards_list_fragment_0", com.mu.muclubapp.R.layout.rewards_list_fragment);
      sKeys.put("layout/row_greetings_0", com.mu.muclubapp.R.layout.row_greetings);
      sKeys.put("layout-sw600dp/search_carousel_0", com.mu.muclubapp.R.layout.search_carousel);
      sKeys.put("layout/search_carousel_0", com.mu.muclubapp.R.layout.search_carousel);
      sKeys.put("layout-sw720dp-land/search_fragment_0", com.mu.muclubapp.R.layout.search_fragment);
      sKeys.put("layout/search_fragment_0", com.mu.muclubapp.R.layout.search_fragment);
      sKeys.put("layout-sw720dp-port/search_fragment_0", com.mu.muclubapp.R.layout.search_fragment);
      sKeys.put("layout/search_more_0", com.mu.muclubapp.R.layout.search_more);
      sKeys.put("layout/search_no_result_0", com.mu.muclubapp.R.layout.search_no_result);
      sKeys.put("layout/search_no_sponsor_result_0", com.mu.muclubapp.R.layout.search_no_sponsor_result);
      sKeys.put("layout/search_sponser_layout_0", com.mu.muclubapp.R.layout.search_sponser_layout);
      // The two galrotro_error_screen tags map to R.layout.galrotro_error_screen and the home
      // fragment's tag to R.layout.galrotro_home_fragment. Those resource ids resolve to internal
      // ids 126 and 127.
      sKeys.put("layout-sw600dp/galrotro_error_screen_0", com.mu.muclubapp.R.layout.galrotro_error_screen);
      sKeys.put("layout/galrotro_error_screen_0", com.mu.muclubapp.R.layout.galrotro_error_screen);
      sKeys.put("layout/galrotro_home_fragment_0", com.mu.muclubapp.R.layout.galrotro_home_fragment);
      sKeys.put("layout/settings_help_0", com.mu.muclubapp.R.layout.settings_help);
      sKeys.put("layout/settings_my_profile_0", com.mu.muclubapp.R.layout.settings_my_profile);
      sKeys.put("layout/shop_carousel_0", com.mu.muclubapp.R.layout.shop_carousel);
      sKeys.put("layout/shop_carousel_new_0", com.mu.muclubapp.R.layout.shop_carousel_new);
      sKeys.put("layout/shop_error_screen_0", com.mu.muclubapp.R.layout.shop_error_screen);
      sKeys.put("layout/shop_fragment_0", com.mu.muclubapp.R.layout.shop_fragment);
      sKeys.put("layout/shop_grid_item_0", com.mu.muclubapp.R.layout.shop_grid_item);
      sKeys.put("layout/shop_header_0", com.mu.muclubapp.R.layout.shop_header);
      sKeys.put("layout/shop_header_new_0", com.mu.muclubapp.R.layout.shop_header_new);
      sKeys.put("layout/shop_herocard_0", com.mu.muclubapp.R.layout.shop_herocard);
      sKeys.put("layout/shop_herocard_carousel_0", com.mu.muclubapp.R.layout.shop_herocard_carousel);
      sKeys.put("layout/shop_herocard_carousel_item_0", com.mu.muclubapp.R.layout.shop_herocard_carousel_item);
      sKeys.put("layout-sw600dp/shop_herocard_carousel_item_0", com.mu.muclubapp.R.layout.shop_herocard_carousel_item);
      sKeys.put("layout/shop_herocard_new_0", com.mu.muclubapp.R.layout.shop_herocard_new);
      sKeys.put("layout/shop_item_0", com.mu.muclubapp.R.layout.shop_item);
      sKeys.put("layout-sw600dp/shop_item_new_0", com.mu.muclubapp.R.layout.shop_item_new);
      sKeys.put("layout/shop_item_new_0", com.mu.muclubapp.R.layout.shop_item_new);
      sKeys.put("layout-sw600dp/shop_main_fragment_0", com.mu.muclubapp.R.layout.shop_main_fragment);
      sKeys.put("layout/shop_main_fragment_0", com.mu.muclubapp.R.layout.shop_main_fragment);
      sKeys.put("layout/shop_new_fragment_0", com.mu.muclubapp.R.layout.shop_new_fragment);
      sKeys.put("layout/splash_screen_0", com.mu.muclubapp.R.layout.splash_screen);
      sKeys.put("layout/supportdataitems_0", com.mu.muclubapp.R.layout.supportdataitems);
      sKeys.put("layout/table_cta_layout_0", com.mu.muclubapp.R.layout.table_cta_layout);
      sKeys.put("layout/teamgrid_gridlayout_0", com.mu.muclubapp.R.layout.teamgrid_gridlayout);
      sKeys.put("layout/template_article_0", com.mu.muclubapp.R.layout.template_article);
      sKeys.put("layout-land/template_blog_card_0", com.mu.muclubapp.R.layout.template_blog_card);
      sKeys.put("layout-sw600dp/template_blog_card_0", com.mu.muclubapp.R.layout.template_blog_card);
      sKeys.put("layout/template_blog_card_0", com.mu.muclubapp.R.layout.template_blog_card);
      sKeys.put("layout/template_collection_modal_article_0", com.mu.muclubapp.R.layout.template_collection_modal_article);
      sKeys.put("layout/template_collection_modal_timeline_0", com.mu.muclubapp.R.layout.template_collection_modal_timeline);
      sKeys.put("layout/template_collectionmodal_endcard_0", com.mu.muclubapp.R.layout.template_collectionmodal_endcard);
      sKeys.put("layout/template_dfp_ad_0", com.mu.muclubapp.R.layout.template_dfp_ad);
      sKeys.put("layout/template_editorial_0", com.mu.muclubapp.R.layout.template_editorial);
      sKeys.put("layout-land/template_editorial_0", com.mu.muclubapp.R.layout.template_editorial);
      sKeys.put("layout-sw600dp/template_editorial_0", com.mu.muclubapp.R.layout.template_editorial);
      sKeys.put("layout/template_footer_sponsor_0", com.mu.muclubapp.R.layout.template_footer_sponsor);
      sKeys.put("layout/template_gallery_collection_0", com.mu.muclubapp.R.layout.template_gallery_collection);
      sKeys.put("layout/template_image_model_0", com.mu.muclubapp.R.layout.template_image_model);
      sKeys.put("layout/template_large_pollcard_0", com.mu.muclubapp.R.layout.template_large_pollcard);
      sKeys.put("layout/template_league_static_content_0", com.mu.muclubapp.R.layout.template_league_static_content);
      sKeys.put("layout/template_lineup_0", com.mu.muclubapp.R.layout.template_lineup);
      sKeys.put("layout-sw600dp-port/template_lineup_0", com.mu.muclubapp.R.layout.template_lineup);
      sKeys.put("layout-sw600dp/template_lineup_0", com.mu.muclubapp.R.layout.template_lineup);
      sKeys.put("layout-land/template_lineup_0", com.mu.muclubapp.R.layout.template_lineup);
      sKeys.put("layout-sw720dp-port/template_lineup_0", com.mu.muclubapp.R.layout.template_lineup);
      sKeys.put("layout-sw720dp-land/template_lineup_modal_0", com.mu.muclubapp.R.layout.template_lineup_modal);
      sKeys.put("layout-sw600dp/template_lineup_modal_0", com.mu.muclubapp.R.layout.template_lineup_modal);
      sKeys.put("layout-sw600dp-port/template_lineup_modal_0", com.mu.muclubapp.R.layout.template_lineup_modal);
      sKeys.put("layout-sw720dp-port/template_lineup_modal_0", com.mu.muclubapp.R.layout.template_lineup_modal);
      sKeys.put("layout/template_lineup_modal_0", com.mu.muclubapp.R.layout.template_lineup_modal);
      sKeys.put("layout/template_match_bottom_row_0", com.mu.muclubapp.R.layout.template_match_bottom_row);
      sKeys.put("layout/template_match_fixture_0", com.mu.muclubapp.R.layout.template_match_fixture);
      sKeys.put("layout-land/template_match_stats_0", com.mu.muclubapp.R.layout.template_match_stats);
      sKeys.put("layout/template_match_stats_0", com.mu.muclubapp.R.layout.template_match_stats);
      sKeys.put("layout-sw600dp/template_match_stats_0", com.mu.muclubapp.R.layout.template_match_stats);
      sKeys.put("layout/template_modal_quote_trivia_0", com.mu.muclubapp.R.layout.template_modal_quote_trivia);
      sKeys.put("layout/template_news_bottom_buttons_0", com.mu.muclubapp.R.layout.template_news_bottom_buttons);
      sKeys.put("layout/template_player_profile_0", com.mu.muclubapp.R.layout.template_player_profile);
      sKeys.put("layout-land/template_player_profile_0", com.mu.muclubapp.R.layout.template_player_profile);
      sKeys.put("layout-sw720dp-port/template_player_profile_0", com.mu.muclubapp.R.layout.template_player_profile);
      sKeys.put("layout-sw600dp/template_player_profile_0", com.mu.muclubapp.R.layout.template_player_profile);
      sKeys.put("layout-sw600dp-port/template_player_profile_0", com.mu.muclubapp.R.layout.template_player_profile);
      sKeys.put("layout/template_player_profile_modal_0", com.mu.muclubapp.R.layout.template_player_profile_modal);
      sKeys.put("layout-sw720dp-land/template_player_profile_modal_0", com.mu.muclubapp.R.layout.template_player_profile_modal);
      sKeys.put("layout-sw600dp/template_player_profile_modal_0", com.mu.muclubapp.R.layout.template_player_profile_modal);
      sKeys.put("layout/template_pollcard_0", com.mu.muclubapp.R.layout.template_pollcard);
      sKeys.put("layout/template_pollcard_modal_0", com.mu.muclubapp.R.layout.template_pollcard_modal);
      sKeys.put("layout-sw600dp/template_quote_trivia_0", com.mu.muclubapp.R.layout.template_quote_trivia);
      sKeys.put("layout/template_quote_trivia_0", com.mu.muclubapp.R.layout.template_quote_trivia);
      sKeys.put("layout/template_result_modal_0", com.mu.muclubapp.R.layout.template_result_modal);
      sKeys.put("layout-sw600dp/template_score_0", com.mu.muclubapp.R.layout.template_score);
      sKeys.put("layout-land/template_score_0", com.mu.muclubapp.R.layout.template_score);
      sKeys.put("layout/template_score_0", com.mu.muclubapp.R.layout.template_score);
      sKeys.put("layout-sw720dp-port/template_score_0", com.mu.muclubapp.R.layout.template_score);
      sKeys.put("layout/template_social_0", com.mu.muclubapp.R.layout.template_social);
      sKeys.put("layout/template_social_modal_0", com.mu.muclubapp.R.layout.template_social_modal);
      sKeys.put("layout/template_timeline_0", com.mu.muclubapp.R.layout.template_timeline);
      sKeys.put("layout/template_united_story_cover_0", com.mu.muclubapp.R.layout.template_united_story_cover);
      sKeys.put("layout/template_video_0", com.mu.muclubapp.R.layout.template_video);
      sKeys.put("layout/united_birth_date_0", com.mu.muclubapp.R.layout.united_birth_date);
      sKeys.put("layout-sw600dp-port/united_birth_date_0", com.mu.muclubapp.R.layout.united_birth_date);
      sKeys.put("layout-sw600dp/united_birth_date_0", com.mu.muclubapp.R.layout.united_birth_date);
      sKeys.put("layout-land/united_birth_date_0", com.mu.muclubapp.R.layout.united_birth_date);
      sKeys.put("layout-sw600dp/united_favorite_player_0", com.mu.muclubapp.R.layout.united_favorite_player);
      sKeys.put("layout-sw600dp-port/united_favorite_player_0", com.mu.muclubapp.R.layout.united_favorite_player);
      sKeys.put("layout/united_favorite_player_0", com.mu.muclubapp.R.layout.united_favorite_player);
      sKeys.put("layout-land/united_favorite_player_0", com.mu.muclubapp.R.layout.united_favorite_player);
      sKeys.put("layout/united_signed_date_0", com.mu.muclubapp.R.layout.united_signed_date);
      sKeys.put("layout-sw600dp/united_signed_date_0", com.mu.muclubapp.R.layout.united_signed_date);
      sKeys.put("layout-sw600dp-port/united_signed_date_0", com.mu.muclubapp.R.layout.united_signed_date);
      sKeys.put("layout-land/united_signed_date_0", com.mu.muclubapp.R.layout.united_signed_date);
      sKeys.put("layout/video_collection_0", com.mu.muclubapp.R.layout.video_collection);
      // Last of the 274 entries. The wrap_up_layout tag gives R.layout.wrap_up_layout, whose
      // internal id is 184.
      sKeys.put("layout/wrap_up_layout_0", com.mu.muclubapp.R.layout.wrap_up_layout);
    }
  }
}
