/*
 * Returns a parameterless composable lambda that renders PersonalizeBanner with the given click
 * callback and modifier.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private fun personalizeBannerWrapper(
    onBannerClick: () -> Unit,
    modifier: Modifier,
): @Composable () -> Unit =
{
    PersonalizeBanner(
        onBannerClick = onBannerClick,
        modifier = modifier,
    )
}
