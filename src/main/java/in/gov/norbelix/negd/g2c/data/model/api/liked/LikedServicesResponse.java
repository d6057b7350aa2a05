package in.gov.norbelix.negd.g2c.data.model.api.liked;

import fa.a_2;
import fa.c_2;

public class LikedServicesResponse {

    @a_2
    @c_2("pd")
    private LikedDataList likedDataList;

    @a_2
    @c_2("rc")
    private String rc;

    @a_2
    @c_2("rd")
    private String rd;

    @a_2
    @c_2("rs")
    private String rs;

    /**
     * Returns null when no LikedDataList was set. Check it before calling its list getters, which
     * may also return null.
     */
    public LikedDataList getLikedDataList() {
        return likedDataList;
    }

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }

    public String getRs() {
        return rs;
    }
}
