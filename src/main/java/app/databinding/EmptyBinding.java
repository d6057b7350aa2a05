/*
 * Abstract binding base that declares no views or variables and only passes its constructor
 * arguments on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

public  abstract class EmptyBinding extends androidx.databinding.ViewDataBinding {

  public EmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
