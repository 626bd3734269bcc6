/*
 * Shows a read-only transcript passed in the intent under TRANSCRIPT_TEXT, under a title looked up
 * in the app dictionary. init binds the views, records the "TRANSCRIPT" analytics tag and fills
 * both texts. setupEvents makes the back arrow finish the activity.
 */
package com.lanvivex.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.DictionaryKeys;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.ui.base.BaseActivity;
import com.lanvivex.utilities.Dictionary;
import com.mu.muclubapp.databinding.ActivityTranscriptBinding;

public class Transcript extends BaseActivity {

    /**
     * Intent extra key for the transcript text.
     */
    public static final String TRANSCRIPT_TEXT = "transcript";
    ManuTextView transcript_title;
    private ActivityTranscriptBinding mBinding;
    ImageView imageViewBack;
    ManuTextView textViewTranscript;

    @Override
    public View getLayoutResource() {
        mBinding = ActivityTranscriptBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    /**
     * Must run before setupEvents, which uses imageViewBack; init calls it first.
     */
    private void initializeViews() {
        textViewTranscript = mBinding.textViewTranscript;
        imageViewBack = mBinding.imageBackArrow;
        transcript_title = mBinding.transcriptTitle;
    }

    @Override
    public void init() {
        initializeViews();
        AnalyticsTag.setAnalyticTag("TRANSCRIPT");
        // When the extra is absent, the text view keeps whatever its layout shows.
        if (getIntent().getStringExtra(TRANSCRIPT_TEXT) != null) {
            textViewTranscript.setText(getIntent().getStringExtra(TRANSCRIPT_TEXT));
        }
        // The title comes from the dictionary under the Transcript key and not from the intent.
        transcript_title.setText(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.Transcript.toString()));
    }

    @Override
    public void setupEvents() {
        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void setupDefaults(Bundle savedInstanceStates) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers this activity in CurrentContext on each resume.
        CurrentContext.getInstance().setCurrentActivity(this);
    }
}
