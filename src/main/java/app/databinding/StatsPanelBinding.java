/*
 * Holds a panel layout of two linear groups and four text views with no bound data.
 * executeBindings only clears the dirty bits, so the class serves to find the seven view slots
 * once and hand them to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class StatsPanelBinding extends ButtonBarBinding   {
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {        
		// Slots 1 to 6 are found by view id; slot 0 is the root, whose tag the constructor clears.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131362663, 1);
		sViewsWithIds.put(2131364091, 2);
		sViewsWithIds.put(2131364076, 3);
		sViewsWithIds.put(2131363586, 4);
		sViewsWithIds.put(2131364092, 5);
		sViewsWithIds.put(2131364077, 6);
	}

	public long mDirtyFlags = -1L;
	
	public StatsPanelBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
		// Seven slots: the root plus the six views listed in sViewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
	}
	
	private StatsPanelBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		super(bindingComponent, root, 0,(androidx.appcompat.widget.LinearLayoutCompat) bindings[1],(androidx.appcompat.widget.LinearLayoutCompat) bindings[4],(androidx.appcompat.widget.AppCompatTextView) bindings[3],(androidx.appcompat.widget.AppCompatTextView) bindings[6],(androidx.appcompat.widget.AppCompatTextView) bindings[2],(androidx.appcompat.widget.AppCompatTextView) bindings[5]);
		((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// The constructor sets this too, so hasPendingBindings is true until the first
			// executeBindings.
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
		// Keeps nothing and gives true whatever the id.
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
