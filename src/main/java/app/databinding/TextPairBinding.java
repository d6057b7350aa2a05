/*
 * Abstract binding that keeps a title TextView and a subtitle TextView; the imageView argument is
 * accepted but not stored, so that view can be found only through the root.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    @NonNull
    public final  android.widget.TextView subtitleView;
    @NonNull
    public final  android.widget.TextView titleView;

    public TextPairBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
        android.widget.TextView subtitleView,
        android.widget.ImageView imageView,
        android.widget.TextView titleView
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
