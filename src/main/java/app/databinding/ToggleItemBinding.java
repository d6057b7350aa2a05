/*
 * Declares a toggle row made of a switch and a label, plus the name, a boxed flag and a Boolean
 * callback that a subclass binds through the abstract setters. The icon view passed to the
 * constructor is not stored. getName returns mName as stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.compose.ui.components.IosSwitch;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public abstract class ToggleItemBinding extends ViewDataBinding {
    public final IosSwitch switchView;

    public final TextView text;

    public String mName;

    /**
     * This is a boxed Boolean, so it may hold null. Unboxing it needs a check first.
     */
    public Boolean mIntelligent;

    public Function1<Boolean, Unit> mOnToggle;

    public ToggleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatImageView icon, IosSwitch switchView, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchView = switchView;
        this.text = text;
    }

    public abstract void setName(@Nullable String Name);

    @Nullable
    public String getName() {
        return mName;
    }

    public abstract void setIntelligent(@Nullable Boolean Intelligent);

    public abstract void setOnToggle(@Nullable Function1<Boolean, Unit> OnToggle);

    public abstract void setState(@Nullable String State);
}
