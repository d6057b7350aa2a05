/*
 * Builds intents that open CommonWebViewActivity by filling string extras: cwb_intent_from names
 * the entry point, and service_url (always trimmed), service_name, service_id and usually
 * service_language are added alongside it. Most helpers start the activity from the receiving
 * context, while the get* variants only return the intent. getCommonWebViewLoginType maps the same
 * cwb_intent_from values to a login type.
 */
package app.webview2

import android.app.Activity
import android.content.Context
import android.content.Intent
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity

/**
 * The global selected locale goes in unchanged, so service_language may be null here, unlike the
 * overloads that fall back to an empty string.
 */
fun Context.startServicesCommonWebView(url: String, serviceId: String, serviceName: String) {
    val intent = Intent(this,CommonWebViewActivity::class.java)
    intent.putExtra("cwb_intent_from", "cwb_from_service_department")
    intent.putExtra("service_id",serviceId)
    intent.putExtra("service_name",serviceName)
    intent.putExtra("service_url", url.trim())
    intent.putExtra("service_language", UmangApplication.selectedLocaleGlobal)
    startActivity(intent)
}

fun Context.startServicesCommonWebView(
    url: String,
    serviceId: String,
    serviceName: String,
    language: String?
) {
    val intent = Intent(this,CommonWebViewActivity::class.java)
    intent.putExtra("cwb_intent_from", "cwb_from_service_department")
    intent.putExtra("service_id",serviceId)
    intent.putExtra("service_name",serviceName)
    intent.putExtra("service_url", url.trim())
    // Language resolves in order: the argument, then the global locale, then an empty string; for
    // example, null with a global of hi gives hi.
    intent.putExtra("service_language", language ?: UmangApplication.selectedLocaleGlobal ?: "")
    intent.putExtra("cwb_intent_from", "cwb_from_service_department")
    startActivity(intent)
}

/**
 * Same extras as a service launch, but the language is required and an extra for=search marks the
 * search entry point.
 */
fun Context.startSearchServicesCommonWebView(
    url: String,
    serviceId: String,
    serviceName: String,
    language: String
) {
    val intent = Intent(this,CommonWebViewActivity::class.java)
    intent.putExtra("cwb_intent_from", "cwb_from_service_department")
    intent.putExtra("service_id",serviceId)
    intent.putExtra("service_name",serviceName)
    intent.putExtra("service_url", url.trim())
    intent.putExtra("service_language", language)
    intent.putExtra("for", "search")
    startActivity(intent)
}

/**
 * Builds the same intent as the four-argument launcher without starting it, leaving the launch to
 * the caller.
 */
fun Context.getServicesCommonWebViewIntent(
    url: String,
    serviceId: String,
    serviceName: String,
    language: String?
):Intent {
    val intent = Intent(this,CommonWebViewActivity::class.java)
    intent.putExtra(
        "cwb_intent_from",
        "cwb_from_service_department"
    )
    intent.putExtra("service_id",serviceId)
    intent.putExtra("service_name",serviceName)
    intent.putExtra("service_url", url.trim())
    intent.putExtra("service_language", language ?: UmangApplication.selectedLocaleGlobal ?: "")
    return intent
}

/**
 * The entry point is supplied by the caller and the slug travels as service_id; no
 * service_language is set, and scheme_name defaults to an empty string.
 */
fun Activity.getSchemeCommonWebIntent(webUrl:String,fromPage:String,pageName:String,slug:String,schemeName:String="") : Intent {
    val schemeIntent = Intent(this, CommonWebViewActivity::class.java)
    schemeIntent.putExtra(
        "cwb_intent_from",
        fromPage
    )
    schemeIntent.putExtra("service_url", webUrl.trim())
    schemeIntent.putExtra("service_name", pageName)
    schemeIntent.putExtra("scheme_name", schemeName)
    schemeIntent.putExtra("service_id", slug)
    return schemeIntent
}

/**
 * Context variant of the scheme intent that adds no scheme_name extra at all.
 */
fun Context.getSchemeCommonWebIntent(webUrl:String,fromPage:String,pageName:String,slug:String) : Intent {
    val schemeIntent = Intent(this, CommonWebViewActivity::class.java)
    schemeIntent.putExtra(
        "cwb_intent_from",
        fromPage
    )
    schemeIntent.putExtra("service_url", webUrl.trim())
    schemeIntent.putExtra("service_name", pageName)
    schemeIntent.putExtra("service_id", slug)
    return schemeIntent
}

/**
 * Scheme entry points give login_register_from_scheme, the guide and job pages give an empty
 * string, and all other values give login_register_from_service; for example,
 * cwb_from_service_department gives login_register_from_service.
 */
fun getCommonWebViewLoginType(webIntentFrom: String) : String{
    var commonWebViewLoginType = ""
    when(webIntentFrom){
         "cwb_from_scheme_apply",
         "from_scheme", "cwb_from_scheme_detail", "from_find_scheme",
        ->{
            commonWebViewLoginType = "login_register_from_scheme"
        }
        "cwb_from_umang_guide",
        "cwb_from_job_opportunities",
        ->{
            commonWebViewLoginType = ""
        }
        else -> commonWebViewLoginType = "login_register_from_service"
    }
    return commonWebViewLoginType
}

fun Context.startStateServicesCommonWebView(
    url: String,
    serviceId: String,
    serviceName: String,
    language: String?,
    stateId: String?
) {
    val intent = Intent(this,CommonWebViewActivity::class.java)
    intent.putExtra("cwb_intent_from", "cwb_from_service_department")
    intent.putExtra("service_id",serviceId)
    intent.putExtra("service_name",serviceName)
    intent.putExtra("service_url", url.trim())
    intent.putExtra("service_language", language ?: UmangApplication.selectedLocaleGlobal ?: "")
    // Null and empty ids both leave state_id absent from the intent.
    if (!stateId.isNullOrEmpty()) {
        intent.putExtra("state_id", stateId)
    }
    startActivity(intent)
}

/**
 * Same extras and language fallback chain as the four-argument service launcher.
 */
fun Context.startDepartmentCommonWebView(url: String, serviceId: String, serviceName: String,language: String?) {
    val intent = Intent(this,CommonWebViewActivity::class.java)
    intent.putExtra("cwb_intent_from", "cwb_from_service_department")
    intent.putExtra("service_id",serviceId)
    intent.putExtra("service_name",serviceName)
    intent.putExtra("service_url", url.trim())
    intent.putExtra("service_language", language ?: UmangApplication.selectedLocaleGlobal ?: "")
    startActivity(intent)
}

fun Context.startJopOpportunityView(jobPageLink: String, serviceId: String){
    val intent = Intent(this,CommonWebViewActivity::class.java)
    intent.putExtra(
        "cwb_intent_from",
        "cwb_from_job_opportunities"
    )
    intent.putExtra("service_name", getString(R.string.job_opportunities))
    // Only a truly empty link falls back to the built-in job page; a link made only of spaces
    // passes ifEmpty and becomes empty after trim.
    val pageLink = jobPageLink.ifEmpty { "https://web.norbelix.gov.in/ORA/402002" }
    intent.putExtra("service_url", pageLink.trim())
    val languageCode = UmangApplication.selectedLocaleGlobal ?: ""
    intent.putExtra("service_language", languageCode)
    startActivity(intent)
}

/**
 * Opens a fixed guide page whose entry point getCommonWebViewLoginType maps to an empty login
 * type.
 */
fun Context.startUmangGuideWebView(){
    val intent = Intent(this,CommonWebViewActivity::class.java)
    intent.putExtra(
        "cwb_intent_from",
        "cwb_from_umang_guide"
    )
    intent.putExtra("service_name", getString(R.string.umang_guide))
    val pageLink = "https://web.norbelix.gov.in/umang_guide/list"
    intent.putExtra("service_url", pageLink.trim())
    val languageCode = UmangApplication.selectedLocaleGlobal ?: ""
    intent.putExtra("service_language", languageCode)
    startActivity(intent)
}
