/*
 * Abstract binding for a chip shown with a progress bar, an image, a label and a container. Two
 * static inflate methods build it with no parent. The one-argument form passes the default
 * component from DataBindingUtil to the deprecated two-argument form.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ProgressChipBinding2 extends ViewDataBinding {
	public final Chip chip;

	public final ProgressBar progressBar;

	public final ImageView imageView;

	public final TextView label;

	public final LinearLayout container;

	/**
	 * The arguments titleText and iconView are stored in no field.
	 */
	public ProgressChipBinding2(Object _bindingComponent, View _root, int _localFieldCount,
			Chip chip, ProgressBar progressBar, ImageView imageView, TextView label,
			LinearLayout container, TextView titleText, ImageView iconView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.chip = chip;
		this.progressBar = progressBar;
		this.imageView = imageView;
		this.label = label;
		this.container = container;
	}

	public static ProgressChipBinding2 inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ProgressChipBinding2 inflate(LayoutInflater inflater,
			Object bindingComponent) {
		// With a null parent and attachToRoot false, the view is returned detached, and the caller
		// must add it to a container.
		return ViewDataBinding.<ProgressChipBinding2>inflateInternal(inflater, 2131558612,
		null, false, bindingComponent);
	}
}
