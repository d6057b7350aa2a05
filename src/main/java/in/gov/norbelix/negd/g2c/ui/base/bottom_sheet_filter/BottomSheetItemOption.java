package in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter;

import java.io.Serializable;

/**
 * Has no fields. It serves only as a Serializable type.
 */
public class BottomSheetItemOption implements Serializable {
}
