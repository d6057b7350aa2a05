/*
 * Declares the base binding for an image with a title. It holds the two views and three public
 * strings (a label, a description and a heading) that subclasses fill, and has no setters or
 * binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class TitleImageBinding extends androidx.databinding.ViewDataBinding {
    public String mLabel;
    public String mDescription;
    public String mHeading;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView titleView;

    public TitleImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
    }
}
