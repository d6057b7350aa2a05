package org.calrilix.androidclient.util;

import in.gov.norbelix.negd.g2c.R;

/**
 * A contact's presence, by the ordinal the roster stores (status_mode), with the icon the chat shows for it.
 */
public enum StatusMode {
	offline(R.drawable.waiting),
	available(R.drawable.sent);

	private final int drawableId;

	StatusMode(int drawableId) {
		this.drawableId = drawableId;
	}

	public int getDrawableId() {
		return drawableId;
	}
}
