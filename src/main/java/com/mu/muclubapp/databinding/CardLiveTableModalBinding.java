/*
 * Declares the shared shape of the live-table modal binding: public final references to views and
 * included bindings, filled once by layout-variant subclasses through the protected constructor.
 * Every inflate overload ends in inflateInternal with R.layout.card_live_table_modal, and both
 * bind overloads end in the base bind with that same layout id. The object returned is therefore
 * whatever subclass the library maps that layout to, not a choice made here.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

/**
 * Some fields hold null in a given subclass. CardLiveTableModalBindingImpl passes null for
 * liveTableD, liveTableL, liveTableLast5Games and viewTeamLastRanking.
 * CardLiveTableModalBindingSw600dpImpl passes null for imageLeagueName and liveTableLast5Games.
 * Code that touches these fields must check them first.
 */
public abstract class CardLiveTableModalBinding extends ViewDataBinding {
    @NonNull
    public final CardTemplateBottomBlackBinding bottomLayoutModal;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final ImageView imageLeagueName;
    /**
     * Both subclasses set this, incTableCtaLayout and bottomLayoutModal, and they invalidate and
     * rebind all three together with the parent.
     */
    @NonNull
    public final CardTemplateTopBinding incCardTemplateTop;
    @NonNull
    public final TableCtaLayoutBinding incTableCtaLayout;
    @NonNull
    public final LinearLayout layoutHomeLiveTableContainer;
    @NonNull
    public final FrameLayout layoutMood;
    @NonNull
    public final LinearLayout linearlayoutParent;
    /**
     * Filled in the sw600dp variant only. It is null in the default one.
     */
    @NonNull
    public final ManuTextView liveTableD;
    @NonNull
    public final ManuTextView liveTableGd;
    @NonNull
    public final ManuTextView liveTableL;
    /**
     * Both subclasses in this package pass null here.
     */
    @NonNull
    public final ManuTextView liveTableLast5Games;
    @NonNull
    public final ManuTextView liveTableP;
    @NonNull
    public final ManuTextView liveTablePos;
    @NonNull
    public final ManuTextView liveTablePts;
    @NonNull
    public final ManuTextView liveTableTeam;
    @NonNull
    public final ManuTextView liveTableW;
    @NonNull
    public final ManuTextView textviewGroupname;
    @NonNull
    public final ManuTextView textviewLeagueName;
    @NonNull
    public final View viewHomeLiveTableViewDivider;
    @NonNull
    public final View viewTeamLastRanking;
    protected CardLiveTableModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardTemplateBottomBlackBinding bottomLayoutModal, LinearLayout headerLayout,
        ImageView imageLeagueName, CardTemplateTopBinding incCardTemplateTop,
        TableCtaLayoutBinding incTableCtaLayout, LinearLayout layoutHomeLiveTableContainer,
        FrameLayout layoutMood, LinearLayout linearlayoutParent, ManuTextView liveTableD,
        ManuTextView liveTableGd, ManuTextView liveTableL, ManuTextView liveTableLast5Games,
        ManuTextView liveTableP, ManuTextView liveTablePos, ManuTextView liveTablePts,
        ManuTextView liveTableTeam, ManuTextView liveTableW, ManuTextView textviewGroupname,
        ManuTextView textviewLeagueName, View viewHomeLiveTableViewDivider,
        View viewTeamLastRanking) {
        // _localFieldCount is the number of observed local fields. Both subclasses pass 3, one per
        // included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayoutModal = bottomLayoutModal;
        this.headerLayout = headerLayout;
        this.imageLeagueName = imageLeagueName;
        this.incCardTemplateTop = incCardTemplateTop;
        this.incTableCtaLayout = incTableCtaLayout;
        this.layoutHomeLiveTableContainer = layoutHomeLiveTableContainer;
        this.layoutMood = layoutMood;
        this.linearlayoutParent = linearlayoutParent;
        this.liveTableD = liveTableD;
        this.liveTableGd = liveTableGd;
        this.liveTableL = liveTableL;
        this.liveTableLast5Games = liveTableLast5Games;
        this.liveTableP = liveTableP;
        this.liveTablePos = liveTablePos;
        this.liveTablePts = liveTablePts;
        this.liveTableTeam = liveTableTeam;
        this.liveTableW = liveTableW;
        this.textviewGroupname = textviewGroupname;
        this.textviewLeagueName = textviewLeagueName;
        this.viewHomeLiveTableViewDivider = viewHomeLiveTableViewDivider;
        this.viewTeamLastRanking = viewTeamLastRanking;
    }

    @NonNull
    public static CardLiveTableModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true, the inflated layout is added to root
        // as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardLiveTableModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component is untyped and may be null, as the annotation allows.
        return ViewDataBinding.<CardLiveTableModalBinding>inflateInternal(inflater, R.layout.card_live_table_modal, root, attachToRoot, component);
    }
    @NonNull
    public static CardLiveTableModalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so no parent layout params are applied to
        // the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardLiveTableModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CardLiveTableModalBinding>inflateInternal(inflater, R.layout.card_live_table_modal, null, false, component);
    }
    public static CardLiveTableModalBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardLiveTableModalBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from card_live_table_modal, the layout id handed to
        // the base bind.
        return (CardLiveTableModalBinding)bind(component, view, R.layout.card_live_table_modal);
    }
}
