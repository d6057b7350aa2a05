package app.shared.data.prefs;

import app.shared.core.util.PrefManager;

/**
 * Keys of the app's preferences (PrefManager) under the names the old chat window reads.
 */
public class PreferenceKeys {
    /** "true" once the conversation with the bot has started. */
    public static final String PREF_INIT_CON_DONE = PrefManager.KEY_CHAT_STARTED;
}
