/*
 * Concrete binding for the reward error layout. It maps the layout's id views into slots, passes
 * them to the abstract parent's fields, and keeps a dirty flag that the data binding framework
 * consults. No variables or observed fields exist, so a rebind only clears the flag.
 */
package com.mu.muclubapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mu.muclubapp.R;

/**
 * Implementation of RewardErrorScreen Binding.
 */
public class RewardErrorScreenBindingImpl extends RewardErrorScreenBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Maps each view id to its slot in the bindings array. Slot 0 is left for the root.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.imgLayout, 1);
		sViewsWithIds.put(R.id.errorIcon, 2);
		sViewsWithIds.put(R.id.primaryTextView, 3);
		sViewsWithIds.put(R.id.descriptionTextView, 4);
		sViewsWithIds.put(R.id.errorRetryBtn, 5);
	}

	/**
	 * Starts as -1, so hasPendingBindings reports true before the first executeBindings.
	 */
	private long mDirtyFlags = -1;

	public RewardErrorScreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// mapBindings fills 6 slots: the root plus the five ids above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private RewardErrorScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 0 observed fields. Each slot is cast to its field type, for example slot 4 to
		// descriptionTextView.
		super(bindingComponent, root, 0
				, (com.lanvivex.customviews.ManuTextView) bindings[4]
				, (android.widget.ImageView) bindings[2]
				, (ConstraintLayout) bindings[0]
				, (com.lanvivex.customviews.ManuButtonView) bindings[5]
				, (android.widget.LinearLayout) bindings[1]
				, (com.lanvivex.customviews.ManuTextView) bindings[3]
		);
		// Clears the root's tag before setRootTag stores this binding on the root.
		this.errorLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// A single bit marks the binding dirty, and requestRebind schedules executeBindings.
			mDirtyFlags = 0x1;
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

	/**
	 * The layout declares no variables, so any id is accepted and nothing is stored.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		// No expressions to evaluate, so executing bindings only resets the dirty flags to 0.
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}

}
