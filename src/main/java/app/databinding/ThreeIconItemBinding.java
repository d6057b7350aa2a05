/*
 * Holds three image views, two text views and the root ConstraintLayout of a row layout, and
 * builds it from R.layout.three_icon_item. The three-argument inflate supplies the default binding
 * component, which is null unless one was set. It then calls the four-argument form, which
 * delegates to inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.R;

public abstract class ThreeIconItemBinding extends ViewDataBinding {
    public final ImageView imageView6;

    public final ImageView imageView7;

    public final ImageView imageView8;

    public final ConstraintLayout layoutRoot;

    public final TextView textView8;

    public final TextView textView9;

    public ThreeIconItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView imageView6, ImageView imageView7, ImageView imageView8,
                                   ConstraintLayout layoutRoot, TextView textView8,
                                   TextView textView9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.layoutRoot = layoutRoot;
        this.textView8 = textView8;
        this.textView9 = textView9;
    }

    public static ThreeIconItemBinding inflate(LayoutInflater inflater, ViewGroup root,
                                               boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThreeIconItemBinding inflate(LayoutInflater inflater, ViewGroup root,
                                               boolean attachToRoot, Object component) {
        // inflateInternal returns the binding class registered for this layout id, typed here as
        // ThreeIconItemBinding. When attachToRoot is false, root only supplies layout parameters
        // and the row is not added to it.
        return ViewDataBinding.<ThreeIconItemBinding>inflateInternal(inflater, R.layout.three_icon_item, root, attachToRoot, component);
    }
}
