/*
 * Lets Gson deserialize a JSON array into a List<ConsentDetailsPdData> by keeping the element type
 * at runtime.
 */
package in.gov.norbelix.negd.g2c.ui.base.common_webview;

import com.google.gson.reflect.TypeToken;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.ConsentDetailsPdData;

import java.util.List;

class ConsentDetailsListTypeToken extends TypeToken<List<ConsentDetailsPdData>> {
    public ConsentDetailsListTypeToken() {}
}
