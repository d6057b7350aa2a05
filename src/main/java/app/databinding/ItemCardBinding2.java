/*
 * Abstract binding base for a card item rooted at a ConstraintLayout, exposing the root and its
 * title and subtitle text views as final fields set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding2 extends ViewDataBinding {


    // views
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView titleText;    @NonNull
    public final AppCompatTextView subtitleText;

    public ItemCardBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout root
            , AppCompatTextView titleText
            , AppCompatTextView subtitleText) {
        // The local field count goes to ViewDataBinding, which sizes its observed-field tracking
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
