package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import kd.b_2

/**
 * Both fields default to null, so an instance can be created empty and filled in later.
 */
data class ForgotMpinQuestions(
    @b_2("quesId")
    var questionId: String? = null,

    @b_2("ans")
    var answer: String? = null
)
