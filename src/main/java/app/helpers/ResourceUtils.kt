/*
 * Resolves string resources under a forced locale, builds the fixed list of statistics cards, and
 * recolours shape drawables. Locale lookups copy the current configuration and read through a
 * configuration context, so the app's own resources keep their locale. The statistics list and the
 * recolouring work independently of each other.
 */
package app.helpers

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.jointhemovement.JoinTheMovementStat
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.jointhemovement.JoinTheMovementStatWithRes
import androidx.core.content.ContextCompat
import java.util.Locale

fun Context.getStringFromEnglishLocale(resId: Int): String {
    val overrideConfiguration = Configuration(resources.configuration)
    overrideConfiguration.setLocale(Locale.ENGLISH)
    // A new configuration context is created on each call, so repeated lookups pay that cost each
    // time.
    return createConfigurationContext(overrideConfiguration).getString(resId)
}

fun Context.getStringFromSelectedLocale(resId: Int, selectedLang: String): String {
    val overrideConfiguration = Configuration(resources.configuration)
    // selectedLang is used as the language code only, for example "hi".
    overrideConfiguration.setLocale(Locale(selectedLang))
    return createConfigurationContext(overrideConfiguration).getString(resId)
}

fun Context.getUmangStatList(registeredUserCount: String,
                             servicesCount: String,
                             departmentCount: String,
                             transactionCount: String,
                             languageCount: String): List<JoinTheMovementStatWithRes>
{
    // Five entries in fixed order: registered users, services, departments, transactions and
    // languages. Only the user and transaction counts go through toCrore; the others are shown as
    // given. Each entry pairs the stat with an icon, an icon background, a hex colour string and a
    // remote background image address.
    val statList: List<JoinTheMovementStatWithRes> = listOf(
        JoinTheMovementStatWithRes(
            JoinTheMovementStat(registeredUserCount.toCrore(), getString(R.string.registered_users)),
            ContextCompat.getDrawable(this, R.drawable.iv_stat_registered),
            ContextCompat.getDrawable(this, R.drawable.bg_ic_user_stat),
            "#2755A3",
            "https://media.umangapp.in/cdn/umang/stats/registered_user_stats_bg.png"
        ),
        JoinTheMovementStatWithRes(
            JoinTheMovementStat(servicesCount, getString(R.string.statistics_services)),
            ContextCompat.getDrawable(this, R.drawable.iv_stat_services),
            ContextCompat.getDrawable(this, R.drawable.bg_stat_services),
            "#F47216",
            "https://media.umangapp.in/cdn/umang/stats/services_stats_bg.png"
        ),
        JoinTheMovementStatWithRes(
            JoinTheMovementStat(departmentCount, getString(R.string.statistics_registered_departments)),
            ContextCompat.getDrawable(this, R.drawable.iv_stat_departments),
            ContextCompat.getDrawable(this, R.drawable.bg_department),
            "#34A853",
            "https://media.umangapp.in/cdn/umang/stats/departments_stats_bg.png"
        ),
        JoinTheMovementStatWithRes(
            JoinTheMovementStat(transactionCount.toCrore(), getString(R.string.total_txns)),
            ContextCompat.getDrawable(this, R.drawable.iv_stat_transactions),
            ContextCompat.getDrawable(this, R.drawable.bg_stat_transactions),
            "#123568",
            "https://media.umangapp.in/cdn/umang/stats/transaction_stats_bg.png"
        ),
        JoinTheMovementStatWithRes(
            JoinTheMovementStat(languageCount, getString(R.string.languages)),
            ContextCompat.getDrawable(this, R.drawable.iv_stat_language),
            ContextCompat.getDrawable(this, R.drawable.bg_stat_language_icon),
            "#FC5555",
            "https://media.umangapp.in/cdn/umang/stats/language_stats_bg.png"
        )
    )
    return statList

}

fun Context.updateDrawableColors(
    drawableId: Int,
    solidColorString: String,
    alpha: Int,
    strokeColorString: String,
    strokeSize: Int
): GradientDrawable
{
    // Throws if the resource is not a GradientDrawable, for example a vector or bitmap.
    val drawable = ContextCompat.getDrawable(this, drawableId) as GradientDrawable
    val solidColor = Color.parseColor(solidColorString)
    // alpha, from 0 to 255, replaces any alpha in the parsed colour; for example, "#2755A3" with
    // 51 gives ARGB(51, 0x27, 0x55, 0xA3). parseColor throws on a malformed string.
    val colorWithAlpha = Color.argb(
        alpha,
        Color.red(solidColor),
        Color.green(solidColor),
        Color.blue(solidColor)
    )
    // mutate gives this drawable its own state, so recolouring does not change other drawables
    // loaded from the same resource.
    val gradientDrawable = drawable.mutate() as GradientDrawable
    val strokeColor = Color.parseColor(strokeColorString)
    gradientDrawable.setColor(colorWithAlpha)
    // strokeSize is the stroke width in pixels, not dp.
    gradientDrawable.setStroke(strokeSize, strokeColor)
    return gradientDrawable
}
