/*
 * Carries List<SubServiceInformation> at runtime for Gson, the same type as the converter's nested
 * token.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.local.database.converters

import com.google.gson.reflect.TypeToken
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SubServiceInformation

class SubServiceInformationTypeToken : TypeToken<List<SubServiceInformation>>()
