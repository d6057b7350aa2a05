/*
 * Abstract binding base holding a single FragmentContainerView as fragmentContainer, passed in by
 * a subclass after the standard binding component, root and field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding5 extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView fragmentContainer;

    public FragmentHostBinding5(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentContainer2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer2;
    }
}
