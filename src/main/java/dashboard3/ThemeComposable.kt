/*
 * Renders UmangIntelligence inside the app theme, passing the activity's view model, its binding
 * root view and the supplied view.
 */
package dashboard3

import android.view.View
import androidx.compose.runtime.Composable
import `in`.gov.norbelix.negd.g2c.kotlin.ui.dashboard.HomeDashboardActivity
import app.ui.theme.UmangTheme
import dashboard2.UmangIntelligence

@Composable
fun ThemeComposable(activity: HomeDashboardActivity, view: View) {
    UmangTheme {
        UmangIntelligence(
            activity.viewModel,
            activity.viewDataBinding.root, view
        ) }

}
