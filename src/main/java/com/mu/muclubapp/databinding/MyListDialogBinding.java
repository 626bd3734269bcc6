/*
 * Abstract data-binding base for the my_list_dialog layout that keeps final references to eleven
 * of its views and offers static ways to obtain an instance. Each inflate and bind overload
 * without a component argument fetches DataBindingUtil's default component. It then forwards to a
 * deprecated overload that takes that component as Object. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.my_list_dialog and return the result typed
 * as this class. Subclasses supply the views through the protected constructor.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class MyListDialogBinding extends ViewDataBinding {
    @NonNull
    public final ManuTextView listDialogDesc;
    @NonNull
    public final ManuTextView listDialogTime;
    @NonNull
    public final ManuTextView listDialogTitle;
    @NonNull
    public final ManuTextView listPlayEpisode;
    @NonNull
    public final ManuTextView listPlayTrailer;
    @NonNull
    public final RelativeLayout mainLayout;
    @NonNull
    public final LinearLayout parentReminderTitle;
    @NonNull
    public final ManuTextView removeList;
    @NonNull
    public final ManuTextView shareListItem;
    @NonNull
    public final ManuTextView textMutv;
    @NonNull
    public final View viewEpisode;

    /**
     * Each view argument is stored once in a final field. A subclass must pass the views in this
     * parameter order: seven of them share the ManuTextView type, so a swap among those would
     * still compile.
     */
    protected MyListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ManuTextView listDialogDesc, ManuTextView listDialogTime, ManuTextView listDialogTitle,
        ManuTextView listPlayEpisode, ManuTextView listPlayTrailer, RelativeLayout mainLayout,
        LinearLayout parentReminderTitle, ManuTextView removeList, ManuTextView shareListItem,
        ManuTextView textMutv, View viewEpisode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listDialogDesc = listDialogDesc;
        this.listDialogTime = listDialogTime;
        this.listDialogTitle = listDialogTitle;
        this.listPlayEpisode = listPlayEpisode;
        this.listPlayTrailer = listPlayTrailer;
        this.mainLayout = mainLayout;
        this.parentReminderTitle = parentReminderTitle;
        this.removeList = removeList;
        this.shareListItem = shareListItem;
        this.textMutv = textMutv;
        this.viewEpisode = viewEpisode;
    }

    public static MyListDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static MyListDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so the caller chooses only the parent and whether to
        // attach.
        return ViewDataBinding.<MyListDialogBinding>inflateInternal(inflater, R.layout.my_list_dialog, root, attachToRoot, component);
    }

    public static MyListDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, matching the inflate call with null and false below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static MyListDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<MyListDialogBinding>inflateInternal(inflater, R.layout.my_list_dialog, null, false, component);
    }

    public static MyListDialogBinding bind(@NonNull View view) {
        // Binds an existing view tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static MyListDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view tree came from my_list_dialog; the layout id passed along
        // tells the base class which layout to bind.
        return (MyListDialogBinding)bind(component, view, R.layout.my_list_dialog);
    }
}
