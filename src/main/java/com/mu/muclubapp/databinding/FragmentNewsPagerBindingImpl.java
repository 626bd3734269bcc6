/*
 * Concrete binding for fragment_news_pager. A static include table puts the
 * blank_screen_oops_error layout in slot 1 of a 4-slot array, with two more views in slots 2 and
 * 3, and the constructor casts those slots into the parent's fields. The nested error page binding
 * is kept in step with this one: invalidation, pending-binding checks, the lifecycle owner and
 * execution are all forwarded to it. Changes it reports set bit 0 of mDirtyFlags.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.mu.muclubapp.R;

public class FragmentNewsPagerBindingImpl extends FragmentNewsPagerBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Registers the include under the view at index 0, the root, placing its binding in slot
		// 1.
		sIncludes.setIncludes(0
				, new String[] {"blank_screen_oops_error"}
				, new int[] {1}
				, new int[] {R.layout.blank_screen_oops_error});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131364695, 2);
		sViewsWithIds.put(R.id.rvHome, 3);
	}

	@NonNull
	private final android.widget.FrameLayout mboundView0;
	// Bit 0 marks a change in errorBlankPage
	private long mDirtyFlags = -1L;

	public FragmentNewsPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The array size 4 covers slot 0 for the root, slot 1 for the include, and slots 2 and 3
		// from sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private FragmentNewsPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
				, (com.mu.muclubapp.databinding.BlankScreenOopsErrorBinding) bindings[1]
				, (androidx.recyclerview.widget.RecyclerView) bindings[3]
				, (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
		);
		// Registering the contained binding makes it report changes as local field 0, which
		// onFieldChange routes to onChangeErrorBlankPage.
		setContainedBinding(this.errorBlankPage);
		this.mboundView0 = (android.widget.FrameLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Sets bit 1, separate from bit 0 used for error-page changes; either bit makes
				// mDirtyFlags non-zero and so counts as pending.
				mDirtyFlags = 0x2L;
		}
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
		// Pending work in the included binding also counts as pending here, because
		// executeBindings runs it.
		if (errorBlankPage.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		errorBlankPage.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeErrorBlankPage((com.mu.muclubapp.databinding.BlankScreenOopsErrorBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeErrorBlankPage(BlankScreenOopsErrorBinding ErrorBlankPage, int fieldId) {
		// 0 is the "all fields" id
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
		// Runs the included binding's pending work after this binding's flags are cleared.
		executeBindingsOn(errorBlankPage);
	}
}
