/*
 * Abstract data-binding base for a date-of-birth and relation form. It holds a title block, four
 * constraint sections, two DropDownFieldBinding includes (date and country), an InputFieldBinding,
 * a FabProgressBinding, a TaxRadioBinding and a helper text. Three Function0 fields back the back,
 * date and relation actions, which are assigned through abstract setters. getContainer hands out
 * the root as a ViewGroup.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class DobRelationBinding extends ViewDataBinding {

    public Function0<Unit> onBackClick;
    public Function0<Unit> onDobClick;
    public Function0<Unit> onRelationClick;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final ConstraintLayout layoutTop;
    @NonNull
    public final ConstraintLayout layoutMiddle;
    @NonNull
    public final TextView subtitle;
    /**
     * Included binding for the date field, of the same DropDownFieldBinding type as countryField
     * below.
     */
    @NonNull
    public final DropDownFieldBinding dobField;
    @NonNull
    public final ConstraintLayout layoutBottom;
    @NonNull
    public final ConstraintLayout layoutExtra;
    /**
     * relationField is a FabProgressBinding, not a drop-down; the TaxRadioBinding is held
     * separately as relationPicker.
     */
    @NonNull
    public final FabProgressBinding relationField;
    @NonNull
    public final InputFieldBinding secondDobField;
    @NonNull
    public final TaxRadioBinding relationPicker;
    @NonNull
    public final DropDownFieldBinding countryField;
    @NonNull
    public final AppCompatTextView helperText;

    /**
     * Parameter order differs from field order: countryField comes before secondDobField here, and
     * both drop-downs share a type, so swapped arguments would still compile. The toolbar argument
     * is not stored.
     */
    public DobRelationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView icon, TextView title, Toolbar toolbar,
                                 ConstraintLayout layoutTop, ConstraintLayout layoutMiddle,
                                 TextView subtitle, DropDownFieldBinding dobField,
                                 ConstraintLayout layoutBottom, ConstraintLayout layoutExtra,
                                 FabProgressBinding relationField, DropDownFieldBinding countryField,
                                 InputFieldBinding secondDobField, TaxRadioBinding relationPicker,
                                 AppCompatTextView helperText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.subtitle = subtitle;
        this.dobField = dobField;
        this.layoutBottom = layoutBottom;
        this.layoutExtra = layoutExtra;
        this.relationField = relationField;
        this.secondDobField = secondDobField;
        this.relationPicker = relationPicker;
        this.countryField = countryField;
        this.helperText = helperText;
    }

    public abstract void setOnRelationClick(@Nullable Function0<Unit> onRelationClick);

    public abstract void setOnDobClick(@Nullable Function0<Unit> onDobClick);

    public abstract void setOnBackClick(@Nullable Function0<Unit> onBackClick);

    /** The screen's content, which carries the loader. */
    public android.view.ViewGroup getContainer() {
        // The cast throws ClassCastException if the layout's root view is not a ViewGroup.
        return (android.view.ViewGroup) getRoot();
    }
}
