/*
 * Abstract binding for a yes/no confirmation dialog. It keeps the root layout and the two chips. A
 * subclass receives the no and yes actions through setOnNoClick and setOnYesClick.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class ConfirmDialogBinding2 extends ViewDataBinding {
	/**
	 * Both click handlers start as null.
	 */
	public Function0<Unit> noClickHandler;

	public Function0<Unit> yesClickHandler;

	public final ConstraintLayout rootLayout;

	public final Chip noChip;

	public final Chip yesChip;

	/**
	 * The arguments chipHolder, loadingProgress and message are stored in no field.
	 */
	public ConfirmDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount,
			View chipHolder, ConstraintLayout rootLayout, ProgressBar loadingProgress,
			Chip noChip, TextView message, Chip yesChip) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
		this.noChip = noChip;
		this.yesChip = yesChip;
	}

	public abstract void setOnNoClick(Function0<Unit> handler);

	public abstract void setOnYesClick(Function0<Unit> handler);
}
