/*
 * Abstract binding for a card row with an icon, a badge and two text lines. The constructor
 * exposes each of those views under two names, so code using either naming reaches the same four
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {
    public final ConstraintLayout layoutRoot;

    public final AppCompatImageView iconImage;

    public final ImageView badgeImage;

    public final AppCompatTextView primaryText;

    public final AppCompatTextView secondaryText;
    // The same views under the names the view-all-services screen reads from its action bar.
    public final AppCompatImageView backBtnToolbar;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvServiceCount;
    public final ImageView ivServiceIcon;

    /**
     * layoutRoot is taken from the second ConstraintLayout argument, container, not from group.
     */
    public ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           ConstraintLayout group, ConstraintLayout container,
                           AppCompatImageView icon, ImageView badge, AppCompatTextView title,
                           AppCompatTextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = container;
        this.iconImage = icon;
        this.badgeImage = badge;
        this.primaryText = title;
        this.secondaryText = subtitle;
        // The aliases pair up as follows: backBtnToolbar is iconImage, tvTitle is primaryText,
        // tvServiceCount is secondaryText and ivServiceIcon is badgeImage.
        this.backBtnToolbar = icon;
        this.tvTitle = title;
        this.tvServiceCount = subtitle;
        this.ivServiceIcon = badge;
    }
}
