/*
 * Abstract binding that keeps one FragmentContainerView as a final field. The @NonNull marks on
 * the field and parameter mean subclasses must pass a real view, not null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding3 extends ViewDataBinding {

  @NonNull
  public final FragmentContainerView fragmentContainer;

  public FragmentHostBinding3(Object _bindingComponent, View _root, int _localFieldCount,
       @NonNull FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }
}
