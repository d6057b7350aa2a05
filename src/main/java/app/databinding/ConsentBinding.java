/*
 * Abstract binding for a consent screen with a title, a back icon and an agree button, plus two
 * nullable Kotlin click callbacks that return Unit. The constructor fixes the three view
 * references. The callbacks are public fields with abstract setters that a concrete subclass
 * implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ConsentBinding extends ViewDataBinding {

    @NonNull
    public final CustomButtonView agreeButton;
    @NonNull
    public final AppCompatImageView backView;
    @Nullable
    public Function0<Unit> onAgreeClick;
    @Nullable
    public Function0<Unit> onBackClick;
    @NonNull
    public final CustomTextView titleView;

    /**
     * Views arrive in title, back, agree order, which differs from the field declaration order.
     * Callers must keep to this positional order.
     */
    public ConsentBinding(Object bindingComponent, View root, int localFieldCount,
                          CustomTextView titleView,
                          AppCompatImageView backView,
                          CustomButtonView agreeButton) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.backView = backView;
        this.agreeButton = agreeButton;
    }

    public abstract void setOnAgreeClick(@Nullable Function0<Unit> onAgreeClick);

    public abstract void setOnBackClick(@Nullable Function0<Unit> onBackClick);
}
