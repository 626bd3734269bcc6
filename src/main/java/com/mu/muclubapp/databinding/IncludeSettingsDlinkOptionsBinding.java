/*
 * Maps the include_settings_dlink_options layout to seven final view references under a
 * RelativeLayout root: an icon, two LinearLayout groups, three ManuTextView labels and a divider.
 * inflate builds the view tree, adds it to a parent if asked, and then calls bind. bind finds each
 * id under the root in order and constructs the binding only when all seven are present; otherwise
 * it throws, naming the first missing id.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class IncludeSettingsDlinkOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgOptionIcon;

  @NonNull
  public final LinearLayout linearLayoutSubtext;

  @NonNull
  public final LinearLayout linearLayoutText;

  @NonNull
  public final ManuTextView textviewRemove;

  @NonNull
  public final ManuTextView txtOptionName;

  @NonNull
  public final ManuTextView txtSubOptionName;

  @NonNull
  public final View viewDivider;

  /**
   * Private: instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private IncludeSettingsDlinkOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgOptionIcon, @NonNull LinearLayout linearLayoutSubtext,
      @NonNull LinearLayout linearLayoutText, @NonNull ManuTextView textviewRemove,
      @NonNull ManuTextView txtOptionName, @NonNull ManuTextView txtSubOptionName,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imgOptionIcon = imgOptionIcon;
    this.linearLayoutSubtext = linearLayoutSubtext;
    this.linearLayoutText = linearLayoutText;
    this.textviewRemove = textviewRemove;
    this.txtOptionName = txtOptionName;
    this.txtSubOptionName = txtSubOptionName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSettingsDlinkOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSettingsDlinkOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens through addView just after,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_settings_dlink_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSettingsDlinkOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Label for the error exit; any failed lookup breaks here with id left at the id that failed.
    missingId: {
      id = R.id.imgOptionIcon;
      ImageView imgOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionIcon == null) {
        break missingId;
      }

      id = R.id.linearLayoutSubtext;
      LinearLayout linearLayoutSubtext = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSubtext == null) {
        break missingId;
      }

      id = R.id.linearLayoutText;
      LinearLayout linearLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutText == null) {
        break missingId;
      }

      id = R.id.textview_remove;
      ManuTextView textviewRemove = ViewBindings.findChildViewById(rootView, id);
      if (textviewRemove == null) {
        break missingId;
      }

      id = R.id.txtOptionName;
      ManuTextView txtOptionName = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionName == null) {
        break missingId;
      }

      id = R.id.txtSubOptionName;
      ManuTextView txtSubOptionName = ViewBindings.findChildViewById(rootView, id);
      if (txtSubOptionName == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // viewDivider is typed as View, so any view with this id passes.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new IncludeSettingsDlinkOptionsBinding((RelativeLayout) rootView, imgOptionIcon,
          linearLayoutSubtext, linearLayoutText, textviewRemove, txtOptionName, txtSubOptionName,
          viewDivider);
    }
    // Example: with textview_remove missing, the first three lookups pass and id stays at
    // R.id.textview_remove. The message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
