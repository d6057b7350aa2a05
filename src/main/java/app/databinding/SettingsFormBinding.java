/*
 * Abstract data-binding base for a settings form with a card, two nested text row bindings, a
 * title, an icon, a seek bar and an input field, plus five Boolean state fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsFormBinding extends ViewDataBinding {
    public final CardView card;
    public final TextBinding firstRow;
    public final TextBinding secondRow;
    /**
     * Holds formPanel, not actionPanel; the constructor receives both ConstraintLayouts and keeps
     * only this one.
     */
    public final ConstraintLayout container;
    public final AppCompatTextView titleText;
    public final AppCompatImageView icon;
    public final AppCompatSeekBar seekBar;
    public final AppCompatEditText inputField;
    /**
     * These boxed Booleans start null, and the constructor sets none of them. Unboxing one into a
     * boolean before it is assigned throws NullPointerException.
     */
    public Boolean visibleFlag;
    public Boolean checkedFlag;
    public Boolean selectedFlag;
    public Boolean focusedFlag;
    public Boolean enabledFlag;

    public SettingsFormBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout actionPanel, CardView card,
            AppCompatTextView cardSubtitle, TextBinding firstRow,
            TextBinding secondRow, ConstraintLayout formPanel, AppCompatTextView titleText,
            AppCompatImageView icon, AppCompatSeekBar seekBar, AppCompatTextView statusLabel,
            AppCompatEditText inputField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.container = formPanel;
        this.titleText = titleText;
        this.icon = icon;
        this.seekBar = seekBar;
        this.inputField = inputField;
    }

}
