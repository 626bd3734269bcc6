/*
 * Holds typed references to every required view of one CoordinatorLayout-rooted layout, including
 * four child bindings built from included layouts. The static inflate overloads inflate that
 * layout and pass the root to bind. bind looks up each view by id in a fixed order and, for
 * included layouts, wraps the found view with the matching binding class's own bind. Any id not
 * found ends the search with a NullPointerException naming that id; otherwise the private
 * constructor stores every reference in final fields. The root fills two fields, rootView and
 * mainContent.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class FragmentNextGenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarNextgen;

  @NonNull
  public final FrameLayout audioPlayerParent;

  /**
   * A child binding over the included error page view rather than the view itself; reach that
   * layout's views through it.
   */
  @NonNull
  public final BlankScreenOopsErrorBinding errorBlankPage;

  @NonNull
  public final FrameLayout framelayoutNotification;

  @NonNull
  public final FrameLayout framelayoutNotificationStack;

  @NonNull
  public final FrameLayout framelayoutParentNotification;

  @NonNull
  public final AppCompatImageView imageBackArrow;

  @NonNull
  public final AppCompatImageView imgPlayerProfile;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final LiveMatchToastBinding incLiveMatchToast;

  /**
   * This field and notif3 share the MatchCenterNotificationItemBinding type, each bound to a
   * different included view.
   */
  @NonNull
  public final MatchCenterNotificationItemBinding incMatchCenterNotificationItem;

  @NonNull
  public final NextgenSpotlightAnimLayoutBinding incNextgenSpotlightAnimLayout;

  @NonNull
  public final FrameLayout layoutAppBarHeader;

  @NonNull
  public final RelativeLayout layoutAudioIcon;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView liveAudioIcon;

  /**
   * The same object as rootView, because bind assigns the root here instead of looking up a child.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final ViewPager nextGenViewPager;

  @NonNull
  public final TabLayout nextgenTablayout;

  @NonNull
  public final FrameLayout notif2;

  @NonNull
  public final MatchCenterNotificationItemBinding notif3;

  @NonNull
  public final ImageView notificationOverlay;

  @NonNull
  public final ManuTextView textViewTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes already resolved views and child bindings. Only bind calls it, and only after every
   * lookup has succeeded.
   */
  private FragmentNextGenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarNextgen, @NonNull FrameLayout audioPlayerParent,
      @NonNull BlankScreenOopsErrorBinding errorBlankPage,
      @NonNull FrameLayout framelayoutNotification,
      @NonNull FrameLayout framelayoutNotificationStack,
      @NonNull FrameLayout framelayoutParentNotification,
      @NonNull AppCompatImageView imageBackArrow, @NonNull AppCompatImageView imgPlayerProfile,
      @NonNull ImageView imgRefresh, @NonNull LiveMatchToastBinding incLiveMatchToast,
      @NonNull MatchCenterNotificationItemBinding incMatchCenterNotificationItem,
      @NonNull NextgenSpotlightAnimLayoutBinding incNextgenSpotlightAnimLayout,
      @NonNull FrameLayout layoutAppBarHeader, @NonNull RelativeLayout layoutAudioIcon,
      @NonNull LinearLayout linearLayout, @NonNull ImageView liveAudioIcon,
      @NonNull CoordinatorLayout mainContent, @NonNull ViewPager nextGenViewPager,
      @NonNull TabLayout nextgenTablayout, @NonNull FrameLayout notif2,
      @NonNull MatchCenterNotificationItemBinding notif3, @NonNull ImageView notificationOverlay,
      @NonNull ManuTextView textViewTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarNextgen = appbarNextgen;
    this.audioPlayerParent = audioPlayerParent;
    this.errorBlankPage = errorBlankPage;
    this.framelayoutNotification = framelayoutNotification;
    this.framelayoutNotificationStack = framelayoutNotificationStack;
    this.framelayoutParentNotification = framelayoutParentNotification;
    this.imageBackArrow = imageBackArrow;
    this.imgPlayerProfile = imgPlayerProfile;
    this.imgRefresh = imgRefresh;
    this.incLiveMatchToast = incLiveMatchToast;
    this.incMatchCenterNotificationItem = incMatchCenterNotificationItem;
    this.incNextgenSpotlightAnimLayout = incNextgenSpotlightAnimLayout;
    this.layoutAppBarHeader = layoutAppBarHeader;
    this.layoutAudioIcon = layoutAudioIcon;
    this.linearLayout = linearLayout;
    this.liveAudioIcon = liveAudioIcon;
    this.mainContent = mainContent;
    this.nextGenViewPager = nextGenViewPager;
    this.nextgenTablayout = nextgenTablayout;
    this.notif2 = notif2;
    this.notif3 = notif3;
    this.notificationOverlay = notificationOverlay;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNextGenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNextGenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the root itself when asked. If attachToParent is
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(2131558659, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a layout lacking any required id fails here with
    // NullPointerException.
    return bind(root);
  }

  @NonNull
  public static FragmentNextGenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that was not
    // found, so the code after the block can name it. Only a lookup pass that finds every required
    // view reaches the return.
    missingId: {
      id = R.id.appbarNextgen;
      AppBarLayout appbarNextgen = ViewBindings.findChildViewById(rootView, id);
      if (appbarNextgen == null) {
        break missingId;
      }

      id = R.id.audio_player_parent;
      FrameLayout audioPlayerParent = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerParent == null) {
        break missingId;
      }

      id = R.id.errorBlankPage;
      // Included layouts are first found as plain Views by their include id, then handed to the
      // child binding class's bind.
      View errorBlankPage = ViewBindings.findChildViewById(rootView, id);
      if (errorBlankPage == null) {
        break missingId;
      }
      // The child binding is created before the next lookup, so it is built even when a later
      // lookup fails and the whole bind throws.
      BlankScreenOopsErrorBinding binding_errorBlankPage = BlankScreenOopsErrorBinding.bind(errorBlankPage);

      id = 2131362773;
      FrameLayout framelayoutNotification = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutNotification == null) {
        break missingId;
      }

      id = R.id.framelayoutNotificationStack;
      FrameLayout framelayoutNotificationStack = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutNotificationStack == null) {
        break missingId;
      }

      id = R.id.framelayoutParentNotification;
      FrameLayout framelayoutParentNotification = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutParentNotification == null) {
        break missingId;
      }

      id = R.id.imageBackArrow;
      AppCompatImageView imageBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageBackArrow == null) {
        break missingId;
      }

      id = R.id.imgPlayerProfile;
      AppCompatImageView imgPlayerProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayerProfile == null) {
        break missingId;
      }

      id = R.id.imgRefresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.inc_live_match_toast;
      View incLiveMatchToast = ViewBindings.findChildViewById(rootView, id);
      if (incLiveMatchToast == null) {
        break missingId;
      }
      // Wrapped the same way as errorBlankPage: the child binding is built from the include's root
      // view.
      LiveMatchToastBinding binding_incLiveMatchToast = LiveMatchToastBinding.bind(incLiveMatchToast);

      id = R.id.incMatchCenterNotificationItem;
      View incMatchCenterNotificationItem = ViewBindings.findChildViewById(rootView, id);
      if (incMatchCenterNotificationItem == null) {
        break missingId;
      }
      // This binding is kept separate from binding_notif3 even though both come from the same
      // binding class.
      MatchCenterNotificationItemBinding binding_incMatchCenterNotificationItem = MatchCenterNotificationItemBinding.bind(incMatchCenterNotificationItem);

      id = R.id.incNextgenSpotlightAnimLayout;
      View incNextgenSpotlightAnimLayout = ViewBindings.findChildViewById(rootView, id);
      if (incNextgenSpotlightAnimLayout == null) {
        break missingId;
      }
      NextgenSpotlightAnimLayoutBinding binding_incNextgenSpotlightAnimLayout = NextgenSpotlightAnimLayoutBinding.bind(incNextgenSpotlightAnimLayout);

      id = R.id.layoutAppBarHeader;
      FrameLayout layoutAppBarHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBarHeader == null) {
        break missingId;
      }

      id = R.id.layoutAudioIcon;
      RelativeLayout layoutAudioIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudioIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.live_audio_icon;
      ImageView liveAudioIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveAudioIcon == null) {
        break missingId;
      }

      // mainContent is the root itself, cast without a lookup. A root that is not a
      // CoordinatorLayout throws ClassCastException here, before the remaining lookups run.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.nextGenViewPager;
      ViewPager nextGenViewPager = ViewBindings.findChildViewById(rootView, id);
      if (nextGenViewPager == null) {
        break missingId;
      }

      id = R.id.nextgenTablayout;
      TabLayout nextgenTablayout = ViewBindings.findChildViewById(rootView, id);
      if (nextgenTablayout == null) {
        break missingId;
      }

      id = R.id.notif2;
      FrameLayout notif2 = ViewBindings.findChildViewById(rootView, id);
      if (notif2 == null) {
        break missingId;
      }

      id = R.id.notif3;
      // notif3 is an include found as a plain View and wrapped in
      // MatchCenterNotificationItemBinding, unlike notif2, which stays a FrameLayout.
      View notif3 = ViewBindings.findChildViewById(rootView, id);
      if (notif3 == null) {
        break missingId;
      }
      MatchCenterNotificationItemBinding binding_notif3 = MatchCenterNotificationItemBinding.bind(notif3);

      id = 2131363888;
      ImageView notificationOverlay = ViewBindings.findChildViewById(rootView, id);
      if (notificationOverlay == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      ManuTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Passes the child bindings rather than the raw include views, and passes the root twice, as
      // rootView and as mainContent.
      return new FragmentNextGenBinding((CoordinatorLayout) rootView, appbarNextgen,
          audioPlayerParent, binding_errorBlankPage, framelayoutNotification,
          framelayoutNotificationStack, framelayoutParentNotification, imageBackArrow,
          imgPlayerProfile, imgRefresh, binding_incLiveMatchToast,
          binding_incMatchCenterNotificationItem, binding_incNextgenSpotlightAnimLayout,
          layoutAppBarHeader, layoutAudioIcon, linearLayout, liveAudioIcon, mainContent,
          nextGenViewPager, nextgenTablayout, notif2, binding_notif3, notificationOverlay,
          textViewTitle, toolbar);
    }
    // Reached only through a break. getResourceName turns the last id tried into its resource name
    // for the message, and it throws Resources.NotFoundException itself if no resource has that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
