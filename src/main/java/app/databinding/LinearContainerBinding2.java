/*
 * Base binding for a layout whose only exposed view is a LinearLayoutCompat container, stored once
 * as a final field while ViewDataBinding handles the shared setup.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat container;

    public LinearContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayoutCompat container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
