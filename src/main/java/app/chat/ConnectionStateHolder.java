/*
 * Reads and writes the connection state kept in a static field of RoosterConnectionService, so
 * every holder sees one shared value.
 */
package app.chat;

import in.gov.norbelix.negd.g2c.kotlin.ui.supportchat.RoosterConnection$ConnectionState;
import in.gov.norbelix.negd.g2c.kotlin.ui.supportchat.RoosterConnectionService;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConnectionStateHolder {

    public ConnectionStateHolder(DefaultConstructorMarker marker) {
    }

    public final RoosterConnection$ConnectionState getSConnectionState() {
        return RoosterConnectionService.sConnectionState;
    }

    public final RoosterConnection$ConnectionState getState() {
        // A null state reads as DISCONNECTED, so callers never get null.
        return getSConnectionState() == null ? RoosterConnection$ConnectionState.DISCONNECTED : getSConnectionState();
    }

    public final void setDisconnect() {
        // Clearing to null makes getState report DISCONNECTED.
        setSConnectionState(null);
    }

    public final void setSConnectionState(RoosterConnection$ConnectionState connectionState) {
        RoosterConnectionService.sConnectionState = connectionState;
    }
}
