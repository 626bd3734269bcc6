/*
 * Binds the stadium_view screen: the root LinearLayout, fourteen children found by id, and two
 * nested layouts bound through their own binding classes. bind checks required ids in a fixed
 * order and breaks to a single throw on the first absent one. shop_loader is the only optional
 * lookup, while stadium_error_layout_id is handed to StadiumErrorScreenBinding.bind so its inner
 * views are verified too. Both inflate overloads end in bind, so every construction path runs the
 * same checks.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class StadiumViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed under its layout id.
   */
  @NonNull
  public final LinearLayout StadiumFrame;

  @NonNull
  public final LinearLayout benefitLayoutReg;

  @NonNull
  public final LinearLayout bottomCard;

  @NonNull
  public final AppCompatImageView faqAlertLogo;

  @NonNull
  public final ManuTextView faqHeadline;

  @NonNull
  public final LinearLayout faqLayout;

  @NonNull
  public final AppCompatImageView faqMutvLogo;

  @NonNull
  public final ImageView imvCloseStadium;

  @NonNull
  public final LinearLayout llTopContent;

  @NonNull
  public final ManuTextView questionTextTeaser;

  @NonNull
  public final NestedScrollView scrollViewReg;

  /**
   * Null when the inflated layout has no shop_loader view; callers must check before use.
   */
  @Nullable
  public final ProgressLoaderBinding shopLoader;

  /**
   * Holds a full StadiumErrorScreenBinding, so its children are reached as
   * stadiumErrorLayoutId.errorRetryBtnStadium and so on rather than as plain views.
   */
  @NonNull
  public final StadiumErrorScreenBinding stadiumErrorLayoutId;

  @NonNull
  public final RecyclerView stadiumRecyclerView;

  @NonNull
  public final ManuTextView stadiumviewDesc;

  @NonNull
  public final ManuTextView stadiumviewTitle;

  @NonNull
  public final ManuButtonView viewButtonStadium;

  private StadiumViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout StadiumFrame,
      @NonNull LinearLayout benefitLayoutReg, @NonNull LinearLayout bottomCard,
      @NonNull AppCompatImageView faqAlertLogo, @NonNull ManuTextView faqHeadline,
      @NonNull LinearLayout faqLayout, @NonNull AppCompatImageView faqMutvLogo,
      @NonNull ImageView imvCloseStadium, @NonNull LinearLayout llTopContent,
      @NonNull ManuTextView questionTextTeaser, @NonNull NestedScrollView scrollViewReg,
      @Nullable ProgressLoaderBinding shopLoader,
      @NonNull StadiumErrorScreenBinding stadiumErrorLayoutId,
      @NonNull RecyclerView stadiumRecyclerView, @NonNull ManuTextView stadiumviewDesc,
      @NonNull ManuTextView stadiumviewTitle, @NonNull ManuButtonView viewButtonStadium) {
    this.rootView = rootView;
    this.StadiumFrame = StadiumFrame;
    this.benefitLayoutReg = benefitLayoutReg;
    this.bottomCard = bottomCard;
    this.faqAlertLogo = faqAlertLogo;
    this.faqHeadline = faqHeadline;
    this.faqLayout = faqLayout;
    this.faqMutvLogo = faqMutvLogo;
    this.imvCloseStadium = imvCloseStadium;
    this.llTopContent = llTopContent;
    this.questionTextTeaser = questionTextTeaser;
    this.scrollViewReg = scrollViewReg;
    this.shopLoader = shopLoader;
    this.stadiumErrorLayoutId = stadiumErrorLayoutId;
    this.stadiumRecyclerView = stadiumRecyclerView;
    this.stadiumviewDesc = stadiumviewDesc;
    this.stadiumviewTitle = stadiumviewTitle;
    this.viewButtonStadium = viewButtonStadium;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StadiumViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StadiumViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so layout params still come from parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.stadium_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StadiumViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as StadiumFrame, taken by cast before any lookup, so a root that is
      // not a LinearLayout fails with ClassCastException rather than the missing-view message.
      LinearLayout StadiumFrame = (LinearLayout) rootView;

      id = R.id.benefit_layout_reg;
      // findChildViewById searches below rootView and returns null when nothing matches, which is
      // what each break tests.
      LinearLayout benefitLayoutReg = ViewBindings.findChildViewById(rootView, id);
      if (benefitLayoutReg == null) {
        break missingId;
      }

      id = R.id.bottom_card;
      LinearLayout bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = R.id.faq_alert_logo;
      AppCompatImageView faqAlertLogo = ViewBindings.findChildViewById(rootView, id);
      if (faqAlertLogo == null) {
        break missingId;
      }

      id = R.id.faq_headline;
      ManuTextView faqHeadline = ViewBindings.findChildViewById(rootView, id);
      if (faqHeadline == null) {
        break missingId;
      }

      id = R.id.faq_layout;
      LinearLayout faqLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqLayout == null) {
        break missingId;
      }

      id = R.id.faq_mutv_logo;
      AppCompatImageView faqMutvLogo = ViewBindings.findChildViewById(rootView, id);
      if (faqMutvLogo == null) {
        break missingId;
      }

      id = R.id.imv_close_stadium;
      ImageView imvCloseStadium = ViewBindings.findChildViewById(rootView, id);
      if (imvCloseStadium == null) {
        break missingId;
      }

      id = R.id.ll_top_content;
      LinearLayout llTopContent = ViewBindings.findChildViewById(rootView, id);
      if (llTopContent == null) {
        break missingId;
      }

      id = R.id.question_text_teaser;
      ManuTextView questionTextTeaser = ViewBindings.findChildViewById(rootView, id);
      if (questionTextTeaser == null) {
        break missingId;
      }

      id = R.id.scrollViewReg;
      NestedScrollView scrollViewReg = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewReg == null) {
        break missingId;
      }

      // The loader is optional in this layout
      id = R.id.shop_loader;
      View shopLoader = ViewBindings.findChildViewById(rootView, id);
      // An absent loader yields null instead of a break; id holds shop_loader only until the next
      // assignment, so it never appears in the error message.
      ProgressLoaderBinding shopLoader_ = shopLoader != null ? ProgressLoaderBinding.bind(shopLoader) : null;

      id = R.id.stadium_error_layout_id;
      // Only the include's root is checked here; StadiumErrorScreenBinding.bind then checks its
      // six children and throws its own NullPointerException naming the inner id, which leaves
      // this method unchanged.
      View stadiumErrorLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (stadiumErrorLayoutId == null) {
        break missingId;
      }
      // For example, if the include exists but lacks oops_textViewStadium, the exception comes
      // from the nested bind and names oops_textViewStadium, not stadium_error_layout_id.
      StadiumErrorScreenBinding stadiumErrorLayoutId_ = StadiumErrorScreenBinding.bind(stadiumErrorLayoutId);

      id = R.id.stadiumRecyclerView;
      RecyclerView stadiumRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stadiumRecyclerView == null) {
        break missingId;
      }

      id = R.id.stadiumview_desc;
      ManuTextView stadiumviewDesc = ViewBindings.findChildViewById(rootView, id);
      if (stadiumviewDesc == null) {
        break missingId;
      }

      id = R.id.stadiumview_title;
      ManuTextView stadiumviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (stadiumviewTitle == null) {
        break missingId;
      }

      id = R.id.view_button_stadium;
      ManuButtonView viewButtonStadium = ViewBindings.findChildViewById(rootView, id);
      if (viewButtonStadium == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as StadiumFrame; shopLoader_ may be
      // null while every other argument is non-null.
      return new StadiumViewBinding((LinearLayout) rootView, StadiumFrame, benefitLayoutReg,
          bottomCard, faqAlertLogo, faqHeadline, faqLayout, faqMutvLogo, imvCloseStadium,
          llTopContent, questionTextTeaser, scrollViewReg, shopLoader_, stadiumErrorLayoutId_,
          stadiumRecyclerView, stadiumviewDesc, stadiumviewTitle, viewButtonStadium);
    }
    // Reached only through a break, so id holds the first required view found absent in the order
    // checked above, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
