/*
 * Abstract binding base for an input form. It keeps a back button, a chip, two edit texts, a next
 * button and a title view as final fields, exposes back and next actions as public mutable fields,
 * and leaves the two action setters to subclasses. Its constructor hands the component, root and
 * local field count to ViewDataBinding before storing those six views.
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

public abstract class InputFormBindingBase extends ViewDataBinding {

    /**
     * These fields are public and nullable, so callers may set or clear them directly without
     * going through the abstract setters.
     */
    @Nullable
    public Function0<Unit> backAction;

    @Nullable
    public Function0<Unit> nextAction;

    /**
     * Unlike the chip, input field, next button and title view, this field has no nullability
     * annotation.
     */
    public final ImageView backButton;
    @Nullable
    public final Chip chip;
    @Nullable
    public final EditText inputField;
    public final EditText secondInput;
    @Nullable
    public final TextView nextButton;
    @Nullable
    public final TextView titleView;

    public InputFormBindingBase(
            @Nullable
            Object bindingComponent,
            @NonNull
            View root,
            int localFieldCount,
            @NonNull
            ImageView backButton,
            @NonNull
            CardView cardView,
            @Nullable
            Chip chip,
            @Nullable
            EditText inputField,
            @NonNull
            EditText secondInput,
            @NonNull
            ImageView inputIcon,
            @NonNull
            ImageView inputSubIcon,
            @NonNull
            TextView inputLabel,
            @NonNull
            ConstraintLayout inputSubIconContainer,
            @NonNull
            TextView inputSubLabel,
            @NonNull
            ConstraintLayout inputSubLayout,
            @NonNull
            TextView inputSubText,
            @Nullable
            TextView nextButton,
            @Nullable
            TextView titleView

    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.chip = chip;
        this.inputField = inputField;
        this.secondInput = secondInput;
        this.nextButton = nextButton;
        this.titleView = titleView;
    }

    /**
     * Both setters take a no-argument action; subclasses decide how it is stored and wired to
     * views.
     */
    public abstract void setOnNextClick(@Nullable Function0<Unit> OnNextClick);

    public abstract void setOnBackClick(@Nullable Function0<Unit> OnBackClick);
}
