package org.calrilix.androidclient;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import in.gov.norbelix.negd.g2c.R;

import org.calrilix.androidclient.chat.ChatWindow;

/**
 * The client's first screen for a new user (Splash sends the others straight to the chat): it opens the chat with
 * the bot.
 */
public class MainWindow extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_window);
		findViewById(R.id.start_chat).setOnClickListener(v -> {
			Intent intent = new Intent(MainWindow.this, ChatWindow.class);
			intent.setData(Uri.parse("bot@chatbot.example"));
			intent.putExtra(ChatWindow.INTENT_EXTRA_USERNAME, "bot@chatbot.example");
			startActivity(intent);
		});
	}
}
