/*
 * Gives typed, ready-found references to the views of the matchstats_formguide layout, so callers
 * don't have to search for them again. The inflate overloads build the layout and pass its root to
 * bind. bind looks up each required child by id, then either builds the holder or throws, naming
 * the first id it could not find. The root must be a LinearLayout and is reachable both through
 * getRoot and through formguideParent. Every reference is final, so a holder stays tied to the one
 * view tree it was bound to.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class MatchstatsFormguideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout awayteamMatchresult;

  @NonNull
  public final AppCompatImageView fgImageawayteam;

  @NonNull
  public final AppCompatImageView fgImagehometeam;

  @NonNull
  public final ManuTextView fgTxtawayteam;

  @NonNull
  public final ManuTextView fgTxthometeam;

  @NonNull
  public final LinearLayout formguideAwayteamParent;

  @NonNull
  public final ManuTextView formguideCompetitionName;

  @NonNull
  public final LinearLayout formguideHometeamParent;

  /**
   * Same object as rootView, because bind casts the root for it instead of searching beneath it.
   */
  @NonNull
  public final LinearLayout formguideParent;

  @NonNull
  public final LinearLayout hometeamMatchresult;

  private MatchstatsFormguideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout awayteamMatchresult, @NonNull AppCompatImageView fgImageawayteam,
      @NonNull AppCompatImageView fgImagehometeam, @NonNull ManuTextView fgTxtawayteam,
      @NonNull ManuTextView fgTxthometeam, @NonNull LinearLayout formguideAwayteamParent,
      @NonNull ManuTextView formguideCompetitionName, @NonNull LinearLayout formguideHometeamParent,
      @NonNull LinearLayout formguideParent, @NonNull LinearLayout hometeamMatchresult) {
    this.rootView = rootView;
    this.awayteamMatchresult = awayteamMatchresult;
    this.fgImageawayteam = fgImageawayteam;
    this.fgImagehometeam = fgImagehometeam;
    this.fgTxtawayteam = fgTxtawayteam;
    this.fgTxthometeam = fgTxthometeam;
    this.formguideAwayteamParent = formguideAwayteamParent;
    this.formguideCompetitionName = formguideCompetitionName;
    this.formguideHometeamParent = formguideHometeamParent;
    this.formguideParent = formguideParent;
    this.hometeamMatchresult = hometeamMatchresult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchstatsFormguideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchstatsFormguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, so bind
    // receives the right view; attaching happens separately below.
    View root = inflater.inflate(R.layout.matchstats_formguide, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchstatsFormguideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed; success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // Lookups run in a fixed order and the first miss wins: if fg_imageawayteam and
      // fg_txthometeam were both absent, the error would name fg_imageawayteam.
      id = R.id.awayteam_matchresult;
      LinearLayout awayteamMatchresult = ViewBindings.findChildViewById(rootView, id);
      if (awayteamMatchresult == null) {
        break missingId;
      }

      id = R.id.fg_imageawayteam;
      AppCompatImageView fgImageawayteam = ViewBindings.findChildViewById(rootView, id);
      if (fgImageawayteam == null) {
        break missingId;
      }

      id = R.id.fg_imagehometeam;
      AppCompatImageView fgImagehometeam = ViewBindings.findChildViewById(rootView, id);
      if (fgImagehometeam == null) {
        break missingId;
      }

      id = R.id.fg_txtawayteam;
      ManuTextView fgTxtawayteam = ViewBindings.findChildViewById(rootView, id);
      if (fgTxtawayteam == null) {
        break missingId;
      }

      id = R.id.fg_txthometeam;
      ManuTextView fgTxthometeam = ViewBindings.findChildViewById(rootView, id);
      if (fgTxthometeam == null) {
        break missingId;
      }

      id = R.id.formguide_awayteam_parent;
      LinearLayout formguideAwayteamParent = ViewBindings.findChildViewById(rootView, id);
      if (formguideAwayteamParent == null) {
        break missingId;
      }

      id = R.id.formguide_competition_name;
      ManuTextView formguideCompetitionName = ViewBindings.findChildViewById(rootView, id);
      if (formguideCompetitionName == null) {
        break missingId;
      }

      id = R.id.formguide_hometeam_parent;
      LinearLayout formguideHometeamParent = ViewBindings.findChildViewById(rootView, id);
      if (formguideHometeamParent == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      LinearLayout formguideParent = (LinearLayout) rootView;

      id = R.id.hometeam_matchresult;
      LinearLayout hometeamMatchresult = ViewBindings.findChildViewById(rootView, id);
      if (hometeamMatchresult == null) {
        break missingId;
      }

      return new MatchstatsFormguideBinding((LinearLayout) rootView, awayteamMatchresult,
          fgImageawayteam, fgImagehometeam, fgTxtawayteam, fgTxthometeam, formguideAwayteamParent,
          formguideCompetitionName, formguideHometeamParent, formguideParent, hometeamMatchresult);
    }
    // Turns the numeric id into its "package:id/entry" resource name for the message; an id
    // unknown to the resources would throw NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals that the view tree does not match the layout this holder expects.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
