/*
 * Abstract binding for a viewer screen: a RelativeLayout root, back, info and share icons, a
 * TabLayout, a title text and a ViewPager2. It has three nullable click actions whose setters a
 * subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ImageViewerBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout viewerRoot;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final AppCompatImageView infoIcon;

    @NonNull
    public final AppCompatImageView shareIcon;

    @NonNull
    public final TabLayout viewerTabs;

    @NonNull
    public final TextView pageTitle;

    @NonNull
    public final ViewPager2 viewerPager;

    /**
     * Nullable callbacks that this class only declares and never invokes, so whatever calls them
     * must handle null.
     */
    @Nullable
    public Function0<Unit> backAction;

    @Nullable
    public Function0<Unit> shareAction;

    @Nullable
    public Function0<Unit> infoAction;

    /**
     * pageTitle takes the titleText argument; the first view argument, headerShell, is not one of
     * the stored fields, so the stored views start with viewerRoot.
     */
    public ImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout headerShell, RelativeLayout viewerRoot, ImageView backIcon,
            AppCompatImageView infoIcon, AppCompatImageView shareIcon, TabLayout viewerTabs,
            TextView titleText, ViewPager2 viewerPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewerRoot = viewerRoot;
        this.backIcon = backIcon;
        this.infoIcon = infoIcon;
        this.shareIcon = shareIcon;
        this.viewerTabs = viewerTabs;
        this.pageTitle = titleText;
        this.viewerPager = viewerPager;
    }

    public abstract void setOnBackClick(@Nullable Function0<Unit> value);

    public abstract void setOnInfoClick(@Nullable Function0<Unit> value);

    public abstract void setOnShareClick(@Nullable Function0<Unit> value);
}
