/*
 * Declares an abstract binding that holds final references to a container, an image view, and
 * title and subtitle text views, each assigned once after the base constructor runs. It also
 * carries a public mImageUrl string and an abstract setImageUrl that a subclass must implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ImageUrlBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public String mImageUrl;

    /**
     * Views must be passed in the order container, image, title, subtitle. A swap of title and
     * subtitle still compiles because they share a type.
     */
    public ImageUrlBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull androidx.constraintlayout.widget.ConstraintLayout container, @NonNull androidx.appcompat.widget.AppCompatImageView image, @NonNull androidx.appcompat.widget.AppCompatTextView titleText, @NonNull androidx.appcompat.widget.AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public abstract void setImageUrl(@Nullable String ImageUrl);
}
