/*
 * Response model for a forgot-MPIN email request: five constructor fields are required, while the
 * eight trailing strings default to empty.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

data class ForgotMpinEmailResponse(
    val rs: String,
    val rc: String,
    val rd: String,
    val pd: Pd,
    val email: String,
    val gcmid:String="", val ntfp :String="",
    val ntft :String="",  val plang :String="",
    val quesid :String="",  val node :String="",
    val ccode :String="",  val emailflag :String="") {

    /**
     * Six required strings, referenced as ForgotMpinEmailResponse.Pd.
     */
    data class Pd(
        val rtry: String,
        val tout: String, val man :String,  val wmsg  :String,  val tmsg :String, val smscli:String)
}
