/*
 * Abstract data-binding base for a form step with an icon, a text input, a chip and title texts.
 * It exposes those views as final fields and holds two Kotlin callbacks, which a subclass receives
 * through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ChipFormBinding extends ViewDataBinding {

    /**
     * No-argument back action, null until an implementation of setOnBackClick assigns it.
     */
    public Function0<Unit> onBackClick;
    /**
     * Next action that takes a String and returns Unit, unlike the no-argument back action.
     */
    public Function1<String, Unit> onNextClick;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final Chip chip;
    @NonNull
    public final TextView titleText;

    public ChipFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView icon, CardView labelContainer, ConstraintLayout container,
                              TextView textInputLayout, EditText inputField, TextView title,
                              TextView hint, Chip chip, TextView note) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.inputField = inputField;
        // titleText holds the view passed as hint, not the one passed as title; the title argument
        // itself is not stored.
        this.titleText = hint;
        this.chip = chip;
        // subtitleText holds the view passed as note. The labelContainer and textInputLayout
        // arguments are not kept.
        this.subtitleText = note;
    }

    public abstract void setOnBackClick(@Nullable Function0<Unit> onBackClick);

    public abstract void setOnNextClick(@Nullable Function1<String, Unit> onNextClick);
}
