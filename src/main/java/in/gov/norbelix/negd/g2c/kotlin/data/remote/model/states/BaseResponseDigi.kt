/*
 * Generic envelope with error and success flags, an integer code, a message and a non-null payload
 * of type T.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.states

data class BaseResponseDigi<T>(
    val isError : Boolean,
    val success : Boolean,
    val code    : Int,
    val message : String,
    val data : T

)
