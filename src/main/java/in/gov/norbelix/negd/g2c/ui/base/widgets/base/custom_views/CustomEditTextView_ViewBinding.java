/*
 * Connects an edit-text custom view to its inflated layout by finding four child views by id: a
 * title, the input field, an error label and a clear button. It stores each one in the matching
 * field on the target.
 */
package in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.gov.norbelix.negd.g2c.R;

public class CustomEditTextView_ViewBinding implements Unbinder {
  /**
   * The four lookups do not depend on each other, so their order does not matter, but every id
   * must exist in the source tree or construction stops.
   */
  public CustomEditTextView_ViewBinding(CustomEditTextView target, View source) {
    target.titleView = Utils.findRequiredViewAsType(source, R.id.mEditTextTitleView, "field 'mEditTextTitleView'", AppCompatTextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.mEditTextView, "field 'mEditTextView'", AppCompatEditText.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.mEditTextErrorView, "field 'mEditTextErrorView'", AppCompatTextView.class);
    target.clearButton = Utils.findRequiredViewAsType(source, R.id.mBtnClear, "field 'mBtnClear'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
  }
}
