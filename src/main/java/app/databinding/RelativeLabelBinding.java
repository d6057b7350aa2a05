/*
 * Wraps a relative layout with one text view and binds no data; the dirty bit exists only so that
 * hasPendingBindings and executeBindings follow the usual cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class RelativeLabelBinding extends RelativeBinding3  {
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {        
		// Only the text view, slot 1, is found by id; slot 0 is the root, the rootLayout whose tag
		// the constructor clears.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131362074, 1);
	}

	public long mDirtyFlags = -1L;
	
	public RelativeLabelBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
	}
	
	private RelativeLabelBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		super(bindingComponent, root, 0,(android.widget.RelativeLayout) bindings[0],(android.widget.TextView) bindings[1]);
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// A single bit is enough, since a full invalidation is the only thing tracked.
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
		// Ignores the value and gives true for any id.
		return true;
	}
	
	
	@Override
	public boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
		return false;
	}
	
	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
