package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding class for a layout with an image and a text.
 */
@SuppressWarnings("unchecked")
public abstract class ImageTextBinding5 extends ViewDataBinding {

    /**
     * No view is stored. The image and the text are reachable only through the root view.
     */
    public ImageTextBinding5(Object bindingComponent, @NonNull View root, int index
            , ImageView imageView, TextView textView
    ) {
        super(bindingComponent, root, index);
    }
}
