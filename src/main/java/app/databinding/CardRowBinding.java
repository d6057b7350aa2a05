/*
 * Holds the four views of a card row, which are the root, icon, title and subtitle, as public
 * final fields. Subclasses fill these fields once through the constructor, after ViewDataBinding
 * has received the component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardRowBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * The first three arguments go unchanged to ViewDataBinding. The views are only stored here;
     * no tags or listeners are set.
     */
    public CardRowBinding(final Object _bindingComponent, final View _root,
                             final int _localFieldCount, final ConstraintLayout rootLayout,
                             final ImageView iconView, final AppCompatTextView titleText,
                             final AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }


}
