/*
 * Base binding for a toolbar app bar that exposes its app bar, toolbar, two icons and title, and
 * adds alias fields that point at the same view objects.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarAppBarBinding extends LayoutToolbarBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView titleText;

    // The same views under the names the screens use.
    public final AppCompatTextView tvTitle;
    /**
     * btnBack and ivBack both point at leftIcon, and tvTitle points at titleText, so a change made
     * through any alias shows on the same view.
     */
    public final AppCompatImageView btnBack;

    public final AppCompatImageView ivBack;


    public ToolbarAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, ConstraintLayout container, AppCompatImageView leftIcon,
            AppCompatImageView rightIcon, Toolbar toolbar, AppCompatTextView titleText) {
        // The aliases are assigned from the same constructor arguments as their originals, so they
        // can never refer to different objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.tvTitle = titleText;
        this.ivBack = leftIcon;
        this.btnBack = leftIcon;
    }
}
