/*
 * Holds a parsed payload: two lists under the keys listHeroSpace1 and listHeroSpace, a nested
 * GeneralData under generalpd, a nested UserSocialInfo under socialpd, and two strings. The
 * getters are read-only. Any field whose key is missing stays null, including the lists, which are
 * not defaulted to empty, so callers must null-check.
 */
package in.gov.norbelix.negd.g2c.data.model.api.banner;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.GeneralData;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.UserSocialInfo;
import in.gov.norbelix.negd.g2c.data.model.db.BannerData;
import in.gov.norbelix.negd.g2c.data.model.db.BannerInfoData;

import java.util.List;

public class BannerApiData {

    /**
     * Two lists with different element types come from two keys that differ only by the trailing
     * 1.
     */
    @SerializedName(value = "listHeroSpace1")
    @Expose
    private List<BannerData> bannerDataList;

    @SerializedName(value = "listHeroSpace")
    @Expose
    private List<BannerInfoData> bannerDataListNew;

    @SerializedName(value = "generalpd")
    @Expose
    private GeneralData generalData;

    /**
     * Kept as a string exactly as received, so any numeric use has to parse it first.
     */
    @SerializedName(value = "profileComplete")
    @Expose
    private String profileCompletePercent;

    @SerializedName(value = "profileDisplayTime")
    @Expose
    private String profileDisplayTime;

    @SerializedName(value = "socialpd")
    @Expose
    private UserSocialInfo userSocialInfo;

    public BannerApiData() {
        // This constructor is intentionally empty.
    }

    public List<BannerData> getBannerDataList() {
        return bannerDataList;
    }

    public List<BannerInfoData> getBannerDataListNew() {
        return bannerDataListNew;
    }

    public GeneralData getGeneralData() {
        return generalData;
    }

    public String getProfileCompletePercent() {
        return profileCompletePercent;
    }

    public String getProfileDisplayTime() {
        return profileDisplayTime;
    }

    public UserSocialInfo getUserSocialInfo() {
        return userSocialInfo;
    }
}
