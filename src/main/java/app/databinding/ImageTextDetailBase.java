/*
 * Abstract binding holding a logo image, a container layout and name and department texts for
 * subclasses. It declares no variables, and its constructor only passes the component, root and
 * local field count up and stores the four views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextDetailBase extends ViewDataBinding {

    public ImageTextDetailBase(Object bindingComponent, View root, int localFieldCount, ImageView logoImage, ConstraintLayout containerLayout, TextView nameText, TextView departmentText) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;

        this.containerLayout = containerLayout;

        this.nameText = nameText;

        this.departmentText = departmentText;

    }

    public final ImageView logoImage;

    public final ConstraintLayout containerLayout;

    public final TextView nameText;

    public final TextView departmentText;

}
