/*
 * Click listener shared by controls of the applied-schemes fragment. The int type given at
 * construction picks the action in onClick, so the same class can be attached to several views
 * with different types.
 */
package app.schemes.applied;

import android.view.View;

import in.gov.norbelix.negd.g2c.kotlin.ui.applications.list.schemes.AppliedSchemesListFragmentViewModel;

import app.ui.DelayedTextWatcher;

import app.databinding.SearchListBinding4;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {
   public final int type;
   public final AppliedSchemesListFragment owner;

   public FragmentClickListener(AppliedSchemesListFragment owner, int type) {
      this.type = type;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      AppliedSchemesListFragment fragment;
      // 0 reloads the availed schemes, any other type clears the search
      switch(type) {
      case 0:
         fragment = this.owner;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         ((AppliedSchemesListFragmentViewModel)fragment.getViewModel()).getAvailedSchemes();
         break;
      default:
         fragment = this.owner;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         ((SearchListBinding4)fragment.getViewDataBinding()).searchInput.getText().clear();
         // After the search text is cleared, pending messages on the fragment's delayed search
         // watcher are removed; the watcher field may be null, in which case this step is skipped.
         DelayedTextWatcher watcher = fragment.searchTextWatcher;
         if (watcher != null) {
            watcher.removeMessages();
         }

         fragment.hideKeyboard();
         break;
      }

   }
}
