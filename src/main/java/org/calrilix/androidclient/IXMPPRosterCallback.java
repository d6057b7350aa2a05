package org.calrilix.androidclient;

import android.os.Binder;
import android.os.RemoteException;

/**
 * Told by the XMPP service of each change of its connection (a RoosterConnection.ConnectionState ordinal).
 */
public interface IXMPPRosterCallback {
	void connectionStateChanged(int connectionstate) throws RemoteException;

	abstract class Stub extends Binder implements IXMPPRosterCallback {
	}
}
