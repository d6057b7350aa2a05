/*
 * Abstract binding base that exposes the layout's AppBarLayout root to subclasses and callers as
 * the single public field appBar.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AppBarLayoutBinding extends ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBar;

    public AppBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout root
            , androidx.appcompat.widget.AppCompatTextView bottomView
            , androidx.appcompat.widget.AppCompatImageView imgMore
            , androidx.appcompat.widget.AppCompatImageView backBtn
            , androidx.appcompat.widget.Toolbar bottomBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set from the root argument; the other view arguments are accepted by the constructor,
        // but only this one is kept on the object.
        this.appBar = root;
    }
}
