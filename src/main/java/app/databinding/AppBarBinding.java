/*
 * Keeps the app bar layout's included header binding and its Toolbar as fields, and passes the
 * binding component, root view and local field count up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding extends ViewDataBinding {

    @NonNull
    public final HeaderBinding header;

    @NonNull
    public final Toolbar toolbar;
    // The same header under the name the scheme list screen reads.
    public final HeaderBinding mHeader;


    public AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HeaderBinding header, AppBarLayout appbar, FrameLayout container, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.toolbar = toolbar;
        // header and mHeader hold the same HeaderBinding, so changes made through either name
        // reach the same included views.
        this.mHeader = header;
    }

}
