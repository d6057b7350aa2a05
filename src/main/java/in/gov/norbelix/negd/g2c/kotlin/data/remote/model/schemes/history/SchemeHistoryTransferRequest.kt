/*
 * Gson request model holding a sub-profile user id and an optional, nullable admin user id under
 * snake_case JSON keys.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.history

import com.google.gson.annotations.SerializedName

data class SchemeHistoryTransferRequest(

	@SerializedName("sub_profile_user_id")
	var sub_profile_user_id : String,
	@SerializedName("admin_user_id")
	var admin_user_id : String?
)
