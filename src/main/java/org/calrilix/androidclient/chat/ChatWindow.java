package org.calrilix.androidclient.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.shared.core.util.PrefManager;
import app.shared.data.prefs.PreferenceKeys;

import in.gov.norbelix.negd.g2c.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.calrilix.androidclient.ChatFragment;
import org.calrilix.androidclient.UmangChatScreen;

/**
 * The chat with one partner (the intent's data, its name as INTENT_EXTRA_USERNAME): a title bar over the
 * ChatFragment. While it is in front it binds the XMPP service for its partner.
 */
public class ChatWindow extends AppCompatActivity implements UmangChatScreen {
	public static final String INTENT_EXTRA_USERNAME = ChatWindow.class.getName() + ".username";

	public ChatFragment chat;
	public PrefManager pref;
	public boolean initConCalled;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chat_window);
		pref = new PrefManager(this);
		// The chat sends to the partner set here ("setId"); it checks before each message.
		PreferenceManager.getDefaultSharedPreferences(this).edit().putString("setId", getIntent().getDataString()).commit();
		chat = new ChatFragment();
		chat.mtoolbar = findViewById(R.id.toolbar);
		chat.mTitle = findViewById(R.id.chat_title);
		chat.mSubTitle = findViewById(R.id.chat_subtitle);
		chat.mStatusMode = findViewById(R.id.chat_status_mode);
		getSupportFragmentManager().beginTransaction().replace(R.id.chat_container, chat).commitNow();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (chat.mServiceIntent == null) {
			chat.startChat();
		}
		bindService(chat.mServiceIntent, chat.mServiceConnection, BIND_AUTO_CREATE);
	}

	@Override
	protected void onPause() {
		super.onPause();
		unbindService(chat.mServiceConnection);
	}

	@Override
	public Activity getActContext() {
		return this;
	}

	/** Sends the text (a quick reply's or a card button's) as if typed. */
	public void sendMessage(String message, String isShow) {
		chat.sendMessage(message, isShow);
	}

	/** Starts the conversation with the bot, unless initConCalled says it has. */
	public void sendInitCon() {
		chat.initConCalled = initConCalled;
		chat.sendInitCon();
		initConCalled = chat.initConCalled;
	}

	public void sendMessageIfNotNull() {
		chat.sendMessageIfNotNull();
	}

	/** Offers the apps that can pick an image to attach. */
	public void createChooserDialog() {
		Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
		startActivity(Intent.createChooser(pick, getString(R.string.attach_image)));
	}

	/** One message of the chat as the ChatFragment shows it. */
	public static class Message {
		private final int _id;
		private final long dateMilliseconds;
		private final boolean from_me;
		private final String jid;
		private final String message;
		private final int delivery_status;
		private boolean timeVisible;
		private boolean dateVisible;

		public Message(int id, long dateMilliseconds, boolean fromMe, String jid, String message, int deliveryStatus) {
			this._id = id;
			this.dateMilliseconds = dateMilliseconds;
			this.from_me = fromMe;
			this.jid = jid;
			this.message = message;
			this.delivery_status = deliveryStatus;
		}

		public int get_id() {
			return _id;
		}

		public long getDateMilliseconds() {
			return dateMilliseconds;
		}

		/** The day of the message, e.g. "05 Mar 2024". */
		public String getDateTime() {
			return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date(dateMilliseconds));
		}

		public boolean isFrom_me() {
			return from_me;
		}

		public String getJid() {
			return jid;
		}

		public String getMessage() {
			return message;
		}

		/** No picture comes with the bot's messages. */
		public String getProfileImage() {
			return null;
		}

		public int getDelivery_status() {
			return delivery_status;
		}

		public boolean isTimeVisible() {
			return timeVisible;
		}

		public void setTimeVisible(boolean timeVisible) {
			this.timeVisible = timeVisible;
		}

		public boolean isDateVisible() {
			return dateVisible;
		}

		public void setDateVisible(boolean dateVisible) {
			this.dateVisible = dateVisible;
		}
	}

	/** The send button's listener: starts the conversation where it has not started, then sends the typed text. */
	public static class SendClickListener implements View.OnClickListener {
		public final ChatWindow this$0;

		public SendClickListener(final ChatWindow this$0) {
			this.this$0 = this$0;
		}

		@Override
		public void onClick(final View view) {
			// A missing preference defaults to "false", so an absent key also triggers the init step.
			// The flag is reset before sendInitCon runs.
			if (this.this$0.pref.getString(PreferenceKeys.PREF_INIT_CON_DONE, "false").equalsIgnoreCase("false")) {
				this.this$0.initConCalled = false;
				this.this$0.sendInitCon();
			}
			// Runs after the init step, so the init goes out first.
			this.this$0.sendMessageIfNotNull();
		}
	}

	/** The attach button's listener. */
	public static class AttachClickListener implements View.OnClickListener {
		public final ChatWindow this$0;

		public AttachClickListener(final ChatWindow this$0) {
			this.this$0 = this$0;
		}

		/**
		 * All handling is in createChooserDialog; the clicked view is unused.
		 */
		@Override
		public void onClick(final View view) {
			this.this$0.createChooserDialog();
		}
	}
}
