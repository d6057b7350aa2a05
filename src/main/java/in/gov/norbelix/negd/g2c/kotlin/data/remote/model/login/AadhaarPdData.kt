package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.login

import com.google.gson.annotations.SerializedName

/**
 * Aadhaar profile part of the login response ("aadharpd"), stored as JSON under PrefAdhrInfo.
 */
data class AadhaarPdData(
    @field:SerializedName("aadhr") val aadhr: String? = null,
    @field:SerializedName("uidai_pia_name") val uidaiPiaName: String? = null,
    @field:SerializedName("uidai_pia_dob") val uidaiPiaDob: String? = null,
    @field:SerializedName("uidai_pia_gender") val uidaiPiaGender: String? = null,
    @field:SerializedName("uidai_poa_co") val uidaiPoaCo: String? = null,
    @field:SerializedName("uidai_poa_state") val uidaiPoaState: String? = null,
    @field:SerializedName("uidai_poa_dist") val uidaiPoaDist: String? = null,
    @field:SerializedName("consent_approve_pic_path") val consentApprovePicPath: String? = null
)
