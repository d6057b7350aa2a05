/*
 * Connects a text custom view to its inflated layout by finding the inner text view by id and
 * storing it in the target's textView field.
 */
package in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.gov.norbelix.negd.g2c.R;

public class CustomTextView_ViewBinding implements Unbinder {
  public CustomTextView_ViewBinding(CustomTextView target, View source) {
    // Stops at once if the id is absent or the view is not a text view.
    target.textView = Utils.findRequiredViewAsType(source, R.id.mTextView, "field 'mTextView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
  }
}
