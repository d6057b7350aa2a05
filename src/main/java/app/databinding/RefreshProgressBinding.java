/*
 * Abstract data-binding base for a refresh panel with title, subtitle and label texts, an action
 * button, a last-update label and a circular progress view with a knob. The constructor stores
 * those views as final fields. A subclass supplies setOnRefreshClick to take the refresh handler.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.utils.CircularProgressbarWithKnob;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * imageView, barrier and guideline are accepted but not kept. mOnRefreshClick holds the
 * listener given to setOnRefreshClick and may be null.
 */
public abstract class RefreshProgressBinding extends ViewDataBinding {

    public final TextView labelText;

    public final TextView subtitleView;

    public final TextView titleView;

    public final Button actionButton;

    public final TextView lastUpdateLabel;

    /**
     * The only view here of the app's own widget type. Just its reference is kept, with no setup
     * done on it.
     */
    public final CircularProgressbarWithKnob progressView;

    public Function0<Unit> mOnRefreshClick;

    public RefreshProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView imageView, TextView labelText,
                              TextView subtitleView, TextView titleView,
                              Barrier barrier, Button actionButton,
                              TextView lastUpdateLabel, Guideline guideline,
                              CircularProgressbarWithKnob progressView) {
    // The views can only be stored after the super call, because Java requires that call first.
    super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.lastUpdateLabel = lastUpdateLabel;
        this.progressView = progressView;
    }

    /**
     * Left to a subclass; nothing in this class ties the handler to actionButton or any other
     * view.
     */
    public abstract void setOnRefreshClick(Function0<Unit> OnRefreshClick);

}
