/*
 * Resets the scheme search on click: it empties the search box, removes queued messages from the
 * debounce watcher, calls the scheme list API from offset 0 with true and hides the keyboard.
 */
package app.scheme;

import android.view.View;

import app.databinding.ListScreenBinding2;
import app.ui.DelayedTextWatcher;

import kotlin.jvm.internal.Intrinsics;

public final class SearchClearClickListener implements View.OnClickListener {
   public final int action;
   public final SchemeListFragment fragment;

   public SearchClearClickListener(SchemeListFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   public final void onClick(View view) {
      // The action value picks a branch, but case 0 and the default branch run the same steps, so
      // every action value behaves alike.
      switch(this.action) {
      case 0:
         SchemeListFragment target = this.fragment;
         Intrinsics.checkNotNullParameter(target, "this$0");
         ((ListScreenBinding2)target.getViewDataBinding()).inputEditText.setText((CharSequence)"");
         DelayedTextWatcher watcher = target.getDebounceWatcher();
         // The watcher may be null, in which case only the text is cleared before the API call.
         if (watcher != null) {
            watcher.removeMessages();
         }

         target.callSchemeListApi(0, true);
         target.hideKeyboard();
         break;
      default:
         SchemeListFragment other = this.fragment;
         Intrinsics.checkNotNullParameter(other, "this$0");
         ((ListScreenBinding2)other.getViewDataBinding()).inputEditText.setText((CharSequence)"");
         DelayedTextWatcher otherWatcher = other.getDebounceWatcher();
         if (otherWatcher != null) {
            otherWatcher.removeMessages();
         }

         other.callSchemeListApi(0, true);
         other.hideKeyboard();
      }

   }
}
