package com.lanvivex.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.mu.muclubapp.R;

/**
 * Base fragment of the app's screens. The view comes from the subclass's view binding (or, when it
 * has none, from its layout resource); once the activity is created the subclass runs init(),
 * onRestore() (only with saved state), setupDefaults() and setupEvents(), in that order, like the
 * base activities do.
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    /**
     * Set by HomeActivity while it pops a tab's back stack, so that the pop runs without
     * transition animations.
     */
    public static boolean mDisableFragmentAnimations = false;

    public Activity mActivity;
    public T mBinding;
    public View mRootView;
    public Bundle msavedInstanceState;

    /**
     * The layout inflated when getViewBinding returns null.
     */
    public int getLayoutResource() {
        return 0;
    }

    /**
     * Inflates the screen's view binding; null falls back to getLayoutResource.
     */
    public T getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public abstract void init();

    public abstract void setupDefaults(Bundle savedInstanceState);

    public abstract void setupEvents();

    public abstract void onRestore(Bundle savedInstanceState);

    /**
     * Keeps the fragment instance, and so its data, across configuration changes.
     */
    public void retainData() {
        setRetainInstance(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        msavedInstanceState = savedInstanceState;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = getViewBinding(inflater, container);
        if (mBinding != null) {
            mRootView = mBinding.getRoot();
        } else {
            mRootView = inflater.inflate(getLayoutResource(), container, false);
        }
        return mRootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mActivity == null) {
            mActivity = getActivity();
        }
        if (savedInstanceState != null) {
            msavedInstanceState = savedInstanceState;
        }
        init();
        if (savedInstanceState != null) {
            onRestore(savedInstanceState);
        }
        setupDefaults(savedInstanceState);
        setupEvents();
    }

    /**
     * Pushes a fragment on top of this one, into this fragment's R.id.framelayout, with a fade
     * and a back-stack entry.
     */
    /**
     * The activity hosting this fragment, or null while it is not attached.
     */
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    /**
     * Sets the text unless it is null or empty, so a missing dictionary label keeps the layout's
     * text (as BaseFragmentActivity.setText does).
     */
    public void setText(TextView bodyTextView, String string) {
        if (string != null && string.length() > 0) {
            bodyTextView.setText(string);
        }
    }

    public void pushFragment(Fragment fragment, String tag) {
        pushFragment(fragment, tag, true, true);
    }

    /**
     * Pushes a fragment into this fragment's R.id.framelayout (the child back stack that the
     * activity pops on back press).
     */
    public void pushFragment(Fragment fragment, String tag, boolean animate, boolean addToBackStack) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (animate) {
            transaction.setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_slide_out_down,
                    R.anim.anim_fade_in, R.anim.anim_slide_out_down);
        }
        transaction.add(R.id.framelayout, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Pushes a fragment into this fragment's R.id.framelayout, sliding in from the right and
     * out to the right again on back.
     */
    public void pushFragmentWithAnimationFromRight(Fragment fragment, String tag) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
                R.anim.slide_in_left, R.anim.slide_out_right);
        transaction.add(R.id.framelayout, fragment, tag);
        transaction.addToBackStack(tag);
        transaction.commitAllowingStateLoss();
    }
}
