/*
 * Holds session fields that Gson maps from short JSON keys, plus a mutable isCurrentSession flag
 * that defaults to false.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import android.content.Context
import com.google.gson.annotations.SerializedName
import `in`.gov.norbelix.negd.g2c.R

public data class Session(
  @SerializedName(value="ip") public val ip: String? = null,
  @SerializedName(value="logdev") public val logdev: String? = null,
  @SerializedName(value="logdevimgurl") public val logdevimgurl: String? = null,
  @SerializedName(value="sdate") public val sdate: String? = null,
  @SerializedName(value="tkn") public val tkn: String? = null,
  @SerializedName(value="hmk") public val hmk: String? = null,
  @SerializedName(value="hmd") public val hmd: String? = null,
  public var isCurrentSession: Boolean = false,
) {
  /**
   * A null ip is passed to the ip_address string as the text "null", because toString on a
   * nullable value does not throw.
   */
  public fun getIdWithLabel(context: Context): String = context.getString(R.string.ip_address, ip.toString())
}
