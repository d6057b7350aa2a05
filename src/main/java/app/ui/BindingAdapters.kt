/*
 * Data-binding adapters that let layout XML style text, load remote images and colour chips by
 * setting attributes on views. Text adapters build a SpannableStringBuilder, add colour, click and
 * bold spans over a range, and then assign it back to the view. Image adapters load a URL with
 * Glide only when it contains "http", and otherwise show a fixed drawable or keep the current
 * image. Two adapters take the click range either as indexes into the current text or as the first
 * occurrence of a substring. Neither adapter keeps any state between calls.
 */
package app.ui

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.chip.Chip
import com.google.android.material.imageview.ShapeableImageView
import app.R
import app.files.loadDocumentUrl
import app.files.loadUrl
import app.files.toColor
import app.helpers.isAccessibilityEnabled
import app.helpers.getDateTimeInFormatForTransaction
import app.helpers.DyslexicFont
import app.helpers.formatIndianAmount
import app.helpers.removeUnicode
import java.util.regex.Pattern

/**
 * With requireAll = true, binding calls this only when all five attributes are set, and start and
 * end are indexes into the view's current text.
 */
@BindingAdapter(value = ["onSpanClick", "start", "end", "clickColor", "makeBold"], requireAll = true)
fun setClickableSpan(
    textView: TextView, onSpanClick: (() -> Unit)?, start: Int, end: Int, clickColor : Int, makeBold: Boolean
) {
    // Copies the current text so that spans can be added without changing what the view already
    // shows.
    val ss = SpannableStringBuilder(textView.text)
    // INCLUSIVE_EXCLUSIVE means text inserted at start joins the coloured range, but text inserted
    // at end does not.
    ss.setSpan( ForegroundColorSpan( clickColor ), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE )
    with( textView.context ) {
        if ( !this.isAccessibilityEnabled(  ) ) {
            // The span is added only while no accessibility service is on, because the other
            // branch moves the callback to the whole view.
            ss.setSpan(ClickableLinkSpan(onSpanClick), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        } else {
            // With accessibility services on, the whole view handles the click instead of the span
            textView.setOnClickListener {
                onSpanClick?.invoke()
            }
        }
    }
    // Bold is added only when the dyslexic font is off or has no typeface, so an active dyslexic
    // typeface is never overridden with a bold font.
    if ( makeBold ) {
        if ( !DyslexicFont.INSTANCE.isDyslexicEnabled || DyslexicFont.INSTANCE.typeface == null) {
            // The setSpan chain returns Unit, so run is reached only when getFont returns null,
            // which falls back to a synthetic bold StyleSpan.
            ResourcesCompat.getFont(textView.context, R.font.noto_sans_bold)
                ?.let { TypefaceSpan(it) }
                ?.let { ss.setSpan(
                    it,
                    start, end,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                ) } ?: run {
                ss.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start, end,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
    // The spans apply only after the built text replaces the view's text.
    textView.text = ss
    // LinkMovementMethod passes taps on the text to clickable spans, so span clicks do nothing
    // without it.
    textView.movementMethod = LinkMovementMethod()
    // A transparent highlight colour hides the tint that would otherwise cover the span while it
    // is pressed.
    textView.highlightColor = Color.TRANSPARENT
}

@BindingAdapter(value = ["onSpanClick", "spanString", "fullString", "clickColor", "makeBold"], requireAll = true)
fun setClickableSpan(
    textView: TextView, onSpanClick: (() -> Unit)?, spanString: String, fullString: String, clickColor : Int, makeBold: Boolean
) {
    // The range covers the first occurrence of spanString, so for fullString "Read Terms here" and
    // spanString "Terms" start is 5 and end is 10.
    val start = fullString.indexOf(spanString)
    val end = spanString.length + start
    // The spans are built on fullString, not on the view's existing text, which is replaced at the
    // end.
    val ss = SpannableStringBuilder(fullString)
    ss.setSpan( ForegroundColorSpan( clickColor ), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE )
    with( textView.context ) {
        if ( !this.isAccessibilityEnabled(  ) ) {
            // ActionClickableSpan is used here, while the index-based overload uses
            // ClickableLinkSpan.
            ss.setSpan(ActionClickableSpan(onSpanClick), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        } else {
            // With accessibility services on, the whole view handles the click instead of the span
            textView.setOnClickListener {
                onSpanClick?.invoke()
            }
        }
    }
    // Uses the same rule as the index-based overload: the Noto Sans bold font span first, or
    // StyleSpan bold if that font cannot be loaded.
    if ( makeBold ) {
        if ( !DyslexicFont.INSTANCE.isDyslexicEnabled || DyslexicFont.INSTANCE.typeface == null) {
            ResourcesCompat.getFont(textView.context, R.font.noto_sans_bold)
                ?.let { TypefaceSpan(it) }
                ?.let { ss.setSpan(
                    it,
                    start, end,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                ) } ?: run {
                ss.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start, end,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
    // This overload does not change highlightColor, so the view's default press highlight still
    // shows.
    textView.text = ss
    textView.movementMethod = LinkMovementMethod()
}

@BindingAdapter("formatToIndianCurrency")
fun formatToIndianCurrency( textview: TextView, doubleArg: Double){
    // Any exception thrown while formatting is caught and printed, and the text keeps its previous
    // value.
    try{
        textview.text = doubleArg.formatIndianAmount()
    } catch ( e : Exception ) {
        e.printException()
    }
}

/**
 * With requireAll = false, a missing roundedCornerSize arrives as 0, which skips the
 * RoundedCorners transform.
 */
@BindingAdapter("roundedCornerImageUrl", "roundedCornerSize", requireAll = false)
fun roundedImageUrl(imageView: ImageView, url: String?, rSize: Int) {
    // Null, empty or non-http URLs skip the network load and show the avatar drawable instead of
    // the event placeholder.
    if (url != null && url.isNotEmpty() && url.contains("http")) {
        // This disk-cache option is applied after the corner transform, and RequestOptions.apply
        // merges options rather than replacing them.
        val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        Glide.with(imageView)
            .load(url)
            .placeholder(R.drawable.ic_img_event_placeholder)
            .error(R.drawable.ic_img_event_placeholder)
            .apply(if (rSize > 0) RequestOptions().transform(RoundedCorners(rSize)) else RequestOptions())
            .apply(options)
            .into(imageView)
    } else {
        Glide.with(imageView.context)
            .load(R.drawable.ic_user_avatar1)
            .into(imageView)
    }
}


/**
 * Each colour is optional, and each null or empty value resets its property independently of the
 * other two.
 */
@BindingAdapter("chipTextStringColor", "chipStrokeStringColor", "chipBackgroundStringColor", requireAll = false)
fun setChipStringColor(
    chip: Chip, textColor: String?, strokeColor : String?, backgroundColor : String?
) {
    if( !textColor.isNullOrEmpty() ) {
        // The colour string is converted by toColor, which is given a colour resource alongside
        // it.
        chip.setTextColor( ColorStateList.valueOf( textColor.toColor( R.color.high_contrast_3 ) ) )
    } else {
        // A missing text colour falls back to the high_contrast_3 resource colour.
        chip.setTextColor( chip.context.getColor(R.color.high_contrast_3) )
    }
    if( !strokeColor.isNullOrEmpty() ) {
        chip.chipStrokeColor = ColorStateList.valueOf( strokeColor.toColor( R.color.high_contrast_16 ) )
    } else {
        // A null stroke colour list clears any stroke colour set earlier, which matters when a
        // recycled chip is rebound.
        chip.chipStrokeColor = null
    }
    if( !backgroundColor.isNullOrEmpty() ) {
        chip.chipBackgroundColor = ColorStateList.valueOf( backgroundColor.toColor( R.color.high_contrast_16 ) )
    } else {
        chip.chipBackgroundColor = null
    }
}

/**
 * URL checks and the image request happen inside loadDocumentUrl.
 */
@BindingAdapter("documentImageUrl")
fun setDocumentImageUrl(imageView: ImageView, url: String?) {
    imageView.loadDocumentUrl( url )
}

@BindingAdapter("imageGlobalSearchUrl")
fun setGlobalSearchImageUrl(imageView: ImageView, url: String?) {
    // This adapter has no else branch, so an unusable URL leaves the view's current image in
    // place.
    if (url != null && url.isNotEmpty() && url.contains("http")) {
        // CenterInside scales the image down to fit the view without cropping, and the transformed
        // bitmap is cached as PNG.
        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .encodeFormat(Bitmap.CompressFormat.PNG)
            .transform(CenterInside())
        Glide.with(imageView.context)
            .load(url)
            .error(R.drawable.ic_user_avatar1)
            .apply(options)
            .into(imageView)
    }
}

@BindingAdapter("htmlText")
fun setHtmlText(textView: TextView, text: String?) {
    // A null value is passed on as an empty string.
    AppUtils.setHtmlText(textView,text ?: "")
}

@BindingAdapter("image_url2")
fun setImageUrl2(imageView: ShapeableImageView, url: String?) {
    // As in the global search adapter, only http URLs load, and there is no error drawable and no
    // fallback.
    if (url != null && url.isNotEmpty() && url.contains("http")) {
        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .encodeFormat(Bitmap.CompressFormat.PNG)
            .transform(CenterInside())

        Glide.with(imageView.context)
            .load(url)
            .apply(options)
            .into(imageView)
    }
}

@BindingAdapter("imageUrlWithError")
fun setImageUrlWithError(imageView: ImageView, url: String?) {
    // Both the else branch and a failed load show the same avatar drawable.
    if (url != null && url.isNotEmpty() && url.contains("http")) {
        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .encodeFormat(Bitmap.CompressFormat.PNG)
            .transform(CenterInside())
        Glide.with(imageView.context)
            .load(url)
            .error(R.drawable.ic_user_avatar1)
            .apply(options)
            .into(imageView)
    } else {
        Glide.with(imageView.context)
            .load(R.drawable.ic_user_avatar1)
            .into(imageView)
    }
}

@BindingAdapter("plainContentDescription")
fun setPlainContentDescription(textView: TextView, contentDescription: String) {
    // removeUnicode is applied to the description before it is set, and the visible text is not
    // changed.
    textView.contentDescription = contentDescription.removeUnicode()
}

@BindingAdapter("quickServiceImageWithError")
fun setQuickServiceImageWithError(imageView: ImageView, url: String?) {
    // Both a missing URL and a failed load show the no_service_category_selected drawable.
    if (url != null && url.isNotEmpty() && url.contains("http")) {
        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .encodeFormat(Bitmap.CompressFormat.PNG)
            .transform(CenterInside())
        Glide.with(imageView.context)
            .load(url)
            .error(R.drawable.no_service_category_selected)
            .apply(options)
            .into(imageView)
    } else {
        Glide.with(imageView.context)
            .load(R.drawable.no_service_category_selected)
            .into(imageView)
    }
}

@BindingAdapter("schemeDateTime")
fun setSchemeDateTime(textView: TextView, date: String?) {
    // The string is formatted by AppUtils.getDateTimeInFormat, and null is passed through
    // unchanged.
    textView.text = AppUtils.getDateTimeInFormat(date)
}

@BindingAdapter("serviceCategoryIcon")
fun setServiceCategoryImage(imageView: ImageView, serviceCategoryId: String?) {
    // This option object is built but never applied, because the icon is set directly with
    // setImageResource.
    val requestOption = RequestOptions().transform(CenterInside(), RoundedCorners(8))
    // Null becomes an empty string, which matches no case and so reaches the else branch; "148"
    // and any unknown ID both give ic_all_services.
    val imageRes = when (serviceCategoryId ?: "") {
        "85" -> R.drawable.ic_departments
        "1000" -> R.drawable.ic_planning
        "163" -> R.drawable.ic_disaster_management
        "84" -> R.drawable.ic_municipality
        "87" -> R.drawable.ic_others_services
        "9" -> R.drawable.ic_educational
        "14" -> R.drawable.ic_sports
        "13" -> R.drawable.ic_culture
        "6" -> R.drawable.ic_health
        "147" -> R.drawable.ic_health
        "151" -> R.drawable.ic_housing
        "156" -> R.drawable.ic_homestead
        "3" -> R.drawable.ic_sewage
        "144" -> R.drawable.ic_transport
        "38" -> R.drawable.ic_electricity
        "158" -> R.drawable.ic_complaint_registration
        "143" -> R.drawable.ic_all_requests
        "4" -> R.drawable.ic_garbage
        "90" -> R.drawable.ic_others_services
        "47" -> R.drawable.ic_aadhar
        "5" -> R.drawable.ic_car_image
        "1" -> R.drawable.ic_water
        "152" -> R.drawable.ic_natural_disater
        "148" -> R.drawable.ic_all_services
        else -> R.drawable.ic_all_services
    }
    // Local vector resources are set at once, with no Glide request.
    imageView.setImageResource(imageRes)
}

@BindingAdapter("serviceImageUrlWithError")
fun setServiceImageUrlWithError(imageView: ImageView, url: String?) {
    // Both a missing URL and a failed load show the event placeholder.
    if (url != null && url.isNotEmpty() && url.contains("http")) {
        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .encodeFormat(Bitmap.CompressFormat.PNG)
            .transform(CenterInside())
        Glide.with(imageView.context)
            .load(url)
            .error(R.drawable.ic_img_event_placeholder)
            .apply(options)
            .into(imageView)
    } else {
        Glide.with(imageView.context)
            .load(R.drawable.ic_img_event_placeholder)
            .into(imageView)
    }
}

@BindingAdapter("serviceImageUrlWithUmang")
fun setServiceImageUrlWithUmang(imageView: ImageView, url: String?) {
    // Both a missing URL and a failed load show the avatar drawable.
    if (url != null && url.isNotEmpty() && url.contains("http")) {
        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .encodeFormat(Bitmap.CompressFormat.PNG)
            .transform(CenterInside())
        Glide.with(imageView.context)
            .load(url)
            .error(R.drawable.ic_user_avatar1)
            .apply(options)
            .into(imageView)
    } else {
        Glide.with(imageView.context)
            .load(R.drawable.ic_user_avatar1)
            .into(imageView)
    }
}

@BindingAdapter("imageUrl")
fun setSrc(imageView: ImageView, imageUrl: String?) {
    // URL checks and the image request happen inside loadUrl.
    imageView.loadUrl( imageUrl )
}

@BindingAdapter("transactionDateTime")
fun setTransactionDateTime(textView: TextView, date: String?) {
    // Null is passed to the String? extension getDateTimeInFormatForTransaction.
    textView.text = date.getDateTimeInFormatForTransaction()
}

@BindingAdapter("setWorkingHours")
fun setWorkingHours(textView: TextView, desc: String?) {
    // Group 1 captures a time such as "9:30 am" without the optional parentheses around it, and
    // the pattern ignores case.
    val highlightRegex = "\\(?(\\d+:\\d+ [ap]m)\\)?"
    // For null or blank input, nothing is set and the view keeps its earlier text.
    if (!desc.isNullOrBlank()) {
        val matcher = Pattern.compile(highlightRegex, Pattern.CASE_INSENSITIVE).matcher(desc)
        // The trailing minus 1 applies to the whole if-expression, so a match gives one index
        // before the time, and no match gives -2.
        val startIndex = if (matcher.find()) {
            matcher.start(1)
        } else {
            -1
        } - 1

        // Example: in "Open (9:00 am)", group 1 starts at 6, so startIndex is 5; the text from "("
        // to the end is grey and "Open " is black. A time at index 0 or 1 falls through to plain
        // text.
        if (startIndex > 0) {
            val spannable = SpannableStringBuilder(desc)
            // This span runs from just before the time to the end of the string, so any text after
            // the time is also grey.
            spannable.setSpan(
                ForegroundColorSpan(textView.context.getColor(R.color.gray_464755)),
                startIndex, desc.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )


            // This span colours the text before the time, and its end index is exclusive, so the
            // two spans do not overlap.
            spannable.setSpan(
                ForegroundColorSpan(textView.context.getColor(R.color.black_25262C)),
                0, startIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )


            textView.text = spannable
        } else {
            textView.text = desc
        }
    }
}
