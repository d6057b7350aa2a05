/*
 * Concrete binding for a list screen: a LinearLayoutCompat root holding a RecyclerView and a text
 * view. It has no data variables, so its rebind cycle only sets and clears a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding5 extends ListBindingBase {
	public static final SparseIntArray sViewsWithIds;

	static {
		// Maps the two view ids to slots 1 and 2. Slot 0 is the root.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131364082, 1);
		sViewsWithIds.put(2131363495, 2);
	}

	/**
	 * Bit 0 marks a pending full rebind. hasPendingBindings reports true until executeBindings
	 * zeroes the flags.
	 */
	public long mDirtyFlags = -1L;

	public RecyclerListBinding5(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}

	/**
	 * The casts follow the superclass parameter order, not slot order: slot 2 is the RecyclerView
	 * and slot 1 is the text view.
	 */
	private RecyclerListBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (LinearLayoutCompat) bindings[0]
			, (RecyclerView) bindings[2]
			, (AppCompatTextView) bindings[1]
			);
			this.listContainer.setTag(null);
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
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Returns true for every id without storing anything, because this layout has no
		// variables.
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		// There is nothing to push to the views, so the pass only clears the flag under the lock.
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
