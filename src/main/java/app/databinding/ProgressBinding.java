/*
 * Abstract binding for a progress layout that keeps its progress bar. On construction it also
 * looks up a message view and a label view by id under the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {

    @NonNull
    public static ProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Follows the same delegation pattern as the inflate overload above: the fixed resource id
        // selects the layout, and the cast assumes that layout's binding is this class.
        return (ProgressBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558791, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public final  android.widget.ProgressBar progressBar;

    /** The root, and the message and retry lines of the error card's layout (progress_failed); null in `progress`. */
    public final android.view.View rootLayout;
    public final android.widget.TextView messageView;
    public final android.widget.TextView labelView;

    public ProgressBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
        android.widget.ProgressBar progressBar
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.rootLayout = _root;
        // findViewById returns null when no view with that id exists under the root, so both
        // lookups may leave null fields that callers must check before use.
        this.messageView = _root.findViewById(in.gov.norbelix.negd.g2c.R.id.messageView);
        this.labelView = _root.findViewById(in.gov.norbelix.negd.g2c.R.id.labelView);
    }
}
