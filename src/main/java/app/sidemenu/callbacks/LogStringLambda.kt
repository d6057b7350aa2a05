/*
 * Writes each given string through the shared logger's logI, under the WebViewHelper tag.
 */
package app.sidemenu.callbacks

import app.ui.LoggerHolder

object LogStringLambda : (String) -> Unit {
    override fun invoke(str: String) {
        LoggerHolder.logger.logI("WebViewHelper", str)
    }
}
