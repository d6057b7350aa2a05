/*
 * Abstract HomeUiState base whose no-argument constructor passes a null marker upward.
 */
package app.caldaro.callbacks;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractHomeState extends HomeUiState<ViewDataBinding> {

    protected AbstractHomeState() {
        super(null);
    }
}
