/*
 * Declares the base binding for a layout that exposes one FrameLayout, named container. Subclasses
 * supply that view to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FrameBinding4 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout container;

    public FrameBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
