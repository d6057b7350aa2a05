/*
 * Connects a spinner custom view to its inflated layout by finding a label text view and the
 * spinner itself by id and storing each in the target's fields.
 */
package in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.gov.norbelix.negd.g2c.R;

public class CustomSpinnerView_ViewBinding implements Unbinder {
  public CustomSpinnerView_ViewBinding(CustomSpinnerView target, View source) {
    // Both ids must be present and of the stated types, or construction stops before either field
    // is used.
    target.labelView = Utils.findRequiredViewAsType(source, R.id.spinner_label, "field 'spinnerLabel'", AppCompatTextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.app_compat_spinner, "field 'appCompatSpinner'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
  }
}
