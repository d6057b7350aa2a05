/*
 * Binds a screen with three PIN input fields, several labels, an error text, an optional included
 * toolbar binding and a submit chip. The constructor receives views that are already inflated and
 * stores them in final fields, so the view references never change afterwards. Click behaviour
 * comes in as Kotlin function objects through abstract setters that a concrete subclass must
 * implement, together with the binding logic that applies them. The submit callback takes three
 * strings and returns Unit, while the back and forgot callbacks take no arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.viewmodel.ChangeMpinViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Exposes views only; it holds no dirty flags and has no execute logic of its own.
 */
public abstract class ChangeMpinBinding extends ViewDataBinding {
    @NonNull
    public final EditText mpinInput;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView errorText;

    @NonNull
    public final TextView labelText;

    /**
     * This is the one view field marked nullable, so callers must null-check it before reaching
     * into the toolbar's own views.
     */
    @Nullable
    public final ToolbarOptionsBinding toolbarBinding;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final EditText newMpinInput;

    @NonNull
    public final TextView confirmLabel;

    @NonNull
    public final EditText confirmMpinInput;

    @NonNull
    public final Chip submitChip;

    @Bindable
    public Function0<Unit> backClickListener;

    @Bindable
    public Function0<Unit> forgotClickListener;

    /**
     * The callback receives three String arguments and returns Unit, so callers supply a Kotlin
     * lambda of arity three.
     */
    @Bindable
    public Function3<String, String, String, Unit> submitClickListener;

    public ChangeMpinBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             EditText mpinInput, TextView mpinInputLabel, ConstraintLayout rootLayout,
                             TextView forgotPasswordText, AppCompatTextView titleText,
                             AppCompatTextView subtitleText, AppCompatTextView errorText, TextView labelText,
                             ToolbarOptionsBinding toolbarBinding, TextView hintText, EditText newMpinInput,
                             TextView confirmLabel, EditText confirmMpinInput, Chip submitChip) {
        // The superclass uses the binding component, root view and local field count to set up its
        // observable-field tracking before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.mpinInput = mpinInput;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
        this.labelText = labelText;
        this.toolbarBinding = toolbarBinding;
        this.hintText = hintText;
        this.newMpinInput = newMpinInput;
        this.confirmLabel = confirmLabel;
        this.confirmMpinInput = confirmMpinInput;
        this.submitChip = submitChip;
    }

    /**
     * The view model setter and the three click setters are abstract, so the concrete subclass
     * decides how each value reaches the views.
     */
    public abstract void setVm(ChangeMpinViewModel value);

    public abstract void setOnBackClick(Function0<Unit> value);

    public abstract void setOnForgotMpinClick(Function0<Unit> value);

    public abstract void setOnSubmitButtonClick(Function3<String, String, String, Unit> value);
}
