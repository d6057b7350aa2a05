/*
 * Abstract base whose constructor passes the binding component, root view and local field count to
 * ViewDataBinding's constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ViewDataBindingBase extends ViewDataBinding {
  public ViewDataBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView labelImage, AppCompatTextView labelTv, AppCompatTextView valueTv,
      AppCompatTextView labelValue) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
