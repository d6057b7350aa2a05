/*
 * Gives Gson the runtime type List<ServiceTagMappingData>, the same type that
 * ServiceTagMappingConverter's nested token describes.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.local.database.converters

import com.google.gson.reflect.TypeToken
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagMappingData

class ServiceTagMappingDataListToken : TypeToken<List<ServiceTagMappingData>>()
