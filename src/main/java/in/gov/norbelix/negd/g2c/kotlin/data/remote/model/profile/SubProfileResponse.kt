/*
 * Carries one sub-profile record with every field typed as a non-null String.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile

/**
 * isDefault, isSubProfile and age are kept as text, so callers must convert them.
 */
data class SubProfileResponse(val uid: String, val spuid: String,
                              val nam: String, val relation: String, val gndr: String, val isDefault: String, val isSubProfile: String,
                              val lang: String, val status: String, val pic: String, val mno: String, val tkn: String, val age: String)
