/*
 * Shares an image of the balance view. It hides the buttons, renders viewBinding's root to a
 * bitmap, saves it to cache, opens a share intent with a message, then makes the buttons visible
 * again.
 */
package app.caldaro.callbacks

import android.view.View

import app.databinding.EpfoBalanceBinding
import app.helpers.saveViewToCache
import app.helpers.shareImageViaShareIntent
import app.helpers.toBitmap
import app.ui.logAnalyticsEpfoEvent

import `in`.gov.norbelix.negd.g2c.R

class ShareBalanceAction(
    private val state: LoadedPassbookState,
    private val binding : EpfoBalanceBinding,
    private val viewBinding : EpfoBalanceBinding
) : () -> Unit {
    override fun invoke() {
        // Hiding the buttons first keeps them out of the captured bitmap.
        LoadedPassbookState.changeButtonVisibility(state, binding, View.GONE)
        val context = viewBinding.root.context
        context.logAnalyticsEpfoEvent("Share Balance Section epfo_And")
        val imageUri = context.saveViewToCache(viewBinding.root.toBitmap())
        context.shareImageViaShareIntent(
            imageUri,
            context.getString(R.string.epfo_balance_share_message)
        )

        LoadedPassbookState.changeButtonVisibility(state, binding, View.VISIBLE)

    }
}
