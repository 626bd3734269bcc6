/*
 * Implements the quiz collection binding. The static tables tell mapBindings which views to
 * collect into an array by index, and the constructor casts those entries into the base fields. A
 * bitmask of dirty flags, guarded by this object's lock, records what needs rebinding. The two
 * included layouts are registered as child bindings, so a change in either one sets its flag
 * through onFieldChange. executeBindings clears the mask and runs the children's own pending
 * bindings.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mu.muclubapp.BR;

public class ActivityQuizCollectionBindingImpl extends ActivityQuizCollectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots cover the root (0), the parent frame (1), the two includes (2 and 3) and
        // the nine views listed in sViewsWithIds (4 to 12).
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Inside the view at index 1, the progress_loader include is bound into slot 2 and
        // blank_screen_oops_error into slot 3, each as its own binding object.
        sIncludes.setIncludes(1, 
            new String[] {"progress_loader", "blank_screen_oops_error"},
            new int[] {2, 3},
            new int[] {com.mu.muclubapp.R.layout.progress_loader, com.mu.muclubapp.R.layout.blank_screen_oops_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mu.muclubapp.R.id.cl, 4);
        sViewsWithIds.put(com.mu.muclubapp.R.id.pullQuizLayout, 5);
        sViewsWithIds.put(com.mu.muclubapp.R.id.quizViewPager, 6);
        sViewsWithIds.put(com.mu.muclubapp.R.id.frameLayoutTopHeader, 7);
        sViewsWithIds.put(2131362934, 8);
        sViewsWithIds.put(com.mu.muclubapp.R.id.text_viewDisplayitem, 9);
        sViewsWithIds.put(com.mu.muclubapp.R.id.quizBottomProgress, 10);
        sViewsWithIds.put(com.mu.muclubapp.R.id.fullscreenLayout, 11);
        sViewsWithIds.put(com.mu.muclubapp.R.id.progressbarLoading, 12);
    }

    public ActivityQuizCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the array whose fixed indices the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityQuizCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, and it matches the two child bindings
        // handled in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (com.mu.muclubapp.databinding.BlankScreenOopsErrorBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (com.mu.muclubapp.databinding.ProgressLoaderBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[12]
            , (com.lanvivex.customviews.PullBackLayout) bindings[5]
            , (com.lanvivex.customviews.PieGraph) bindings[10]
            , (com.lanvivex.customviews.ManuViewPager) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.lanvivex.customviews.ManuTextView) bindings[9]
            );
        // Registering each included binding routes its change notifications into this object's
        // onFieldChange.
        setContainedBinding(this.errorBlankPage);
        // Views matched by tag rather than by ID have that tag cleared after mapping.
        this.framelayoutParent.setTag(null);
        setContainedBinding(this.incProgressLoader);
        this.rl.setTag(null);
        // setRootTag stores this binding on the root so the view can be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is not one of the two mapped child flags, but it is nonzero, so
                // hasPendingBindings reports true until executeBindings runs. The children are
                // invalidated separately because their state lives in their own masks.
                mDirtyFlags = 0x8L;
        }
        incProgressLoader.invalidateAll();
        errorBlankPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked only after this object's own mask is found clear, and outside the
        // lock.
        if (incProgressLoader.hasPendingBindings()) {
            return true;
        }
        if (errorBlankPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 1 is accepted. Any other ID leaves the model untouched and returns
        // false.
        if (1 == variableId) {
            setQuizViewModel((com.lanvivex.ui.quiz.QuizViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuizViewModel(@Nullable com.lanvivex.ui.quiz.QuizViewModel QuizViewModel) {
        // Only stores the reference. No flag is set and no rebind is requested here.
        this.mQuizViewModel = QuizViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child bindings get the same lifecycle owner as this one.
        this.incProgressLoader.setLifecycleOwner(lifecycleOwner);
        this.errorBlankPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the error page and 1 is the progress loader, matching the flag mapping
        // below. Any other ID is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorBlankPage((com.mu.muclubapp.databinding.BlankScreenOopsErrorBinding) object, fieldId);
            case 1 :
                return onChangeIncProgressLoader((com.mu.muclubapp.databinding.ProgressLoaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorBlankPage(com.mu.muclubapp.databinding.BlankScreenOopsErrorBinding ErrorBlankPage, int fieldId) {
        // Only a whole-object change (BR._all) sets the flag. A notification for a single field
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncProgressLoader(com.mu.muclubapp.databinding.ProgressLoaderBinding IncProgressLoader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a change raised while they execute
            // sets a fresh flag for the next pass.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now, the progress loader first and then the error
        // page.
        executeBindingsOn(incProgressLoader);
        executeBindingsOn(errorBlankPage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorBlankPage
        flag 1 (0x2L): incProgressLoader
    flag mapping end*/
}
