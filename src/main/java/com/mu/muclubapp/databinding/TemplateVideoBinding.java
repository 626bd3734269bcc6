/*
 * Declares the view handles for the video template layout and the static entry points that create
 * them. Every inflate and bind overload ends in the data binding library with
 * R.layout.template_video. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. A subclass provides
 * the views through the protected constructor, and one of them, bottomLayout, is the binding of an
 * included layout rather than a plain view.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.animation.AnimatedCardView;
import com.mu.muclubapp.R;

public abstract class TemplateVideoBinding extends ViewDataBinding {

    @NonNull
    public final CardTemplateBottomBlackBinding bottomLayout;
    @NonNull
    public final AnimatedCardView cardView;
    @NonNull
    public final FrameLayout framelayoutVideoParentContainer;
    @NonNull
    public final FrameLayout layoutMood;

    /**
     * _localFieldCount tells the superclass how many observable fields to track; each subclass
     * passes its own count.
     */
    protected TemplateVideoBinding(@Nullable Object _bindingComponent, @NonNull View _root,
                                   int _localFieldCount, @NonNull CardTemplateBottomBlackBinding bottomLayout,
                                   @NonNull AnimatedCardView cardView, @NonNull FrameLayout framelayoutVideoParentContainer,
                                   @NonNull FrameLayout layoutMood) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.cardView = cardView;
        this.framelayoutVideoParentContainer = framelayoutVideoParentContainer;
        this.layoutMood = layoutMood;
    }

    @NonNull
    public static TemplateVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the view gets layout params from root but is not added to it;
        // with true it is added.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TemplateVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates template_video and returns the binding the library creates for that layout,
        // cast to this type.
        return ViewDataBinding.<TemplateVideoBinding>inflateInternal(inflater, R.layout.template_video, root, attachToRoot, component);
    }

    @NonNull
    public static TemplateVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the new view is never attached and receives no parent layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TemplateVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the returned root is a detached view.
        return ViewDataBinding.<TemplateVideoBinding>inflateInternal(inflater, R.layout.template_video, null, false, component);
    }

    public static TemplateVideoBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TemplateVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the given view.
        return (TemplateVideoBinding)bind(component, view, R.layout.template_video);
    }
}
