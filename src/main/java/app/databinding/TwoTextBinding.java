/*
 * Abstract binding exposing two TextViews, title and value, both fixed in final fields after the
 * ViewDataBinding constructor runs.
 */
package app.databinding;

import android.view.View;

public  abstract class TwoTextBinding extends androidx.databinding.ViewDataBinding {
  public final android.widget.TextView title;
  public final android.widget.TextView value;

  public TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView title, android.widget.TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.value = value;
  }
}
