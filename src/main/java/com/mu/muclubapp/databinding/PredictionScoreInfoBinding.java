/*
 * Declares the data-binding form of the prediction score info layout: an abstract base with one
 * field per view that has an id, plus static inflate and bind entry points. Each entry point hands
 * the layout id and a binding component to ViewDataBinding, and the library decides which concrete
 * subclass to build and fills the fields through this constructor. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(); the overloads that take one explicitly are
 * deprecated.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class PredictionScoreInfoBinding extends ViewDataBinding {

    @NonNull
    public final ManuTextView firstHeader;

    @NonNull
    public final ManuTextView firstScore;

    @NonNull
    public final ManuTextView memberShipId;

    @NonNull
    public final ManuTextView memberShipText;

    @NonNull
    public final ImageView membershipIv;

    @NonNull
    public final LinearLayout membershipLayout;

    @NonNull
    public final ManuTextView myunitedFanLevel;

    /**
     * This field holds the layout's root view, not a child; each subclass in this document passes
     * its bindings slot 0 into it.
     */
    @NonNull
    public final LinearLayout predictionHeaderPlayerInfo;

    @NonNull
    public final ManuTextView secondHeader;

    @NonNull
    public final LinearLayout secondHeaderLinear;

    @NonNull
    public final ManuTextView secondScore;

    @NonNull
    public final ManuTextView thirdHeader;

    @NonNull
    public final ManuTextView thirdScore;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the subclasses shown
     * pass 0, which fits their onFieldChange never reacting to anything.
     */
    protected PredictionScoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ManuTextView firstHeader, ManuTextView firstScore, ManuTextView memberShipId, ManuTextView memberShipText,
            ImageView membershipIv, LinearLayout membershipLayout, ManuTextView myunitedFanLevel,
            LinearLayout predictionHeaderPlayerInfo, ManuTextView secondHeader, LinearLayout secondHeaderLinear,
            ManuTextView secondScore, ManuTextView thirdHeader, ManuTextView thirdScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstHeader = firstHeader;
        this.firstScore = firstScore;
        this.memberShipId = memberShipId;
        this.memberShipText = memberShipText;
        this.membershipIv = membershipIv;
        this.membershipLayout = membershipLayout;
        this.myunitedFanLevel = myunitedFanLevel;
        this.predictionHeaderPlayerInfo = predictionHeaderPlayerInfo;
        this.secondHeader = secondHeader;
        this.secondHeaderLinear = secondHeaderLinear;
        this.secondScore = secondScore;
        this.thirdHeader = thirdHeader;
        this.thirdScore = thirdScore;
    }

    /**
     * Inflates with no parent and no attaching, so the caller must place the returned binding's
     * root itself.
     */
    @NonNull
    public static PredictionScoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PredictionScoreInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false here mean the view is created unattached, as the single-argument
        // inflate requires.
        return ViewDataBinding.<PredictionScoreInfoBinding>inflateInternal(inflater, R.layout.prediction_score_info, null, false, component);
    }

    /**
     * With attachToRoot true, root must be non-null; with a non-null root and false, the view
     * takes layout params from root but is not added to it.
     */
    @NonNull
    public static PredictionScoreInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PredictionScoreInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PredictionScoreInfoBinding>inflateInternal(inflater, R.layout.prediction_score_info, root, attachToRoot, component);
    }

    /**
     * The view must be the root of an inflated prediction_score_info layout, because the library
     * is asked to bind it under that layout id.
     */
    @NonNull
    public static PredictionScoreInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PredictionScoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the library's bind returns the general ViewDataBinding type.
        return (PredictionScoreInfoBinding)bind(component, view, R.layout.prediction_score_info);
    }
}
