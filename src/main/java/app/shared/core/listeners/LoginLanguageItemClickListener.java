package app.shared.core.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import widgets.dialog.loading.LoadingDialog;
import in.soldenex.umang.activities.SelectLanguageInLoginScreen;

/** A language tapped: it becomes the chosen one and is sent at once (with a wait dialog). */
public class LoginLanguageItemClickListener implements View.OnClickListener {
    private final SelectLanguageInLoginScreen.LoginLanguageAdapter adapter;
    private final int position;

    public LoginLanguageItemClickListener(SelectLanguageInLoginScreen.LoginLanguageAdapter adapter, int position) {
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
        if (!(c instanceof SelectLanguageInLoginScreen)) return;
        SelectLanguageInLoginScreen screen = (SelectLanguageInLoginScreen) c;
        screen.loadingDialog = new LoadingDialog(screen);
        screen.loadingDialog.show();
        screen.submitLanguage(adapter.items.get(position).getCode());
    }
}
