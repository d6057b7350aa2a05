/*
 * Maps a SessionData to a Session by passing its seven fields positionally, so Session's
 * constructor order must match this list.
 */
@file:JvmName("SessionKt")

package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu

import `in`.gov.norbelix.negd.g2c.data.model.api.session.SessionData

fun SessionData.toSession() = Session(
    ip,
    logdev,
    logdevimgurl,
    sdate,
    tkn,
    hmk,
    hmd,

    )
