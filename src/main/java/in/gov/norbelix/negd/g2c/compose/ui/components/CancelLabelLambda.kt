/*
 * A composable lambda with RowScope as receiver, so it fits a button's content slot, showing
 * "Cancel".
 */
package `in`.gov.norbelix.negd.g2c.compose.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private val CancelLabelLambda: @Composable RowScope.() -> Unit = {
    Text("Cancel")
}
