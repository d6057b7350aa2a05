/*
 * Abstract data-binding base for a form layout. The constructor accepts captcha, chip, counter,
 * header, navigation button, file selector and image views, but keeps none of them as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView;

public abstract class FormBinding extends ViewDataBinding {
  public FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout captchaContainer, FrameLayout chip, AppCompatTextView countView,
      AppCompatTextView descriptionView, AppCompatTextView inputHeaderView,
      AppCompatTextView inputSubHeaderView, AppCompatTextView maxInputCountView,
      LinearLayoutCompat navigation, LinearLayoutCompat screenFooter,
      AppCompatButton naviagtionButton, AppCompatButton next, AppCompatButton next2,
      AppCompatButton previous, AppCompatButton previous3, AppCompatButton previous2,
      FrameLayout captchaFrameLayout, CustomEditTextView captchaValueView,
      LinearLayoutCompat cardView, AppCompatImageView image, FrameLayout fileLayout,
      AppCompatImageView fileSelector, AppCompatTextView imageHeaderView) {
    // Only the binding component, root and local field count reach ViewDataBinding. A subclass
    // that needs any of the form's views must keep its own reference, because the view arguments
    // are dropped after this call.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
