/*
 * Shows the resend-OTP line with one clickable, coloured and bolded range, then suspends without
 * resuming here. The continuation is handed to ResendOtpClickableSpan, so the Boolean result and
 * the resume come from that span. The coroutine stays suspended until the span resumes it or the
 * caller is cancelled.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import androidx.core.content.res.ResourcesCompat
import app.files.visible
import `in`.gov.norbelix.negd.g2c.R
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun LoginOtpFragment.resendOtpSpan(): Boolean = suspendCancellableCoroutine {

    //Didn't receive otp? Resend otp
    val texts = getString(R.string.didnt_receive_otp_resend).split(";")
    // The resource holds text;start;end, and the span range is [start, end). For example,
    // "abcdef;1;4" styles "bcd". A missing part or a non-numeric index throws here.
    val start = texts[1].toInt()
    val end = texts[2].toInt()
    ////////// Set span like color, font and also click
    viewDataBinding.tvResendOtp.visible()

    val spannableString = SpannableStringBuilder(texts[0])
    spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#01589F")), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    spannableString.setSpan(ResendOtpClickableSpan(this, it), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

    val typeFace = ResourcesCompat.getFont(viewDataBinding.tvResendOtp.context, R.font.poppins_medium)

    // If the font cannot be loaded, plain bold styling is used for the same range.
    if (typeFace != null) {
        spannableString.setSpan(TypefaceSpan(typeFace), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    } else {
        spannableString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    viewDataBinding.tvResendOtp.text = spannableString
    // LinkMovementMethod lets the clickable span receive taps, and the transparent highlight hides
    // the tap highlight.
    viewDataBinding.tvResendOtp.movementMethod = LinkMovementMethod.getInstance()
    viewDataBinding.tvResendOtp.highlightColor = Color.TRANSPARENT
}
