/*
 * Dialog button listener that closes the held activity when OK is pressed, whatever the tag, and
 * does nothing when cancel is pressed.
 */
package app.login;

import in.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity;

import app.dialog.DialogButtonClickListener;

public final class ActivityFinishDialogListener implements DialogButtonClickListener {
   public final BaseActivity activity;

   public ActivityFinishDialogListener(BaseActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onCancelClick(String tag) {
   }

   @Override
   public void onOkClick(String tag) {
      this.activity.finish();
   }
}
