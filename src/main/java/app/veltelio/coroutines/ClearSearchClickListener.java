/*
 * Clears the search box of a CydaRelListFragment when clicked, in one of two ways chosen by
 * classId. Both ways empty the input field, cancel any queued messages on the fragment's delayed
 * search watcher, and hide the keyboard.
 */
package app.veltelio.coroutines;

import android.view.View;

import in.gov.norbelix.negd.g2c.kotlin.ui.veltelio.schemelist.CydaRelListFragment;

import kotlin.jvm.internal.Intrinsics;

import app.ui.DelayedTextWatcher;

import app.databinding.ListScreenBinding5;

public final class ClearSearchClickListener implements View.OnClickListener {
   public final int classId;
   public final CydaRelListFragment fragment;

   public ClearSearchClickListener(CydaRelListFragment cydaRelListFragment, int classId) {
      this.classId = classId;
      this.fragment = cydaRelListFragment;
   }

   @Override // android.view.View.OnClickListener
   public final void onClick(View view) {
      // A classId of 0 reloads the full list through loadVelteLio. Every other value runs
      // searchScheme instead.
      switch (this.classId) {
         case 0:
            CydaRelListFragment fragment = this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            ((ListScreenBinding5) fragment.getViewDataBinding()).input.setText("");
            DelayedTextWatcher delayedTextWatcher = fragment.searchTextWatcher;
            // The watcher may still hold a delayed search from earlier typing. Removing its
            // messages stops that search from running after the box has been cleared.
            if (delayedTextWatcher != null) {
               delayedTextWatcher.removeMessages();
            }
            fragment.hideKeyboard();
            fragment.getViewModel().loadVelteLio();
            return;
         default:
            CydaRelListFragment fragment2 = this.fragment;
            Intrinsics.checkNotNullParameter(fragment2, "this$0");
            ((ListScreenBinding5) fragment2.getViewDataBinding()).input.setText("");
            // The input was emptied on the previous line, so this call searches with an empty
            // string.
            fragment2.getViewModel().searchScheme(((ListScreenBinding5) fragment2.getViewDataBinding()).input.getText().toString());
            DelayedTextWatcher delayedTextWatcher2 = fragment2.searchTextWatcher;
            if (delayedTextWatcher2 != null) {
               delayedTextWatcher2.removeMessages();
            }
            fragment2.hideKeyboard();
            return;
      }
   }
}
