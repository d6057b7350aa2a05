/*
 * Abstract base that implements MainUI for a data-binding type, adding nothing itself.
 */
package app.home.cards;

import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;

public abstract class MainUiContract<T extends ViewDataBinding> implements MainUI<T> {
	
}
