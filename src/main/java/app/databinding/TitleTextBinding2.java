/*
 * Binds a layout whose root is an AppCompatTextView, writing the inherited mTitle into it.
 * setTitle marks bit 1 and invalidateAll bit 2, and executeBindings sets the text whenever either
 * bit is present.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TitleTextBinding2 extends TitleBinding2 {
	
	public long mDirtyFlags = -1L;
	public final AppCompatTextView mTextView;
	public TitleTextBinding2(final DataBindingComponent bindingComponent, final View root) {
		// No view ids are mapped, so the one-entry array holds only the root text view.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
	}
	
	// Receives the views mapped once from the inflated layout.
	private TitleTextBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		super(bindingComponent, root, 0);
		// The root is the text view itself, so it is kept directly and its tag cleared before the
		// root is tagged with this binding.
		this.mTextView = (AppCompatTextView) bindings[0];
		this.mTextView.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}
	
	@Override
	public void executeBindings() {
		long flags = 0L;
		synchronized(this)  {
			flags = this.mDirtyFlags;
			this.mDirtyFlags=0L;
		}
		final java.lang.String mTitle = this.mTitle;
		// Example: after the constructor, flags is 2 and 2 & 3 is nonzero, so the text is set even
		// while mTitle is still null; after a later setTitle, flags is 1, which also passes.
		if ((flags & 3L) != 0L)  {
			TextViewBindingAdapter.setText(this.mTextView, mTitle);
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
			// Assigns 2, dropping a pending bit 1; this loses nothing because 2 alone also passes
			// the mask 3 in executeBindings.
			mDirtyFlags = 2;
		}
		requestRebind();
	}
	
	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}
	
	@Override
	public void setTitle(final String mTitle) {
		this.mTitle = mTitle;
		synchronized(this) {
			this.mDirtyFlags |= 1;
		}
		// 290 is the same id that setVariable accepts for the mTitle.
		this.notifyPropertyChanged(290);
		super.requestRebind();
	}
	
	/**
	 * Only id 290 is accepted, with a cast to String that throws ClassCastException for another
	 * type; other ids return false.
	 */
	@Override
	public boolean setVariable(final int variableId, final Object variable) {
		boolean variableSet = true;
		if (290 == variableId) {
			setTitle((String) variable);
		}
		else  {
			variableSet = false;
		}
		return variableSet;
	}
}
