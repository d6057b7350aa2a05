/*
 * Holds the views of a list row layout in final fields: a ConstraintLayout root, an icon ImageView
 * and two AppCompatTextView fields, each set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    // The same views under the names the scheme list rows read.
    public final ConstraintLayout clRecommended;
    public final AppCompatTextView tvSchemeMinistry;

    public AbstractItemBinding(Object bindingComponent, View rootView, int localFieldId, ConstraintLayout rootLayout, ImageView iconView, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(bindingComponent, rootView, localFieldId);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // Both aliases take the same constructor arguments as rootLayout and titleText, so each
        // pair always names one view object and neither can be set on its own.
        this.clRecommended = rootLayout;
        this.tvSchemeMinistry = titleText;
    }
}
