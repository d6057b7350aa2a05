package app.ui

import android.content.Context

/**
 * [sendClickEventAnalytics] on this context, as the side menu and support screens call it.
 */
fun Context.sendClickEventAnalytics(serviceId: String?, name: String?, action: String?, screen: String?) {
    sendClickEventAnalytics(this, serviceId, name, action, screen)
}
