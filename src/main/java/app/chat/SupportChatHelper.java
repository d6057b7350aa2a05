/*
 * Companion accessor that hands out the chat activity's connection callbacks, which
 * RoosterConnection reads once when constructed.
 */
package app.chat;

import in.gov.norbelix.negd.g2c.kotlin.ui.supportchat.SupportChatActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SupportChatHelper {

    public SupportChatHelper(DefaultConstructorMarker marker) {
    }

    public final ConnectionCallbacks getXampConnectionListener() {
        return SupportChatActivity.access$getXampConnectionListener$cp();
    }
}
