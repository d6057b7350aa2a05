/*
 * Abstract binding, extending LayoutProgressAndErrorWebviewBinding, that exposes a card's views
 * under several sets of names. The constructor assigns the base fields first and then derives the
 * alias fields from them, so every alias is one of the same view objects. errorView and
 * layoutError are the bottomRightLayout argument; loadingView and layoutProgress are bottomLayout.
 * tvRetry and btnRetry are textCount1; tvErrorMessage and errorDescription are textCount2.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressCardBinding extends LayoutProgressAndErrorWebviewBinding {
  public final ConstraintLayout bottomLayout;

  public final TextView valueText;

  public final ImageView icon;

  public final TextView subtitle;

  public final TextView title;

  public final ConstraintLayout topLayout;

    // The same views under the names the screens use.
    /** The error view's parts under the names the locker web screen reads. */
    public final ConstraintLayout layoutError;
    public final ConstraintLayout layoutProgress;
    public final TextView btnRetry;
    public final TextView errorDescription;

    public final ConstraintLayout errorView;
    public final ConstraintLayout loadingView;
    public final TextView tvRetry;
    public final TextView tvErrorTitle;
    public final TextView tvErrorMessage;
    public final ImageView ivError;


  /**
   * linearProgressBar and textCount3 are accepted but not stored in any field.
   */
  public ProgressCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLayout, ConstraintLayout bottomRightLayout, ImageView countImage,
      ProgressBar linearProgressBar, TextView textCount1, TextView textCount2, TextView textCount3,
      TextView textCount4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.valueText = textCount1;
    this.icon = countImage;
    this.subtitle = textCount2;
    this.title = textCount4;
    this.topLayout = bottomRightLayout;
        // These lines read final fields assigned just above, so they must stay below those
        // assignments; Java rejects reading a final field before it is assigned.
        this.errorView = topLayout;
        this.loadingView = bottomLayout;
        this.tvRetry = valueText;
        this.tvErrorTitle = title;
        this.tvErrorMessage = subtitle;
        this.ivError = icon;
        // The second set of aliases is copied from the first, so layoutError, errorView and
        // topLayout all refer to one view.
        this.layoutError = errorView;
        this.layoutProgress = loadingView;
        this.btnRetry = tvRetry;
        this.errorDescription = tvErrorMessage;
  }
}
