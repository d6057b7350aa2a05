/*
 * Abstract data-binding base for a shared header bar that stores a root layout, a title and three
 * icons. It then publishes the same five objects under several extra field names, so different
 * screens can reach them by the names they already use.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
    public final RelativeLayout root;
    public final AppCompatTextView titleText;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final AppCompatImageView menuIcon;
    // The same views under the names the scheme screens read.
    public final AppCompatImageView logo;
    public final AppCompatTextView titleView;
    public final AppCompatImageView backButton;
    public final AppCompatImageView searchButton;
    // And under the names the scheme list screen reads.
    public final AppCompatTextView mToolbar;
    public final AppCompatImageView mLogo;
    public final AppCompatImageView mBackButton;
    // The back button under the name the global search screen uses.
    public final AppCompatImageView button;

    /**
     * Every alias is a second reference to a constructor argument, not a new view. menuIcon, logo
     * and mLogo are one object, and leftIcon, backButton, mBackButton and button are another, so
     * hiding the back button under any one of those names hides it for all of them.
     */
    public HeaderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout root, AppCompatTextView titleText,
            AppCompatImageView leftIcon, AppCompatImageView rightIcon, AppCompatImageView menuIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.menuIcon = menuIcon;
        this.logo = menuIcon;
        this.titleView = titleText;
        this.backButton = leftIcon;
        this.searchButton = rightIcon;
        this.mToolbar = titleText;
        this.mLogo = menuIcon;
        this.mBackButton = leftIcon;
        this.button = leftIcon;
    }

}
