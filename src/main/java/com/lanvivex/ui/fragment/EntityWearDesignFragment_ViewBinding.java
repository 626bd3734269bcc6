/*
 * Fills the wear-design fragment's fields from a root view: five required lookups for the player
 * labels, surname input and header, and six optional ones for the frame and text controls suffixed
 * One and Two. unbind nulls all eleven fields and may be called once.
 */
package com.lanvivex.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuEditText;
import com.lanvivex.customviews.ManuTextView;

public class EntityWearDesignFragment_ViewBinding implements Unbinder {
  private EntityWearDesignFragment target;

  public EntityWearDesignFragment_ViewBinding(EntityWearDesignFragment target, View source) {
    this.target = target;

    target.playerLayout = Utils.findRequiredViewAsType(source, R.id.player_layout, "field 'playerLayout'", LinearLayout.class);
    target.playerNameTextView = Utils.findRequiredViewAsType(source, R.id.player_name_textview, "field 'playerNameTextView'", ManuTextView.class);
    target.playerNumberTextView = Utils.findRequiredViewAsType(source, R.id.player_number_textview, "field 'playerNumberTextView'", ManuTextView.class);
    target.surNameEditText = Utils.findRequiredViewAsType(source, R.id.surname_edittext, "field 'surNameEditText'", ManuEditText.class);
    // The six optional lookups from here on leave their field null when the id is absent, so the
    // layout may omit any of them without an exception; code reading these fields must null-check
    // them.
    target.frameLayoutUpOne = Utils.findOptionalViewAsType(source, R.id.frameLayoutUpOne, "field 'frameLayoutUpOne'", FrameLayout.class);
    target.framelayoutDownOne = Utils.findOptionalViewAsType(source, R.id.framelayoutDownOne, "field 'framelayoutDownOne'", FrameLayout.class);
    target.textViewMidOne = Utils.findOptionalViewAsType(source, R.id.textViewMidOne, "field 'textViewMidOne'", ManuTextView.class);
    target.framelayoutUpTwo = Utils.findOptionalViewAsType(source, R.id.framelayoutUpTwo, "field 'framelayoutUpTwo'", FrameLayout.class);
    target.framelayoutDownTwo = Utils.findOptionalViewAsType(source, R.id.framelayoutDownTwo, "field 'framelayoutDownTwo'", FrameLayout.class);
    target.textViewMidTwo = Utils.findOptionalViewAsType(source, R.id.textViewMidTwo, "field 'textViewMidTwo'", ManuTextView.class);
    // Required and last: if header_layout is missing or not a ManuTextView, all earlier fields are
    // already assigned when the exception is thrown.
    target.mHeaderText = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'mHeaderText'", ManuTextView.class);
  }

  @Override
  public void unbind() {
    EntityWearDesignFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind throws at the check above.
    this.target = null;

    // Every field, optional ones included, is reset so the fragment keeps no reference to these
    // views.
    target.playerLayout = null;
    target.playerNameTextView = null;
    target.playerNumberTextView = null;
    target.surNameEditText = null;
    target.frameLayoutUpOne = null;
    target.framelayoutDownOne = null;
    target.textViewMidOne = null;
    target.framelayoutUpTwo = null;
    target.framelayoutDownTwo = null;
    target.textViewMidTwo = null;
    target.mHeaderText = null;
  }
}
