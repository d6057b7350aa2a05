/*
 * Abstract binding for a filter layout that passes its arguments to ViewDataBinding and keeps no
 * typed view fields.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.view.View;

import androidx.databinding.ViewDataBinding;


public abstract class FilterViewBinding2 extends ViewDataBinding {

    public FilterViewBinding2(Object _bindingComponent, View _root, int _localFieldCount
                              , LinearLayout filterView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
