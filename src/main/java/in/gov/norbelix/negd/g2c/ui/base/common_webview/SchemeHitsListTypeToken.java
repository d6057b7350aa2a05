/*
 * Lets Gson deserialize a JSON array into an ArrayList<SchemeHitsItem> by keeping the element type
 * at runtime.
 */
package in.gov.norbelix.negd.g2c.ui.base.common_webview;

import com.google.gson.reflect.TypeToken;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem;

import java.util.ArrayList;

class SchemeHitsListTypeToken extends TypeToken<ArrayList<SchemeHitsItem>> {
    public SchemeHitsListTypeToken() {}
}
