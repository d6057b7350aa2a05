package org.calrilix.androidclient;

import android.os.RemoteException;

import app.shared.core.util.ErrorLogger;

import org.calrilix.androidclient.service.IXMPPRosterService;

/**
 * The roster side of the XMPP service for a screen.
 */
public class XMPPRosterServiceAdapter {
	public final IXMPPRosterService xmppServiceStub;

	public XMPPRosterServiceAdapter(IXMPPRosterService xmppServiceStub) {
		this.xmppServiceStub = xmppServiceStub;
	}

	public void registerUICallback(IXMPPRosterCallback uiCallback) {
		try {
			xmppServiceStub.registerRosterCallback(uiCallback);
		} catch (RemoteException e) {
			ErrorLogger.log(e);
		}
	}
}
