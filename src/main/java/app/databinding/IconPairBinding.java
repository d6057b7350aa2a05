package app.databinding;

/**
 * Abstract binding base for a layout with a connector view and two icons; its constructor forwards
 * only the component, root and local field count.
 */
public abstract class IconPairBinding extends androidx.databinding.ViewDataBinding {


    public IconPairBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.view.View connector
        , androidx.appcompat.widget.AppCompatImageView firstIcon
        , androidx.appcompat.widget.AppCompatImageView secondIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
