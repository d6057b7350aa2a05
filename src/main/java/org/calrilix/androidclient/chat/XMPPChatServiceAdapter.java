package org.calrilix.androidclient.chat;

import android.os.RemoteException;

import app.shared.core.util.ErrorLogger;

import org.calrilix.androidclient.service.IXMPPChatService;

/**
 * The chat side of the XMPP service for the chat with one user.
 */
public class XMPPChatServiceAdapter {
	public final IXMPPChatService xmppServiceStub;
	public final String jabberID;

	public XMPPChatServiceAdapter(IXMPPChatService xmppServiceStub, String jabberID) {
		this.xmppServiceStub = xmppServiceStub;
		this.jabberID = jabberID;
	}

	public void sendMessage(String user, String message, String isShow) {
		try {
			xmppServiceStub.sendMessage(user, message, isShow);
		} catch (RemoteException e) {
			ErrorLogger.log(e);
		}
	}

	public boolean isServiceAuthenticated() {
		try {
			return xmppServiceStub.isAuthenticated();
		} catch (RemoteException e) {
			ErrorLogger.log(e);
			return false;
		}
	}

	public void clearNotifications(String jid) {
		try {
			xmppServiceStub.clearNotifications(jid);
		} catch (RemoteException e) {
			ErrorLogger.log(e);
		}
	}
}
