/*
 * Abstract binding holding an image view, a second image, a title and a subtitle. It exposes three
 * of them again under extra field names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final ImageView image;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView subtitle;
    // The same views under the names the scheme list rows read.
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    public final ImageView iconView;

    /**
     * The order matters: the first AppCompatImageView is imageView, and the plain ImageView is
     * image, which is also the view iconView refers to.
     */
    public ImageTextLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView imageView
            , ImageView image
            , AppCompatTextView title
            , AppCompatTextView subtitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        // The aliases point to the same view objects, so text set through titleView or
        // subtitleView appears in title or subtitle.
        this.subtitleView = subtitle;
        this.titleView = title;
        this.iconView = image;
    }

}
