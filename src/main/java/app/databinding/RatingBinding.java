/*
 * Abstract binding base for a rating screen that exposes a Chip, an ImageView and a RatingBar. It
 * has one Float-taking callback, supplied through the abstract setOnContinueClick.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public abstract class RatingBinding extends ViewDataBinding {
    @NonNull
    public final Chip chip;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RatingBar ratingBar;
    /**
     * invoke takes one Float and returns Unit. The field is null until subclass code sets it,
     * because the setter is abstract.
     */
    public Function1<Float, Unit> mOnContinueClick;

    public RatingBinding(Object _bindingComponent, View _root, int _localFieldCount, View topBar, TextView ratingTitle, Chip chipConstraint, RatingBar ratingBar2, ImageView iconView2, TextView ratingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chip = chipConstraint;
        this.ratingBar = ratingBar2;
        this.iconView = iconView2;
    }

    public abstract void setOnContinueClick(@Nullable Function1<Float, Unit> onContinueClick);
}
