package app.files;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.bumptech.glide.Glide;

import in.gov.norbelix.negd.g2c.R;

/**
 * Binding adapters the layouts' bindings call: image loading, visibility from a flag and HTML text.
 */
public final class ImageBindingUtils {
    private ImageBindingUtils() {
    }

    /** Loads the image at url; a null or empty url leaves the view as it is. */
    public static void setImageUrl(ImageView imageView, String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        Glide.with(imageView).load(url).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).into(imageView);
    }

    /** Shows the view when visible is true, otherwise removes it from the layout. */
    public static void setVisibility(View view, Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }

    /** Sets text that carries HTML markup, rendered. */
    public static void setSpannedText(TextView textView, String html) {
        textView.setText(html == null ? "" : HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    /**
     * Shows a pensioner or device photo cut to a circle. The image comes either as a URL or as
     * Base64 image data; without one the profile placeholder shows.
     */
    public static void setJPCircleImageUrl(ImageView imageView, String image) {
        if (image == null || image.isEmpty()) {
            imageView.setImageResource(R.drawable.ic_profile_placeholder);
            return;
        }
        if (image.startsWith("http")) {
            Glide.with(imageView).load(image).circleCrop().placeholder(R.drawable.ic_profile_placeholder)
                    .error(R.drawable.ic_profile_placeholder).into(imageView);
            return;
        }
        Bitmap bitmap = null;
        try {
            byte[] bytes = Base64.decode(image, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            // not Base64 data; the placeholder shows
        }
        if (bitmap == null) {
            imageView.setImageResource(R.drawable.ic_profile_placeholder);
        } else {
            Glide.with(imageView).load(bitmap).circleCrop().into(imageView);
        }
    }
}
