/*
 * Abstract binding for a scrolling content layout with a header, a subheader, two images, a body
 * and a footer. Its constructor forwards only the component, root and field count to
 * ViewDataBinding and stores none of these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollContentBinding extends ViewDataBinding {
    public ScrollContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatTextView header, AppCompatTextView subHeader,
                                AppCompatImageView leftImage, AppCompatImageView rightImage,
                                ScrollView scroll, AppCompatTextView body, AppCompatTextView footer) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
