/*
 * Holds fixed Compose colors in six named groups, each with entries suffixed 0, 10 through 90, 95,
 * 99 and 100. Every entry is its own constant, read straight from this object, so changing one
 * never changes another, even where two values match.
 */
package ui.theme

import androidx.compose.ui.graphics.Color

object MaterialColors {
    /**
     * Each literal is a packed ARGB value, and the leading 0xFF byte makes every color fully
     * opaque.
     */
    val primary0 = Color(0xFF000000)
    val primary10 = Color(0xFF21005D)
    val primary20 = Color(0xFF381E72)
    val primary30 = Color(0xFF4F378B)
    val primary40 = Color(0xFF6750A4)
    val primary50 = Color(0xFF7F67BE)
    val primary60 = Color(0xFF9A82DB)
    val primary70 = Color(0xFFB69DF8)
    val primary80 = Color(0xFFD0BCFF)
    val primary90 = Color(0xFFEADDFF)
    val primary95 = Color(0xFFF6EDFF)
    /**
     * Same value as secondary99, neutral99 and neutralVariant99, but editing one leaves the others
     * as they are.
     */
    val primary99 = Color(0xFFFFFBFE)
    /**
     * Every group's 100 entry holds this same value, and every 0 entry shares primary0's value.
     */
    val primary100 = Color(0xFFFFFFFF)

    val secondary0 = Color(0xFF000000)
    val secondary10 = Color(0xFF1D192B)
    val secondary20 = Color(0xFF332D41)
    val secondary30 = Color(0xFF4A4458)
    val secondary40 = Color(0xFF625B71)
    val secondary50 = Color(0xFF7A7289)
    val secondary60 = Color(0xFF958DA5)
    val secondary70 = Color(0xFFB0A7C0)
    val secondary80 = Color(0xFFCCC2DC)
    val secondary90 = Color(0xFFE8DEF8)
    /**
     * Equal to primary95 but declared separately.
     */
    val secondary95 = Color(0xFFF6EDFF)
    val secondary99 = Color(0xFFFFFBFE)
    val secondary100 = Color(0xFFFFFFFF)


    /**
     * error95 and error99 differ from the matching entries of the other groups, unlike the shared
     * 0 and 100 values.
     */
    val error0 = Color(0xFF000000)
    val error10 = Color(0xFF410E0B)
    val error20 = Color(0xFF601410)
    val error30 = Color(0xFF8C1D18)
    val error40 = Color(0xFFB3261E)
    val error50 = Color(0xFFDC362E)
    val error60 = Color(0xFFE46962)
    val error70 = Color(0xFFEC928E)
    val error80 = Color(0xFFF2B8B5)
    val error90 = Color(0xFFF9DEDC)
    val error95 = Color(0xFFFCEEEE)
    val error99 = Color(0xFFFFFBF9)
    val error100 = Color(0xFFFFFFFF)

    val tertiary0 = Color(0xFF000000)
    val tertiary10 = Color(0xFF31111D)
    val tertiary20 = Color(0xFF492532)
    val tertiary30 = Color(0xFF633B48)
    val tertiary40 = Color(0xFF7D5260)
    val tertiary50 = Color(0xFF986977)
    val tertiary60 = Color(0xFFB58392)
    val tertiary70 = Color(0xFFD29DAC)
    val tertiary80 = Color(0xFFEFB8C8)
    val tertiary90 = Color(0xFFFFD8E4)
    val tertiary95 = Color(0xFFFFECF1)
    val tertiary99 = Color(0xFFFFFBFA)
    val tertiary100 = Color(0xFFFFFFFF)


    /**
     * Unlike primary and secondary, this group's 95 entry has its own value. Only its 0, 99 and
     * 100 entries repeat other groups.
     */
    val neutral0 = Color(0xFF000000)
    val neutral10 = Color(0xFF1C1B1F)
    val neutral20 = Color(0xFF313033)
    val neutral30 = Color(0xFF484649)
    val neutral40 = Color(0xFF605D62)
    val neutral50 = Color(0xFF787579)
    val neutral60 = Color(0xFF939094)
    val neutral70 = Color(0xFFAEAAAE)
    val neutral80 = Color(0xFFC9C5CA)
    val neutral90 = Color(0xFFE6E1E5)
    val neutral95 = Color(0xFFF4EFF4)
    val neutral99 = Color(0xFFFFFBFE)
    val neutral100 = Color(0xFFFFFFFF)


    val neutralVariant0 = Color(0xFF000000)
    val neutralVariant10 = Color(0xFF1D1A22)
    val neutralVariant20 = Color(0xFF322F37)
    val neutralVariant30 = Color(0xFF49454F)
    val neutralVariant40 = Color(0xFF605D66)
    val neutralVariant50 = Color(0xFF79747E)
    val neutralVariant60 = Color(0xFF938F99)
    val neutralVariant70 = Color(0xFFAEA9B4)
    val neutralVariant80 = Color(0xFFCAC4D0)
    val neutralVariant90 = Color(0xFFE7E0EC)
    val neutralVariant95 = Color(0xFFF5EEFA)
    val neutralVariant99 = Color(0xFFFFFBFE)
    val neutralVariant100 = Color(0xFFFFFFFF)
}
