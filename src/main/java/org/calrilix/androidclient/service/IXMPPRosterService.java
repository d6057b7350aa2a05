package org.calrilix.androidclient.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

import org.calrilix.androidclient.IXMPPRosterCallback;

/**
 * The roster side of the XMPP service: it tells the registered callbacks of each change of its connection.
 */
public interface IXMPPRosterService {
	void registerRosterCallback(IXMPPRosterCallback callback) throws RemoteException;

	abstract class Stub extends Binder implements IXMPPRosterService {
		public static IXMPPRosterService asInterface(IBinder obj) {
			return obj instanceof IXMPPRosterService ? (IXMPPRosterService) obj : null;
		}
	}
}
