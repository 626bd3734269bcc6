/*
 * Everything happens in onCreateView: it inflates the layout, styles the dialog window when one
 * exists, wires the close button and returns the layout's root.
 */
package com.lanvivex.ui.fragment;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mu.muclubapp.databinding.MomentumInfoBinding;

/**
 * The "i" dialog of the momentum card: explains what the momentum bar measures; the close button
 * or a tap outside dismisses it.
 */
public class MomentumInfoFragment extends DialogFragment {

    public MomentumInfoFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MomentumInfoBinding binding = MomentumInfoBinding.inflate(inflater, container, false);
        // Either the dialog or its window can be null; the layout is then returned without the
        // window styling and without the outside-tap setting.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(1);
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().setCanceledOnTouchOutside(true);
        }
        binding.closeButton.setOnClickListener(v -> dismiss());
        // The info text's spoken description is copied once from its current text.
        binding.momentumInfo.setContentDescription(binding.momentumInfo.getText());
        return binding.getRoot();
    }
}
