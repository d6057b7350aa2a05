/*
 * Abstract binding base that forwards only the binding component, root view and local field count
 * to ViewDataBinding, and exposes no view fields of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBinding extends ViewDataBinding {

  public LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
       View dot1,
       ImageView dot2,
       LinearLayoutCompat dot3,
       TextView dot4) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
