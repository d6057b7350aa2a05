/*
 * Abstract data-binding base for a layout that holds one FragmentContainerView. The constructor
 * passes the rest to ViewDataBinding and stores that view as fragmentContainer, where callers can
 * host fragments.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding3 extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView fragmentContainer;

    public FragmentContainerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                        FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
