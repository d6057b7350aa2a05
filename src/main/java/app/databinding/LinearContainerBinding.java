/*
 * Abstract binding whose only exposed view is a LinearLayoutCompat, stored in a final field once
 * the ViewDataBinding constructor has run.
 */
package app.databinding;

import android.view.View;

public  abstract class LinearContainerBinding extends androidx.databinding.ViewDataBinding {
  public final androidx.appcompat.widget.LinearLayoutCompat container;

  public LinearContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.LinearLayoutCompat container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
