package app.files;

import android.view.View;

import app.dashboard.ClickAction;
import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
    public final int classId;
    public final ClickAction onClickAction;

    public RetryClickListener(ClickAction clickAction, int i) {
        this.classId = i;
        this.onClickAction = clickAction;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                ClickAction doOnTryAgainClick = this.onClickAction;
                Intrinsics.checkNotNullParameter(doOnTryAgainClick, "$doOnTryAgainClick");
                doOnTryAgainClick.invoke();
                return;
            case 1:
                ClickAction clickAction = this.onClickAction;
                if (clickAction != null) {
                    clickAction.invoke();
                    return;
                }
                return;
            default:
                ClickAction clickAction2 = this.onClickAction;
                if (clickAction2 != null) {
                    clickAction2.invoke();
                    return;
                }
                return;
        }
    }
}
