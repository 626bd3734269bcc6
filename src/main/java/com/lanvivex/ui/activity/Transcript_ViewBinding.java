/*
 * Binds the transcript screen's text, title and back-button views after the base activity binding
 * has bound its own fields, and clears them before the base fields on unbind.
 */
package com.lanvivex.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.ui.base.BaseActivity_ViewBinding;

public class Transcript_ViewBinding extends BaseActivity_ViewBinding {
  private Transcript target;

  public Transcript_ViewBinding(Transcript target) {
    // Searches the window's decor view, so the content layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public Transcript_ViewBinding(Transcript target, View source) {
    super(target, source);

    this.target = target;

    target.textViewTranscript = Utils.findRequiredViewAsType(source, R.id.textView_transcript, "field 'textViewTranscript'", ManuTextView.class);
    target.imageViewBack = Utils.findRequiredViewAsType(source, R.id.imageView_back, "field 'imageViewBack'", ImageView.class);
    target.transcript_title = Utils.findRequiredViewAsType(source, R.id.transcript_title, "field 'transcript_title'", ManuTextView.class);
  }

  @Override
  public void unbind() {
    Transcript target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTranscript = null;
    target.imageViewBack = null;
    target.transcript_title = null;

    // Runs after this class's fields are nulled. The base binding then does its own
    // already-cleared check and clears the fields it bound.
    super.unbind();
  }
}
