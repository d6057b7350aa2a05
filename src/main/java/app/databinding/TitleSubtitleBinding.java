/*
 * Declares the abstract binding for a layout with an icon, a title view and a subtitle. It exposes
 * the icon and title views as fields and leaves setTitle and setSubtitle to a subclass. Instances
 * come from the two inflate overloads, which end in ViewDataBinding.inflateInternal with this
 * layout's resource id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding class for a layout with an icon, a title and a subtitle.
 */
@SuppressWarnings("unchecked")
public abstract class TitleSubtitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleView;

    // variables
    public String subtitleValue;
    public String titleValue;
    public String tagValue;

    public TitleSubtitleBinding(Object bindingComponent, @NonNull View root, int index
            , ImageView iconImage, TextView titleView
    ) {
        super(bindingComponent, root, index);
        this.iconImage = iconImage;
        this.titleView = titleView;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    /**
     * A null title is permitted by the annotation; the subclass decides what the view then shows.
     */
    public abstract void setTitle(@Nullable String title);

    @NonNull
    public static TitleSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TitleSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast fails with ClassCastException if the inflated binding is not this type.
        return (TitleSubtitleBinding) ViewDataBinding.inflateInternal(inflater, 2131558774, root, attachToRoot, bindingComponent);
    }
}
