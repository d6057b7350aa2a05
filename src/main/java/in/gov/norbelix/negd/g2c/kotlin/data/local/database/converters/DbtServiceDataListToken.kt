/*
 * Carries the generic type List<DbtServiceData> at runtime so Gson can deserialize such lists.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.local.database.converters

import com.google.gson.reflect.TypeToken
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.DbtServiceData

class DbtServiceDataListToken  : TypeToken<List<DbtServiceData>>()
