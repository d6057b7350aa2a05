/*
 * Gson type token for deserialising a list of scheme ministry entries.
 */
package app.repository

import com.google.gson.reflect.TypeToken
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeMinistryResponse

class SchemeMinistryListType : TypeToken<ArrayList<SchemeMinistryResponse.Data>>()
