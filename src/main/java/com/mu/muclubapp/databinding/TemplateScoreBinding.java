/*
 * Declares the typed fields for the template_score layout, including two included card bindings,
 * and the static factories that inflate or bind it. Subclasses in this package fill the fields
 * from a mapped view tree. The factories return the subclass that the data binding library builds
 * for the inflated layout.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.mu.muclubapp.R;

public abstract class TemplateScoreBinding extends ViewDataBinding {
    @NonNull
    public final com.mu.muclubapp.databinding.CardTemplateBottomBinding bottomLayout;
    @NonNull
    public final com.lanvivex.customviews.animation.AnimatedCardView cardView;
    /**
     * This field is nullable because the Land, Sw600dp and Sw720dpPort subclasses pass null here;
     * only TemplateScoreBindingImpl supplies a LinearLayout.
     */
    @Nullable
    public final android.widget.LinearLayout content;
    @NonNull
    public final com.mu.muclubapp.databinding.CardTemplateTopBinding incTopLayout;
    @NonNull
    public final android.widget.FrameLayout layoutMood;
    /**
     * The reverse of content: TemplateScoreBindingImpl passes null, while the other three
     * subclasses supply a RelativeLayout.
     */
    @Nullable
    public final android.widget.RelativeLayout layoutParent;
    @NonNull
    public final android.widget.LinearLayout optionGridLayout;
    @NonNull
    public final com.lanvivex.customviews.ManuTextView textViewLeagueName;
    /**
     * This is null in the same three subclasses that leave content null.
     */
    @Nullable
    public final android.view.View view;

    protected TemplateScoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.mu.muclubapp.databinding.CardTemplateBottomBinding bottomLayout
        , com.lanvivex.customviews.animation.AnimatedCardView cardView
        , android.widget.LinearLayout content
        , com.mu.muclubapp.databinding.CardTemplateTopBinding incTopLayout
        , android.widget.FrameLayout layoutMood
        , android.widget.RelativeLayout layoutParent
        , android.widget.LinearLayout optionGridLayout
        , com.lanvivex.customviews.ManuTextView textViewLeagueName
        , android.view.View view
    ) {
        // _localFieldCount is the number of watched child bindings; each subclass shown passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.cardView = cardView;
        this.content = content;
        this.incTopLayout = incTopLayout;
        this.layoutMood = layoutMood;
        this.layoutParent = layoutParent;
        this.optionGridLayout = optionGridLayout;
        this.textViewLeagueName = textViewLeagueName;
        this.view = view;
    }
    @NonNull
    public static TemplateScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TemplateScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TemplateScoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.template_score, root, attachToRoot, component);
    }
    @NonNull
    public static TemplateScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TemplateScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (TemplateScoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.template_score, null, false, component);
    }
    @Nullable
    public static TemplateScoreBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static TemplateScoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from template_score for this cast to succeed.
        return (TemplateScoreBinding) bind(component, view, R.layout.template_score);
    }
}
