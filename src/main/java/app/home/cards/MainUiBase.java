/*
 * Abstract MainUiContract fixed to a plain ViewDataBinding type, adding no members.
 */
package app.home.cards;

import androidx.databinding.ViewDataBinding;

public abstract class MainUiBase extends MainUiContract<ViewDataBinding> {
	
}
