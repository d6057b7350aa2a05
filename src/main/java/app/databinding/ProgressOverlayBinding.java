/*
 * Holds the views of a progress overlay layout with no bound data. executeBindings only clears the
 * dirty bits, so the binding's whole job is to find the seven view slots once and hand them to the
 * base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class ProgressOverlayBinding extends ProgressBinding4  {
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {        
		// Slots 1 to 6 are found by view id; slot 0 is the root.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131363364, 1);
		sViewsWithIds.put(2131362304, 2);
		sViewsWithIds.put(2131362944, 3);
		sViewsWithIds.put(2131363932, 4);
		sViewsWithIds.put(2131363931, 5);
		sViewsWithIds.put(2131363998, 6);
	}

	/**
	 * All ones until the constructor's invalidateAll sets 0x1; hasPendingBindings then stays true
	 * until the first executeBindings.
	 */
	public long mDirtyFlags = -1L;
	
	public ProgressOverlayBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
	}
	
	private ProgressOverlayBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		super(bindingComponent, root, 0,(androidx.constraintlayout.widget.ConstraintLayout) bindings[2],(android.widget.ImageView) bindings[3],(android.widget.ProgressBar) bindings[1],(android.widget.TextView) bindings[5],(android.widget.TextView) bindings[4],(android.widget.TextView) bindings[6]);
		((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
	public boolean setVariable(final int variableId, @Nullable final Object variable)  {
		// Stores nothing and gives true for every id.
		return true;
	}
	
	
	@Override
	public boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
		return false;
	}
	
	@Override
	public void executeBindings() {
		synchronized(this) {
			// Clearing the bits is the whole bind, since no view value is computed here.
			mDirtyFlags = 0;
		}
	}
}
