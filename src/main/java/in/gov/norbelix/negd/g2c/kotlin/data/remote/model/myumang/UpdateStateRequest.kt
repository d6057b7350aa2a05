/*
 * Model adding one st field, keyed by that name, to CommonParams.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.myumang

import `in`.gov.norbelix.negd.g2c.kotlin.utils.CommonParams

data class UpdateStateRequest(val st: String) : CommonParams()
