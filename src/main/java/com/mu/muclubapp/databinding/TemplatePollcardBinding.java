/*
 * Declares the typed fields and static factories for bindings of the template_pollcard layout. A
 * subclass resolves the views and included bindings and passes them to the protected constructor,
 * which stores each one once. bottomLayout, incCardContentAccess and incCardTempTop are bindings
 * of included layouts, not views. The inflate and bind overloads differ only in whether the
 * binding component is passed in or taken from DataBindingUtil. All of them end in
 * ViewDataBinding's inflateInternal or bind with the template_pollcard layout id.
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

public abstract class TemplatePollcardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageviewBackground;
    @NonNull
    public final LinearLayout linearlayoutPoll;
    @NonNull
    public final ManuTextView textviewQuestion;
    @NonNull
    public final FrameLayout sponsorMargin;
    @NonNull
    public final LinearLayout linearlayoutRows;
    @NonNull
    public final ManuTextView textviewResponse;
    @NonNull
    public final CardTemplateBottomBinding bottomLayout;
    @NonNull
    public final CardContentAccessBinding incCardContentAccess;
    @NonNull
    public final CardTemplateTopBinding incCardTempTop;
    @NonNull
    public final FrameLayout layoutMood;

    /**
     * _localFieldCount sizes ViewDataBinding's table of observed fields.
     * TemplatePollcardBindingImpl passes 3, one per include.
     */
    protected TemplatePollcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardTemplateBottomBinding bottomLayout, ImageView imageviewBackground,
        CardContentAccessBinding incCardContentAccess, CardTemplateTopBinding incCardTempTop,
        FrameLayout layoutMood, LinearLayout linearlayoutPoll, LinearLayout linearlayoutRows,
        FrameLayout sponsorMargin, ManuTextView textviewQuestion, ManuTextView textviewResponse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.imageviewBackground = imageviewBackground;
        this.incCardContentAccess = incCardContentAccess;
        this.incCardTempTop = incCardTempTop;
        this.layoutMood = layoutMood;
        this.linearlayoutPoll = linearlayoutPoll;
        this.linearlayoutRows = linearlayoutRows;
        this.sponsorMargin = sponsorMargin;
        this.textviewQuestion = textviewQuestion;
        this.textviewResponse = textviewResponse;
    }

    /**
     * Takes the default component from DataBindingUtil, which may be null.
     */
    @NonNull
    public static TemplatePollcardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * ViewDataBinding inflates the layout and creates its binding. The result is typed to this
     * class by the layout id given.
     */
    @NonNull
    @Deprecated
    public static TemplatePollcardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TemplatePollcardBinding>inflateInternal(inflater, R.layout.template_pollcard, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static TemplatePollcardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TemplatePollcardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<TemplatePollcardBinding>inflateInternal(inflater, R.layout.template_pollcard, null, false, component);
    }

    /**
     * Binds a view already inflated from template_pollcard, using the default component.
     */
    public static TemplatePollcardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view came from template_pollcard; a view from another layout gives a
     * binding of another type.
     */
    @Deprecated
    public static TemplatePollcardBinding bind(@NonNull View view, @Nullable Object component) {
        return (TemplatePollcardBinding)bind(component, view, R.layout.template_pollcard);
    }
}
