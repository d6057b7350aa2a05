/*
 * Abstract binding that receives a relative root layout and a title view, keeps only the root as a
 * public field, and forwards the component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public RelativeBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rootLayout
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
