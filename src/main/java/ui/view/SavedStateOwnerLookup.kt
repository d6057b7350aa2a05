package ui.view

import android.view.View
import androidx.savedstate.R
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Reads the [SavedStateRegistryOwner] stored in the view's tree-owner tag, or null when the tag
 * holds no owner.
 */
object SavedStateOwnerLookup : (View) -> SavedStateRegistryOwner? {

    /**
     * Only this view's own tag is read and ancestors are not searched. A tag of any other type
     * yields null.
     */
    override fun invoke(view: View): SavedStateRegistryOwner? =
        view.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner
}
