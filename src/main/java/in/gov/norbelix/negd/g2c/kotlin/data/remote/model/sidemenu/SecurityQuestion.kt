/*
 * One question-id and answer pair, which Gson keys by the property names quesId and ans.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

data class SecurityQuestion(
     val quesId : String,
     val ans : String
)
