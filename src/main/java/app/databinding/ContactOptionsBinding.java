/*
 * Abstract binding for choosing a contact channel: an email radio button and a mobile radio
 * button, a next button, a chip and an icon. A subclass receives the next, back and contact
 * actions through lambda setters, and receives the two message texts through setEmailMessage and
 * setMobileMessage. The radio buttons and the next button are kept as final fields so screens can
 * read which option is checked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ContactOptionsBinding extends ViewDataBinding {
	public final Chip chipOption;

	public final ConstraintLayout optionsLayout;

	public final RadioButton emailRadio;

	public final ImageView iconView;

	public final MaterialButton nextButton;

	public final RadioButton mobileRadio;

	/**
	 * nextHandler takes a Boolean, the same type that setOnNextClick accepts. The handlers and
	 * message fields all start as null.
	 */
	public Function1<Boolean, Unit> nextHandler;

	public String emailText;

	public Function0<Unit> backHandler;

	public Function0<Unit> contactHandler;

	public String mobileText;

	/**
	 * The arguments emailTitle, optionsRadio, mobileTitle, helperText, footerText and closeIcon
	 * are stored in no field, so they must be found through the root.
	 */
	public ContactOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
			Chip chipOption, ConstraintLayout optionsLayout, RadioButton emailRadio,
			TextView emailTitle, RadioGroup optionsRadio, ImageView iconView,
			MaterialButton nextButton, TextView mobileTitle, RadioButton mobileRadio,
			TextView helperText, TextView footerText, ImageView closeIcon) {
		super(_bindingComponent, _root, _localFieldCount);
		this.chipOption = chipOption;
		this.optionsLayout = optionsLayout;
		this.emailRadio = emailRadio;
		this.iconView = iconView;
		this.nextButton = nextButton;
		this.mobileRadio = mobileRadio;
	}

	public abstract void setOnNextClick(Function1<Boolean, Unit> handler);

	/**
	 * The message setters take plain Strings, and emailText and mobileText are the String fields
	 * of the same kind.
	 */
	public abstract void setEmailMessage(String emailMessage);

	public abstract void setOnBackClick(Function0<Unit> handler);

	public abstract void setOnContactClick(Function0<Unit> handler);

	public abstract void setMobileMessage(String mobileMessage);
}
