/*
 * Base for fragments offering sign-in, sign-up, settings and stickers actions, holding the
 * handlers their views call. Sign-in closes picture-in-picture first, sets global Constant flags
 * and passes this fragment to the identity manager as its GetUserInfoObject callback. Sign-in and
 * settings also dismiss a visible tooltip.
 */
package com.lanvivex.ui.fragment;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.interfaces.GetUserInfoObject;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.PIPUtils;
import com.mu.muclubapp.R;

public abstract class LoginFragment<T extends ViewBinding> extends BaseFragment<T> implements GetUserInfoObject {

    @Override
    public void setupEvents() {
    }

    public void handleLoginButtonClick(){
        if (PIPUtils.Companion.isPIPAvailable())
            PIPUtils.Companion.closePIPmodeIfAvailable();

        // Without an identity manager no login starts and no flags change; the stickers flags are
        // set only when the host is a HomeActivity.
        if (ManUApplication.identityManager != null) {
            if(getActivity() instanceof HomeActivity){
                Constant.stickersOrientationChange = false;
                Constant.stickersLoginClicked = true;
            }
            Constant.isLoginSignUpBtnClicked = true;
            ManUApplication.identityManager.login(this, mActivity, getString(R.string.default_appsflyer_page_name));
        }

        if (Constant.isTooltipVisible) {
            ManuUtils.removeToolTip(mActivity);
        }
    }


    /**
     * Sign-up is handed to CommonUtils with the host activity.
     */
    public void handleSignUpButton(){
        CommonUtils.handleSignUpButton(mActivity);
    }

    /**
     * Opens the settings screen and dismisses any visible tooltip.
     */
    public void handleSettingsButtonClick() {
        LoggerUtils.d("NewDialogSetting", "handleSettingsButtonClick");
        ((HomeActivity) mActivity).launchSettingsActivity(null);
        if (Constant.isTooltipVisible) {
            ManuUtils.removeToolTip(mActivity);
        }
    }

    /**
     * Acts only inside a MyUnitedFragment and when isWatched is true, logging the click and
     * scrolling that parent's pager one page left.
     */
    public void handleStickersClick(boolean isWatched) {
        if (getParentFragment()!=null && getParentFragment() instanceof MyUnitedFragment) {
            if (isWatched) {
                AnalyticsTag.setButtonClick(Constant.CardType.STICKERS.toString(), "MY UNITED: SIGN IN");
                ((MyUnitedFragment) getParentFragment()).getViewPager().arrowScroll(View.FOCUS_LEFT);

            }
        }
    }
}
