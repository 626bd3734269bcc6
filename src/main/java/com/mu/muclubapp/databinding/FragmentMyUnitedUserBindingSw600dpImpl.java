/*
 * Binds one variant of the My United user fragment layout to view references. A static table gives
 * each tagged view id a slot, and mapBindings fills a 14-slot array from the root view. The
 * private constructor then hands those slots to the parent binding class. The binding declares no
 * variables and observes no fields, so mDirtyFlags only records that a rebind was requested, and
 * executeBindings just clears it.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.mu.muclubapp.R;

public class FragmentMyUnitedUserBindingSw600dpImpl extends FragmentMyUnitedUserBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Each number is an index into the array built by mapBindings. Slot 0 is left for the
		// root, which the constructor reads as bindings[0] into layoutParent.
		sViewsWithIds.put(R.id.layout_my_united_header, 1);
		sViewsWithIds.put(R.id.swipeRefreshLayoutMyunited, 2);
		sViewsWithIds.put(R.id.myunitedScroll, 3);
		sViewsWithIds.put(2131363403, 4);
		sViewsWithIds.put(2131364282, 5);
		sViewsWithIds.put(R.id.radio_activity, 6);
		sViewsWithIds.put(R.id.radio_profile, 7);
		sViewsWithIds.put(R.id.layoutFragmentContainer, 8);
		sViewsWithIds.put(R.id.back_to_top_btn, 9);
		sViewsWithIds.put(R.id.popupRelativeLayout, 10);
		sViewsWithIds.put(R.id.popupArrowHeader, 11);
		sViewsWithIds.put(R.id.framelayoutPopup, 12);
		sViewsWithIds.put(R.id.addFavPlayerFrameLayout, 13);
	}

	// Non-zero while a rebind is pending
	private long mDirtyFlags = -1L;

	public FragmentMyUnitedUserBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The 14 must be at least one more than the highest slot in sViewsWithIds (13), or
		// bindings[13] would be out of range.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
	}

	private FragmentMyUnitedUserBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 0 is the observed local field count, matching onFieldChange, which handles none.
		// Slot 1 holds the included header, so it is wrapped with
		// IncludeMyunitedHeaderBinding.bind only when a view was found there.
		super(bindingComponent, root, 0
				, (android.widget.FrameLayout) bindings[13]
				, (com.lanvivex.customviews.ManuButtonView) bindings[9]
				, null
				, (android.widget.FrameLayout) bindings[12]
				, (android.widget.FrameLayout) bindings[8]
				, bindings[1] != null ? IncludeMyunitedHeaderBinding.bind((android.view.View) bindings[1]) : null
				, (android.widget.RelativeLayout) bindings[0]
				, (android.widget.LinearLayout) bindings[4]
				, (androidx.core.widget.NestedScrollView) bindings[3]
				, (android.widget.ImageView) bindings[11]
				, (android.widget.RelativeLayout) bindings[10]
				, (android.widget.RadioButton) bindings[6]
				, (android.widget.RadioGroup) bindings[5]
				, (android.widget.RadioButton) bindings[7]
				, (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
		);
		// Clears the tag left on layoutParent during mapping, then tags the root so it can be
		// mapped back to this binding.
		this.layoutParent.setTag(null);
		setRootTag(root);
		// Forces an initial rebind request, so hasPendingBindings reports true until the first
		// executeBindings.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 0 is the only flag this binding uses. Writing it under the lock keeps
				// hasPendingBindings and executeBindings consistent across threads.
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
			// With no variables to apply, executing only resets the flags, after which
			// hasPendingBindings returns false.
			mDirtyFlags = 0;
		}
	}
}
