package app.veltelio.coroutines;

import android.text.Editable;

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
         cydaRelListFragment.getViewModel().searchScheme(((ListScreenBinding5) cydaRelListFragment.getViewDataBinding()).input.getText().toString());
      }
   }

   @Override // app.ui.DelayedTextWatcherListener
   public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
      CydaRelListFragment cydaRelListFragment = this.fragment;
      if (((ListScreenBinding5) cydaRelListFragment.getViewDataBinding()).input.getText().toString().length() > 0) {
         ((ListScreenBinding5) cydaRelListFragment.getViewDataBinding()).closeIcon.setVisibility(0);
         ((ListScreenBinding5) cydaRelListFragment.getViewDataBinding()).image.setVisibility(8);
         return;
      }
      ((ListScreenBinding5) cydaRelListFragment.getViewDataBinding()).closeIcon.setVisibility(8);
      ((ListScreenBinding5) cydaRelListFragment.getViewDataBinding()).image.setVisibility(0);
   }
}
