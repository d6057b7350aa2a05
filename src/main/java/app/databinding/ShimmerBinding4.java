/*
 * Binds a layout of a root ConstraintLayout and twelve views found by id, among them a
 * ShimmerFrameLayout. It writes no data to any view, so a rebind only clears the dirty flag. The
 * only variable id it accepts is 155, which it passes to setOnItemClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.just.agentweb.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class ShimmerBinding4 extends ShimmerBinding3 {
	
	/**
	 * Maps twelve view ids to array indices 1 to 12, leaving 0 for the root; the 13 in the
	 * constructor covers these plus the root.
	 */
	public static final SparseIntArray VIEW_IDS;
	static  {
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(2131362506, 1);
		VIEW_IDS.put(R.id.title, 2);
		VIEW_IDS.put(2131362633, 3);
		VIEW_IDS.put(2131363637, 4);
		VIEW_IDS.put(2131362899, 5);
		VIEW_IDS.put(R.id.image, 6);
		VIEW_IDS.put(2131362900, 7);
		VIEW_IDS.put(2131362796, 8);
		VIEW_IDS.put(2131362901, 9);
		VIEW_IDS.put(2131362797, 10);
		VIEW_IDS.put(2131362902, 11);
		VIEW_IDS.put(2131362799, 12);
	}
	
	public long mDirtyFlags = -1L;
	public ShimmerBinding4(final DataBindingComponent bindingComponent, final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
	}
	
	// Receives the views mapped once from the inflated layout.
	private ShimmerBinding4(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// The array is reordered for the super call: indices 1 and 3, then the ImageViews at 6, 8,
		// 10 and 12, the ConstraintLayouts at 5, 7, 9 and 11, the ShimmerFrameLayout at 4 and the
		// TextView at 2.
		super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3], (ImageView) bindings[6], (ImageView) bindings[8], (ImageView) bindings[10], (ImageView) bindings[12], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[11], (ShimmerFrameLayout) bindings[4], (TextView) bindings[2]);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}
	
	/**
	 * Clears the pending flag without touching any view.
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
			// Bit 2 is the only flag set here; it keeps hasPendingBindings true until the next
			// executeBindings.
			mDirtyFlags = 2;
		}
		requestRebind();
	}
	
	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}
	
	public void setOnItemClick(final Function1<Integer, Unit> onItemClick) {
	}
	
	/**
	 * Id 155 goes to setOnItemClick after a cast to Function1, and a value of another type throws
	 * ClassCastException; every other id returns false.
	 */
	@Override
	public boolean setVariable(final int variableId, final Object variable) {
		boolean variableSet = true;
		if (155 == variableId) {
			setOnItemClick((Function1<Integer, Unit>) variable);
		}
		else  {
			variableSet = false;
		}
		return variableSet;
	}
}
