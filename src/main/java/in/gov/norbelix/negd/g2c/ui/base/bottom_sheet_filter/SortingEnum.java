/*
 * Lists three sorting choices, each carrying the lowercase string kept in orderType.
 */
package in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter;

public enum SortingEnum {
    ALL("all"),
    CENTRAL("central"),
    STATE("state");

    public final String orderType;

    SortingEnum(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderType() {
        return orderType;
    }
}
