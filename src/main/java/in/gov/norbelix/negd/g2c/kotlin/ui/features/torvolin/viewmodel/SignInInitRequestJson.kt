/*
 * Counterpart of logoutRequestJson for the init request; it adds nothing to what toJson returns.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvolinInitRequest
import utils.CommonUtils

/**
 * Serializes the TorvoLin init request with CommonUtils.toJson.
 */
fun signInInitRequestJson(torvolinInitRequest: TorvolinInitRequest): String {
    return CommonUtils.toJson(torvolinInitRequest)
}
