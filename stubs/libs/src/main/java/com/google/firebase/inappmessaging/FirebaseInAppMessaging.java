// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging): no campaigns are
// published here, so a triggered event shows no message.
package com.google.firebase.inappmessaging;

public class FirebaseInAppMessaging {

    private static FirebaseInAppMessaging instance;

    private boolean automaticDataCollectionEnabled;

    public static synchronized FirebaseInAppMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseInAppMessaging();
        }
        return instance;
    }

    public void setAutomaticDataCollectionEnabled(boolean enabled) {
        automaticDataCollectionEnabled = enabled;
    }

    /** An app event that could show a campaign's message; with none published, nothing shows. */
    public void triggerEvent(String eventName) {
    }
}
