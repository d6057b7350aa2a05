/*
 * Holds a toolbar layout's included options binding and its Toolbar, plus a back callback whose
 * setter subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ToolbarBackBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarOptionsBinding appbar;

    @NonNull
    public final Toolbar toolbar;
    // The same appbar under the name the department schemes screen reads.
    public final ToolbarOptionsBinding mAppBar;


    @androidx.annotation.Nullable
    public Function0<Unit> mBackClick;


    public ToolbarBackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarOptionsBinding appbar, AppBarLayout appbarLayout, FrameLayout container
        , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.toolbar = toolbar;
        // appbar and mAppBar hold the same ToolbarOptionsBinding, so updates through either name
        // reach the same views. The AppBarLayout argument is a separate object from the appbar
        // field.
        this.mAppBar = appbar;
    }

    public abstract void setOnBackClick(@androidx.annotation.Nullable Function0<Unit> OnBackClick);
}
