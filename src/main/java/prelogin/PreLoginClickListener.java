package prelogin;

import android.content.Intent;
import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.pre_login.PreLoginActivity;

/** The floating bot button of the pre-login screen: opens the bot screen. */
public final class PreLoginClickListener implements View.OnClickListener {
    private final PreLoginActivity activity;

    public PreLoginClickListener(PreLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Named rather than referenced, so this screen does not need the bot screen to build.
        activity.startActivity(new Intent().setClassName(activity, "in.gov.norbelix.negd.g2c.ui.base.bot_activity.BotViewActivity"));
    }
}
