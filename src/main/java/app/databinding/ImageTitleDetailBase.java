/*
 * Abstract binding with a container, an image and a title view. It also has fields for an image
 * URL, a placeholder drawable, a title and a subtitle that subclasses fill from setters. Only the
 * image URL and title setters are declared here.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleDetailBase extends ViewDataBinding {

    public ImageTitleDetailBase(Object bindingComponent, View root, int localFieldCount, ConstraintLayout containerLayout, ImageView imageView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;

        this.imageView = imageView;

        this.titleView = titleView;

    }

    /**
     * Each value field stays null until a subclass setter stores into it.
     */
    public String mImageUrl;

    public Drawable mPlaceholder;

    public String mTitle;

    public String mSubtitle;

    public final ConstraintLayout containerLayout;

    public final ImageView imageView;

    public final TextView titleView;


    public abstract void setImageUrl(@Nullable String ImageUrl);

    public abstract void setTitle(@Nullable String Title);

}
