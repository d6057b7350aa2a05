/*
 * Holds the runtime type List<SchemeHitsItem> for Gson, matching the token nested in
 * SchemeHitsConverter.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.local.database.converters

import com.google.gson.reflect.TypeToken
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem

class SchemeHitsListToken : TypeToken<List<SchemeHitsItem>>()
