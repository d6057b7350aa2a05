/*
 * Connects a back-button custom view to its inflated layout by finding the arrow image by id and
 * storing it in the target's backIcon field.
 */
package in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.gov.norbelix.negd.g2c.R;

public class CustomBackButtonView_ViewBinding implements Unbinder {
  public CustomBackButtonView_ViewBinding(CustomBackButtonView target, View source) {
    // Stops at once if the id is absent or is not an image view, rather than leaving the field
    // null.
    target.backIcon = Utils.findRequiredViewAsType(source, R.id.mBtnBackArrowView, "field 'mButtonView'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
  }
}
