/*
 * Carries an init reply: three string fields plus an InitData payload in pd.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.init

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.InitData

data class InitResponse(
    val rs: String,
    val rc: String,
    val rd: String,
    val pd: InitData
)
