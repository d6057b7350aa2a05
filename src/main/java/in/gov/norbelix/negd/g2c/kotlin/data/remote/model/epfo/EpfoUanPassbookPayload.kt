/*
 * Holds a passbook response as immutable data: an outer record with a few header values and a list
 * of nested entry records. Every property is nullable and defaults to null, so an instance can be
 * built from any subset of values.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo

import java.io.Serializable

data class EpfoUanPassbookPayload(
    val err_MSG: Any? = null,
    val fo_DATA_LOG_DATE: String? = null,
    val office_NAME: String? = null,
    val passbook: List<Passbook>? = null
) : Serializable {

    /**
     * Entries must stay Serializable because the outer class holds a list of them, and Java
     * serialization of the outer object fails if any entry cannot be serialized.
     */
    data class Passbook(
        val actual_ser: String? = null,
        val approved_on: String? = null,
        val batch_no: Int? = null,
        val cr_ee_share: Int? = null,
        val cr_er_share: Int? = null,
        val cr_pen_bal: Int? = null,
        val db_cr_flag: String? = null,
        val dob: String? = null,
        val doe_epf: String? = null,
        val doe_eps: String? = null,
        val doj_epf: String? = null,
        val est_name: String? = null,
        val f_s_flag: String? = null,
        val father_name: String? = null,
        val member_id: String? = null,
        val member_name: String? = null,
        val month_year: Int? = null,
        val office: Any? = null,
        val particular: String? = null,
        val r_order: Int? = null,
        val table_name: String? = null,
        val tr_approved: String? = null,
        val tr_date_my: String? = null,
        val trrno: Int? = null
    ) : Serializable
}
