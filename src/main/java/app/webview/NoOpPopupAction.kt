/*
 * Shared empty callback, the default action for the short popup.
 */
package app.webview

val NoOpPopupAction: () -> Unit = {}
