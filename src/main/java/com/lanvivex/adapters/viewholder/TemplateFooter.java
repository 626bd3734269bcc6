/*
 * Holds the footer row of a card list, showing a retry label and a message chosen from the doc's
 * headline. updateData stores the doc, position and card type, and a later tap on the retry label
 * passes them to the OnCardClickListener.
 */
package com.lanvivex.adapters.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.model.unitednow.Doc;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.FooterTextBinding;

public class TemplateFooter extends RecyclerView.ViewHolder {

    ManuTextView mRetry;

    ManuTextView mMessage;

    LinearLayout button_parent_layout;

    private Context mContext;
    private FooterTextBinding mBinding;
    private Doc mDoc;
    private OnCardClickListener mOnCardClickListener;
    private int mPosition;
    private int mCardType;

    /**
     * Reads the fields at tap time, so it always reports the values from the most recent
     * updateData call; with no listener the tap is ignored.
     */
    View.OnClickListener cardClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (null != mOnCardClickListener) {
                mOnCardClickListener.onCardClick(mCardType, mPosition, mDoc);
            }
        }
    };

    public TemplateFooter(FooterTextBinding footerTextBinding, OnCardClickListener mOnCardClickListener) {
        super(footerTextBinding.getRoot());
        mBinding = footerTextBinding;
        initializeViews();
        this.mOnCardClickListener = mOnCardClickListener;
        setupEvents();

    }


    private void initializeViews() {
        mRetry = mBinding.retry;
        mMessage = mBinding.errorMsg;
        button_parent_layout = mBinding.buttonParent;
    }

    public void updateData(Context context, Doc docCard, int position, int cardType) {
        this.mDoc = docCard;
        mContext = context;
        mCardType = cardType;
        mPosition = position;

        mRetry.setText(docCard.getHeadLine());
        // Exact, case-sensitive match: only the headline "Reload" shows the reload message and
        // hides the button row. Any other headline shows the try-again message with the row
        // visible. The headline must be non-null.
        if (docCard.getHeadLine().equals("Reload")) {
            mMessage.setText(mContext.getString(R.string.please_reload));
            button_parent_layout.setVisibility(View.GONE);
        } else {
            mMessage.setText(mContext.getString(R.string.try_again));
            button_parent_layout.setVisibility(View.VISIBLE);
        }


    }

    private void setupEvents() {
        mRetry.setOnClickListener(cardClickListener);
    }

}
