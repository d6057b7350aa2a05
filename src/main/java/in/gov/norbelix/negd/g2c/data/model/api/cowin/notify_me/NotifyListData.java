package in.gov.norbelix.negd.g2c.data.model.api.cowin.notify_me;

import fa.a_2;
import fa.c_2;

import java.io.Serializable;
import java.util.List;

public class NotifyListData implements Serializable {
    @c_2("subscription")
    @a_2
    private List<NotifyMeData> listData;

    /**
     * Returns the stored list itself, not a copy, so changes made through it show here.
     */
    public List<NotifyMeData> getListData() {
        return listData;
    }

    public void setListData(List<NotifyMeData> listData) {
        this.listData = listData;
    }
}
