/*
 * Abstract marker state that fixes the binding type to plain ViewDataBinding.
 */
package app.caldaro.callbacks;

import androidx.databinding.ViewDataBinding;

public abstract class MarkerState extends MainUiMarker<ViewDataBinding> {}
