/*
 * Composable holder that just renders ComingSoonBanner, with one shared INSTANCE so callers reuse
 * the same object.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import `in`.gov.norbelix.negd.g2c.compose.ui.components.ComingSoonBanner

private class ComingSoonBannerContent {
    @Composable
    operator fun invoke() {
        ComingSoonBanner()
    }

    companion object {
        val INSTANCE = ComingSoonBannerContent()
    }
}
