package app.rentevik;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.rentevik.DeviceListPd;

/** What a tap on a row of the RD device list reaches: the row's position and its device. */
public interface DeviceClickListener {

    void onItemClick(int position, DeviceListPd.DeviceData deviceData);
}
