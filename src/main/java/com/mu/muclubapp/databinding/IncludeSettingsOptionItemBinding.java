/*
 * Binds a settings option row that has an icon, a name, a toggle switch and a divider, laid out in
 * a RelativeLayout with a CoordinatorLayout inside it. Both inflate paths go through bind. bind
 * looks up five children by id in a fixed order and stops at the first one that is missing. The rl
 * field is not looked up; it refers to the root view itself.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class IncludeSettingsOptionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final ImageView imgOptionIcon;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final SwitchCompat switchOption;

  @NonNull
  public final ManuTextView txtOptionName;

  @NonNull
  public final View viewDivider;

  private IncludeSettingsOptionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout cl, @NonNull ImageView imgOptionIcon, @NonNull RelativeLayout rl,
      @NonNull SwitchCompat switchOption, @NonNull ManuTextView txtOptionName,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.cl = cl;
    this.imgOptionIcon = imgOptionIcon;
    this.rl = rl;
    this.switchOption = switchOption;
    this.txtOptionName = txtOptionName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSettingsOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSettingsOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params. Attaching
    // happens below when attachToParent is set, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.include_settings_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSettingsOptionItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so the exception below names whichever child failed
    // first. For example, if cl exists but img_option_icon does not, the message carries the
    // img_option_icon resource name.
    missingId: {
      id = R.id.cl;
      CoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.img_option_icon;
      ImageView imgOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionIcon == null) {
        break missingId;
      }

      // rl is the root cast, not a child lookup, so rl and getRoot() return the same object. This
      // cast throws ClassCastException before any further lookup if the root is not a
      // RelativeLayout.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.switchOption;
      SwitchCompat switchOption = ViewBindings.findChildViewById(rootView, id);
      if (switchOption == null) {
        break missingId;
      }

      id = R.id.txtOptionName;
      ManuTextView txtOptionName = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionName == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // Typed as plain View, so any kind of view carrying this id satisfies the check.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView field. By this point it has already
      // passed the same cast above.
      return new IncludeSettingsOptionItemBinding((RelativeLayout) rootView, cl, imgOptionIcon, rl,
          switchOption, txtOptionName, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
