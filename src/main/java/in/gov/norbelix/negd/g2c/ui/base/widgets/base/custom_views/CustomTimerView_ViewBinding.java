/*
 * Connects a timer custom view to its inflated layout by finding its text view by id and storing
 * it in the target's textView field.
 */
package in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.gov.norbelix.negd.g2c.R;

public class CustomTimerView_ViewBinding implements Unbinder {
  public CustomTimerView_ViewBinding(CustomTimerView target, View source) {
    // Stops at once if the id is absent or the view is not a text view.
    target.textView = Utils.findRequiredViewAsType(source, R.id.mTimerView, "field 'mTextView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
  }
}
