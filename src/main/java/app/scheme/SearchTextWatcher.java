package app.scheme;

import android.text.Editable;

import app.databinding.ListScreenBinding2;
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
         if (((ListScreenBinding2)fragment.getViewDataBinding()).inputEditText.getText() != null) {
            // Search once at least 3 characters are typed, or reload when the query is cleared
            if (StringsKt.trim(((ListScreenBinding2)fragment.getViewDataBinding()).inputEditText.getText().toString()).toString().length() >= 3) {
               fragment.loadFirstPage();
            }

            if (StringsKt.trim(((ListScreenBinding2)fragment.getViewDataBinding()).inputEditText.getText().toString()).toString().length() == 0) {
               fragment.loadFirstPage();
            }
         }
      }

   }

   /**
    * Runs on every keystroke with no debounce. Any non-empty text, spaces included, shows the icon
    * image and hides the logo (0 is VISIBLE, 8 is GONE).
    */
   public void onTextChanged(CharSequence text, int start, int before, int count) {
      SchemeListFragment fragment = this.screen;
      if (((ListScreenBinding2)fragment.getViewDataBinding()).inputEditText.getText().toString().length() > 0) {
         ((ListScreenBinding2)fragment.getViewDataBinding()).iconImage.setVisibility(0);
         ((ListScreenBinding2)fragment.getViewDataBinding()).logoImage.setVisibility(8);
      } else {
         ((ListScreenBinding2)fragment.getViewDataBinding()).iconImage.setVisibility(8);
         ((ListScreenBinding2)fragment.getViewDataBinding()).logoImage.setVisibility(0);
      }

   }
}
