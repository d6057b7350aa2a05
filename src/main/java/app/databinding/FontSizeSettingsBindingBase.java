package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the font size settings layout: the three font size options, the included profile image
 * and the containers around them.
 */
public abstract class FontSizeSettingsBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView largeFontText;
    @NonNull
    public final TextView normalFontText;
    @NonNull
    public final ConstraintLayout mboundView1;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final FabProgressBinding mboundView0;
    @NonNull
    public final ImageView fontIcon;
    @NonNull
    public final ConstraintLayout fontSizeContainer;
    @NonNull
    public final TextView smallFontText;
    @NonNull
    public final TextView text;

    protected FontSizeSettingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView largeFontText, TextView normalFontText, ConstraintLayout mboundView1,
            TextView titleText, FabProgressBinding mboundView0, ImageView fontIcon,
            ConstraintLayout fontSizeContainer, TextView smallFontText, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.largeFontText = largeFontText;
        this.normalFontText = normalFontText;
        this.mboundView1 = mboundView1;
        this.titleText = titleText;
        this.mboundView0 = mboundView0;
        this.fontIcon = fontIcon;
        this.fontSizeContainer = fontSizeContainer;
        this.smallFontText = smallFontText;
        this.text = text;
    }
}
