/*
 * Holds one FragmentContainerView reference for a layout whose only exposed view is a fragment
 * host, and forwards binding bookkeeping to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView container;

    public FragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    FragmentContainerView container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
