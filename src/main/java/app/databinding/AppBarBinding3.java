/*
 * Abstract data-binding base for an app bar layout. It exposes the toolbar, the AppBarLayout and
 * an included HeaderBinding as final public fields. The constructor passes the binding component,
 * root view and local field count to ViewDataBinding, then keeps three of the views it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding3 extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final HeaderBinding header;

    public AppBarBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                             HeaderBinding header, AppBarLayout appBar, FrameLayout logo, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.appBar = appBar;
        this.header = header;
    }
}
