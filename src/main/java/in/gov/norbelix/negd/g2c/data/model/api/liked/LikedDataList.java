package in.gov.norbelix.negd.g2c.data.model.api.liked;

import fa.a_2;
import fa.c_2;

import in.gov.norbelix.negd.g2c.data.model.db.LikedData;
import in.gov.norbelix.negd.g2c.data.model.db.RecentViewData;

import java.util.List;

public class LikedDataList {
    @a_2
    @c_2("favouriteServiceList")
    private List<LikedData> likedDataList;

    /**
     * The field and getter say mapinflag while the annotation string says mpinflag. Search for
     * both spellings when renaming.
     */
    @a_2
    @c_2("mpinflag")
    private String mapinflag;


    @a_2
    @c_2("profileComplete")
    private String profileComplete;

    @a_2
    @c_2("profileDisplayTime")
    private String profileDisplayTime;

    @a_2
    @c_2("recentServiceList")
    private List<RecentViewData> recentViewDataList;

    /**
     * Both list getters return the stored list itself, not a copy, so caller changes are seen by
     * every holder. Either may be null.
     */
    public List<LikedData> getLikedDataList() {
        return likedDataList;
    }

    public String getMapinflag() {
        return mapinflag;
    }

    public String getProfileComplete() {
        return profileComplete;
    }

    /**
     * Held as a String, so callers parse it themselves.
     */
    public String getProfileDisplayTime() {
        return profileDisplayTime;
    }

    public List<RecentViewData> getRecentViewDataList() {
        return recentViewDataList;
    }
}
