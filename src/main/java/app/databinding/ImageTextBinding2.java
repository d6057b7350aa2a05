/*
 * Keeps the root ConstraintLayout of an icon-and-text layout as mRoot, for subclasses built from
 * the inflated views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout mRoot;

    public ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout root, ImageView icon, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        // mRoot comes from the root argument, which is passed separately from _root.
        this.mRoot = root;
    }
}
