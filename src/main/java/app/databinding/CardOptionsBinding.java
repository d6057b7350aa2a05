/*
 * Abstract binding for a card with three radio-button options and a back control. It keeps the
 * image, the card layout and the three buttons. A subclass receives the back action through
 * setOnBackClick. Each button is also exposed under a display-mode name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class CardOptionsBinding extends ViewDataBinding {
	public final ImageView imageView;

	public final ConstraintLayout cardLayout;

	public final AppCompatRadioButton optionOne;

	public final AppCompatRadioButton optionTwo;

	public final AppCompatRadioButton optionThree;

	/**
	 * The back handler starts as null and has the same type that setOnBackClick takes.
	 */
	public Function0<Unit> backHandler;

    // The same views under the names the screens use.
    public final AppCompatRadioButton rbSystemMode;
    public final AppCompatRadioButton rbDarkMode;
    public final AppCompatRadioButton rbLightMode;


	/**
	 * The arguments imageContainer, titleText, footerText and the three option row layouts are
	 * stored in no field.
	 */
	public CardOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView imageView, CardView imageContainer, ConstraintLayout cardLayout,
			AppCompatRadioButton optionOne, ConstraintLayout optionLayOne, TextView titleText,
			AppCompatRadioButton optionTwo, ConstraintLayout optionLayTwo,
			AppCompatRadioButton optionThree, ConstraintLayout optionLayThree, TextView footerText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageView = imageView;
		this.cardLayout = cardLayout;
		this.optionOne = optionOne;
		this.optionTwo = optionTwo;
		this.optionThree = optionThree;
        // The order of these lines fixes the meaning: the first option is system mode, the second
        // is dark mode and the third is light mode. Swapping them would give screens the wrong
        // button for a mode.
        this.rbSystemMode = optionOne;
        this.rbDarkMode = optionTwo;
        this.rbLightMode = optionThree;
	}

	public abstract void setOnBackClick(Function0<Unit> handler);
}
