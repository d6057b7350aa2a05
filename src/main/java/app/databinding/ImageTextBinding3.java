/*
 * Concrete binding that shows an image loaded from a url, plus a name. setUrl and setName store
 * the value, set a dirty bit and ask for a rebind. executeBindings later pushes only the changed
 * values to the views. The dirty bits are read and cleared while holding a lock on this object, so
 * a value set during a rebind raises a fresh bit for the next pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.BindingAdaptersKt;

public final class ImageTextBinding3 extends NameUrlBinding {
	public final ConstraintLayout mboundView0;

	// Bit 0: url, bit 1: name, bit 2: full rebind.
	public long mDirtyFlags = -1L;

	public ImageTextBinding3(DataBindingComponent bindingComponent, View root) {
		// mapBindings fills a three-slot array: the root at slot 0, the icon at slot 1 and the
		// title at slot 2, which matches the casts in the constructor below.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
	}

	private ImageTextBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (ImageView) bindings[1]
			, (TextView) bindings[2]
			);
			this.icon.setTag(null);
			this.mboundView0 = (ConstraintLayout) bindings[0];
			this.mboundView0.setTag(null);
			this.title.setTag(null);
			setRootTag(root);
			// invalidateAll sets bit 2, so the first executeBindings fills both views even if no
			// variable was ever set.
			invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x4L;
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
		// The ids 293 and 77 route to setUrl and setName. Any other id leaves this binding
		// unchanged and returns false.
		if (293 == variableId) {
			setUrl((String) variable);
		}
		else if (77 == variableId) {
			setName((String) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setUrl(String url) {
		this.url = url;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(293);
		super.requestRebind();
	}

	@Override
	public void setName(String name) {
		this.name = name;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(77);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		// The flags are copied and then zeroed under the lock. Any setter that runs while the
		// views update therefore marks its bit again instead of losing it.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String url = this.url;
		String name = this.name;
		// The mask 0x5 means the url changed or a full rebind is pending. Example: after only
		// setName the flags are 0x2. Then 0x2 & 0x5 is 0, so the image is not reloaded, while 0x2
		// & 0x6 is 2, so the text and the content description update.
		if ((dirtyFlags & 0x5L) != 0) {
			BindingAdaptersKt.setSrc(this.icon, url);
		}
		if ((dirtyFlags & 0x6L) != 0) {
			if (ViewDataBinding.getBuildSdkInt() >= 4) {
				this.mboundView0.setContentDescription(name);
			}
			TextViewBindingAdapter.setText(this.title, name);
		}
	}
}
