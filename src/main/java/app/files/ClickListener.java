package app.files;

import android.view.View;

import androidx.appcompat.app.m0_2;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.OnItemClickListener;
import app.checks.NullChecks;
import app.dialogs.ModalDialog;

/**
 * Cases 0 and 1 pass the dialog to the no or yes callback and leave it open. Any other classId
 * passes it to the remove callback and dismisses it afterwards, so the callback still sees the
 * dialog showing. Null fields throw before any callback runs.
 */
public final class ClickListener implements View.OnClickListener {
    public final int classId;
    public final OnItemClickListener onClickAction;
    public final ModalDialog dialog;

    public ClickListener(OnItemClickListener onItemClickListener, ModalDialog modalDialog, int i) {
        this.classId = i;
        this.onClickAction = onItemClickListener;
        this.dialog = modalDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                OnItemClickListener onNoClick = this.onClickAction;
                NullChecks.checkNotNullParameter(onNoClick, "$onNoClick");
                ModalDialog dialog = this.dialog;
                NullChecks.checkNotNullParameter(dialog, "$dialog");
                onNoClick.invoke(dialog);
                return;
            case 1:
                OnItemClickListener onYesClick = this.onClickAction;
                NullChecks.checkNotNullParameter(onYesClick, "$onYesClick");
                ModalDialog dialog2 = this.dialog;
                NullChecks.checkNotNullParameter(dialog2, "$dialog");
                onYesClick.invoke(dialog2);
                return;
            case 2:
                OnItemClickListener onRemoveClick = this.onClickAction;
                NullChecks.checkNotNullParameter(onRemoveClick, "$onRemoveClick");
                m0_2 dialog3 = this.dialog;
                NullChecks.checkNotNullParameter(dialog3, "$dialog");
                onRemoveClick.invoke(dialog3);
                dialog3.dismiss();
                return;
            default:
                OnItemClickListener onRemoveClick2 = this.onClickAction;
                NullChecks.checkNotNullParameter(onRemoveClick2, "$onRemoveClick");
                m0_2 dialog4 = this.dialog;
                NullChecks.checkNotNullParameter(dialog4, "$dialog");
                onRemoveClick2.invoke(dialog4);
                dialog4.dismiss();
                return;
        }
    }
}
