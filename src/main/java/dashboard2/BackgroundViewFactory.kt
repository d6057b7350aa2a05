/*
 * Factory that builds a new plain View on each call, with its background set from a fixed drawable
 * resource.
 */
package dashboard2

import android.content.Context
import android.view.View
import `in`.gov.norbelix.negd.g2c.R

internal object BackgroundViewFactory : (Context) -> View {
    override fun invoke(ctx: Context): View {
        return View(ctx).apply {
            setBackgroundResource(R.drawable.dashboard_linear_bg_new_luminous)
        }
    }
}
