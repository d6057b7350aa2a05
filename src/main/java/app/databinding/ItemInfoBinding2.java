/*
 * Declares an abstract binding that keeps final references to a ConstraintLayout container, an
 * icon ImageView, and title and subtitle text views. Each is assigned once in the constructor,
 * after the base ViewDataBinding constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemInfoBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    public ItemInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount, @NonNull androidx.constraintlayout.widget.ConstraintLayout container, @NonNull android.widget.ImageView icon, @NonNull androidx.appcompat.widget.AppCompatTextView titleText, @NonNull androidx.appcompat.widget.AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    /**
     * Declared after the constructor but still assigned inside it, which Java allows for a final
     * instance field.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
}
