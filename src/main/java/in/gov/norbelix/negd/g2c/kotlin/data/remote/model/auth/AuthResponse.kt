/*
 * Holds eleven non-null String values received together; as a data class, its equality, hashing
 * and copy cover every field.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.auth

data class AuthResponse(
    val ctrl: String,
    val dgctrl: String,
    val dgvalue: String,
    val kchat: String,
    val kdigi: String,
    val kreq: String,
    val msalt: String,
    val rdigi: String,
    val rsalt: String,
    val value: String,
    val webauth: String
)
