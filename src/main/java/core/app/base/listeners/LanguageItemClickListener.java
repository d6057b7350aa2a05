package core.app.base.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import widgets.dialog.loading.LoadingDialog;
import in.soldenex.umang.activities.SelectLanguageSettingsScreen;

/** A language tapped in the settings: it becomes the chosen one and is sent (with a wait dialog). */
public class LanguageItemClickListener implements View.OnClickListener {
    private final SelectLanguageSettingsScreen.LanguageAdapter adapter;
    private final int position;

    public LanguageItemClickListener(SelectLanguageSettingsScreen.LanguageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < adapter.items.size(); i++) {
            adapter.items.get(i).setSelected(i == position);
        }
        adapter.notifyDataSetChanged();
        Context c = v.getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        if (!(c instanceof SelectLanguageSettingsScreen)) return;
        SelectLanguageSettingsScreen screen = (SelectLanguageSettingsScreen) c;
        LoadingDialog dialog = new LoadingDialog(screen);
        SelectLanguageSettingsScreen.setSettingsHelper(screen, dialog);
        dialog.show();
        SelectLanguageSettingsScreen.startLanguageUpload(screen, adapter.items.get(position).getLangCode());
    }
}
