package app.scheme;

import android.text.Editable;
import android.view.View;

import app.ui.DelayedTextWatcherListener;

import kotlin.text.StringsKt;

public final class SearchTextWatcher implements DelayedTextWatcherListener {
   public final SchemeListFragment screen;

   public SearchTextWatcher(SchemeListFragment screen) {
      this.screen = screen;
   }

   /**
    * Runs after the debounce delay. Both checks use the trimmed text: "  ab " trims to 2
    * characters and does nothing, while an all-space query trims to 0 and reloads the first page.
    */
   public void afterDelayedTextChanged(Editable editable) {
      if (editable != null) {
         SchemeListFragment fragment = this.screen;
         if (fragment.getViewDataBinding().inputEditText.getText() != null) {
            // Search once at least 3 characters are typed, or reload when the query is cleared
            if (StringsKt.trim(fragment.getViewDataBinding().inputEditText.getText().toString()).toString().length() >= 3) {
               fragment.loadFirstPage();
            }

            if (StringsKt.trim(fragment.getViewDataBinding().inputEditText.getText().toString()).toString().length() == 0) {
               fragment.loadFirstPage();
            }
         }
      }

   }

   /**
    * Runs on every keystroke with no debounce. Any non-empty text, spaces included, shows the icon
    * image and hides the logo.
    */
   public void onTextChanged(CharSequence text, int start, int before, int count) {
      SchemeListFragment fragment = this.screen;
      if (fragment.getViewDataBinding().inputEditText.getText().toString().length() > 0) {
         fragment.getViewDataBinding().iconImage.setVisibility(View.VISIBLE);
         fragment.getViewDataBinding().logoImage.setVisibility(View.GONE);
      } else {
         fragment.getViewDataBinding().iconImage.setVisibility(View.GONE);
         fragment.getViewDataBinding().logoImage.setVisibility(View.VISIBLE);
      }

   }
}
