/*
 * Abstract binding whose only kept view is a FragmentContainerView, exposed as fragmentContainer
 * for hosting fragments.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding5 extends ViewDataBinding {
	public final FragmentContainerView fragmentContainer;

	public FragmentContainerBinding5(Object _bindingComponent, View _root, int _localFieldCount,
			FragmentContainerView fragmentContainer) {
		super(_bindingComponent, _root, _localFieldCount);
		this.fragmentContainer = fragmentContainer;
	}
}
