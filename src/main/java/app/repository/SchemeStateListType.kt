package app.repository

import com.google.gson.reflect.TypeToken
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeStateResponse

// Gson type token for deserializing a list of scheme states.
internal class SchemeStateListType : TypeToken<ArrayList<SchemeStateResponse.Data>>()
