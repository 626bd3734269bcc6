/*
 * Binds the footer row of a news or video list that holds "load latest" and "load older" buttons.
 * The constructor caches the views, relabels the older-items button when the list is not a news
 * list, and wires both clicks to the list's listener once. updateData stores the context used by
 * the older-items click and sets the bar and each button visible or gone from the Doc's flags. A
 * request for older items goes to the listener only when the network is available; otherwise a
 * no-connection message is shown in a bottom dialog.
 */
package com.lanvivex.adapters.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.errorhandling.BottomDialog;
import com.lanvivex.interfaces.NewsListBottomButtonClickListener;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.NetworkUtility;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.TemplateNewsBottomButtonsBinding;

public class TemplateNewsBottomButtons extends RecyclerView.ViewHolder {
    private TemplateNewsBottomButtonsBinding mBinding;


    LinearLayout mNewsParentLinearLayout;
    ManuButtonView mButtonNewsLatest,mButtonOldNews;
    boolean isNewsOrVideoList=true;

    NewsListBottomButtonClickListener onNewsListBottomButtonClickListener;
    Context mContext;

    /**
     * Only the older-items button is relabelled, for video lists; for a news list it keeps the
     * label from the layout.
     */
    public TemplateNewsBottomButtons(TemplateNewsBottomButtonsBinding templateNewsBottomButtonsBinding,
                                     NewsListBottomButtonClickListener onNewsListBottomButtonClickListener1,
                                     boolean isInternalRefresh,boolean isNewsOrVideoList) {
        super(templateNewsBottomButtonsBinding.getRoot());
        mBinding = templateNewsBottomButtonsBinding;
        initializeViews();
        this.isNewsOrVideoList=isNewsOrVideoList;
        if(!isNewsOrVideoList){
            mButtonOldNews.setText(R.string.load_old_videos);
        }
        onNewsListBottomButtonClickListener = onNewsListBottomButtonClickListener1;
        setupEvents();
    }

    private void initializeViews() {
        mButtonNewsLatest= mBinding.buttonNewsLatest;
        mButtonOldNews= mBinding.buttonNewsOld;
        mNewsParentLinearLayout= mBinding.linearlayoutNewsBottomButton;
    }


    /**
     * A null doc changes nothing, so the bar keeps the visibility from the previous bind.
     */
    public void updateData(Context mContext, Doc newsDoc, RecyclerView.ViewHolder holder) {
        this.mContext=mContext;
        try {

            if (newsDoc != null) {
                // the bar is shown only when at least one of the buttons is needed
                if (newsDoc.isShowLoadOldNews() || newsDoc.isShowLoadLatestNews()) {
                    mNewsParentLinearLayout.setVisibility(View.VISIBLE);
                    // Each button follows its own flag; for example, old true and latest false
                    // shows the bar with only the older-items button.
                    if(newsDoc.isShowLoadLatestNews()){
                        mButtonNewsLatest.setVisibility(View.VISIBLE);
                    }else{
                        mButtonNewsLatest.setVisibility(View.GONE);
                    }

                    if(newsDoc.isShowLoadOldNews()){
                        mButtonOldNews.setVisibility(View.VISIBLE);
                    }else{
                        mButtonOldNews.setVisibility(View.GONE);
                    }
                } else {
                    mNewsParentLinearLayout.setVisibility(View.GONE);
                }

            }
        } catch (Exception e) {
            // An exception is logged, and visibility stays as set before the failing step.
            CommonUtils.catchException("NewsBottomButtons ==>", e.toString());
        }
    }

    public void setupEvents() {
                mButtonNewsLatest.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The latest-items request goes to the listener without a network check,
                        // unlike the older-items button below.
                        onNewsListBottomButtonClickListener.onLoadLatestNews();
                    }
                });

                mButtonOldNews.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // mContext comes from the latest updateData call, so the holder must be
                        // bound before this click can be handled.
                        if (NetworkUtility.isNetworkAvailable(mContext)) {
                            onNewsListBottomButtonClickListener.onLoadOldNews();
                        }else {
                            // The dialog is given the application context, not the holder's stored
                            // context.
                            BottomDialog.showDialog(mContext.getApplicationContext(), BottomDialog.ErrorType.ERRORMESSAGE,mContext.getString(R.string.no_connection_short_message),BottomDialog.NO_CONNECTION);
                        }
                    }
                });
            }
}
