/*
 * Abstract binding whose only kept view is a FragmentContainerView, exposed as fragmentHost for
 * hosting fragments.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding extends ViewDataBinding {
	public final FragmentContainerView fragmentHost;

	public FragmentHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
			FragmentContainerView fragmentHost) {
		super(_bindingComponent, _root, _localFieldCount);
		this.fragmentHost = fragmentHost;
	}
}
