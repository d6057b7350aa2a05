/*
 * Gson payload carrying two service lists and three string values. The list element types,
 * LikedData and RecentViewData, come from the db model package, so the same classes are filled
 * from JSON here.
 */
package in.gov.norbelix.negd.g2c.data.model.api.liked;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.db.LikedData;
import in.gov.norbelix.negd.g2c.data.model.db.RecentViewData;

import java.util.List;

public class LikedDataList {
    @Expose
    @SerializedName("favouriteServiceList")
    private List<LikedData> likedDataList;

    @Expose
    @SerializedName("mpinflag")
    private String mapinflag;


    @Expose
    @SerializedName("profileComplete")
    private String profileComplete;

    @Expose
    @SerializedName("profileDisplayTime")
    private String profileDisplayTime;

    @Expose
    @SerializedName("recentServiceList")
    private List<RecentViewData> recentViewDataList;

    public List<LikedData> getLikedDataList() {
        return likedDataList;
    }

    public String getMapinflag() {
        return mapinflag;
    }

    public String getProfileComplete() {
        return profileComplete;
    }

    public String getProfileDisplayTime() {
        return profileDisplayTime;
    }

    public List<RecentViewData> getRecentViewDataList() {
        return recentViewDataList;
    }
}
