package home;

import android.content.Intent;
import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.home_screen_new.HomeNewActivity;

/** The bot button on home opens the chat bot. */
public final class BotClickListener implements View.OnClickListener {
    private final HomeNewActivity activity;

    public BotClickListener(HomeNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Named rather than referenced, so home does not need the bot screen to build.
        activity.startActivity(new Intent().setClassName(activity, "in.gov.norbelix.negd.g2c.ui.base.bot_activity.BotViewActivity"));
    }
}
