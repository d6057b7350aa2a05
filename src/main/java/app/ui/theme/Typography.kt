package app.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import `in`.gov.norbelix.negd.g2c.R

// ---------------------------------------------------------------------------
// Noto Sans font family (res/font/)
// ---------------------------------------------------------------------------

val notoSans = FontFamily(
    Font(R.font.notosans_regular,    FontWeight.Normal),
    Font(R.font.notosans_medium,     FontWeight.Medium),
    Font(R.font.notosans_semibold,   FontWeight.SemiBold),
    Font(R.font.notosans_bold,       FontWeight.Bold),
)

// ---------------------------------------------------------------------------
// Typography (Noto Sans)
// ---------------------------------------------------------------------------

val appTypography = Typography(
    titleLarge = TextStyle(
        fontFamily    = notoSans,
        fontWeight    = FontWeight.Bold,
        fontSize      = 20.sp,
        letterSpacing = 0.sp,
        lineHeight    = 28.sp,
    ),
    bodyLarge = TextStyle(
        fontFamily    = notoSans,
        fontWeight    = FontWeight.Normal,
        fontSize      = 16.sp,
        letterSpacing = 0.5.sp,
        lineHeight    = 24.sp,
    ),
    labelSmall = TextStyle(
        fontFamily    = notoSans,
        fontWeight    = FontWeight.Medium,
        fontSize      = 11.sp,
        letterSpacing = 0.5.sp,
        lineHeight    = 16.sp,
    ),
)
