package app.util3

import app.webview.WebViewCallbacks
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity

// The string look-ups that need the web-view screen, apart from CodeUtils.kt so that file builds without it.

fun getStringFromActivity(packageId: Int, activity: CommonWebViewActivity, packageName: String): String = activity.resources.getString(packageId)

fun getStringFromContext(callBacks: WebViewCallbacks, packageId: Int, packageName: String): String = callBacks.contextResources.getString(packageId)
