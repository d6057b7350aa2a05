/*
 * Returns the logout request as JSON via CommonUtils.toJson; logoutUser sends it beside its
 * encrypted form.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.torvolin.viewmodel

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvolinLogoutRequest
import utils.CommonUtils

fun logoutRequestJson(torvolinLogoutRequest: TorvolinLogoutRequest): String{
    return CommonUtils.toJson(torvolinLogoutRequest)
}
