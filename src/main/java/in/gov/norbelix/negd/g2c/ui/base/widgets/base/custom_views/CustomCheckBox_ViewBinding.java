/*
 * Connects a checkbox custom view to its inflated layout by finding the inner checkbox by id and
 * storing it in the target's checkBox field.
 */
package in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.gov.norbelix.negd.g2c.R;

public class CustomCheckBox_ViewBinding implements Unbinder {
  public CustomCheckBox_ViewBinding(CustomCheckBox target, View source) {
    // Stops at once if the id is absent or the view is not a checkbox.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.mCheckBoxView, "field 'mButtonView'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
  }
}
