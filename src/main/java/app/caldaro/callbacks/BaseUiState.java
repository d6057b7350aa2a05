/*
 * Abstract UI state fixed to the plain ViewDataBinding type; it implements nothing itself.
 */
package app.caldaro.callbacks;

import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;

public abstract class BaseUiState implements MainUI<ViewDataBinding> {
}
