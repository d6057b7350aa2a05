/*
 * Binds one string, the header, into the status text view, one of fourteen view slots in a profile
 * header layout. setHeader stores the text, sets bit 0x1, notifies property 41 and asks for a
 * rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears the bits and
 * writes the header whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class ShimmerHeaderBinding extends ProfileHeaderBinding6  {
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {        
		// Slots 2 to 13 are found by view id; slots 0 and 1 are not listed, and they are the two
		// views whose tags the constructor clears.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131364013, 2);
		sViewsWithIds.put(2131363633, 3);
		sViewsWithIds.put(2131363055, 4);
		sViewsWithIds.put(2131363532, 5);
		sViewsWithIds.put(2131363250, 6);
		sViewsWithIds.put(2131363965, 7);
		sViewsWithIds.put(2131363999, 8);
		sViewsWithIds.put(2131362284, 9);
		sViewsWithIds.put(2131363255, 10);
		sViewsWithIds.put(2131363928, 11);
		sViewsWithIds.put(2131363078, 12);
		sViewsWithIds.put(2131364016, 13);
	}

	public long mDirtyFlags = -1L;
	
	public ShimmerHeaderBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
	}
	
	private ShimmerHeaderBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		super(bindingComponent, root, 0,(androidx.constraintlayout.widget.ConstraintLayout) bindings[9],(androidx.appcompat.widget.LinearLayoutCompat) bindings[4],(android.widget.ImageView) bindings[12],(androidx.constraintlayout.widget.ConstraintLayout) bindings[0],(androidx.appcompat.widget.LinearLayoutCompat) bindings[6],(androidx.appcompat.widget.AppCompatTextView) bindings[10],(androidx.recyclerview.widget.RecyclerView) bindings[5],(com.facebook.shimmer.ShimmerFrameLayout) bindings[3],(android.widget.TextView) bindings[11],(androidx.appcompat.widget.AppCompatTextView) bindings[7],(android.widget.TextView) bindings[8],(androidx.appcompat.widget.AppCompatTextView) bindings[2],(androidx.appcompat.widget.AppCompatTextView) bindings[13],(androidx.appcompat.widget.AppCompatTextView) bindings[1]);
		this.rootLayout.setTag(null);
		this.statusView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 0x2 falls inside the 0x3 mask, so the first bind writes the header even while it
			// is still null.
			mDirtyFlags = 0x2L;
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
		boolean variableSet = true;
		// Only id 41 is handled; a non-String value makes the cast throw.
		if (41 == variableId) {
			setHeader((String) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public void setHeader(@Nullable final String Header) {
		this.header = Header;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(41);
		super.requestRebind();
	}
	
	@Override
	public boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
		return false;
	}
	
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Snapshot and clear under the lock, so a setHeader that lands after this point sets
			// its bit again and requests another bind.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String header = this.header;
		// Example: setHeader("Pending") leaves 0x1; 0x1 & 0x3 is nonzero, so the status view
		// receives "Pending". A null header is passed to the adapter as it is.
		if ((dirtyFlags & 0x3L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, header);
		}
	}
}
