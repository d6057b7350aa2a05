/*
 * Abstract binding for a support form with a logo, an email input, a title, a subtitle and a chip.
 * A subclass receives the next action, which takes a String, through setOnNextClick, and receives
 * the back action through setOnBackClick.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SupportInputBinding extends ViewDataBinding {
	public final ImageView logoImage;

	public final ConstraintLayout rootLayout;

	public final EditText emailInput;

	public final TextView titleText;

	public final Chip chip;

	public final TextView subtitleText;

	/**
	 * nextHandler takes a String, the same type that setOnNextClick accepts. Both handlers start
	 * as null.
	 */
	public Function1<String, Unit> nextHandler;

	public Function0<Unit> backHandler;

	/**
	 * The arguments logoLayout, textView2 and textView are stored in no field.
	 */
	public SupportInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView logoImage, CardView logoLayout, ConstraintLayout rootLayout,
			TextView textView2, EditText emailInput, TextView textView,
			TextView titleText, Chip chip, TextView subtitleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.logoImage = logoImage;
		this.rootLayout = rootLayout;
		this.emailInput = emailInput;
		this.titleText = titleText;
		this.chip = chip;
		this.subtitleText = subtitleText;
	}

	public abstract void setOnNextClick(Function1<String, Unit> handler);

	public abstract void setOnBackClick(Function0<Unit> handler);
}
