/*
 * Shows one chat conversation and sends its messages through a bound XMPP service. The partner's
 * JID comes from the host intent's data. `registerXMPPService` builds a service connection that
 * wraps one binder as both a chat adapter and a roster adapter. Outgoing text is sent on worker
 * threads with a "~~~"-separated suffix. Stored messages arrive through a `CursorLoader` and are
 * split into four index-aligned lists, which the inner `ChatAdapter` renders by position. Unread
 * incoming messages are queued and marked read in batches on a `HandlerThread`. `onCreateView`
 * must run before `startChat`, and `startChat` must run before any send, because it creates the
 * connection and the mark handler.
 */
package org.calrilix.androidclient;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.core.content.ContextCompat;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import common.view.ui.helpers.UiHelper;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.application.MyApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import app.shared.core.util.ErrorLogger;
import app.shared.core.util.PrefManager;

import org.calrilix.androidclient.adapter.ActionListAdapter;
import org.calrilix.androidclient.adapter.HorizontalListAdapter;
import org.calrilix.androidclient.adapter.ViewHolderDate;
import org.calrilix.androidclient.adapter.ViewHolderPickOptions;
import org.calrilix.androidclient.adapter.ViewHolderRecyclerActionList;
import org.calrilix.androidclient.adapter.ViewHolderRecyclerViewHorizontal;
import org.calrilix.androidclient.adapter.ViewHolderText;
import org.calrilix.androidclient.chat.ChatWindow;
import org.calrilix.androidclient.chat.XMPPChatServiceAdapter;
import org.calrilix.androidclient.data.ChatProvider;
import org.calrilix.androidclient.data.RosterProvider;
import org.calrilix.androidclient.model.ActionClick;
import org.calrilix.androidclient.model.ButtonAction;
import org.calrilix.androidclient.model.Element;
import org.calrilix.androidclient.model.QuickReply;
import org.calrilix.androidclient.service.IXMPPChatService;
import org.calrilix.androidclient.service.IXMPPRosterService;
import org.calrilix.androidclient.service.XMPPService;
import in.gov.norbelix.negd.g2c.ui.base.chat_screen.RoosterConnection.ConnectionState;
import org.calrilix.androidclient.util.MaxWidthLinearLayout;
import org.calrilix.androidclient.util.PreferenceConstants;
import org.calrilix.androidclient.util.StatusMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the key listener and text watcher for the input field, and as the loader callback for
 * the conversation cursor.
 */
public class ChatFragment extends Fragment implements View.OnKeyListener, TextWatcher,
        LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Created empty in `init`.
     */
    public ArrayList<Integer> idList;
    /**
     * Context taken from the hosting `UmangChatScreen`; preferences and `PrefManager` read through
     * it.
     */
    public Activity act;

    public static final String TAG = "calrilix.ChatWindow";

    /**
     * Intent extra keys, built by `UiHelper.joinClassName` from `ChatWindow`'s class and a suffix;
     * `setUserInput` reads the message key to prefill the input.
     */
    public static final String INTENT_EXTRA_USERNAME = UiHelper.joinClassName(ChatWindow.class, new StringBuilder(), ".username");
    public static final String INTENT_EXTRA_MESSAGE = UiHelper.joinClassName(ChatWindow.class, new StringBuilder(), ".message");

    public static final String[] PROJECTION_FROM = new String[]
            { "_id", "date", "from_me", "jid", "message", "read", };
    public static final int[] PROJECTION_TO = new int[]
            { R.id.chat_date, R.id.chat_from, R.id.chat_message };

    /**
     * Columns read from the roster provider by `updateContactStatus`.
     */
    public static final String[] STATUS_QUERY = new String[] { "alias", "status_mode", "status_message", };

    /**
     * Milliseconds between the last unread message being bound and the batch update that marks the
     * queued messages read.
     */
    public static final int DELAY_NEWMSG = 2000;
    /**
     * Message ids waiting to be marked read. It is touched from the UI thread and from the mark
     * thread, so every access synchronizes on this set.
     */
    public final HashSet<Integer> mReadMessages = new HashSet<Integer>();
    public boolean needs_to_bind_unbind = false;

    /**
     * Built by `registerXMPPService`; `bindXMPPService` and `unbindXMPPService` need both to be
     * set first.
     */
    public Intent mServiceIntent;
    public ServiceConnection mServiceConnection;
    /**
     * Null until the service connects; `sendInitMessage` and `sendMessage` call through it on
     * worker threads.
     */
    public XMPPChatServiceAdapter mServiceAdapter;
    public XMPPRosterServiceAdapter serviceAdapter;
    public IXMPPRosterCallback.Stub rosterCallback;
    public ContentObserver mContactObserver = new ContactObserver();
    public ImageView mSendButton = null;
    public EditText mChatInput = null;
    public Toolbar mtoolbar;
    public TextView mTitle;
    public TextView mSubTitle;
    public ProgressBar mLoadingProgress;

    public String mWithJabberID = null;
    public String mUserScreenName = null;
    public ContentObserver mRosterObserver = new RosterObserver();
    public ImageView mStatusMode;
    /**
     * Thread and handler that run `mMarkRunnable`. They are recreated when the partner changes,
     * and the thread is quit in `onDestroy`.
     */
    public HandlerThread mMarkThread;
    public Handler mMarkHandler;
    public Runnable mMarkRunnable = new Runnable() {
        @Override
        public void run() {
            markReadMessagesInDb();
        }
    };
    public RelativeLayout network_lay_container;
    public boolean mShowOrHide = true;
    public boolean initConCalled;
    public String msgToSend = "";

    public static final int CHAT_MSG_LOADER = 0;
    /**
     * Rows shown by `ChatAdapter`: `ChatWindow.Message`, `QuickReply` or `Element` objects. The
     * three `...ToSend` lists below stay the same length, so index i in each belongs to row i.
     */
    public ArrayList<Object> messagesListObject;
    public ArrayList<QuickReply> messageQuickReply;
    public ArrayList<String> arrayListTimeStamp;
    public ArrayList<ButtonAction> messageActionButton;
    public ArrayList<ArrayList<QuickReply>> arrayListQuickReplyToSend;
    public ArrayList<ArrayList<ButtonAction>> arrayListActionToSend;
    public ArrayList<Element> messageElements;
    public ArrayList<ArrayList<Element>> arrayListElementToSend;
    public ChatAdapter multipleRowAdapter;
    public RecyclerView multipleRowRecyclerView;
    public List<String> multipleRowModelList = new ArrayList<>();
    /**
     * Set when a send finds the stored "setId" differs from the current partner;
     * `onServiceConnected` then re-sends the pending text and clears it.
     */
    public boolean flagUserChanged = false;
    public String text = "";
    /**
     * Unused by the shown methods.
     */
    public boolean firstSend = true;
    public String textActionButton = "";
    /**
     * Parsed from the application config; `Integer.valueOf` throws if that value is not a whole
     * number.
     */
    public int mChatFontSize;
    public int flag;
    public PrefManager pref;
    public int mobileValidation = 0;
    /**
     * Both handlers are bound to the looper of the thread that constructs the fragment;
     * `mainHandler` is used to get back onto it from binder and worker threads.
     */
    public Handler handler = new Handler();
    public Handler mainHandler = new Handler();

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate without attaching; the fragment manager adds the view to `container` itself.
        View rootView = inflater.inflate(R.layout.fragment_chat_window, container, false);
        act = ((UmangChatScreen) getActivity()).getActContext();

        pref = new PrefManager(act);
        // Clear any pending chat text and record the user as existing before the conversation
        // starts.
        pref.putString(PrefManager.KEY_CHAT_PENDING, "");
        PreferenceConstants.isExistingUser = true;

        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(act).edit();
        editor.putBoolean("is_already_connected", true);
        // `commit` writes synchronously, so the flag is stored before this method returns.
        editor.commit();
        mChatFontSize = Integer.valueOf(MyApplication.getConfig(getActivity()).chatFontSize);
        initConCalled = false;
        multipleRowRecyclerView = (RecyclerView) rootView.findViewById(R.id.multipleRowRecyclerView);
        mLoadingProgress = (ProgressBar) rootView.findViewById(R.id.loading_progress);
        mSendButton = (ImageView) rootView.findViewById(R.id.Chat_SendButton);
        mChatInput = (EditText) rootView.findViewById(R.id.Chat_UserInput);
        // The network banner starts hidden.
        setNetWorkConnectionLay(rootView);
        // Must run after the views above are found, since `init` configures the recycler view.
        init();
        return rootView;
    }

    private void setNetWorkConnectionLay(View rootView) {
        // Hidden at creation; nothing in this file shows it again.
        network_lay_container = (RelativeLayout) rootView.findViewById(R.id.network_lay_container);
        network_lay_container.setVisibility(View.GONE);
    }

    private ArrayList<String> getSampleArrayList() {
        ArrayList<String> list = new ArrayList<>();
        list.add("Hello, How can i help you?");
        list.add("Lorem Ipsum text of the printing");
        list.add("Lorem Ipsum text of the printing");
        list.add("Lorem Ipsum text of the printing");
        list.add("Lorem Ipsum text of the printing");
        list.add("Lorem Ipsum text of the printing");
        list.add("Lorem Ipsum text of the printing");
        list.add("Lorem Ipsum text of the printing");
        list.add("Lorem Ipsum text of the printing");
        list.add("Lorem Ipsum text of the printing");
        list.add("Lorem Ipsum text of the printing");
        list.add("Lorem Ipsum text of the printing");
        list.add("Lorem Ipsum text of the printing");
        list.add("Lorem Ipsum text of the printing");
        return list;
    }

    private void init() {
        {
            // Caps message bubbles at 80% of the screen width, e.g. 1080 px wide gives 864 px. The
            // value is stored in a static field, so it applies to every `MaxWidthLinearLayout`.
            int widthRecomendedForm = (getActivity().getWindowManager().getDefaultDisplay().getWidth() * 80) / 100;
            MaxWidthLinearLayout.mMaxWidth = widthRecomendedForm;
        }
        // Registered here and unregistered in `onDestroyView`, so the pair follows the view's
        // lifetime.
        getActivity().getContentResolver().registerContentObserver(RosterProvider.CONTENT_URI, true, mContactObserver);
        idList = new ArrayList<>();
        // Sets the partner JID before the adapter below is given it.
        setContactFromUri();
        messagesListObject = new ArrayList<>();
        messageQuickReply = new ArrayList<>();
        arrayListQuickReplyToSend = new ArrayList<>();
        arrayListActionToSend = new ArrayList<>();
        arrayListTimeStamp = new ArrayList<>();
        messageElements = new ArrayList<>();
        arrayListElementToSend = new ArrayList<>();
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        multipleRowRecyclerView.setLayoutManager(llm);
        // Stacking from the end keeps the latest messages at the bottom when the list is shorter
        // than the screen.
        llm.setStackFromEnd(true);
        multipleRowModelList = getSampleArrayList();
        multipleRowAdapter = new ChatAdapter(getActivity(), multipleRowModelList, PROJECTION_FROM,
                PROJECTION_TO, mWithJabberID, mUserScreenName);
        multipleRowRecyclerView.setAdapter(multipleRowAdapter);

        // Runs whenever the recycler's bounds change.
        multipleRowRecyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // A smaller bottom edge means the list was shrunk, for example by the soft
                // keyboard opening. After 100 ms the list scrolls toward its end so the newest
                // message stays in view.
                if (bottom < oldBottom) {
                    multipleRowRecyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            multipleRowRecyclerView.smoothScrollToPosition(
                                    multipleRowRecyclerView.getAdapter().getItemCount());
                        }
                    }, 100);
                }
            }
        });

        getActivity().getContentResolver().registerContentObserver(RosterProvider.CONTENT_URI, true, mRosterObserver);
    }

    private void createUICallback() {
        // Roster callback passed to the service in `onServiceConnected`. It is called on a binder
        // thread, so the work is posted to `mainHandler`.
        rosterCallback = new IXMPPRosterCallback.Stub() {

            @Override
            public void connectionStateChanged(final int connectionstate) throws RemoteException {
                mainHandler.post(new Runnable() {
                    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
                    @Override
                    public void run() {
                        // The service sends the state as an ordinal of `ConnectionState`; a value
                        // outside its range throws here, before the try block.
                        ConnectionState cs = ConnectionState.values()[connectionstate];
                        try {
                            String statusMessage = "CHAT WINDOW connectionStatusChanged: " + cs;
                        } catch (Exception e) {
                            ErrorLogger.log(e);
                        }
                    }
                });
            }
        };
    }

    private String getDateString(long milliSeconds) {
        // 24-hour hours and minutes in English digits, e.g. a quarter past two in the afternoon
        // gives "14:15". Uses the device's default time zone through `Calendar`.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        // Create a calendar object that will convert the date and time value in milliseconds to date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    private void bindXMPPService() {
        // Binding is asynchronous; the adapters become usable only once `onServiceConnected` runs.
        getActivity().bindService(mServiceIntent, mServiceConnection, 1); // 1 = Context.BIND_AUTO_CREATE
    }

    /**
     * Queues one message id for marking read and resets a delay timer, so a burst of rows is
     * written in one update. It returns false if the id is already queued. Example: id 5 at 0 s
     * and id 6 at 1 s with a 2000 ms delay give a single update at 3 s covering both.
     */
    private boolean markAsReadDelayed(int id, int dly) {
        synchronized (mReadMessages) {
        if(mReadMessages.contains(id))
            return false;
        // Cancels the pending run so the delay restarts from this call.
        mMarkHandler.removeCallbacks(mMarkRunnable);
        mReadMessages.add(id);
        mMarkHandler.postDelayed(mMarkRunnable, dly);
        return true;
        }
    }

    /**
     * Runs on the mark thread and turns the queued ids into a single SQL `IN` selection that sets
     * `read` to 1.
     */
    private void markReadMessagesInDb() {
        HashSet<Integer> clone;
        synchronized (mReadMessages) {
        // Nothing queued means nothing to write, which also keeps the selection from ending up as
        // just "_id IN )".
        if(mReadMessages.size() == 0)
            return;
        // Works on a copy so the lock is not held during the provider update.
        clone = ((HashSet<Integer>)mReadMessages.clone());
        }
        Uri rowuri = Uri.parse("content://in.gov.norbelix.negd.g2c.in.spice.Chats/chats");
        StringBuilder selection = UiHelper.newBuilder("_id IN (");
        for (Integer i : clone) {
            selection.append(i.intValue()).append(",");
        }
        // Replaces the trailing comma with the closing bracket, e.g. ids {5, 6} give "_id IN
        // (5,6," and then "_id IN (5,6)".
        selection.setCharAt(selection.length()-1, ')');
        String query = selection.toString();
        String statusMessage= "markAsRead: " + query;
        ContentValues args = new ContentValues();
        args.put("read", 1);
        getActivity().getContentResolver().update(rowuri, args, query, null);
        synchronized (mReadMessages) {
            // Removes only the ids just written; ids queued during the update stay for the next
            // run.
            mReadMessages.removeAll(clone);
        }
    }

    /**
     * Prepares, but does not bind, the service intent and connection for the current partner.
     * `isShow` is passed on to the re-send made after a partner change.
     */
    private void registerXMPPService(final String isShow) {
        mServiceIntent = new Intent(getActivity(), XMPPService.class);
        // The partner JID travels as the intent's data URI.
        Uri chatURI = Uri.parse(mWithJabberID);
        mServiceIntent.setData(chatURI);
        mServiceIntent.setAction("org.calrilix.androidclient.XMPPSERVICE");
        // Captures the pending text now, so a later change to `msgToSend` does not alter what is
        // re-sent on connect.
        final String resend = msgToSend;

        mServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                mServiceAdapter = new XMPPChatServiceAdapter(
                        IXMPPChatService.Stub.asInterface(service), mWithJabberID);
                mServiceAdapter.clearNotifications(mWithJabberID);

                serviceAdapter = new XMPPRosterServiceAdapter(IXMPPRosterService.Stub.asInterface(service));
                // `rosterCallback` must already exist; `startChat` calls `createUICallback` right
                // after this method.
                serviceAdapter.registerUICallback(rosterCallback);
                updateContactStatus();
                // A missing flag reads as "false", so a chat never marked as started sends the
                // opening message on connect.
                if (pref.getString(PrefManager.KEY_CHAT_STARTED, "false").equalsIgnoreCase("false")) {
                    sendInitCon();
                }
                if (flagUserChanged) {
                    flagUserChanged = false;
                    // After a partner switch, the text that triggered it goes to the new partner
                    // in the same "text~~~key~~~abc" form as `sendMessage`.
                    mServiceAdapter.sendMessage(mWithJabberID, resend + "~~~" + pref.getString(PrefManager.KEY_UNIQUE_KEY, "") + "~~~" + "abc", isShow);
                    mServiceAdapter.isServiceAuthenticated();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        };
    }

    /**
     * Sends the conversation start message once.
     */
    public final void sendInitCon() {
        msgToSend = "initconversation";
        pref.putString(PrefManager.KEY_CHAT_PENDING, "");
        if (!initConCalled) {
            sendInitMessage(msgToSend, "false");
            initConCalled = true;
        }
    }

    /**
     * Sends the trimmed input, with `isShow` set to "true", only when it has more than whitespace.
     * Any exception is caught and the input is left as it was.
     */
    public final void sendMessageIfNotNull() {
        try {
            // Whitespace-only input counts as empty, so "   " sends nothing.
            if (!TextUtils.isEmpty(mChatInput.getText().toString().trim())) {
                mChatInput.getText().toString();
                sendMessage(mChatInput.getText().toString().trim(), "true");
            }
        } catch (Exception e) {

        }
    }

    /**
     * Same logic as the click handler in `setSendButton`: start the conversation if needed, then
     * send the input.
     */
    private View.OnClickListener getOnSetListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pref.getString(PrefManager.KEY_CHAT_STARTED, "false").equalsIgnoreCase("false")) {
                    // Resetting the guard lets `sendInitCon` send again while the chat is not yet
                    // marked started.
                    initConCalled = false;
                    sendInitCon();
                }
                sendMessageIfNotNull();
            }
        };
    }

    /**
     * Observer for roster changes, registered in `init` and re-registered on a partner switch.
     */
    private class ContactObserver extends ContentObserver {
        public ContactObserver() {
            super(new Handler());
        }

        @Override
        public void onChange(boolean selfChange) {
            String statusMessage = "ContactObserver.onChange: " + selfChange;
        }
    }

    private class RosterObserver extends ContentObserver {
        /**
         * Notifications are delivered through `mainHandler`, as it is when this observer is built.
         */
        public RosterObserver() { super(mainHandler); }
        @Override
        public void onChange(boolean selfChange) {
            String statusMessage = "CHATFRAGMENT === RosterObserver.onChange: " + selfChange + " // ";
        }
    }

    /**
     * Reads the partner's roster row and shows its alias, status message and status icon. It acts
     * only when exactly one row matches the JID; zero or several rows leave the header unchanged.
     */
    private void updateContactStatus() {
        Cursor cursor = getActivity().getContentResolver().query(RosterProvider.CONTENT_URI,STATUS_QUERY, "jid = ?",new String[] { mWithJabberID }, null);
        try {
        int ALIAS_IDX = cursor.getColumnIndex("alias");
        int MODE_IDX = cursor.getColumnIndex("status_mode");
        int MSG_IDX = cursor.getColumnIndex("status_message");
        if (cursor.getCount() == 1) {
            cursor.moveToFirst();
            int status_mode = cursor.getInt(MODE_IDX);
            String status_message = cursor.getString(MSG_IDX);
            String statusMessage = "contact status changed: " + status_mode + " " + status_message;
            mTitle.setText(cursor.getString(ALIAS_IDX));
            // An empty or null status message hides the subtitle instead of showing a blank line.
            mSubTitle.setVisibility((status_message == null || status_message.length() == 0) ? View.GONE : View.VISIBLE);
            mSubTitle.setText(status_message);
            // Without a connected, authenticated service the first `StatusMode`, ordinal 0, is
            // shown whatever the roster says.
            if ((mServiceAdapter == null) || !mServiceAdapter.isServiceAuthenticated())
                status_mode = 0;
            // The stored mode is an ordinal into `StatusMode`.
            mStatusMode.setImageResource(StatusMode.values()[status_mode].getDrawableId());
        }

        } finally {
            // Closed in `finally` so an exception while reading the row does not leak the cursor.
            cursor.close();
        }

    }

    /**
     * Prepares a conversation: the service connection, the roster callback, the input wiring, the
     * message loader and the mark-as-read thread. It does not bind the service itself.
     */
    public void startChat() {
        registerXMPPService("true");
        createUICallback();
        setSendButton();
        setUserInput();
        if (mUserScreenName == null) {
            String withJabberID = mWithJabberID;
        }
        // Loader id `CHAT_MSG_LOADER`; `sendMessage` restarts it under the same id when the
        // partner changes.
        getActivity().getSupportLoaderManager().initLoader(CHAT_MSG_LOADER, null, this);
        mMarkThread = new HandlerThread(UiHelper.newBuilder("MarkAsReadThread: ").append(mWithJabberID).toString());
        mMarkThread.start();
        // The handler is tied to the new thread's looper, so `markReadMessagesInDb` runs off the
        // UI thread.
        mMarkHandler = new Handler(mMarkThread.getLooper());

    }

    private void setContactFromUri() {
        // The partner comes as the host intent's data (Splash, MainWindow, a notification).
        Uri uri = getActivity().getIntent().getData();
        // Without intent data the conversation falls back to a fixed default JID.
        mWithJabberID = uri != null ? uri.toString() : "agent@chatserver.example";
        // No alias lookup here, so the screen name starts as the raw JID.
        mUserScreenName = mWithJabberID;
    }

    private void setSendButton() {
        View.OnClickListener l = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pref.getString(PrefManager.KEY_CHAT_STARTED, "false").equalsIgnoreCase("false")) {
                    initConCalled = false;
                    sendInitCon();
                }
                sendMessageIfNotNull();
            }
        };
        mSendButton.setOnClickListener(l);
        // Starts disabled; `afterTextChanged` enables it once text is present.
        mSendButton.setEnabled(false);
    }

    private void setUserInput() {
        Intent i = getActivity().getIntent();
        // Added before the prefill below, so prefilled text already enables the send button
        // through `afterTextChanged`.
        mChatInput.addTextChangedListener(this);
        if (i.hasExtra(INTENT_EXTRA_MESSAGE)) {
            // Prefills the input with a message passed by the host intent.
            mChatInput.setText(i.getExtras().getString(INTENT_EXTRA_MESSAGE));
        }
    }

    private void unbindXMPPService() {
        try {
            // `unbindService` throws `IllegalArgumentException` when the connection is not bound;
            // that case is ignored.
            getActivity().unbindService(mServiceConnection);
        } catch (IllegalArgumentException e) {
        }

    }

    @Override
    public void onDestroyView() {
        // Matches the registrations in `init`.
        getActivity().getContentResolver().unregisterContentObserver(mContactObserver);
        getActivity().getContentResolver().unregisterContentObserver(mRosterObserver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Quitting the looper drops any pending mark-as-read run, so ids still queued are not
        // written.
        if (mMarkThread != null)
            mMarkThread.quit();
        super.onDestroy();
    }

    // OnKeyListener
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Returning false leaves every key event to the default handling.
        return false;
    }

    /**
     * Sends a message without touching the input field. Binder calls can block, so it runs on a
     * new thread; `mServiceAdapter` must already be connected.
     */
    public void sendInitMessage(final String m, final String isShow) {
        msgToSend = m;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Wire format "text~~~key~~~abc", with the key read from preferences;
                // `onLoadFinished` splits stored messages on the same separator.
                mServiceAdapter.sendMessage(mWithJabberID, m + "~~~" + pref.getString(PrefManager.KEY_UNIQUE_KEY, "") + "~~~" + "abc", isShow);
            }
        }).start();
    }

    /**
     * Clears the input at once, then sends on a worker thread. If the stored "setId" no longer
     * matches the current partner, it first switches to that partner and re-sends once the new
     * connection is made.
     */
    public void sendMessage(final String m, final String isShow) {
        UiHelper.concat("inside sendMessage...............................", m);
        // Clearing the text also runs `afterTextChanged`; the explicit disable below keeps the
        // button off until new text is typed.
        mChatInput.setText(null);
        mSendButton.setEnabled(false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Set before a possible `registerXMPPService` call, which captures this value as
                // the text to re-send.
                msgToSend = m;
                String userJabberId = PreferenceManager.getDefaultSharedPreferences(act).getString("account_jabberID", "");
                String setId = PreferenceManager.getDefaultSharedPreferences(act).getString("setId", "");
                // Case-insensitive match against the stored partner id decides between a direct
                // send and a partner switch.
                if (setId.equalsIgnoreCase(mWithJabberID)) {
                    String statusMessage = UiHelper.newBuilder("inside sendMessage inside thread...............................").append(m).toString();
                    mServiceAdapter.sendMessage(mWithJabberID, m + "~~~" + pref.getString(PrefManager.KEY_UNIQUE_KEY, "") + "~~~" + "abc", isShow);
                    mServiceAdapter.isServiceAuthenticated();
                } else {
                    // Must be set before binding, because `onServiceConnected` checks it to
                    // re-send the pending text.
                    flagUserChanged = true;
                    unbindXMPPService();
                    getActivity().getContentResolver().unregisterContentObserver(mContactObserver);
                    mMarkThread.quit();
                    getActivity().getContentResolver().registerContentObserver(RosterProvider.CONTENT_URI, true, mContactObserver);
                    mWithJabberID = PreferenceManager.getDefaultSharedPreferences(act).getString("setId", "");
                    mUserScreenName = mWithJabberID;
                    // Rebuilds the intent and connection with the new JID; `bindXMPPService` below
                    // needs both.
                    registerXMPPService(isShow);
                    mMarkThread = new HandlerThread(UiHelper.newBuilder("MarkAsReadThread: ").append(mWithJabberID).toString());
                    mMarkThread.start();
                    // A fresh mark thread replaces the one quit above, since a quit looper cannot
                    // be reused.
                    mMarkHandler = new Handler(mMarkThread.getLooper());
                    bindXMPPService();
                    // Adapter fields and the loader must be changed on the main thread. The
                    // restart makes `onCreateLoader` query with the new JID.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            multipleRowAdapter.mJID = mWithJabberID;
                            multipleRowAdapter.mScreenName = mUserScreenName;
                            getActivity().getSupportLoaderManager().restartLoader(CHAT_MSG_LOADER, null, ChatFragment.this);
                        }
                    });
                }
            }
        }).start();
    }

    // Loader
    @Override
    public Loader<Cursor> onCreateLoader(int arg0, Bundle bundle) {
        // The messages with this partner, oldest first.
        return new CursorLoader(getActivity(), ChatProvider.CONTENT_URI, null, "jid = ?", new String[] { mWithJabberID }, "_id");
    }

    /**
     * One row a message, showing its text (up to the first "~~~"). A bot message's fourth part, a JSON array of
     * [{"text", "quick_replies": [{"content_type", "title", "payload"}]}, {"attachment": {"type": "template",
     * "payload": {"template_type": "generic", "elements": [{"title", "subtitle", "image_url", "buttons": [{"type",
     * "title", "payload"}]}]}}}], adds a row of its quick replies or of its cards after it.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> arg0, Cursor cursor) {
        // All four lists are rebuilt from scratch on every load, so they stay aligned with the
        // cursor.
        messagesListObject.clear();
        arrayListQuickReplyToSend.clear();
        arrayListActionToSend.clear();
        arrayListElementToSend.clear();
        // The loader may hand back a cursor that is not at its start, so it is rewound before
        // iterating.
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            // Only parts[0], the text before the first "~~~", is shown as the message.
            String[] parts = cursor.getString(cursor.getColumnIndexOrThrow("message")).split("~~~");
            boolean fromMe = cursor.getInt(cursor.getColumnIndexOrThrow("from_me")) == 1;
            addRow(new ChatWindow.Message(cursor.getInt(cursor.getColumnIndexOrThrow("_id")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("date")), fromMe,
                    cursor.getString(cursor.getColumnIndexOrThrow("jid")), parts[0],
                    cursor.getInt(cursor.getColumnIndexOrThrow("delivery_status"))), null, null);
            // Only incoming messages with at least four parts carry bot content, e.g.
            // "hi~~~k~~~abc~~~[...]" gives parts[3] = "[...]".
            if (!fromMe && parts.length > 3) {
                addBotRows(parts[3]);
            }
        }
        // A full refresh, since every row may have changed.
        multipleRowAdapter.notifyDataSetChanged();
        // Jumps straight to the newest row after each load.
        multipleRowRecyclerView.scrollToPosition(messagesListObject.size() - 1);
    }

    /**
     * Parses the bot JSON array. For each object it adds one quick-reply row and then one card
     * row, skipping either when it is empty.
     */
    private void addBotRows(String json) {
        try {
            JSONArray messages = new JSONArray(json);
            for (int i = 0; i < messages.length(); i++) {
                JSONObject message = messages.getJSONObject(i);
                // Quick replies are optional; a missing array gives an empty list and no row.
                JSONArray replies = message.optJSONArray("quick_replies");
                ArrayList<QuickReply> quickReplies = new ArrayList<>();
                for (int j = 0; replies != null && j < replies.length(); j++) {
                    QuickReply reply = new QuickReply();
                    // `title` and `payload` are required. A missing one throws `JSONException`,
                    // which ends parsing of this array while keeping the rows already added.
                    reply.setTitle(replies.getJSONObject(j).getString("title"));
                    reply.setPayload(replies.getJSONObject(j).getString("payload"));
                    reply.setContentType(replies.getJSONObject(j).optString("content_type"));
                    // Every reply in a group keeps the object's `text`, so the row can show the
                    // prompt above its buttons.
                    reply.setOuterText(message.optString("text"));
                    quickReplies.add(reply);
                }
                if (!quickReplies.isEmpty()) {
                    // The first reply stands as the row object, which makes `getItemViewType` pick
                    // `ACTION_LIST`; the whole group goes in the parallel list.
                    addRow(quickReplies.get(0), quickReplies, null);
                }
                JSONObject attachment = message.optJSONObject("attachment");
                // An attachment must contain a `payload` object, or `getJSONObject` throws.
                JSONArray cards = attachment == null ? null : attachment.getJSONObject("payload").optJSONArray("elements");
                ArrayList<Element> elements = new ArrayList<>();
                for (int j = 0; cards != null && j < cards.length(); j++) {
                    Element element = new Element();
                    // Each card needs a `title`; subtitle and image URL default to empty strings
                    // when missing.
                    element.title = cards.getJSONObject(j).getString("title");
                    element.subtitle = cards.getJSONObject(j).optString("subtitle");
                    element.imageUrl = cards.getJSONObject(j).optString("image_url");
                    JSONArray buttons = cards.getJSONObject(j).optJSONArray("buttons");
                    for (int k = 0; buttons != null && k < buttons.length(); k++) {
                        ActionClick action = new ActionClick();
                        action.title = buttons.getJSONObject(k).getString("title");
                        action.payload = buttons.getJSONObject(k).getString("payload");
                        element.actionObject.add(action);
                    }
                    elements.add(element);
                }
                if (!elements.isEmpty()) {
                    // The first card stands as the row object, so `getItemViewType` gives
                    // `HORIZONTAL_LIST`; the full list goes to the parallel list.
                    addRow(elements.get(0), null, elements);
                }
            }
        } catch (JSONException e) {
            ErrorLogger.log(e);
        }
    }

    /** A row, with its quick replies or cards: the adapter reads them by the row's position. */
    private void addRow(Object row, ArrayList<QuickReply> quickReplies, ArrayList<Element> elements) {
        // All four lists grow by one together, keeping index i aligned across them.
        messagesListObject.add(row);
        arrayListQuickReplyToSend.add(quickReplies);
        // The action list stays null for every row added here, so
        // `configureViewHolderActionButtonList` finds nothing at these positions.
        arrayListActionToSend.add(null);
        arrayListElementToSend.add(elements);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> arg0) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Sending is possible once something is typed.
        mSendButton.setEnabled(s.length() > 0);
    }

    /**
     * True when the time falls on the current calendar day in the default time zone, compared by
     * year and day of year.
     */
    public static boolean isTodaySure(long dateInMillis){
        Calendar now = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(dateInMillis);

        return now.get(Calendar.YEAR) == cal.get(Calendar.YEAR) &&
                now.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Steps "now" back one day, so month and year boundaries are handled, e.g. on 1 January it
     * matches 31 December of the previous year.
     */
    public static boolean isYesterday(long dateInMillis){
        Calendar yesterday = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(dateInMillis);
        yesterday.add(Calendar.DAY_OF_MONTH, -1);

        return yesterday.get(Calendar.YEAR) == cal.get(Calendar.YEAR) &&
                yesterday.get(Calendar.MONTH) == cal.get(Calendar.MONTH) &&
                yesterday.get(Calendar.DAY_OF_MONTH) == cal.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Renders `messagesListObject` by position and reads the parallel lists for quick replies and
     * cards. It also tracks which single message shows its time.
     */
    public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * View-type ids returned by `getItemViewType` and switched on when creating and binding
         * holders.
         */
        public final int FROMTEXT = 0;
        public final int IMAGE = 1;
        public final int HORIZONTAL_LIST = 2;
        public final int IMAGE_TEXT = 3;
        public final int PICK_OPTIONS = 4;
        public final int RECEIVED_TEXT = 5;
        public final int ACTION_LIST = 6;
        public final int TOTEXT = 7;
        public final int SETDATETIME = 8;
        public List<String> items;
        public int lastPosition = -1;
        public Context mContext;
        public String mJID;
        public String mScreenName;
        /**
         * Position of the one message whose time is expanded, or -1 when none is.
         */
        public int mVisibleTimePosition = -1;
        public View mVisibleTimeView;
        public int mVisibleDatePosition = -1;

        /**
         * `mJID` and `mScreenName` are public so `sendMessage` can point an existing adapter at a
         * new partner.
         */
        public ChatAdapter(Context context, List<String> modelList, String[] PROJECTION_FROM, int[] PROJECTION_TO, String withJabberID, String userScreenName) {
            items = modelList;
            mContext = context;
            mScreenName = userScreenName;
            mJID = withJabberID;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v;
            RecyclerView.ViewHolder viewHolder = null;
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Each handled view type picks its own row layout and holder class.
            switch (viewType) {
                // Own messages use the `chatrow_me_from` layout, and incoming ones below use
                // `chatrow_me`.
                case FROMTEXT:
                    v = inflater.inflate(R.layout.chatrow_me_from, parent, false);
                    viewHolder = new ViewHolderText(v);
                    break;

                case HORIZONTAL_LIST:
                    v = inflater.inflate(R.layout.layout_horizontal_list, parent, false);
                    viewHolder = new ViewHolderRecyclerViewHorizontal(v);
                    break;
                case PICK_OPTIONS:
                    v = inflater.inflate(R.layout.item_pick_options, parent, false);
                    viewHolder = new ViewHolderPickOptions(v);
                    break;
                case ACTION_LIST:
                    v = inflater.inflate(R.layout.layout_action_list, parent, false);
                    viewHolder = new ViewHolderRecyclerActionList(v);
                    break;
                case TOTEXT:
                    v = inflater.inflate(R.layout.chatrow_me, parent, false);
                    viewHolder = new ViewHolderText(v);
                    break;
                case SETDATETIME:
                    v = inflater.inflate(R.layout.item_date, parent, false);
                    viewHolder = new ViewHolderDate(v);
                    break;
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Dispatches on the holder's type, which `getItemViewType` gave for this position.
            switch (holder.getItemViewType()) {
                case FROMTEXT:
                    configureViewHolderRight((ViewHolderText) holder, position);
                    break;

                case HORIZONTAL_LIST:
                    configureRecyclerViewHolder((ViewHolderRecyclerViewHorizontal) holder, position);
                    break;
                case PICK_OPTIONS:
                    configureViewHolderActionButtonList((ViewHolderPickOptions) holder, position);
                    break;
                case ACTION_LIST:
                    configureRecyclerViewHolderforActionList((ViewHolderRecyclerActionList) holder, position);
                    break;
                case TOTEXT:
                    configureViewHolderLeft((ViewHolderText) holder, position);
                    break;
                case SETDATETIME:
                    configureViewHolderDate((ViewHolderDate) holder, position);
                    break;
            }
        }

        @Override
        public int getItemCount() {
            // Counts the shown rows, so the adapter follows `onLoadFinished`'s list.
            return messagesListObject.size();
        }

        /**
         * Parses a day in "dd/MM/yyyy" form and returns true when the current moment is not after
         * that date's midnight. Today's date therefore already gives false, while a future date
         * gives true; an unparseable string gives false.
         */
        private boolean compareDates(String date) {
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
            boolean notPast;
            try {
                Date parsed = format.parse(date);
                notPast = !new Date().after(parsed);
            } catch (ParseException e) {
                ErrorLogger.log(e);
                notPast = false;
            }
            return notPast;
        }

        /**
         * Binds an incoming text message: a sender label, the time, a tap that toggles the time,
         * and the date header.
         */
        private void configureViewHolderLeft(final ViewHolderText holder, final int position) {
            final ChatWindow.Message msg = (ChatWindow.Message) messagesListObject.get(position);
            int id = msg.get_id();
            String jid = msg.getJid();
            String message = msg.getMessage().trim();
            final String profilePath = msg.getProfileImage();
            long dateMilli = msg.getDateMilliseconds();
            boolean fromMe = msg.isFrom_me();
            int deliveryStatus = msg.getDelivery_status();

            final String time = getDateString(dateMilli);

            // Messages from the current partner show its screen name instead of the raw JID.
            if (jid.equals(mJID)) {
                jid = mScreenName;
            }
            // Unread incoming messages (status 0 or 10) are queued to be marked read after
            // `DELAY_NEWMSG`; only the call's side effect matters here.
            if (!fromMe && (deliveryStatus == 0 || deliveryStatus == 10)
                    && !markAsReadDelayed(id, DELAY_NEWMSG)){
            }

            if (fromMe) {
                jid = ChatFragment.this.getString(R.string.chat_from_me);
                ((LinearLayout) holder.getMessageText().getParent()).setGravity(Gravity.START);
                ((LinearLayout) holder.getFromText().getParent()).setGravity(Gravity.END);
                ((LinearLayout) holder.getTimeView().getParent()).setGravity(Gravity.END);
                holder.getImageType().setVisibility(View.GONE);
            } else {
                holder.getLayoutType().setBackgroundResource(R.drawable.message_left);
                ((LinearLayout) holder.getMessageText().getParent()).setGravity(Gravity.START);
                ((LinearLayout) holder.getFromText().getParent()).setGravity(Gravity.START);
                ((LinearLayout) holder.getTimeView().getParent()).setGravity(Gravity.START);
                holder.getImageType().setVisibility(View.GONE);
                holder.getMessageText().setTextColor(ContextCompat.getColor(getActivity(), R.color.text_black));
            }
            // An IRC-style action: "/me waves" from partner X is shown as "● X waves".
            if(message.startsWith("/me ")) {
                message = String.format("\u25cf %s %s", jid, message.substring(4));
            }
            holder.getFromText().setText(jid);
            holder.getMessageText().setText(message);
            holder.getTimeView().setText(time);
            holder.getMessageText().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap flips this message's time. Showing it hides the time of any other
                    // expanded message, so at most one time is visible.
                    msg.setTimeVisible(!msg.isTimeVisible());
                    if(msg.isTimeVisible()){
                        holder.getTimeMainLayout().setVisibility(View.VISIBLE);
                        if(mVisibleTimePosition >= 0 && mVisibleTimePosition != position){
                            ((ChatWindow.Message) messagesListObject.get(mVisibleTimePosition)).setTimeVisible(false);
                            // A full refresh redraws the row whose time was just hidden, wherever
                            // it is.
                            multipleRowAdapter.notifyDataSetChanged();
                        }
                        mVisibleTimePosition = position;
                    } else {
                        holder.getTimeMainLayout().setVisibility(View.GONE);
                        mVisibleTimePosition = -1;
                    }
                }
            });

            // Recycled holders get their time visibility reset from the message's own flag.
            if (holder.getTimeMainLayout() != null) {
                if (msg.isTimeVisible()) {
                    holder.getTimeMainLayout().setVisibility(View.VISIBLE);
                } else {
                    holder.getTimeMainLayout().setVisibility(View.GONE);
                }
            }

            configureDateMessage(holder.getMainDate(), holder.getDateMainLayout(), position, msg);

        }

        /**
         * Binds one of the user's own messages, with a delivery-status icon as well as the text,
         * time and date header.
         */
        private void configureViewHolderRight(final ViewHolderText holder, final int position) {
            final ChatWindow.Message msg = (ChatWindow.Message) messagesListObject.get(position);
            final int id = msg.get_id();
            String jid = msg.getJid();
            String message = msg.getMessage();
            final String profilePath = msg.getProfileImage();
            long dateMilli = msg.getDateMilliseconds();
            boolean fromMe = msg.isFrom_me();
            int deliveryStatus = msg.getDelivery_status();
            final String time = getDateString(dateMilli);

            if (jid.equals(mJID)) {
                jid = mScreenName;
            }
            // Own messages keep the layout's default alignment; only other senders get the left
            // bubble and black text.
            if (fromMe) {
                jid = ChatFragment.this.getString(R.string.chat_from_me);
            } else {
                holder.getLayoutType().setBackgroundResource(R.drawable.message_left);
                ((LinearLayout) holder.getMessageText().getParent()).setGravity(Gravity.START);
                ((LinearLayout) holder.getFromText().getParent()).setGravity(Gravity.START);
                ((LinearLayout) holder.getTimeView().getParent()).setGravity(Gravity.START);
                holder.getImageType().setVisibility(View.GONE);
                holder.getMessageText().setTextColor(ContextCompat.getColor(getActivity(), R.color.text_black));
            }

            // Status 0 and 3 show the waiting icon, 1 and 2 the sent icon; any other value leaves
            // the image unchanged.
            switch (deliveryStatus) {
                case 0:
                    holder.getImageStatus().setImageResource(R.drawable.waiting);
                    break;
                case 1:
                    holder.getImageStatus().setImageResource(R.drawable.sent);
                    break;
                case 2:
                    holder.getImageStatus().setImageResource(R.drawable.sent);
                    break;
                case 3:
                    holder.getImageStatus().setImageResource(R.drawable.waiting);
                    break;
            }

            // Same "/me " rewrite as for incoming messages.
            if(message.startsWith("/me ")) {
                message = String.format("\u25cf %s %s", jid, message.substring(4));
            }
            holder.getFromText().setText(jid);
            holder.getMessageText().setText(message);
            holder.getTimeView().setText(time);
            holder.getMessageText().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same one-expanded-time rule as in `configureViewHolderLeft`, sharing
                    // `mVisibleTimePosition`.
                    msg.setTimeVisible(!msg.isTimeVisible());
                    if(msg.isTimeVisible()){
                        holder.getTimeMainLayout().setVisibility(View.VISIBLE);
                        if(mVisibleTimePosition >= 0 && mVisibleTimePosition != position){
                            ((ChatWindow.Message) messagesListObject.get(mVisibleTimePosition)).setTimeVisible(false);
                            multipleRowAdapter.notifyDataSetChanged();
                        }
                        mVisibleTimePosition = position;
                    }else {
                        holder.getTimeMainLayout().setVisibility(View.GONE);
                        mVisibleTimePosition = -1;
                    }
                }
            });
            if (holder.getTimeMainLayout() != null) {
                if (msg.isTimeVisible()) {
                    holder.getTimeMainLayout().setVisibility(View.VISIBLE);
                } else {
                    holder.getTimeMainLayout().setVisibility(View.GONE);
                }
            }

            configureDateMessage(holder.getMainDate(), holder.getDateMainLayout(), position, msg);
        }

        public void configureViewHolderDate(ViewHolderDate holder, int position){
            ChatWindow.Message text = (ChatWindow.Message) messagesListObject.get(position);
        }

        /**
         * Sets the day header: "TODAY", "YESTERDAY" or the message's own date string. The header
         * shows for the first row, or when the previous message's date string differs. Any
         * exception hides the header.
         */
        private void configureDateMessage(TextView setDate, View setDateLayout, int position, ChatWindow.Message msg){
            try {
                String dateTime = msg.getDateTime();
                String text = null;
                long dateMilli = msg.getDateMilliseconds();
                boolean today = isTodaySure(dateMilli);
                boolean yesterday = isYesterday(dateMilli);
                if (today){
                    text = "TODAY";
                } else if (yesterday){
                    text = "YESTERDAY";
                } else {
                    // Older messages use `getDateTime` as given, with no reformatting.
                    text = dateTime;
                }
                if(TextUtils.isEmpty(text)){
                    text = "";
                }
                setDate.setText(text);
                // The first row shows a header whenever there is text to show.
                if (position == 0) {
                    if (!TextUtils.isEmpty(text)) {
                        msg.setDateVisible(true);
                    }
                } else {
                    String previousDate = getPreviousMessageDate(position);
                    // Compares raw date strings, not labels. An unknown previous date hides the
                    // header; e.g. with a card row at position 0, the message at position 1 finds
                    // no previous date and shows none.
                    if (TextUtils.isEmpty(previousDate) || previousDate.equalsIgnoreCase(dateTime) || TextUtils.isEmpty(text)) {
                        msg.setDateVisible(false);
                    } else {
                        msg.setDateVisible(true);
                    }
                }
                if(msg.isDateVisible()){
                    setDateLayout.setVisibility(View.VISIBLE);
                } else {
                    setDateLayout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                if(setDateLayout != null){
                    setDateLayout.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Walks back past non-message rows, such as quick-reply or card rows, to the nearest
         * earlier message. It returns null when none is found or a lookup fails.
         */
        private String getPreviousMessageDate(int position){
            String previousDate = null;
            try{
                if(messagesListObject.get(position-1) instanceof ChatWindow.Message) {
                    previousDate = ((ChatWindow.Message) messagesListObject.get(position - 1)).getDateTime();
                } else {
                    // Stops at position 1, since position 0 has already been checked above.
                    if (position > 1){
                        previousDate = getPreviousMessageDate(position - 1);
                    }
                }
            }catch (Exception realmExcpetion){

            }
            return previousDate;
        }

        /**
         * Maps each row object's class to a view type; messages split by `isFrom_me`.
         */
        @Override
        public int getItemViewType(int position) {
            if(messagesListObject.get(position) instanceof ChatWindow.Message){
                if (((ChatWindow.Message)messagesListObject.get(position)).isFrom_me()) {
                    return FROMTEXT;
                } else {
                    return TOTEXT;
                }
            } else if(messagesListObject.get(position) instanceof Element) {
                return HORIZONTAL_LIST;
            } else if(messagesListObject.get(position) instanceof QuickReply) {
                return ACTION_LIST;
            } else if(messagesListObject.get(position) instanceof ButtonAction) {
                return PICK_OPTIONS;
            } else {
                if (((ChatWindow.Message)messagesListObject.get(position)).isFrom_me()) {
                    return FROMTEXT;
                } else {
                    return TOTEXT;
                }
            }
        }

        /**
         * Binds a card row by giving its horizontal recycler a new layout manager and adapter over
         * the cards stored at this position.
         */
        public void configureRecyclerViewHolder(ViewHolderRecyclerViewHorizontal holder, int position) {
            if (arrayListElementToSend.get(position) != null) {
                LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                holder.getRecyclerView().setLayoutManager(horizontalLayoutManager);
                HorizontalListAdapter horizontalListAdapter = new HorizontalListAdapter(arrayListElementToSend.get(position), mContext, getActivity());
                holder.getRecyclerView().setAdapter(horizontalListAdapter);
            }
        }

        /**
         * Shows up to three action buttons, with each button's payload in its tag. One, two or
         * three actions show that many buttons; more than three hide all of them, and an empty
         * list changes nothing.
         */
        private void configureViewHolderActionButtonList(ViewHolderPickOptions holder, int position) {
            if (arrayListActionToSend.get(position) != null) {
                holder.getTextView().setText(textActionButton);
                try {
                    ArrayList<ButtonAction> localArrayListAction = arrayListActionToSend.get(position);
                    if (localArrayListAction.size() > 0) {
                        if (localArrayListAction.size() == 1) {
                            holder.getFirstActionButton().setText(localArrayListAction.get(0).getTitle());
                            holder.getFirstActionButton().setVisibility(View.VISIBLE);
                            holder.getFirstActionButton().setTag(localArrayListAction.get(0).getPayload());
                            holder.getSecondActionButton().setVisibility(View.INVISIBLE);
                            holder.getThirdActionButton().setVisibility(View.INVISIBLE);
                        } else if (localArrayListAction.size() == 2) {
                            holder.getFirstActionButton().setVisibility(View.VISIBLE);
                            holder.getSecondActionButton().setVisibility(View.VISIBLE);
                            holder.getThirdActionButton().setVisibility(View.INVISIBLE);
                            holder.getSecondActionButton().setText(localArrayListAction.get(1).getTitle());
                            holder.getFirstActionButton().setText(localArrayListAction.get(0).getTitle());
                            holder.getSecondActionButton().setTag(localArrayListAction.get(1).getPayload());
                            holder.getFirstActionButton().setTag(localArrayListAction.get(0).getPayload());
                        } else if (localArrayListAction.size() == 3) {
                            holder.getFirstActionButton().setVisibility(View.VISIBLE);
                            holder.getSecondActionButton().setVisibility(View.VISIBLE);
                            holder.getThirdActionButton().setVisibility(View.VISIBLE);
                            holder.getSecondActionButton().setText(localArrayListAction.get(1).getTitle());
                            holder.getFirstActionButton().setText(localArrayListAction.get(0).getTitle());
                            holder.getThirdActionButton().setText(localArrayListAction.get(2).getTitle());
                            holder.getSecondActionButton().setTag(localArrayListAction.get(1).getPayload());
                            holder.getFirstActionButton().setTag(localArrayListAction.get(0).getPayload());
                            holder.getThirdActionButton().setTag(localArrayListAction.get(2).getPayload());
                        } else {
                            holder.getSecondActionButton().setVisibility(View.INVISIBLE);
                            holder.getFirstActionButton().setVisibility(View.INVISIBLE);
                            holder.getThirdActionButton().setVisibility(View.INVISIBLE);
                        }
                    }
                } catch (Exception e) {
                    ErrorLogger.log(e);
                }
            }
        }

        /**
         * Binds a quick-reply row by placing the replies stored at this position in a horizontal
         * list with its own adapter.
         */
        private void configureRecyclerViewHolderforActionList(ViewHolderRecyclerActionList holder, int position) {
            if (arrayListQuickReplyToSend.get(position) != null) {
                LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                holder.getRecyclerView().setLayoutManager(horizontalLayoutManager);
                ActionListAdapter horizontalListAdapter = new ActionListAdapter(arrayListQuickReplyToSend.get(position), mContext, getActivity());
                holder.getRecyclerView().setAdapter(horizontalListAdapter);
            }
        }

    }

}
