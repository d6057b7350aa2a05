/*
 * Captures List<SchemeHitsItem> as a runtime type, which Gson needs to deserialize a typed list.
 */
package in.gov.norbelix.negd.g2c.kotlin.data.local.database.converters;

import com.google.gson.reflect.TypeToken;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeHitsItem;

import java.util.List;

class SchemeHitsItemListToken extends TypeToken<List<SchemeHitsItem>> { }
