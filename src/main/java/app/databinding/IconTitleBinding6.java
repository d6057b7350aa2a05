/*
 * Binds a layout of a root ConstraintLayout and three views found by id, with no variables, so a
 * rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.just.agentweb.R;

public final class IconTitleBinding6 extends SimpleTextBinding4 {
	
	/**
	 * Places the three id-mapped views at array indices 1 to 3, leaving index 0 for the root.
	 */
	public static final SparseIntArray VIEW_IDS;
	static  {
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.icon, 1);
		VIEW_IDS.put(2131362894, 2);
		VIEW_IDS.put(R.id.live_streaming, 3);
	}
	
	public long mDirtyFlags = -1L;
	public IconTitleBinding6(final DataBindingComponent bindingComponent, final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
	}
	
	// Receives the views mapped once from the inflated layout.
	private IconTitleBinding6(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// The super call takes index 3 first, then index 1 as the icon ImageView and index 2 as
		// the TextView.
		super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}
	
	/**
	 * No data is bound, so the only work is clearing the flag that invalidateAll set.
	 */
	@Override
	public void executeBindings() {
		synchronized(this)  {
			this.mDirtyFlags=0L;
		}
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
	public void invalidateAll() {
		synchronized(this) {
			// Bit 1 is the only flag used; it keeps hasPendingBindings true until the next
			// executeBindings.
			mDirtyFlags = 1;
		}
		requestRebind();
	}
	
	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}
	
	/**
	 * Returns true for every id without storing the value.
	 */
	@Override
	public boolean setVariable(final int variableId, final Object variable) {
		boolean variableSet = true;
		return variableSet;
	}
}
