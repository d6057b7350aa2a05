/*
 * Shared empty callback, the default action for the info popup.
 */
package app.webview

val NoOpAction: () -> Unit = {}
