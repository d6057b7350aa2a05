/*
 * Base for a service-state item binding that keeps the icon, layout, title and subtitle views as
 * fields, along with a state value; callers supply the views through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.UIService;

public abstract class ServiceStateBindingBase extends in.gov.norbelix.negd.g2c.databinding.StateServiceItemShimmerBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout itemStateLayout;

  @NonNull
  public final AppCompatTextView serviceTitle;

  @NonNull
  public final AppCompatTextView subtitle;

  /**
   * Not assigned anywhere in this class.
   */
  public UIService mState;

  /**
   * Also receives an included layout and a placeholder icon but keeps only four of the views; only
   * the component, the root and the observed-field count go to the parent.
   */
  public ServiceStateBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View includedLayout, AppCompatImageView icon, ConstraintLayout itemStateLayout,
      AppCompatImageView placeholderIcon, AppCompatTextView serviceTitle,
      AppCompatTextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.itemStateLayout = itemStateLayout;
    this.serviceTitle = serviceTitle;
    this.subtitle = subtitle;
  }
}
