/*
 * Concrete binding for a navigation screen with a next chip and a back logo image. setOnNextClick
 * and setOnBackClick store Kotlin lambdas and mark dirty bits under a lock on this object. Two
 * ClickListener objects are attached only on a full rebind. Each carries a source id that
 * _internalCallbackOnClick switches on to run the current lambda. Because the lambda is read at
 * tap time, replacing a handler takes effect on the next tap without attaching the listeners
 * again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.chip.Chip;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnboardingNavBinding extends InputFormBindingBase implements ClickCallback {
    public final ImageView logoImage;
	/**
	 * Maps view ids to slots 3 through 14 of the bindings array. Slots 0 to 2 are the root, the
	 * logo and the chip, which are cast directly below.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131362215, 3);
		sViewsWithIds.put(2131363550, 4);
		sViewsWithIds.put(2131363382, 5);
		sViewsWithIds.put(2131363379, 6);
		sViewsWithIds.put(2131363381, 7);
		sViewsWithIds.put(2131363691, 8);
		sViewsWithIds.put(2131362552, 9);
		sViewsWithIds.put(2131363384, 10);
		sViewsWithIds.put(2131363380, 11);
		sViewsWithIds.put(2131363383, 12);
		sViewsWithIds.put(2131363692, 13);
		sViewsWithIds.put(2131362555, 14);
	}

	/**
	 * mCallback1 is built with source id 2 and goes on the chip. mCallback2 is built with id 1 and
	 * goes on the logo. These ids must match the case labels in _internalCallbackOnClick.
	 */
	public final ClickListener mCallback1;

	public final ClickListener mCallback2;

	// Bit 0: onNextClick, bit 1: onBackClick, bit 2: full rebind.
	public long mDirtyFlags = -1L;

	public OnboardingNavBinding(DataBindingComponent bindingComponent, View root) {
		// Fifteen slots cover indexes 0 through 14, the highest index used in the table and casts.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
	}

	private OnboardingNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (ImageView) bindings[1]
			, (CardView) bindings[3]
			, (Chip) bindings[2]
			, (EditText) bindings[9]
			, (EditText) bindings[14]
			, (ImageView) bindings[6]
			, (ImageView) bindings[11]
			, (TextView) bindings[7]
			, (ConstraintLayout) bindings[5]
			, (TextView) bindings[12]
			, (ConstraintLayout) bindings[10]
			, (TextView) bindings[4]
			, (TextView) bindings[8]
			, (TextView) bindings[13]
			);
		this.logoImage = (ImageView) bindings[1];
			this.chip.setTag(null);
			this.logoImage.setTag(null);
			((ConstraintLayout) bindings[0]).setTag(null);
			setRootTag(root);
			mCallback1 = new ClickListener(this, 2);
			mCallback2 = new ClickListener(this, 1);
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
		// The ids 183 and 97 route to the next and back setters. Any other id changes nothing and
		// returns false.
		if (183 == variableId) {
			setOnNextClick((Function0<Unit>) variable);
		}
		else if (97 == variableId) {
			setOnBackClick((Function0<Unit>) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setOnNextClick(Function0<Unit> handler) {
		this.nextAction = handler;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(183);
		super.requestRebind();
	}

	@Override
	public void setOnBackClick(Function0<Unit> handler) {
		this.backAction = handler;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(97);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Only bit 2 attaches the listeners. Bits 0 and 1 from the handler setters are cleared
		// with no view work. Example: after invalidateAll the flags are 0x4, so both listeners are
		// attached. A later setOnNextClick leaves 0x1, and 0x1 & 0x4 is 0.
		if ((dirtyFlags & 0x4L) != 0) {
			this.chip.setOnClickListener(mCallback1);
			this.logoImage.setOnClickListener(mCallback2);
		}
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
		// Copying both lambdas into locals means the null check and the invoke see the same value,
		// even if a setter replaces the field in between.
		Function0<Unit> nextAction = this.nextAction;
		Function0<Unit> backAction = this.backAction;

		// A null handler or a source id other than 1 or 2 makes the tap do nothing.
		switch(sourceId) {
			case 2: {
				if ((nextAction) != (null)) {
					nextAction.invoke();
				}
				break;
			}
			case 1: {
				if ((backAction) != (null)) {
					backAction.invoke();
				}
				break;
			}
		}
	}
}
