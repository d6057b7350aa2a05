/*
 * Captures WsCoreApiCommonResponse<String> as a full generic type, so Gson parsing keeps the
 * String type argument.
 */
package profile

import com.google.gson.reflect.TypeToken
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.WsCoreApiCommonResponse

class ResponseStringTypeToken : TypeToken<WsCoreApiCommonResponse<String>>()
