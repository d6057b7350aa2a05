package webcallbacks

/**
 * Marks a screen that hosts a service's web page and answers its JS bridges (see
 * app.webview.WebViewCallbacks for what the bridges call).
 */
interface ActivityCallbacks
