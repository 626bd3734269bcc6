/*
 * Wraps the activity_choose_player layout in an object whose public final fields point at its app
 * bar, tabs, pager and title views inside a RelativeLayout root. inflate builds the view tree and
 * hands it to bind. bind checks the children in a fixed order and either returns a fully populated
 * binding or throws NullPointerException for the first id it cannot find. No view is looked up
 * again after construction, so callers read the fields directly.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityChoosePlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarChooseplayer;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final AppCompatImageView imageBackarrow;

  @NonNull
  public final FrameLayout layoutAppBarHeader;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TabLayout tablayoutChooseplayer;

  @NonNull
  public final ManuTextView textViewTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpagerChooseplayer;

  /**
   * Reachable only through bind, so every argument has already passed a null check.
   */
  private ActivityChoosePlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarChooseplayer, @NonNull CoordinatorLayout cl,
      @NonNull AppCompatImageView imageBackarrow, @NonNull FrameLayout layoutAppBarHeader,
      @NonNull CoordinatorLayout mainContent, @NonNull RelativeLayout rl,
      @NonNull TabLayout tablayoutChooseplayer, @NonNull ManuTextView textViewTitle,
      @NonNull Toolbar toolbar, @NonNull ViewPager viewpagerChooseplayer) {
    this.rootView = rootView;
    this.appbarChooseplayer = appbarChooseplayer;
    this.cl = cl;
    this.imageBackarrow = imageBackarrow;
    this.layoutAppBarHeader = layoutAppBarHeader;
    this.mainContent = mainContent;
    this.rl = rl;
    this.tablayoutChooseplayer = tablayoutChooseplayer;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
    this.viewpagerChooseplayer = viewpagerChooseplayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so there is no container to build layout parameters for the root from
   * its layout_ attributes.
   */
  @NonNull
  public static ActivityChoosePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attachment are separate steps: attachToRoot is passed as false and the view is
    // added afterwards. A null parent with attachToParent true therefore throws at addView.
    View root = inflater.inflate(R.layout.activity_choose_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosePlayerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so the break leaves id naming the missing view. Checks
    // run in field order, so if both toolbar and viewpagerChooseplayer are absent, the message
    // names toolbar.
    missingId: {
      id = R.id.appbarChooseplayer;
      AppBarLayout appbarChooseplayer = ViewBindings.findChildViewById(rootView, id);
      if (appbarChooseplayer == null) {
        break missingId;
      }

      id = R.id.cl;
      CoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.imageBackarrow;
      AppCompatImageView imageBackarrow = ViewBindings.findChildViewById(rootView, id);
      if (imageBackarrow == null) {
        break missingId;
      }

      id = R.id.layoutAppBarHeader;
      FrameLayout layoutAppBarHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBarHeader == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for, so rl and rootView end up as the same
      // object.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.tablayoutChooseplayer;
      TabLayout tablayoutChooseplayer = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutChooseplayer == null) {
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

      id = R.id.viewpagerChooseplayer;
      ViewPager viewpagerChooseplayer = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerChooseplayer == null) {
        break missingId;
      }

      return new ActivityChoosePlayerBinding((RelativeLayout) rootView, appbarChooseplayer, cl,
          imageBackarrow, layoutAppBarHeader, mainContent, rl, tablayoutChooseplayer, textViewTitle,
          toolbar, viewpagerChooseplayer);
    }
    // The message becomes "Missing required view with ID: " followed by the resource name of the
    // failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
