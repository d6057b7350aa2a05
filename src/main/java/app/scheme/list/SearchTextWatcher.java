package app.scheme.list;

import android.text.Editable;
import android.view.View;

import app.ui.DelayedTextWatcherListener;

import kotlin.text.StringsKt;

/**
 * Reacts to search typing. The delayed callback starts searches, and the immediate callback swaps
 * the icon and logo.
 */
public final class SearchTextWatcher implements DelayedTextWatcherListener {
    public final SchemeListFragment fragment;

    public SearchTextWatcher(SchemeListFragment schemeListFragment) {
        this.fragment = schemeListFragment;
    }

    /**
     * A search runs when the trimmed text has 3 or more characters, or is empty, which resets the
     * results. One or two characters start no search; for example "  ab " trims to "ab", length 2.
     */
    @Override
    public void afterDelayedTextChanged(Editable editable) {
        SchemeListFragment fragment2;
        if (editable != null) {
            fragment2 = this.fragment;
            if (SchemeListFragment.access$getViewDataBinding(fragment2).inputEditText.getText() != null) {
                String text = SchemeListFragment.access$getViewDataBinding(fragment2).inputEditText.getText().toString();
                if (StringsKt.trim(text).toString().length() >= 3) {
                    SchemeListFragment.searchSchemes$default(fragment2, true, 2);
                }
                String text2 = SchemeListFragment.access$getViewDataBinding(fragment2).inputEditText.getText().toString();
                // This and the check above cannot both hold, so at most one search runs per
                // callback.
                if (StringsKt.trim(text2).toString().length() == 0) {
                    SchemeListFragment.searchSchemes$default(fragment2, true, 2);
                }
            }
        }
    }

    /**
     * The untrimmed length is used here, so a single space already shows the icon and hides the
     * logo.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        SchemeListFragment schemeListFragment = this.fragment;
        if (SchemeListFragment.access$getViewDataBinding(schemeListFragment).inputEditText.getText().toString().length() > 0) {
            SchemeListFragment.access$getViewDataBinding(schemeListFragment).iconImage.setVisibility(View.VISIBLE);
            SchemeListFragment.access$getViewDataBinding(schemeListFragment).logoImage.setVisibility(View.GONE);
            return;
        }
        SchemeListFragment.access$getViewDataBinding(schemeListFragment).iconImage.setVisibility(View.GONE);
        SchemeListFragment.access$getViewDataBinding(schemeListFragment).logoImage.setVisibility(View.VISIBLE);
    }
}
