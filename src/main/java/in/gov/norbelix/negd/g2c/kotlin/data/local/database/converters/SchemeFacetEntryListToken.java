/*
 * Subclassing TypeToken keeps the List<SchemeFacetEntry> type argument at runtime so Gson can
 * build that list.
 */
package in.gov.norbelix.negd.g2c.kotlin.data.local.database.converters;

import com.google.gson.reflect.TypeToken;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeFacetEntry;

import java.util.List;

class SchemeFacetEntryListToken extends TypeToken<List<SchemeFacetEntry>> { }
