/*
 * Binds the item_player_profile_latest_videos layout, whose root must be a LinearLayout, to typed
 * fields. Two of those fields are nested bindings built from the views at bottom_layout and
 * top_layout. bind looks up each id in order. For the two nested parts, it finds a plain View
 * first and hands it to that part's own binding class, then stores the nested binding instead of
 * the view. The first id not found ends the lookups and raises an exception naming it, so a
 * returned instance has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.GradientView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.RoundedImageView;
import com.mu.muclubapp.R;

public final class ItemPlayerProfileLatestVideosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a nested binding rather than a View. bind builds it from the view found under
   * bottom_layout.
   */
  @NonNull
  public final CardTemplateBottomBinding bottomLayout;

  @NonNull
  public final FrameLayout frameLayoutParent;

  @NonNull
  public final GradientView gradientView;

  @NonNull
  public final RoundedImageView imgPlayVideo;

  @NonNull
  public final ImageView imgPlayer;

  @NonNull
  public final FrameLayout layoutMood;

  @NonNull
  public final RelativeLayout layoutPlayerLatest;

  @NonNull
  public final RelativeLayout relativelayoutParent;

  /**
   * Built the same way as bottomLayout, from the view found under top_layout.
   */
  @NonNull
  public final CardTemplateTopBinding topLayout;

  @NonNull
  public final ManuTextView txtVideoHeadLine;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewRedBar;

  /**
   * Receives the nested binding objects, not the raw views found for bottom_layout and top_layout.
   */
  private ItemPlayerProfileLatestVideosBinding(@NonNull LinearLayout rootView,
      @NonNull CardTemplateBottomBinding bottomLayout, @NonNull FrameLayout frameLayoutParent,
      @NonNull GradientView gradientView, @NonNull RoundedImageView imgPlayVideo,
      @NonNull ImageView imgPlayer, @NonNull FrameLayout layoutMood,
      @NonNull RelativeLayout layoutPlayerLatest, @NonNull RelativeLayout relativelayoutParent,
      @NonNull CardTemplateTopBinding topLayout, @NonNull ManuTextView txtVideoHeadLine,
      @NonNull View viewRedBar) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.frameLayoutParent = frameLayoutParent;
    this.gradientView = gradientView;
    this.imgPlayVideo = imgPlayVideo;
    this.imgPlayer = imgPlayer;
    this.layoutMood = layoutMood;
    this.layoutPlayerLatest = layoutPlayerLatest;
    this.relativelayoutParent = relativelayoutParent;
    this.topLayout = topLayout;
    this.txtVideoHeadLine = txtVideoHeadLine;
    this.viewRedBar = viewRedBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes yield no layout params until the view is
   * added somewhere.
   */
  @NonNull
  public static ItemPlayerProfileLatestVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerProfileLatestVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so that layout params fit it, while false keeps the inflater returning
    // this layout's root instead of the parent.
    View root = inflater.inflate(R.layout.item_player_profile_latest_videos, parent, false);
    // A true attachToParent with a null parent would fail, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerProfileLatestVideosBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // The labeled block is the single exit for any failed lookup, and id always holds the id being
    // searched. For example, if gradient_view is missing, bottom_layout and frame_layout_parent
    // were already found and id equals R.id.gradient_view at the break. img_play_video and the
    // later ids are then skipped.
    missingId: {
      id = R.id.bottom_layout;
      // Looked up as a plain View because only its presence is checked here; the nested bind below
      // handles its contents.
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // The nested bind runs right away, before frame_layout_parent is searched. Anything it
      // throws surfaces ahead of the later lookups and bypasses the error path at the end of this
      // method.
      CardTemplateBottomBinding binding_bottomLayout = CardTemplateBottomBinding.bind(bottomLayout);

      id = R.id.frame_layout_parent;
      FrameLayout frameLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutParent == null) {
        break missingId;
      }

      id = R.id.gradient_view;
      GradientView gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.img_play_video;
      RoundedImageView imgPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayVideo == null) {
        break missingId;
      }

      id = R.id.img_player;
      ImageView imgPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayer == null) {
        break missingId;
      }

      id = R.id.layout_mood;
      FrameLayout layoutMood = ViewBindings.findChildViewById(rootView, id);
      if (layoutMood == null) {
        break missingId;
      }

      id = R.id.layoutPlayerLatest;
      RelativeLayout layoutPlayerLatest = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayerLatest == null) {
        break missingId;
      }

      id = R.id.relativelayout_parent;
      RelativeLayout relativelayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutParent == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // Found as a plain View, like bottom_layout, so that the nested binding class can wrap it
      // next.
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      // Called in the middle of the sequence, so a failure inside it stops the lookups before
      // txt_video_head_line and view_red_bar.
      CardTemplateTopBinding binding_topLayout = CardTemplateTopBinding.bind(topLayout);

      id = R.id.txt_video_head_line;
      ManuTextView txtVideoHeadLine = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoHeadLine == null) {
        break missingId;
      }

      id = R.id.view_red_bar;
      View viewRedBar = ViewBindings.findChildViewById(rootView, id);
      if (viewRedBar == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemPlayerProfileLatestVideosBinding((LinearLayout) rootView, binding_bottomLayout,
          frameLayoutParent, gradientView, imgPlayVideo, imgPlayer, layoutMood, layoutPlayerLatest,
          relativelayoutParent, binding_topLayout, txtVideoHeadLine, viewRedBar);
    }
    // The message comes from id as left by the failing step; getResourceName gives the readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
