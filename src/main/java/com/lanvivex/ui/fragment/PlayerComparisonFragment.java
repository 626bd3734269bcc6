/*
 * Fragment that only inflates the comparison layout through view binding; its init, defaults,
 * events and restore hooks are all empty.
 */
package com.lanvivex.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvivex.ui.base.BaseFragment;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.FragmentComparisonBinding;

public class PlayerComparisonFragment extends BaseFragment<FragmentComparisonBinding> {


    /**
     * The no-argument constructor lets the framework recreate the fragment after state loss.
     */
    public PlayerComparisonFragment() {
        // Required empty public constructor
    }


    @Override
    public int getLayoutResource() {
        return R.layout.fragment_comparison;
    }

    @Override
    public FragmentComparisonBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentComparisonBinding.inflate(inflater, container, false);
    }

    @Override
    public void init() {

    }

    @Override
    public void setupDefaults(Bundle savedInstanceStates) {

    }

    @Override
    public void setupEvents() {

    }

    @Override
    public void onRestore(Bundle savedInstanceState) {

    }
}
