/*
 * Abstract binding base that forwards the standard three arguments to ViewDataBinding and stores
 * one view, the FragmentContainerView that hosts fragments.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView fragmentContainer;

    public FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentContainer2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer2;
    }
}
