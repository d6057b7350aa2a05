/*
 * Abstract data-binding base for a layout with one ProgressBar. The bar is passed to the
 * constructor but not stored, so callers reach it through the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBarBinding extends ViewDataBinding {

    public ProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
