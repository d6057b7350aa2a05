/*
 * Abstract data-binding base for an app bar with a title, an icon and a toolbar. Only the
 * AppBarLayout is kept as a public field; the title, icon and toolbar arguments are accepted by
 * the constructor but not stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarImageBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    public AppBarImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppBarLayout appBar, AppCompatTextView title, AppCompatImageView icon, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
    }
}
