/*
 * Abstract binding base for a row with an image and a text. The constructor stores iconView and
 * textView and drops the checkboxView argument. Its static inflate methods build the binding from
 * one fixed layout resource.
 */
package app.databinding;

public abstract class SimpleTextBinding4 extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView iconView;
    public final android.widget.TextView textView;

    public SimpleTextBinding4(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView checkboxView
        , android.widget.ImageView iconView
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.textView = textView;
    }
    public static app.databinding.SimpleTextBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static app.databinding.SimpleTextBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The root and attachToRoot values go straight to inflateInternal; when attachToRoot is
        // true, the inflated view is added to root.
        return androidx.databinding.ViewDataBinding.<app.databinding.SimpleTextBinding4>inflateInternal(inflater, 2131558786, root, attachToRoot, component);
    }
}
