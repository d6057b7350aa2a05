/*
 * Lets DiffUtil match ServiceData entries by service id and compare their contents with equals.
 */
package app.sidemenu.callbacks;

import androidx.recyclerview.widget.DiffUtil;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceDataDiffCallback extends DiffUtil.ItemCallback<ServiceData> {

   @Override
   public boolean areContentsTheSame(ServiceData oldItem, ServiceData newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // DiffUtil asks this only for pairs that areItemsTheSame has already matched, so a changed
      // field under the same id shows as an update.
      return Intrinsics.areEqual(oldItem, newItem);
   }

   @Override
   public boolean areItemsTheSame(ServiceData oldItem, ServiceData newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return Intrinsics.areEqual(oldItem.getServiceId(), newItem.getServiceId());
   }
}
