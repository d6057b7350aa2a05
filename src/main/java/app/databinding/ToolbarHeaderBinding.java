/*
 * Abstract binding for a toolbar header with a back icon, a Toolbar, four text views and an
 * included HeaderBinding, storing seven of its twelve constructor views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarHeaderBinding extends ViewDataBinding {
    @NonNull
    public final HeaderBinding headerAction;

    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView detailText;

    @NonNull
    public final AppCompatTextView actionText;

    /**
     * Seven parameters are AppCompatTextView, so titleText, subtitleText, detailText and
     * actionText are picked out by position among categoryText and the two gap texts; a shifted
     * argument compiles and binds the wrong text.
     */
    public ToolbarHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HeaderBinding headerAction, AppBarLayout toolbarShell, View dividerShell,
            AppCompatImageView backIcon, Toolbar toolbar, AppCompatTextView categoryText,
            AppCompatTextView titleText, AppCompatTextView subtitleText,
            AppCompatTextView gapText3, AppCompatTextView detailText, AppCompatTextView gapText2,
            AppCompatTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerAction = headerAction;
        this.backIcon = backIcon;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.actionText = actionText;
    }
}
