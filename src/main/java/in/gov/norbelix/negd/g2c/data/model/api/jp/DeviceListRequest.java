package in.gov.norbelix.negd.g2c.data.model.api.jp;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;

/**
 * The list of biometric (RD) devices: the CommonParams fields only.
 */
public class DeviceListRequest extends CommonParams {
}
