/*
 * Edit-text preference that shows its current text as its summary. The summary in place before any
 * text is kept in mSummary and shown again whenever the text is null or empty; both setText and
 * each view binding refresh it.
 */
package org.calrilix.androidclient.preferences;

import android.content.Context;
import android.preference.EditTextPreference;
import android.util.AttributeSet;
import android.view.View;

public class EditTextPreferenceWithValue extends EditTextPreference {

	public CharSequence mSummary;
	
	public EditTextPreferenceWithValue(Context context) {
		super(context);
	}
	
	 public EditTextPreferenceWithValue(Context context, AttributeSet attrs) {
		 super(context,attrs);
	 }
	 
	 private void setSummaryToText(String text) {
		 if (mSummary == null) {
			 // Captured on the first call, before any text replaces the summary, so that the
			 // original summary can still be restored later.
			 mSummary = getSummary(); // do it only once
		 }
		 if (text == null || text.length() == 0) {
			 setSummary(mSummary);
	      } else {
	          setSummary(text);
	      }
	 }
	 
	 @Override
	 public void onBindView (View view) {
		 super.onBindView(view);
		  /* executed every time the view is bound */
		 this.setSummaryToText(this.getText());
	 }

	 @Override
	 public void setText(String text) {
		 super.setText(text);
		 this.setSummaryToText(text);
	 }

}
