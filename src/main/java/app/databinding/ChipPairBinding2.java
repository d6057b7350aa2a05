/*
 * Abstract binding over two chips and a title. The constructor only passes the root on, so these
 * views must be found through the root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ChipPairBinding2 extends ViewDataBinding {
	public ChipPairBinding2(Object _bindingComponent, View _root, int _localFieldCount,
			Chip chipOne, Chip chipTwo, TextView titleText) {
		super(_bindingComponent, _root, _localFieldCount);
	}
}
