/*
 * Holds a settings screen's views: two list-item rows with their switches, an image and two
 * layouts. The same views also sit under a second set of names used by another screen, alongside
 * three click callbacks. Subclasses pass in the views and implement the setters. The getters read
 * back the callback fields, and getContainer returns the search layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class SettingsBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView seamlessImage;
    @NonNull
    public final ConstraintLayout seamless;
    @NonNull
    public final ConstraintLayout search;
    @NonNull
    public final ListItemBinding5 top;
    @NonNull
    public final ListItemBinding5 widget;

    @NonNull
    public final SwitchCompat seamlessSwitch;
    @NonNull
    public final SwitchCompat switchWidget;

    // The same views under the names the accessibility settings screen and its binding use.
    @NonNull
    public final ConstraintLayout mTop;
    @NonNull
    public final ListItemBinding5 mRowOne;
    @NonNull
    public final ListItemBinding5 mRowTwo;
    @NonNull
    public final SwitchCompat mSwitch1;
    @NonNull
    public final SwitchCompat mSwitch2;


    /**
     * The three callbacks start null, and their getters return null until something assigns them.
     */
    @androidx.annotation.Nullable
    public Function0<Unit> mFontClick;
    @androidx.annotation.Nullable
    public Function0<Unit> mBackClick;
    @androidx.annotation.Nullable
    public Function0<Unit> mMoreClick;

    public SettingsBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView seamlessImage, CardView card, ConstraintLayout header
        , ConstraintLayout seamless, ConstraintLayout search, ListItemBinding5 top
        , ListItemBinding5 widget, ImageView seamlessIcon, ImageView widgetIcon
        , SwitchCompat seamlessSwitch, SwitchCompat switchWidget
        , TextView textSeamless, TextView textWidget, TextView textFontSize, TextView textMoreSettings) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seamlessImage = seamlessImage;
        this.seamless = seamless;
        this.search = search;
        this.top = top;
        this.widget = widget;
        this.seamlessSwitch = seamlessSwitch;
        this.switchWidget = switchWidget;
        // mTop is the header layout argument, not the top row; the top row is mRowOne.
        this.mTop = header;
        // Each alias pair shares one object: mRowOne is top, mRowTwo is widget, mSwitch1 is
        // seamlessSwitch and mSwitch2 is switchWidget. A listener set through one name is
        // therefore set on the other.
        this.mRowOne = top;
        this.mRowTwo = widget;
        this.mSwitch1 = seamlessSwitch;
        this.mSwitch2 = switchWidget;
    }

    public abstract void setOnFontSettingsClick(@androidx.annotation.Nullable Function0<Unit> OnFontSettingsClick);
    public abstract void setOnBackClick(@androidx.annotation.Nullable Function0<Unit> OnBackClick);
    public abstract void setOnMoreSettingsClick(@androidx.annotation.Nullable Function0<Unit> OnMoreSettingsClick);

    /** The screen's content, which carries the loader. */
    @NonNull
    public ConstraintLayout getContainer() {
        // Returns the layout passed in as search, so a caller showing a loader here acts on the
        // same view the search field refers to.
        return search;
    }

    @androidx.annotation.Nullable
    public Function0<Unit> getOnFontSettingsClick() {
        return mFontClick;
    }

    @androidx.annotation.Nullable
    public Function0<Unit> getOnBackClick() {
        return mBackClick;
    }

    @androidx.annotation.Nullable
    public Function0<Unit> getOnMoreSettingsClick() {
        return mMoreClick;
    }
}
