/*
 * Base binding type for a layout whose app bar is exposed as a field; subclasses pass the inflated
 * views to this constructor, and ViewDataBinding does the shared setup.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarContainerBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    public AppBarContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, AppCompatTextView title_tv, AppCompatImageView icon,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        // appBar is final and is set once, at construction.
        this.appBar = appBar;
    }
}
