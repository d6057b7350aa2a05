/*
 * Abstract binding base for a sub-service card with a description, a title, a chip and value,
 * label and footer texts. Its variables are the sub-service data and a no-argument open callback,
 * both set through abstract setters. The static inflate overloads all build the binding from the
 * same layout resource. The single-argument form uses the default component and inflates with no
 * parent and no attachment.
 */
package app.databinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class SubServiceBinding extends androidx.databinding.ViewDataBinding {

    public in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SubServiceInformation mSubService;
    public Function0<Unit> mOpenClick;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView titleView;
    public final com.google.android.material.chip.Chip chip;
    public final android.widget.TextView valueView;
    public final android.widget.TextView labelView;
    public final android.widget.TextView footerView;

    public SubServiceBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView descriptionView
        , android.widget.TextView titleView
        , com.google.android.material.chip.Chip chip
        , android.widget.TextView valueView
        , android.widget.TextView labelView
        , android.widget.TextView footerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view passed as descriptionView is exposed as subtitleView.
        this.subtitleView = descriptionView;
        this.titleView = titleView;
        this.chip = chip;
        this.valueView = valueView;
        this.labelView = labelView;
        this.footerView = footerView;
    }
    public abstract void setOnOpenClick( Function0<Unit> OnOpenClick);
    public abstract void setSubService( in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SubServiceInformation SubService);
    public static app.databinding.SubServiceBinding inflate(android.view.LayoutInflater inflater) {
        // Goes through the deprecated overload below with the default component, so the result has
        // a null parent and is not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static app.databinding.SubServiceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Calls inflateInternal directly with the default component instead of routing through
        // another overload.
        return androidx.databinding.ViewDataBinding.<app.databinding.SubServiceBinding>inflateInternal(inflater, 2131558828, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static app.databinding.SubServiceBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // The null parent and false attach flag mean the caller must add the root view to a
        // hierarchy.
        return androidx.databinding.ViewDataBinding.<app.databinding.SubServiceBinding>inflateInternal(inflater, 2131558828, null, false, component);
    }
}
