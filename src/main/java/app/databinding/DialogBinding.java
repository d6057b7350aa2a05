/*
 * Abstract data-binding base for a dialog layout. It keeps the close button and message text as
 * fields, and leaves storing the copy and close callbacks to a subclass through two abstract
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class DialogBinding extends ViewDataBinding {
    public final MaterialButton closeButton;
    public final TextView messageText;
    /**
     * Both callbacks are null until something assigns them, so a click handler reading them has to
     * check for null first.
     */
    public Function0<Unit> mOnCopyClick;
    public Function0<Unit> mOnCloseClick;

    public DialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton closeButton, CardView headerCard,
            ImageView headerImage, TextView headerSubtitle, TextView headerTitle,
            TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.messageText = messageText;
    }

    public abstract void setOnCopyClick(Function0<Unit> onCopyClick);

    public abstract void setOnCloseClick(Function0<Unit> onCloseClick);

}
