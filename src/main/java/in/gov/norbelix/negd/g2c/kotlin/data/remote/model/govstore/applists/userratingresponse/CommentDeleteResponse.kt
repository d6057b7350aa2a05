package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore.applists.userratingresponse

import fa.c_2

/**
 * Holds one non-null message string and nothing else.
 */
data class CommentDeleteResponse(@c_2("message") val message: String)
