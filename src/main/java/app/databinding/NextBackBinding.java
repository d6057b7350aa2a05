/*
 * Abstract data-binding base for an input step with an icon, an EditText, a container and a chip,
 * plus two no-argument callbacks for back and next. Unlike ChipFormBinding, whose next action
 * takes a String, onNextClick here takes no argument, so any typed text has to be read from
 * inputField.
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


public abstract class NextBackBinding extends ViewDataBinding {

    public Function0<Unit> onBackClick;
    /**
     * Both callbacks stay null until the subclass's setters assign them.
     */
    public Function0<Unit> onNextClick;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final Chip chip;

    /**
     * The CardView, title and note arguments are accepted but not stored.
     */
    public NextBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView icon, CardView labelContainer, ConstraintLayout container,
                              EditText inputField, TextView title, Chip chip, TextView note) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.inputField = inputField;
        this.chip = chip;
    }

    public abstract void setOnNextClick(@Nullable Function0<Unit> onNextClick);

    public abstract void setOnBackClick(@Nullable Function0<Unit> onBackClick);
}
