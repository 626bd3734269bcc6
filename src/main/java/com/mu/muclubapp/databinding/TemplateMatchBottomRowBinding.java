package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for template_match_bottom_row that exposes its text view and card view. A
 * subclass supplies the views and runs the binding passes.
 */
public abstract class TemplateMatchBottomRowBinding extends ViewDataBinding {

    protected TemplateMatchBottomRowBinding(Object _bindingComponent, View _root, int _localFieldCount, 
        com.lanvivex.customviews.ManuTextView bottomTextView
        , androidx.cardview.widget.CardView cardView
        ) {
        // _localFieldCount is the number of observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomTextView = bottomTextView;
        this.cardView = cardView;
    }

    public static TemplateMatchBottomRowBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                        boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout using the given DataBindingComponent, passed as an Object.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root The root view the binding is attached to.
     * @param attachToRoot Whether or not the inflated binding will be attached to the root view.
     * @param component The DataBindingComponent or null.
     * @return The ViewDataBinding instance that wraps the View.
     */
    @Deprecated
    public static TemplateMatchBottomRowBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                        boolean attachToRoot, Object component) {
        // The cast holds only when the binding created for this layout is of this type.
        return ((TemplateMatchBottomRowBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mu.muclubapp.R.layout.template_match_bottom_row, root, attachToRoot, component));
    }

    public static TemplateMatchBottomRowBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout without a parent, using the given DataBindingComponent, passed as an Object.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param component The DataBindingComponent or null.
     * @return The ViewDataBinding instance that wraps the View.
     */
    @Deprecated
    public static TemplateMatchBottomRowBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent and attachToRoot false, the caller must attach the returned root view
        // itself.
        return ((TemplateMatchBottomRowBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mu.muclubapp.R.layout.template_match_bottom_row, null, false, component));
    }

    public static TemplateMatchBottomRowBinding bind(View view) {
        // The view must be the root of an inflated template_match_bottom_row layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view using the given DataBindingComponent, passed as an Object.
     *
     * @param view The View in the root.
     * @param component The DataBindingComponent or null.
     * @return A ViewDataBinding for the View.
     */
    @Deprecated
    public static TemplateMatchBottomRowBinding bind(View view, Object component) {
        return (TemplateMatchBottomRowBinding)bind(component, view, com.mu.muclubapp.R.layout.template_match_bottom_row);
    }

    /**
     * Both fields are assigned once in the constructor and point at views inside the bound layout.
     */
    public final com.lanvivex.customviews.ManuTextView bottomTextView;
    public final androidx.cardview.widget.CardView cardView;
}
