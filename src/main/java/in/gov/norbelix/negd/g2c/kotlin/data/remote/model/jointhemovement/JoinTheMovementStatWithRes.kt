/*
 * Pairs a statistic with the visuals used to show it: background and foreground drawables, a count
 * color string and a background URL.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.jointhemovement

import android.graphics.drawable.Drawable

data class JoinTheMovementStatWithRes (val joinTheMovementStat: JoinTheMovementStat,
                                       val background: Drawable?,
                                       val foreground: Drawable?,
                                       val countColor: String,
                                       val bgUrl: String)
