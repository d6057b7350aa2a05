/*
 * Connects the fragment's delayed text watcher to the search box. Once typing settles, it runs
 * searchScheme with the box's current text. On each change, it shows the close icon instead of the
 * search image whenever the box is non-empty.
 */
package app.veltelio.coroutines;

import android.text.Editable;
import android.view.View;

import in.gov.norbelix.negd.g2c.kotlin.ui.veltelio.schemelist.CydaRelListFragment;

import app.ui.DelayedTextWatcherListener;

import app.databinding.ListScreenBinding5;

public final class SearchTextWatcher implements DelayedTextWatcherListener {
   public final CydaRelListFragment fragment;

   public SearchTextWatcher(CydaRelListFragment cydaRelListFragment) {
      this.fragment = cydaRelListFragment;
   }

   @Override // app.ui.DelayedTextWatcherListener
   public void afterDelayedTextChanged(Editable editable) {
      if (editable != null) {
         CydaRelListFragment cydaRelListFragment = this.fragment;
         // The query is read from the input view, not from editable. The editable is only checked
         // for null.
         cydaRelListFragment.getViewModel().searchScheme(cydaRelListFragment.getViewDataBinding().input.getText().toString());
      }
   }

   @Override // app.ui.DelayedTextWatcherListener
   public void onTextChanged(CharSequence text, int start, int before, int count) {
      CydaRelListFragment cydaRelListFragment = this.fragment;
      // An empty box shows the image and hides the close icon. Any text does the reverse.
      if (cydaRelListFragment.getViewDataBinding().input.getText().toString().length() > 0) {
         cydaRelListFragment.getViewDataBinding().closeIcon.setVisibility(View.VISIBLE);
         cydaRelListFragment.getViewDataBinding().image.setVisibility(View.GONE);
         return;
      }
      cydaRelListFragment.getViewDataBinding().closeIcon.setVisibility(View.GONE);
      cydaRelListFragment.getViewDataBinding().image.setVisibility(View.VISIBLE);
   }
}
