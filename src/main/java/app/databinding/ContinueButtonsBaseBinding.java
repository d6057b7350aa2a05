/*
 * Holds five buttons and five optional action callbacks for layouts that show up to five
 * continue-style buttons. A subclass passes its views into the constructor, and the five buttons
 * are kept as final fields. The action fields are public and start null. Callers assign them
 * directly, with no dirty-flag or rebind step in this class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class ContinueButtonsBaseBinding extends ViewDataBinding {

    /**
     * These are plain fields with no setter, so assigning one does not trigger a rebind. Each
     * stays null until a caller sets it.
     */
    public Function0<Unit> firstAction;
    public Function0<Unit> secondAction;
    public Function0<Unit> thirdAction;
    public Function0<Unit> fourthAction;
    public Function0<Unit> fifthAction;

    /**
     * The buttons are final, so they are fixed for the binding's lifetime; the action fields above
     * are the only mutable state here.
     */
    public final com.google.android.material.button.MaterialButton primaryButton;
    public final com.google.android.material.button.MaterialButton secondaryButton;
    public final com.google.android.material.button.MaterialButton tertiaryButton;
    public final com.google.android.material.button.MaterialButton quaternaryButton;
    public final com.google.android.material.button.MaterialButton quinaryButton;


    public ContinueButtonsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton primaryButton
        , com.google.android.material.button.MaterialButton secondaryButton
        , com.google.android.material.button.MaterialButton tertiaryButton
        , com.google.android.material.button.MaterialButton quaternaryButton
        , com.google.android.material.button.MaterialButton quinaryButton
        , androidx.constraintlayout.widget.ConstraintLayout rootBackground
        , android.widget.EditText firstText
        , android.widget.EditText secondText
        , android.widget.EditText thirdText
        , android.widget.EditText fourthText
        , android.widget.EditText fifthText
        , android.widget.EditText sixthText
        , android.widget.EditText seventhText
        , android.widget.EditText eightText
        , android.widget.EditText nineText
        , android.widget.EditText tenText
        , android.widget.EditText eleventhText
        , android.widget.TextView title
        , android.widget.TextView subTitle
        , android.widget.TextView firstLabelText
        , android.widget.TextView secondLabelText
        , android.widget.TextView thirdLabelText
        ) {
        // _localFieldCount tells ViewDataBinding how many observable local fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.quaternaryButton = quaternaryButton;
        this.quinaryButton = quinaryButton;
    }

}
