/*
 * Binds one document entry by showing the document's image in the logo view. setDocument stores
 * the document, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the bits and, when either is set, reads the image afresh
 * and pushes it to the logo.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.just.agentweb.R;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UIDocument;

public final class DocumentItemBinding5 extends DocumentBinding2 {
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {        
		// Maps six layout view ids to slots 2 to 7; slots 0 and 1 are not listed here.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.title, 2);
		sViewsWithIds.put(2131363637, 3);
		sViewsWithIds.put(2131362526, 4);
		sViewsWithIds.put(2131363210, 5);
		sViewsWithIds.put(2131362796, 6);
		sViewsWithIds.put(2131363211, 7);
	}

	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;

	public DocumentItemBinding5(
			@Nullable DataBindingComponent bindingComponent,
			@NonNull View root
	) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
	}
	private DocumentItemBinding5(
			DataBindingComponent bindingComponent,
			View root,
			Object[] bindings
	) {
		super(bindingComponent, root, 0
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
				, (android.widget.ImageView) bindings[1]
				, (android.widget.ImageView) bindings[6]
				, (android.widget.TextView) bindings[5]
				, (android.widget.TextView) bindings[7]
				, (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
				, (android.widget.TextView) bindings[2]
		);
		this.logo.setTag(null);
		((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
		setRootTag(root);
		// Replaces the all-ones start value with 0x2, so the first bind reads the document image
		// even if setDocument is never called.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only id 30 is taken; a value that is not a UIDocument makes the cast throw.
		if (30 == variableId) {
			setDocument((UIDocument) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setDocument(@Nullable UIDocument Document) {
		this.document = Document;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(30);
		super.requestRebind();
	}
	@Override
	public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Snapshot and clear under the lock, so a concurrent setDocument sets its bit again
			// and triggers another rebind.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		UIDocument document = this.document;
		Drawable documentImage = null;

		if ((dirtyFlags & 0x3L) != 0) {



				// A null document leaves the drawable null, which clears the logo's image.
				// Example: after setDocument(null), dirtyFlags is 0x1, 0x1 & 0x3 is nonzero, and
				// the logo is set to no drawable.
				if (document != null) {
					// read document.getImage()
					documentImage = document.getImage();
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			ImageViewBindingAdapter.setImageDrawable(this.logo, documentImage);
		}
	}
}
