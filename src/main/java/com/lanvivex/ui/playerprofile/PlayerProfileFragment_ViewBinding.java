/*
 * Binds the many views of a player profile fragment, from a pie chart and media pagers to text
 * fields, date containers, ad slots and a sponsor strip. Construction performs the lookups in
 * order and writes each result into the fragment; unbind releases the same set once. Unlike the
 * activity binding, nearly every lookup here is required, so the layout must carry almost every
 * id. Only one divider and the top sponsor image may be missing.
 */
package com.lanvivex.ui.playerprofile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.PieGraph;

public class PlayerProfileFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the guard in unbind reads it to reject a repeat call.
   */
  private PlayerProfileFragment target;

  public PlayerProfileFragment_ViewBinding(PlayerProfileFragment target, View source) {
    this.target = target;

    // Required lookups throw on the first missing id or mismatched class, so the order here
    // decides which fields are set when construction fails. If the carousel id is missing, for
    // example, only the pie chart and the video pager have been assigned.
    target.playerProfilePieChart = Utils.findRequiredViewAsType(source, R.id.playerProfilePieChart, "field 'playerProfilePieChart'", PieGraph.class);
    target.viewPagerPlayerVideos = Utils.findRequiredViewAsType(source, R.id.viewPagerPlayerVideos, "field 'viewPagerPlayerVideos'", ViewPager.class);
    target.recyclerCarouselImages = Utils.findRequiredViewAsType(source, R.id.recyclerCarouselImages, "field 'recyclerCarouselImages'", RecyclerView.class);
    target.radioGroupPagerIndicators = Utils.findRequiredViewAsType(source, R.id.radioGroupPagerIndicators, "field 'radioGroupPagerIndicators'", RadioGroup.class);
    target.txtPlayerBio = Utils.findRequiredViewAsType(source, R.id.txtPlayerBio, "field 'txtPlayerBio'", ManuTextView.class);
    // The requested class here is the platform TextView, so any TextView, subclasses included,
    // passes the cast at this id.
    target.textViewPlayerBioReadMore = Utils.findRequiredViewAsType(source, R.id.textViewPlayerBioReadMore, "field 'textViewPlayerBioReadMore'", TextView.class);
    target.txtPlayerFirstName = Utils.findRequiredViewAsType(source, R.id.txtPlayerFirstName, "field 'txtPlayerFirstName'", ManuTextView.class);
    target.txtPlayerLastName = Utils.findRequiredViewAsType(source, R.id.txtPlayerLastName, "field 'txtPlayerLastName'", ManuTextView.class);
    target.imgPlayerPosition = Utils.findRequiredViewAsType(source, R.id.imgPlayerPosition, "field 'imgPlayerPosition'", ImageView.class);
    target.txtPlayerPosition = Utils.findRequiredViewAsType(source, R.id.txtPlayerPosition, "field 'txtPlayerPosition'", ManuTextView.class);
    target.imgPlayerCountry = Utils.findRequiredViewAsType(source, R.id.imgPlayerCountry, "field 'imgPlayerCountry'", ImageView.class);
    target.txtPlayerCountry = Utils.findRequiredViewAsType(source, R.id.txtPlayerCountry, "field 'txtPlayerCountry'", ManuTextView.class);
    // The four date containers are all required, so a layout that hides a date must keep its
    // container in the hierarchy, for example through its visibility, rather than leave it out.
    target.layoutDOBContainer = Utils.findRequiredViewAsType(source, R.id.layout_dob_container, "field 'layoutDOBContainer'", LinearLayout.class);
    target.layoutJoinDateContainer = Utils.findRequiredViewAsType(source, R.id.layout_join_date_container, "field 'layoutJoinDateContainer'", LinearLayout.class);
    target.layoutDebutDateContainer = Utils.findRequiredViewAsType(source, R.id.layout_debut_date_container, "field 'layoutDebutDateContainer'", LinearLayout.class);
    target.layoutLeftUnitedDateContainer = Utils.findRequiredViewAsType(source, R.id.layout_left_united_date_container, "field 'layoutLeftUnitedDateContainer'", LinearLayout.class);
    target.layoutPlayerCards = Utils.findRequiredViewAsType(source, R.id.layout_player_cards, "field 'layoutPlayerCards'", LinearLayout.class);
    target.layoutPlayerBio = Utils.findRequiredViewAsType(source, R.id.layout_player_bio, "field 'layoutPlayerBio'", LinearLayout.class);
    target.layoutPlayerQuote = Utils.findRequiredViewAsType(source, R.id.layout_player_quote, "field 'layoutPlayerQuote'", RelativeLayout.class);
    target.txtPlayerDebutText = Utils.findRequiredViewAsType(source, R.id.txt_player_debut_text, "field 'txtPlayerDebutText'", ManuTextView.class);
    target.txtPlayerQuote = Utils.findRequiredViewAsType(source, R.id.txt_player_quote, "field 'txtPlayerQuote'", ManuTextView.class);
    target.adViewContainer = Utils.findRequiredViewAsType(source, R.id.adViewContainer, "field 'adViewContainer'", LinearLayout.class);
    target.adViewContainer1 = Utils.findRequiredViewAsType(source, R.id.adViewContainer1, "field 'adViewContainer1'", LinearLayout.class);
    target.layoutBlock1 = Utils.findRequiredViewAsType(source, R.id.layoutBlock1, "field 'layoutBlock1'", LinearLayout.class);
    target.layoutBlock2 = Utils.findRequiredViewAsType(source, R.id.layoutBlock2, "field 'layoutBlock2'", LinearLayout.class);
    target.txtRelatedKeys = Utils.findRequiredViewAsType(source, R.id.txtRelatedKeys, "field 'txtRelatedKeys'", ManuTextView.class);
    // Fetched with plain findViewById and no type check, so this divider is null, rather than an
    // error, when the layout lacks it.
    target.dividerDebut = source.findViewById(R.id.dividerDebut);
    target.mLinearLayoutSponsorParent = Utils.findRequiredViewAsType(source, R.id.linearLayout_sponsor_parent, "field 'mLinearLayoutSponsorParent'", LinearLayout.class);
    // Optional lookup that yields null if the id is absent, whereas the sponsor layout and text on
    // the next lines must exist.
    target.mTopSponsorImageView = Utils.findOptionalViewAsType(source, R.id.imageView_top_sponsor, "field 'mTopSponsorImageView'", ImageView.class);
    target.mRelativeLayoutTopSponsor = Utils.findRequiredViewAsType(source, R.id.relativeLayout_top_sponsor, "field 'mRelativeLayoutTopSponsor'", RelativeLayout.class);
    target.mtextViewSponsor = Utils.findRequiredViewAsType(source, R.id.textView_sponsor, "field 'mtextViewSponsor'", ManuTextView.class);
    target.manuTextView_viewall = Utils.findRequiredViewAsType(source, R.id.manuTextView_viewall, "field 'manuTextView_viewall'", ManuTextView.class);
  }

  @Override
  public void unbind() {
    // unbind captures the target locally, clears the instance reference so a second call throws,
    // then nulls each field.
    PlayerProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list mirrors the constructor one for one; a field bound there but not cleared here
    // would keep its view referenced by the fragment after unbind.
    target.playerProfilePieChart = null;
    target.viewPagerPlayerVideos = null;
    target.recyclerCarouselImages = null;
    target.radioGroupPagerIndicators = null;
    target.txtPlayerBio = null;
    target.textViewPlayerBioReadMore = null;
    target.txtPlayerFirstName = null;
    target.txtPlayerLastName = null;
    target.imgPlayerPosition = null;
    target.txtPlayerPosition = null;
    target.imgPlayerCountry = null;
    target.txtPlayerCountry = null;
    target.layoutDOBContainer = null;
    target.layoutJoinDateContainer = null;
    target.layoutDebutDateContainer = null;
    target.layoutLeftUnitedDateContainer = null;
    target.layoutPlayerCards = null;
    target.layoutPlayerBio = null;
    target.layoutPlayerQuote = null;
    target.txtPlayerDebutText = null;
    target.txtPlayerQuote = null;
    target.adViewContainer = null;
    target.adViewContainer1 = null;
    target.layoutBlock1 = null;
    target.layoutBlock2 = null;
    target.txtRelatedKeys = null;
    target.dividerDebut = null;
    target.mLinearLayoutSponsorParent = null;
    target.mTopSponsorImageView = null;
    target.mRelativeLayoutTopSponsor = null;
    target.mtextViewSponsor = null;
    target.manuTextView_viewall = null;
  }
}
