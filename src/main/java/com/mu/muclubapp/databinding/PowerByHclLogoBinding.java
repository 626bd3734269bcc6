/*
 * Binds a small logo strip that is inflated directly into a caller-supplied parent, exposing a
 * LinearLayout, two image views and a sponsor text view. Unlike the other bindings, inflate
 * requires a parent, adds the layout under it, and then binds the parent itself. The binding's
 * root is therefore the caller's container, not a view created here.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class PowerByHclLogoBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever container was passed to inflate or bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout hclLogo;

  @NonNull
  public final ImageView imageviewSponsorTabbar;

  @NonNull
  public final ImageView logoSeparator;

  @NonNull
  public final ManuTextView textviewSponsor;

  /**
   * Reached only from bind with all four children found; rootView is kept uncast.
   */
  private PowerByHclLogoBinding(@NonNull View rootView, @NonNull LinearLayout hclLogo,
      @NonNull ImageView imageviewSponsorTabbar, @NonNull ImageView logoSeparator,
      @NonNull ManuTextView textviewSponsor) {
    this.rootView = rootView;
    this.hclLogo = hclLogo;
    this.imageviewSponsorTabbar = imageviewSponsorTabbar;
    this.logoSeparator = logoSeparator;
    this.textviewSponsor = textviewSponsor;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload takes a mandatory parent, since the layout's views are attached to
   * it during inflation.
   */
  @NonNull
  public static PowerByHclLogoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with the message "parent" instead of failing inside inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views land inside parent before
    // binding.
    inflater.inflate(R.layout.power_by_hcl_logo, parent);
    // parent, not the inflated result, becomes the binding root, and the lookups search everything
    // under it.
    return bind(parent);
  }

  /**
   * The view passed in must contain these children; a view that is not a ViewGroup yields null for
   * every lookup and fails on the first id.
   */
  @NonNull
  public static PowerByHclLogoBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out on the first missing child; the order here decides which id the exception
    // reports.
    missingId: {
      id = R.id.hcl_logo;
      // The first required child; if parent already held another view with this id, the lookup may
      // return that view instead.
      LinearLayout hclLogo = ViewBindings.findChildViewById(rootView, id);
      if (hclLogo == null) {
        break missingId;
      }

      id = R.id.imageview_sponsor_tabbar;
      ImageView imageviewSponsorTabbar = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSponsorTabbar == null) {
        break missingId;
      }

      id = R.id.logo_separator;
      ImageView logoSeparator = ViewBindings.findChildViewById(rootView, id);
      if (logoSeparator == null) {
        break missingId;
      }

      id = R.id.textview_sponsor;
      ManuTextView textviewSponsor = ViewBindings.findChildViewById(rootView, id);
      if (textviewSponsor == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any view that contains all four children can be bound.
      return new PowerByHclLogoBinding(rootView, hclLogo, imageviewSponsorTabbar, logoSeparator,
          textviewSponsor);
    }
    // Reached only after a failed lookup; id still holds that lookup's id, and its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
