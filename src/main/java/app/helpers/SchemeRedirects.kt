/*
 * Routes a scheme link by login state: guests get a login popup that carries the scheme details,
 * and signed-in users go straight to the scheme web view. The file also turns a scheme-eligibility
 * JSON array into a lookup map keyed by each entry's first key.
 */
package app.helpers

import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity
import app.webview2.getSchemeCommonWebIntent
import org.json.JSONArray
import org.json.JSONObject

// --- Scheme web redirection and scheme-eligibility config parsing. ---

fun BaseActivity<*, *>.checkAndRedirectToSchemeWebOnUiThread (
    isUserLoggedIn: Boolean,
    slug: String,
    pageName: String,
    schemeName: String,
    url: String,
    intentFrom: String,
    selectedLanguage: String? = null,
    intentType: String = "login_register_from_scheme"
) {
    if (!isUserLoggedIn) {
            // The popup arguments use selectedLanguage when given and the app-wide language code
            // otherwise. intentType tags where the login was started from.
            showLoginPopupOnUiThread(putDetailsInWebArgument(
                url,schemeName,slug,
                selectedLanguage ?: UmangApplication.languageCode,
                intentType
            ));
        return;
    } else {
        val intent = this.getSchemeCommonWebIntent(
            url, intentFrom,
            pageName, slug, schemeName
        );
        startActivity(intent);
    }
}

// Maps the first key of each array entry to that whole entry.
fun JSONArray.parseSchemeEligibilityConfigs(configMap: HashMap<String, JSONObject>): HashMap<String, JSONObject> {
    // Clearing first means the map holds only entries from this array. Entries with no keys are
    // skipped, and a later entry with the same first key replaces an earlier one. A malformed
    // element stops the loop, leaving only the entries read before it.
    configMap.clear();
    try {
        val tabSize = length();
        for (i in 0 until tabSize) {
            val innerObj = getJSONObject(i);
            for (key in innerObj.keys()) {
                configMap[key] = innerObj;
                break;
            }
        }
    } catch (e: Exception) {
        e.printStackTrace();
    }
    return configMap;
}
