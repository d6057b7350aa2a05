/*
 * Abstract MainUI base that adds nothing of its own to the interface.
 */
package app.caldaro.callbacks;

import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;

public abstract class MainUiMarker<T extends ViewDataBinding> implements MainUI<T> {}
