/*
 * Holds the views of a form screen: action text, help and continue buttons, an icon, a subtitle, a
 * hint and a text input. Concrete subclasses fill them through the constructor. There are no
 * variables or setters, so callers set text and listeners on the fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EditFormBinding extends ViewDataBinding {

    @NonNull
    public final TextView action;
    @NonNull
    public final AppCompatButton helpButton;
    @NonNull
    public final AppCompatButton buttonContinue;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final TextView textHint;
    @NonNull
    public final EditText inputText;


    /**
     * Several parameters share the TextView or ConstraintLayout type, so a subclass must pass them
     * in exactly this order. A swapped pair compiles but puts the wrong view behind a field.
     */
    public EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView action, AppCompatButton helpButton, AppCompatButton buttonContinue
        , ImageView imageIcon, TextView subtitle, ConstraintLayout layoutRoot
        , TextView label, TextView textHint, ConstraintLayout scrollViewChild
        , EditText inputText, ScrollView scrollView, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.helpButton = helpButton;
        this.buttonContinue = buttonContinue;
        this.imageIcon = imageIcon;
        this.subtitle = subtitle;
        this.layoutRoot = layoutRoot;
        this.textHint = textHint;
        this.inputText = inputText;
    }

}
