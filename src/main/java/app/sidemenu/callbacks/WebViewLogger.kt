/*
 * Sends each received string to LoggerHolder.logI under the tag WebViewHelper, with one shared
 * instance used as the logging callback.
 */
package app.sidemenu.callbacks

import app.ui.LoggerHolder

class WebViewLogger : Function1<String, Unit> {
    override fun invoke(it: String) {
        LoggerHolder.logI("WebViewHelper", it.toString())
    }

    companion object {
        val LOGGER_ACTION = WebViewLogger()
    }
}
