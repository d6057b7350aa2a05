/*
 * A request model that adds source, network, user and token fields to the parameters inherited
 * from CommonParams. Gson writes each field as JSON under the key given by its SerializedName.
 */
package in.gov.norbelix.negd.g2c.ui.base.myscheme.scheme_detail.schemeweb;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.GeneralData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

final public class HeaderRequestScheme extends CommonParams {

    @Expose
    @SerializedName("source_state")
    private String sourceState;

    @Expose
    @SerializedName("source_tab")
    private String sourceTab;

    @Expose
    @SerializedName("source_section")
    private String sourceSection;

    @Expose
    @SerializedName("source_banner")
    private String sourceBanner;

    @Expose
    @SerializedName("service_id")
    private String serviceId;

    @Expose
    @SerializedName("network_type")
    private String networkType;

    @Expose
    @SerializedName("ms")
    private String mobileSource;

    /**
     * Written as a nested JSON object built from GeneralData's own fields.
     */
    @Expose
    @SerializedName("userinfo")
    private GeneralData userInfo;

    @Expose
    @SerializedName("mno")
    private String mobileNetworkOperator;

    /**
     * With Gson's default settings a null field is left out, so an unset token produces no utkn or
     * rtkn key at all.
     */
    @Expose
    @SerializedName("utkn")
    private String userToken;

    @Expose
    @SerializedName("rtkn")
    private String refreshToken;

    @Expose
    @SerializedName("tab_state_name")
    private String tabStateName;

    @Expose
    @SerializedName("tab_state_id")
    private String tabStateId;

}
