/*
 * Extension helpers for WebView screens. They decide whether a URL leaves the portal host, force
 * https, and choose between a WebView and plain text for HTML. They also wrap HTML fragments in a
 * styled page, clear cache and cookies, and inject a dyslexia font when a preference is on. Link
 * clicks are routed by scheme to dialer, mail, maps or the same WebView. A URL can also be swapped
 * for a not-supported page when the ECMA flag isn't "true".
 */
package app.helpers

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.MailTo
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.Toast
import app.ui.ExceptionUtils
import app.ui.LoggerHolder
import utils.StringUtils2
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.ui.browser.BrowserWebActivity

fun String.checkIfServiceRedirectionRequired():Boolean{
    return !contains("web.portal.example")
}

fun WebView.clearWebViewCache(includeDiskFiles:Boolean){
    // Failures while clearing are only logged and never reach the caller.
    try {
        clearCache(includeDiskFiles)
    }catch (e:Exception){
        ExceptionUtils.printException(e)
    }
}

fun WebView.clearWebViewCookies(){
    // Removal runs asynchronously; the empty callback ignores the result.
    CookieManager.getInstance().removeAllCookies { }
}


@SuppressLint("SetJavaScriptEnabled")
fun WebView.loadHtmlContent(html: String) {
    // Wraps the fragment in a full page with a device-width viewport and bordered table styles, so
    // tables fill the view width.
    val htmlData = """
        <html>
        <head>
        <meta name='viewport' content='width=device-width, initial-scale=1.0'>
        <style>
            body { font-family: sans-serif; font-size: 13px; color: #212121; margin: 0; padding: 0; }
            table { width: 100%; border-collapse: collapse; margin-top: 8px; }
            th { background-color: #f0f0f0; padding: 8px; border: 1px solid #ccc; }
            td { padding: 8px; border: 1px solid #ccc; }
        </style>
        </head>
        <body>$html</body>
        </html>
    """.trimIndent()
    settings.apply {
        loadWithOverviewMode = true
        useWideViewPort = true
        setSupportZoom(false)
        javaScriptEnabled = true
    }
    isScrollContainer = false
    isNestedScrollingEnabled = false
    LoggerHolder.logger.logD("WebView", "Loading HTML length: ${html.length}")

    // A null base URL means relative links and images in the fragment have no base to resolve
    // against.
    loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null)

}

fun String.fixUrlWithHttps():String{
    val urlReq :String = this
    val urlstr:String
    if(urlReq.startsWith("https://", ignoreCase = true)) {
        urlstr = urlReq
    }else{
        if(urlReq.startsWith("http://", ignoreCase = true)) {
            urlstr = urlReq.replaceFirst("http://", "https://", ignoreCase = true)
        }else{
            urlstr = "https://" + urlReq
        }
    }
    return urlstr
}

fun needsWebView(html: String): Boolean {
    val patterns = listOf("<table", "<ul", "<ol", "<img", "<iframe")
    // The lowercased copy makes the check case-insensitive: "<IMG src='x'>" gives true,
    // "<p>hi</p>" gives false.
    return patterns.any { html.lowercase().contains(it) }
}

@SuppressLint("JavascriptInterface")
fun BaseViewModel.getCssJsCodeForDyslexia(webView : WebView){
    // toBoolean is true only for "true" in any letter case, so a missing preference keeps the page
    // untouched.
    if(getStringSharedPref("pref_accessibility_dyslexic_enabled", "false").toBoolean()) {
        // The script applies the font to every element, then puts back the icon font on icon
        // elements 500 ms later. A MutationObserver repeats that fix whenever nodes are added, so
        // icons loaded later keep their glyphs.
        webView.evaluateJavascript(
            """
    (function() {
        var style = document.createElement('style');
style.innerHTML = `
    @font-face {
        font-family: 'OpenDyslexic';
        src: url('https://media.portal.example/cdn/font/open-dyslexic.woff') format('woff2');
        font-weight: normal;
        font-style: normal;
    }
    * {
        font-family: 'OpenDyslexic', sans-serif !important;
        font-style: normal !important;
    }
`;
document?.head?.appendChild(style);
// Function to override font on mat-icon
function overrideFont() {
    setTimeout(() => {
        let items = document.getElementsByClassName('mat-icon');
        if(!items?.length){
            items = document.getElementsByClassName('material-icons')
        }
        if (items && items.length) {
            for (let i = 0; i < items.length; i++) {
                items[i].style.setProperty('font-family', 'Material Icons', 'important');
            }
        }
    }, 500); // shorter delay, faster response
}

    const globalObserver = new MutationObserver(mutations => {
    let shouldReapply = false;
    mutations.forEach(mutation => {
        if (mutation.addedNodes.length > 0) {
            shouldReapply = true;
        }
    });
    if (shouldReapply) {
        overrideFont();
    }
});

globalObserver.observe(document.body, {
   childList: true,
   subtree: true
});
overrideFont();
// Initial trigger
    })();
""".trimIndent(), null
        )
    }
}

/**
 * Always returns true, so every URL counts as handled. The Google Maps check comes first and
 * catches map links even over https.
 */
fun WebView.handleWebViewCallbacks(
    url: String,
    context: Context,
    headers: MutableMap<String, String>
): Boolean {
    if(url.contains("https://www.google.com/maps/")){
        val gmmIntentUri = Uri.parse(url)
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        // Unlike the geo branch, this checks for a handler before starting, so the missing-app
        // case shows a toast instead of throwing.
        if (mapIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(mapIntent)
        }else{
            Toast.makeText(context, "Map app not found", Toast.LENGTH_SHORT).show()
        }
        return true
    }else if (!url.startsWith("http:") && !url.startsWith("https:")) {
        if(url.startsWith("tel:")) {
            val intent =
                Intent(Intent.ACTION_DIAL, Uri.parse(url))
            context.startActivity(intent)
            return true
        }else if(url.startsWith("mailto:")){
            val mailto: MailTo = MailTo.parse(url)
            val send = Intent(Intent.ACTION_SEND)
            send.type = "application/octet-stream"
            send.putExtra(Intent.EXTRA_EMAIL, arrayOf(mailto.getTo()))
            send.putExtra(Intent.EXTRA_SUBJECT, mailto.getSubject())
            send.putExtra(Intent.EXTRA_TEXT, mailto.getBody())
            context.startActivity(send)
            return true
        }else if(url.startsWith("geo:")){
            val gmmIntentUri = Uri.parse(url)
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            mapIntent.setPackage("com.google.android.apps.maps")
            try {
                context.startActivity(mapIntent)
            } catch (e:Exception){
                Toast.makeText(context, "Map app not found", Toast.LENGTH_SHORT).show()
                StringUtils2.logException("Map exception: ", e, LoggerHolder.logger, "WebViewHelper")
            }
            return true
        }
        // Any other non-http scheme is consumed without opening anything.
        return true
    } else if(url.contains("exit_window")){
        // The activity is finished only when it is a BrowserWebActivity, and the URL is still
        // loaded in this view.
        if(context is BrowserWebActivity){
            context.finish()
        }
        loadUrl(url)
    } else {
        loadUrl(url)
        return true
    }
    return true
}

@SuppressLint("JavascriptInterface")
fun String.getWebViewUrlForEcmaSupport(isEcmaSupported: String): String {
    val srcUrl: String = this
    try {
        if(!srcUrl.contains(".jsp")) {
            if (!srcUrl.contains("?GLOBAL_SERVICE_ID=")) {
                if (!srcUrl.contains("api/deptt")) {
                    if(!isEcmaSupported.equals("true")){
                        return app.api.ApiServiceFactory.serverUrl("https://web.portal.example/not_supported/not-supported.html") + "?url=" + Uri.encode(srcUrl)
                    }else
                        return srcUrl
                }
                else {
                    return srcUrl
                }
            } else {
                return srcUrl
            }
        }else
            return srcUrl
    }catch (e:Exception){
        // After any exception the unchanged source URL is returned.
        ExceptionUtils.printException(e)
    }
    return srcUrl
}
