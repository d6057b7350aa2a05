package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.history

import kd.b_2

/**
 * admin_user_id may be null, but sub_profile_user_id is always required.
 */
data class SchemeHistoryTransferRequest(

	@b_2("sub_profile_user_id")
	var sub_profile_user_id : String,
	@b_2("admin_user_id")
	var admin_user_id : String?
)
