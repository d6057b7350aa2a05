/*
 * DiffUtil item callback for service tags. Its typed checks reject null arguments, then report
 * every pair as different items with different contents. The Object overrides cast their arguments
 * and forward to them.
 */
package app.home.cards;

import androidx.recyclerview.widget.DiffUtil;


import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceTagDiffCallback extends DiffUtil.ItemCallback {
	public boolean areItemsTheSame(ServiceTagData oldItem, ServiceTagData newItem) {
		Intrinsics.checkNotNullParameter(oldItem, "oldItem");
		Intrinsics.checkNotNullParameter(newItem, "newItem");
		// Returning false here means DiffUtil treats any old and new entry as a removal plus an
		// insertion, never a move or change.
		return false;
	}
	
	public boolean areContentsTheSame(ServiceTagData oldItem, ServiceTagData newItem) {
		Intrinsics.checkNotNullParameter(oldItem, "oldItem");
		Intrinsics.checkNotNullParameter(newItem, "newItem");
		return false;
	}
	
	@Override
	public boolean areContentsTheSame(Object oldItem, Object newItem) {
		return areContentsTheSame((ServiceTagData) oldItem, (ServiceTagData) newItem);
	}
	
	@Override
	public boolean areItemsTheSame(Object oldItem, Object newItem) {
		return areItemsTheSame((ServiceTagData) oldItem, (ServiceTagData) newItem);
	}
}
