/*
 * Posted work that removes the loading indicator from the chat activity's actions layout, which it
 * reaches through the activity's view binding.
 */
package app.chat;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.databinding.ListScreenBinding8;
import app.files.CommonUiExtensionsKt;

import in.gov.norbelix.negd.g2c.kotlin.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.supportchat.SupportChatActivity;

public final class LoaderRunnable implements Runnable {

    public final SupportChatActivity activity;
    /**
     * Selects a branch in run; mode 0 and every other value run identical steps.
     */
    public final int mode;

    public LoaderRunnable(SupportChatActivity supportChatActivity, int i) {
        this.mode = i;
        this.activity = supportChatActivity;
    }


    @Override
    public final void run() {
        BaseActivity supportChatActivity = this.activity;
        int mode = this.mode;

        switch (mode) {
            case 0: {
                SupportChatActivity.Companion companion = SupportChatActivity.Companion;
                // The cast assumes the activity's binding is a ListScreenBinding8; any other
                // binding type throws ClassCastException here.
                LinearLayoutCompat linearLayoutCompat = ((ListScreenBinding8) supportChatActivity.getViewDataBinding()).actionsLayout;
                // removeLoader gets the activity together with the layout that holds the
                // indicator.
                CommonUiExtensionsKt.removeLoader(supportChatActivity, linearLayoutCompat);
                return;
            }
            default:
                SupportChatActivity.Companion companion2 = SupportChatActivity.Companion;
                LinearLayoutCompat linearLayoutCompat2 = ((ListScreenBinding8) supportChatActivity.getViewDataBinding()).actionsLayout;
                CommonUiExtensionsKt.removeLoader(supportChatActivity, linearLayoutCompat2);
                break;
        }

    }
}
