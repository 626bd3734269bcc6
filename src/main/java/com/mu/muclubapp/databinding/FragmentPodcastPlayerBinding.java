/*
 * Binds the podcast player layout, whose root is a `CoordinatorLayout`, to typed fields. There are
 * twelve directly found views and six included layouts, each wrapped in its own binding. `inflate`
 * creates the tree and passes it to `bind`. `bind` checks each ID below the root in a fixed order,
 * binds each include right after finding it, and builds the object only when nothing is missing. A
 * missing ID ends the sequence with a `NullPointerException` naming that resource.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lanvivex.customviews.ManuViewPager;
import com.mu.muclubapp.R;

public final class FragmentPodcastPlayerBinding implements ViewBinding {
  /**
   * The private root, returned by `getRoot`. The public `podcastAudioParent` field refers to this
   * same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView audioNestedScrollview;

  @NonNull
  public final FrameLayout audioPlayerParent;

  /**
   * This field and the other binding-typed fields wrap included layouts. Their views are reached
   * through the nested binding, not directly from this class.
   */
  @NonNull
  public final PodcastControlbarBinding control;

  @NonNull
  public final PodcastPlayerTopLayoutBinding cover;

  @NonNull
  public final PodcastErrorScreenBinding errorBlankPage;

  @NonNull
  public final FrameLayout frameCheerup;

  /**
   * Typed as a plain `View`, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View mltTabDivider;

  @NonNull
  public final LinearLayout mltTabFragmentContainer;

  @NonNull
  public final TabLayout mltTabLayout1;

  @NonNull
  public final FrameLayout podcastAudioAppbar;

  /**
   * The same object as `rootView`, filled by casting the root rather than by searching for an ID.
   */
  @NonNull
  public final CoordinatorLayout podcastAudioParent;

  @NonNull
  public final FrameLayout podcastBottomSheetParent;

  @NonNull
  public final PodcastEpisodeNotesBinding podcastEpisodeNotes;

  @NonNull
  public final PodcastMiniPlayerBinding podcastMini;

  @NonNull
  public final Toolbar podcastMiniToolbar;

  @NonNull
  public final ManuViewPager podcastMlttabViewPager;

  @NonNull
  public final AppCompatImageView podcastPlayerBack;

  @NonNull
  public final PodcastPlayerBottomLayoutBinding podcastPlayerBottom;

  @NonNull
  public final AppCompatImageView podcastPlayerVideo;

  /**
   * The constructor is private, so the only way to get an instance is through `bind`, which
   * ensures all nineteen public fields hold found views.
   */
  private FragmentPodcastPlayerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView audioNestedScrollview, @NonNull FrameLayout audioPlayerParent,
      @NonNull PodcastControlbarBinding control, @NonNull PodcastPlayerTopLayoutBinding cover,
      @NonNull PodcastErrorScreenBinding errorBlankPage, @NonNull FrameLayout frameCheerup,
      @NonNull View mltTabDivider, @NonNull LinearLayout mltTabFragmentContainer,
      @NonNull TabLayout mltTabLayout1, @NonNull FrameLayout podcastAudioAppbar,
      @NonNull CoordinatorLayout podcastAudioParent, @NonNull FrameLayout podcastBottomSheetParent,
      @NonNull PodcastEpisodeNotesBinding podcastEpisodeNotes,
      @NonNull PodcastMiniPlayerBinding podcastMini, @NonNull Toolbar podcastMiniToolbar,
      @NonNull ManuViewPager podcastMlttabViewPager, @NonNull AppCompatImageView podcastPlayerBack,
      @NonNull PodcastPlayerBottomLayoutBinding podcastPlayerBottom,
      @NonNull AppCompatImageView podcastPlayerVideo) {
    this.rootView = rootView;
    this.audioNestedScrollview = audioNestedScrollview;
    this.audioPlayerParent = audioPlayerParent;
    this.control = control;
    this.cover = cover;
    this.errorBlankPage = errorBlankPage;
    this.frameCheerup = frameCheerup;
    this.mltTabDivider = mltTabDivider;
    this.mltTabFragmentContainer = mltTabFragmentContainer;
    this.mltTabLayout1 = mltTabLayout1;
    this.podcastAudioAppbar = podcastAudioAppbar;
    this.podcastAudioParent = podcastAudioParent;
    this.podcastBottomSheetParent = podcastBottomSheetParent;
    this.podcastEpisodeNotes = podcastEpisodeNotes;
    this.podcastMini = podcastMini;
    this.podcastMiniToolbar = podcastMiniToolbar;
    this.podcastMlttabViewPager = podcastMlttabViewPager;
    this.podcastPlayerBack = podcastPlayerBack;
    this.podcastPlayerBottom = podcastPlayerBottom;
    this.podcastPlayerVideo = podcastPlayerVideo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPodcastPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree. With a null parent, the root's layout attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPodcastPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching is handled as a separate step just
    // below.
    View root = inflater.inflate(R.layout.fragment_podcast_player, parent, false);
    if (attachToParent) {
      // `parent` must be non-null whenever `attachToParent` is true, because `addView` is called
      // on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPodcastPlayerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its ID.
    int id;
    missingId: {
      // Lookups follow field order, and the first absent ID ends the block. If
      // `audio_nested_scrollview` and `podcast_player_video` were both missing, only
      // `audio_nested_scrollview` would be reported.
      NestedScrollView audioNestedScrollview = ViewBindings.findChildViewById(rootView, R.id.audio_nested_scrollview);
      if (audioNestedScrollview == null) {
        id = R.id.audio_nested_scrollview;
        break missingId;
      }

      // The lookup result is cast to the declared type. A view with this ID of another class fails
      // with a `ClassCastException` at this assignment, not with the missing-view message.
      FrameLayout audioPlayerParent = ViewBindings.findChildViewById(rootView, R.id.audio_player_parent);
      if (audioPlayerParent == null) {
        id = R.id.audio_player_parent;
        break missingId;
      }

      View control = ViewBindings.findChildViewById(rootView, R.id.control);
      if (control == null) {
        id = R.id.control;
        break missingId;
      }
      // The include is bound immediately. A view missing inside the control bar throws from
      // `PodcastControlbarBinding` before any later ID in this method is checked.
      PodcastControlbarBinding binding_control = PodcastControlbarBinding.bind(control);

      View cover = ViewBindings.findChildViewById(rootView, R.id.cover);
      if (cover == null) {
        id = R.id.cover;
        break missingId;
      }
      PodcastPlayerTopLayoutBinding binding_cover = PodcastPlayerTopLayoutBinding.bind(cover);

      // The search covers only this root's descendants. Another layout that uses the same ID name
      // does not affect this lookup.
      View errorBlankPage = ViewBindings.findChildViewById(rootView, R.id.error_blank_page);
      if (errorBlankPage == null) {
        id = R.id.error_blank_page;
        break missingId;
      }
      PodcastErrorScreenBinding binding_errorBlankPage = PodcastErrorScreenBinding.bind(errorBlankPage);

      FrameLayout frameCheerup = ViewBindings.findChildViewById(rootView, R.id.frame_cheerup);
      if (frameCheerup == null) {
        id = R.id.frame_cheerup;
        break missingId;
      }

      View mltTabDivider = ViewBindings.findChildViewById(rootView, R.id.mlt_tabDivider);
      if (mltTabDivider == null) {
        id = R.id.mlt_tabDivider;
        break missingId;
      }

      LinearLayout mltTabFragmentContainer = ViewBindings.findChildViewById(rootView, R.id.mlt_tab_fragment_container);
      if (mltTabFragmentContainer == null) {
        id = R.id.mlt_tab_fragment_container;
        break missingId;
      }

      TabLayout mltTabLayout1 = ViewBindings.findChildViewById(rootView, R.id.mlt_tab_layout1);
      if (mltTabLayout1 == null) {
        id = R.id.mlt_tab_layout1;
        break missingId;
      }

      FrameLayout podcastAudioAppbar = ViewBindings.findChildViewById(rootView, R.id.podcast_audio_appbar);
      if (podcastAudioAppbar == null) {
        id = R.id.podcast_audio_appbar;
        break missingId;
      }

      // The cast sits mid-sequence. A root that is not a `CoordinatorLayout` throws here before
      // the bottom sheet, notes, mini-player and later views are even searched.
      CoordinatorLayout podcastAudioParent = (CoordinatorLayout) rootView;

      FrameLayout podcastBottomSheetParent = ViewBindings.findChildViewById(rootView, R.id.podcast_bottom_sheet_parent);
      if (podcastBottomSheetParent == null) {
        id = R.id.podcast_bottom_sheet_parent;
        break missingId;
      }

      View podcastEpisodeNotes = ViewBindings.findChildViewById(rootView, R.id.podcast_episode_notes);
      if (podcastEpisodeNotes == null) {
        id = R.id.podcast_episode_notes;
        break missingId;
      }
      // Each later include is bound the same way. Its own required views are checked at this
      // point, in this order: notes, mini player, bottom layout.
      PodcastEpisodeNotesBinding binding_podcastEpisodeNotes = PodcastEpisodeNotesBinding.bind(podcastEpisodeNotes);

      View podcastMini = ViewBindings.findChildViewById(rootView, R.id.podcast_mini);
      if (podcastMini == null) {
        id = R.id.podcast_mini;
        break missingId;
      }
      PodcastMiniPlayerBinding binding_podcastMini = PodcastMiniPlayerBinding.bind(podcastMini);

      Toolbar podcastMiniToolbar = ViewBindings.findChildViewById(rootView, R.id.podcast_mini_toolbar);
      if (podcastMiniToolbar == null) {
        id = R.id.podcast_mini_toolbar;
        break missingId;
      }

      ManuViewPager podcastMlttabViewPager = ViewBindings.findChildViewById(rootView, R.id.podcast_mlttab_view_pager);
      if (podcastMlttabViewPager == null) {
        id = R.id.podcast_mlttab_view_pager;
        break missingId;
      }

      AppCompatImageView podcastPlayerBack = ViewBindings.findChildViewById(rootView, R.id.podcast_player_back);
      if (podcastPlayerBack == null) {
        id = R.id.podcast_player_back;
        break missingId;
      }

      View podcastPlayerBottom = ViewBindings.findChildViewById(rootView, R.id.podcast_player_bottom);
      if (podcastPlayerBottom == null) {
        id = R.id.podcast_player_bottom;
        break missingId;
      }
      PodcastPlayerBottomLayoutBinding binding_podcastPlayerBottom = PodcastPlayerBottomLayoutBinding.bind(podcastPlayerBottom);

      // This is the last lookup. Passing it means all eighteen children and includes exist with
      // the expected types.
      AppCompatImageView podcastPlayerVideo = ViewBindings.findChildViewById(rootView, R.id.podcast_player_video);
      if (podcastPlayerVideo == null) {
        id = R.id.podcast_player_video;
        break missingId;
      }

      // The root is passed twice: once as the private root, and once as `podcastAudioParent`.
      return new FragmentPodcastPlayerBinding((CoordinatorLayout) rootView, audioNestedScrollview,
          audioPlayerParent, binding_control, binding_cover, binding_errorBlankPage, frameCheerup,
          mltTabDivider, mltTabFragmentContainer, mltTabLayout1, podcastAudioAppbar,
          podcastAudioParent, podcastBottomSheetParent, binding_podcastEpisodeNotes,
          binding_podcastMini, podcastMiniToolbar, podcastMlttabViewPager, podcastPlayerBack,
          binding_podcastPlayerBottom, podcastPlayerVideo);
    }
    // Only a `break` reaches here, and each one assigns `id` first. The resource name, in the form
    // package:id/entry, tells which layout entry was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
