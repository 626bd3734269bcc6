/*
 * Declares the typed fields and static factories for bindings of the template_pollcard_modal
 * layout, whose views include a CardView and a ScrollView. Unlike TemplatePollcardBinding it has
 * no content-access include, so bottomLayout and incCardTempTop are its only included bindings. A
 * subclass resolves the views and passes them to the protected constructor, which stores each one
 * once. Every inflate and bind overload resolves to ViewDataBinding's inflateInternal or bind with
 * the template_pollcard_modal layout id. The component is either passed in or taken from
 * DataBindingUtil.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class TemplatePollcardModalBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageviewBackground;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final CardTemplateBottomBinding bottomLayout;
    @NonNull
    public final LinearLayout linearlayoutPoll;
    @NonNull
    public final ScrollView pollScrollview;
    @NonNull
    public final ManuTextView textviewQuestion;
    @NonNull
    public final FrameLayout layoutMood;
    @NonNull
    public final LinearLayout linearlayoutRows;
    @NonNull
    public final FrameLayout sponsorMargin;
    @NonNull
    public final CardTemplateTopBinding incCardTempTop;
    @NonNull
    public final ManuTextView textviewResponse;

    /**
     * Parameters after _localFieldCount come in alphabetical field order, not layout order, so a
     * subclass must match them by position. _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected TemplatePollcardModalBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardTemplateBottomBinding bottomLayout, CardView cardView,
        ImageView imageviewBackground, CardTemplateTopBinding incCardTempTop,
        FrameLayout layoutMood, LinearLayout linearlayoutPoll, LinearLayout linearlayoutRows,
        ScrollView pollScrollview, FrameLayout sponsorMargin, ManuTextView textviewQuestion,
        ManuTextView textviewResponse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.cardView = cardView;
        this.imageviewBackground = imageviewBackground;
        this.incCardTempTop = incCardTempTop;
        this.layoutMood = layoutMood;
        this.linearlayoutPoll = linearlayoutPoll;
        this.linearlayoutRows = linearlayoutRows;
        this.pollScrollview = pollScrollview;
        this.sponsorMargin = sponsorMargin;
        this.textviewQuestion = textviewQuestion;
        this.textviewResponse = textviewResponse;
    }

    /**
     * Uses DataBindingUtil's default component; with attachToRoot true the new view is added to
     * root.
     */
    @NonNull
    public static TemplatePollcardModalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * ViewDataBinding inflates template_pollcard_modal and creates the binding. The return is
     * typed to this class by that layout id.
     */
    @NonNull
    @Deprecated
    public static TemplatePollcardModalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TemplatePollcardModalBinding>inflateInternal(inflater, R.layout.template_pollcard_modal, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent to supply layout parameters.
     */
    @NonNull
    public static TemplatePollcardModalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TemplatePollcardModalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<TemplatePollcardModalBinding>inflateInternal(inflater, R.layout.template_pollcard_modal, null, false, component);
    }

    /**
     * Binds a view already inflated from template_pollcard_modal, using the default component.
     */
    public static TemplatePollcardModalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast expects the binding made for template_pollcard_modal; a view from another layout
     * yields a different binding type.
     */
    @Deprecated
    public static TemplatePollcardModalBinding bind(@NonNull View view, @Nullable Object component) {
        return (TemplatePollcardModalBinding)bind(component, view, R.layout.template_pollcard_modal);
    }
}
