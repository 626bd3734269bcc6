/*
 * Gives typed access to the include_paywall_cta_block layout: a LinearLayout root with a
 * description layout, a ManuButtonView subscribe button, six ManuTextView price and period labels,
 * and a plain background View. inflate builds the hierarchy and passes its root to bind. bind
 * resolves the nine children by id in a fixed order and throws on the first one it cannot find.
 * cardBg is not looked up: it is the root cast to LinearLayout, so cardBg and getRoot() return the
 * same view.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class IncludePaywallCtaBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind assigns both from the root view instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout cardBg;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final ManuButtonView subscribe;

  @NonNull
  public final ManuTextView subscriptionPeriod;

  @NonNull
  public final ManuTextView tvIntraPrice;

  @NonNull
  public final ManuTextView tvName;

  @NonNull
  public final ManuTextView tvPerMonth;

  @NonNull
  public final ManuTextView tvPrice;

  @NonNull
  public final ManuTextView tvTime;

  /**
   * Typed only as View, so callers can rely on View methods alone without casting.
   */
  @NonNull
  public final View viewBgBack;

  private IncludePaywallCtaBlockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardBg, @NonNull LinearLayout descriptionLayout,
      @NonNull ManuButtonView subscribe, @NonNull ManuTextView subscriptionPeriod,
      @NonNull ManuTextView tvIntraPrice, @NonNull ManuTextView tvName,
      @NonNull ManuTextView tvPerMonth, @NonNull ManuTextView tvPrice,
      @NonNull ManuTextView tvTime, @NonNull View viewBgBack) {
    this.rootView = rootView;
    this.cardBg = cardBg;
    this.descriptionLayout = descriptionLayout;
    this.subscribe = subscribe;
    this.subscriptionPeriod = subscriptionPeriod;
    this.tvIntraPrice = tvIntraPrice;
    this.tvName = tvName;
    this.tvPerMonth = tvPerMonth;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.viewBgBack = viewBgBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePaywallCtaBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach. The root gets no parent-derived layout params until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePaywallCtaBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater hands back the layout's own root rather than parent.
    // That root is what bind casts and searches. Attaching afterwards with addView requires parent
    // to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_paywall_cta_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePaywallCtaBlockBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being searched. A break leaves the block with id naming the
    // first missing view. For example, if subscribe and tv_price were both absent, the message
    // would name subscribe, because it is checked first.
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      LinearLayout cardBg = (LinearLayout) rootView;

      id = R.id.description_layout;
      LinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.subscribe;
      ManuButtonView subscribe = ViewBindings.findChildViewById(rootView, id);
      if (subscribe == null) {
        break missingId;
      }

      id = R.id.subscription_period;
      ManuTextView subscriptionPeriod = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPeriod == null) {
        break missingId;
      }

      id = R.id.tv_intra_price;
      ManuTextView tvIntraPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvIntraPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      ManuTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_per_month;
      ManuTextView tvPerMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPerMonth == null) {
        break missingId;
      }

      id = R.id.tv_price;
      ManuTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      ManuTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // viewBgBack is the last required child, and only when it is found does control reach the
      // return.
      id = R.id.view_bg_back;
      View viewBgBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBgBack == null) {
        break missingId;
      }

      // rootView is cast a second time for the private field. cardBg already holds the same view.
      return new IncludePaywallCtaBlockBinding((LinearLayout) rootView, cardBg, descriptionLayout,
          subscribe, subscriptionPeriod, tvIntraPrice, tvName, tvPerMonth, tvPrice, tvTime,
          viewBgBack);
    }
    // Reached only by a break; getResourceName gives the id's full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
