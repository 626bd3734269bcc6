/*
 * Concrete binding for one variant of the app_entity_wear_design layout that collects its views
 * into a thirteen-slot array and passes them, cast to their field types, to the base constructor.
 * Slots 0 to 2 hold the header, picker and tshirt views, whose tags are cleared after lookup.
 * Slots 3 to 12 come from the id table in the static block. This variant has no side_arrow entry,
 * so sideArrow is null. There are no variables or observed fields, so the dirty flags only mark a
 * pending rebind.
 */
package com.mu.muclubapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mu.muclubapp.R;

@SuppressWarnings("unchecked")
public class AppEntityWearDesignBindingImpl extends AppEntityWearDesignBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot. For example, R.id.next_layout goes to slot 12,
        // so bindings[12] is later cast to ManuButtonView and passed as nextLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inc_number_picker_layout, 3);
        sViewsWithIds.put(R.id.inc_num_picker_nxt_layout, 4);
        sViewsWithIds.put(R.id.inc_my_united_jersey_signIn, 5);
        sViewsWithIds.put(R.id.textview_content, 6);
        sViewsWithIds.put(R.id.thin_line_layer, 7);
        sViewsWithIds.put(R.id.surname_numb_layout, 8);
        sViewsWithIds.put(R.id.surname_numb_inner_layout, 9);
        sViewsWithIds.put(R.id.surname_numb, 10);
        sViewsWithIds.put(R.id.surname_edttext, 11);
        sViewsWithIds.put(R.id.next_layout, 12);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call then narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AppEntityWearDesignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 to 12. The included views in slots 3 to 5 arrive as plain
        // views and are wrapped in their own bindings only when found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AppEntityWearDesignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (bindings[5] != null) ? com.mu.muclubapp.databinding.IncludeMyunitedJerseySigninBinding.bind((android.view.View) bindings[5]) : null
            , (bindings[4] != null) ? com.mu.muclubapp.databinding.NumberPickerNextLayoutBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[3] != null) ? com.mu.muclubapp.databinding.NumberPickerLayoutBinding.bind((android.view.View) bindings[3]) : null
            , (com.lanvivex.customviews.ManuButtonView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , null
            , (com.lanvivex.customviews.ManuEditText) bindings[11]
            , (com.lanvivex.customviews.ManuTextView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (com.lanvivex.customviews.ManuTextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the tags of the three tagged views once they are resolved, and setRootTag then
        // links the root to this binding.
        this.headerLayout.setTag(null);
        this.pickerOneLayout.setTag(null);
        this.tshirtLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
