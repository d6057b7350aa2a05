/*
 * Routes each launch to one screen and then closes itself. Users marked as existing, by either the
 * static flag or the stored preference, open the chat screen aimed at the bot address; everyone
 * else opens the main window.
 */
package org.calrilix.androidclient.Activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;

import org.calrilix.androidclient.MainWindow;
import org.calrilix.androidclient.CalrilixApplication;
import org.calrilix.androidclient.chat.ChatWindow;
import org.calrilix.androidclient.util.PreferenceConstants;

public class Splash extends Activity {

    @Override
    public void onStart() {
        super.onStart();
        Intent intent;
        boolean loginDetaisAPI=false;
        // The preference defaults to false, so a missing key counts as a new user unless the
        // static flag is set.
        if (PreferenceConstants.isExistingUser || PreferenceManager.getDefaultSharedPreferences(CalrilixApplication.getApp(this)).getBoolean("is_already_connected",false)) {
            loginDetaisAPI=true;
        } else {
            loginDetaisAPI=false;
        }

        if(!loginDetaisAPI)
        {
            intent = new Intent(Splash.this, MainWindow.class);
        }
        else{
            // Known users go straight to the bot chat
            intent = new Intent(Splash.this, ChatWindow.class);
            intent.setData(Uri.parse("bot@chatbot.example"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(ChatWindow.INTENT_EXTRA_USERNAME,"bot@chatbot.example");
            intent.putExtra("FROM_CHAT_NOTIFICATION","1");

        }
        startActivity(intent);
        // finish() drops this screen from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }
}
