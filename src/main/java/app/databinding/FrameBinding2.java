/*
 * Abstract binding that keeps one FrameLayout from the layout as a public final field. Subclasses
 * set it once through the constructor, after ViewDataBinding receives the component, root and
 * local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding2 extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;
    public FrameBinding2(final Object _bindingComponent, final View _root,
                            final int _localFieldCount, final FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }


}
