/*
 * Holds one issuer record as four immutable, non-null strings.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

/**
 * Data class equality compares all four fields, logo included.
 */
data class ApiIssuer (val issuerid: String,
                      val name: String,
                      val orgid: String,
                      val logo: String)
