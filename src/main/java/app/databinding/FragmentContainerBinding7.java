/*
 * Abstract binding that exposes one FragmentContainerView, the view that hosts fragments, as a
 * final field set once by the subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding7 extends ViewDataBinding {

  public final FragmentContainerView fragmentContainer;

  public FragmentContainerBinding7(Object _bindingComponent, View _root, int _localFieldCount,
       FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }
}
