/*
 * Maps a fixed action code to one click handler. Code 0 opens ExploreActivity through a click
 * animation. Codes 1 to 4 invoke callbacks held on the NoDocuments, ActionState and
 * LoginPromptState singletons. Any other code does nothing.
 */
package in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin;

import android.content.Intent;
import android.view.View;

import app.caldaro.callbacks.ActionState;
import app.caldaro.callbacks.LoginPromptState;
import app.files.CommonUiExtensionsKt;
import in.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.ExploreActivity;
import kotlin.Unit;

public final class SimpleActionClickListener implements View.OnClickListener {
    public final int action;

    public SimpleActionClickListener(int action) {
        this.action = action;
    }

    // Intentionally does nothing.
    private final void ignoreClick(View view) {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // The activity is started inside the lambda handed to performClickAnimation, which
                // must return Unit.INSTANCE to satisfy the Kotlin function type.
                CommonUiExtensionsKt.performClickAnimation(view, () -> {
                    view.getContext().startActivity(new Intent(view.getContext(), ExploreActivity.class));
                    return Unit.INSTANCE;
                });
                return;
            case 1:
                MyDocuments.NoDocuments.INSTANCE.getOnExploreClick().invoke();
                return;
            case 2:
                MyDocuments.NoDocuments.INSTANCE.getOnLogoutClick().invoke();
                return;
            case 3:
                ActionState.INSTANCE.getOnDigiPinLocationClick().invoke();
                return;
            case 4:
                LoginPromptState.loginClick.invoke();
                return;
            // Unknown codes are ignored without any error.
            default:
                return;
        }
    }
}
