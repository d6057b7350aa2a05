/*
 * Handles each help and support event that a Kotlin flow emits for the dialog fragment it holds.
 * For every event it first removes the loader over the frame container and dismisses the dialog.
 * It then either starts SupportChatActivity on success or shows an info dialog with the reason on
 * failure.
 */
package app.sidemenu.callbacks;

import android.content.Context;
import android.content.Intent;

import app.files.CommonUiExtensionsKt;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.HelpAndSupportsDialogEvents;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.FragmentHelpAndSupportDialog;
import in.gov.norbelix.negd.g2c.kotlin.ui.supportchat.SupportChatActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class HelpAndSupportEventCollector implements FlowCollector<HelpAndSupportsDialogEvents> {

   public final FragmentHelpAndSupportDialog fragment;


   public HelpAndSupportEventCollector(FragmentHelpAndSupportDialog fragment) {
      this.fragment = fragment;
   }

   @Override
   public Object emit(HelpAndSupportsDialogEvents event, Continuation<? super Unit> continuation) {
      FragmentHelpAndSupportDialog dialog = this.fragment;
      CommonUiExtensionsKt.removeLoader(dialog, dialog.getViewDataBinding().frameContainer);
      dialog = this.fragment;
      dialog.dismiss();
      if(event instanceof HelpAndSupportsDialogEvents.Success) {
         dialog = this.fragment;
         Context context = dialog.getContext();
         // The Intent carries the response id under "username" and the response password under
         // "password" for SupportChatActivity to read, and it is started from the fragment's
         // activity.
         Intent intent = new Intent(context, SupportChatActivity.class);
         HelpAndSupportsDialogEvents.Success success = (HelpAndSupportsDialogEvents.Success)event;
         String value = success.getResponse().getId();
         String key = "username";
         intent.putExtra(key, value);
         value = success.getResponse().getPassword();
         key = "password";
         intent.putExtra(key, value);
         dialog.requireActivity().startActivity(intent);
         dialog = this.fragment;
         dialog.dismiss();
      } else if(event instanceof HelpAndSupportsDialogEvents.Failure) {
         // An event of any other type gets only the loader removal and the dismissal.
         Context context = this.fragment.requireContext();
         String reason = ((HelpAndSupportsDialogEvents.Failure)event).getReason();
         CommonUiExtensionsKt.showInfoDialog(context, reason);
      }

      return Unit.INSTANCE;
   }
}
