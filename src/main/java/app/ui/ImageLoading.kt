/*
 * Glide helpers that load images from URLs, bitmaps or URIs into an ImageView with a fallback
 * drawable. URL variants start a network load only when the string contains "http" and otherwise
 * load the fallback directly.
 */
package app.ui

import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestOptions
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.security.auth.NativeKeyStore

/**
 * Loads [url] with data disk caching, showing [errorDrawable] if loading fails.
 * When [url] is null, empty or not an http URL, [errorDrawable] is loaded instead.
 */
fun ImageView.setImageUrlWithError(url: String?, @DrawableRes errorDrawable: Int) {
    if (!url.isNullOrEmpty() && url.contains("http")) {
        // DATA caches the downloaded original bytes rather than resized results, so later loads at
        // other sizes reuse one file.
        val glideOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.DATA)
        Glide.with(context)
            .load(url)
            .error(errorDrawable)
            .apply(glideOptions)
            .into(this)
    } else {
        Glide.with(context)
            .load(errorDrawable)
            .into(this)
    }
}

/**
 * The bitmap is already in memory, so no disk cache options are applied; the error drawable covers
 * a failed load.
 */
fun ImageView.setProfileBitmapWithError(bitmap: Bitmap, @DrawableRes errorDrawable: Int) {
    Glide.with(context)
        .load(bitmap)
        .error(errorDrawable)
        .into(this)
}

/**
 * A protected-images URL gets the header only if isAllowedServiceUrl accepts it, which needs https
 * and an allowed host; an http URL on an allowed host therefore loads plain via the else branch.
 */
fun ImageView.setProfileImageUrlWithError(imageUrl: String, @DrawableRes errorDrawable: Int) {
    if (imageUrl.isNotEmpty() && imageUrl.contains("http")) {
        val glideOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.DATA)

        // Build a request we can attach to Glide
        val requestBuilder = if (imageUrl.contains("protected-images") &&
            WebUrlSecurity.isAllowedServiceUrl(imageUrl)
        ) {
            // Only the fact is logged, never the token value.
            LoggerHolder.logger.logE("ImagePIB", "Bearer token attached")
            // Protected images on allowed service hosts need the bearer token header
            val glideUrl = GlideUrl(
                imageUrl,
                LazyHeaders.Builder()
                    .addHeader(
                        "QXV0aG9yaXphdGlvbg==".toValue(),
                        "Bearer ${NativeKeyStore.pibBearerToken()}"
                    )
                    .build()
            )
            Glide.with(context).load(glideUrl)
        } else {
            Glide.with(context).load(imageUrl)
        }

        // If loading fails, show the local errorDrawable
        requestBuilder
            .error(errorDrawable)
            .apply(glideOptions)
            .into(this)

    } else {
        // If URL is empty or invalid, show local drawable immediately
        Glide.with(context)
            .load(errorDrawable)
            .into(this)
    }
}

/**
 * Unlike the other helpers, the fallback is the fixed individual user drawable, and any exception
 * while building the request is logged instead of thrown.
 */
fun ImageView.setProfileUriWithError(uriPath: String) {
    try {
        Glide.with(context)
            .load(Uri.parse(uriPath))
            .error(R.drawable.user_type_individual)
            .into(this)
    } catch (ex: Exception) {
        printException(ex)
    }
}

fun ImageView.setSchemeImageUrlWithError(imageName: String, @DrawableRes errorDrawable: Int) {
    // imageName is inserted as is, so "abc" loads abc.png from the scheme CDN folder.
    val imageUrl = "https://media.umangapp.in/cdn/scheme/${imageName}.png"
    if (imageUrl.isNotEmpty() && imageUrl.contains("http")) {
        val glideOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.DATA)
        Glide.with(context)
            .load(imageUrl)
            .error(errorDrawable)
            .apply(glideOptions)
            .into(this)
    } else {
        Glide.with(context)
            .load(errorDrawable).into(this)
    }
}
