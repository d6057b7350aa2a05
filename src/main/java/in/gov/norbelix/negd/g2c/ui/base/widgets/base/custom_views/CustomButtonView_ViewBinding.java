/*
 * Connects a button custom view to its inflated layout by finding the inner button by id and
 * storing it in the target's button field.
 */
package in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.gov.norbelix.negd.g2c.R;

public class CustomButtonView_ViewBinding implements Unbinder {
  public CustomButtonView_ViewBinding(CustomButtonView target, View source) {
    // Stops at once if the id is absent or the view is not a button.
    target.button = Utils.findRequiredViewAsType(source, R.id.mBtnView, "field 'mButtonView'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
  }
}
