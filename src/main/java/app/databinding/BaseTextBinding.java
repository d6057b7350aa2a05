/*
 * Abstract base binding for a title, image, subtitle and call-to-action layout; its constructor
 * passes only the component, root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTextBinding extends ViewDataBinding {
  public BaseTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ImageView imageView, TextView subtitleView, TextView ctaView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
