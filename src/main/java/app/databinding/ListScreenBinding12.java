/*
 * Abstract binding for a list screen with a RecyclerView and an error state made of an icon, a
 * message and a retry button. The constructor receives seven views but stores four; the error
 * layout, progress bar and title text are not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding12 extends ViewDataBinding {

    public final Button retryButton;
    public final AppCompatImageView errorIcon;
    public final RecyclerView recyclerView;
    public final AppCompatTextView messageText;

    /**
     * Views are matched by position, so a subclass must pass them in exactly this parameter order.
     */
    public ListScreenBinding12(Object _bindingComponent, View _root, int _localFieldCount
        , Button retryButton
        , ConstraintLayout errorLayout
        , AppCompatImageView errorIcon
        , ProgressBar progressBar
        , RecyclerView recyclerView
        , AppCompatTextView titleText
        , AppCompatTextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retryButton = retryButton;
        this.errorIcon = errorIcon;
        this.recyclerView = recyclerView;
        this.messageText = messageText;
    }
}
