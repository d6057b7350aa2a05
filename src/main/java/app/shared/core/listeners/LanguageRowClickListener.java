package app.shared.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.SelectLanguageScreen;

/** A language row picked: it becomes the only chosen language of the list. */
public class LanguageRowClickListener implements View.OnClickListener {
    private final SelectLanguageScreen.LanguageAdapter adapter;
    private final int position;

    public LanguageRowClickListener(SelectLanguageScreen.LanguageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < adapter.languageItems.size(); i++) {
            adapter.languageItems.get(i).setSelected(i == position);
        }
        adapter.notifyDataSetChanged();
    }
}
