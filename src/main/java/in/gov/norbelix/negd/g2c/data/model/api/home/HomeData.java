/*
 * Payload of the home reply, reached through HomeResponse.getPd(): lists of service cards,
 * banners, services to add, delete and update, favourites and most-popular entries, plus support
 * contacts, share text, several flag strings and an optional ObjDialog. Any list whose key is
 * absent stays null rather than empty. serviceInfoDataList is the one field without Gson
 * annotations and the only field with a setter; every other field is read through a getter.
 */
package in.gov.norbelix.negd.g2c.data.model.api.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.db.BannerInfoData;
import in.gov.norbelix.negd.g2c.data.model.db.FavServiceData;
import in.gov.norbelix.negd.g2c.data.model.db.MostPopularServicesData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceCardData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceInfoData;

import java.util.List;

public class HomeData {
    @Expose
    @SerializedName("serviceCardList")
    private List<ServiceCardData> serviceCardList;

    /**
     * The key listHeroSpace fills bannerInfoDataList, so the payload key and the Java name differ.
     */
    @Expose
    @SerializedName("listHeroSpace")
    private List<BannerInfoData> bannerInfoDataList;
    private List<ServiceInfoData> serviceInfoDataList;

    /**
     * Three ServiceData lists come from three separate keys; nothing in this class merges them or
     * checks that a service appears in only one.
     */
    @Expose
    @SerializedName("addServiceList")
    private List<ServiceData> addServiceList;

    @Expose
    @SerializedName("deleteServiceList")
    private List<ServiceData> deleteServiceList;

    @Expose
    @SerializedName("updateServiceList")
    private List<ServiceData> updateServiceList;

    @Expose
    @SerializedName("favouriteServiceList")
    private List<FavServiceData> favouriteServiceList;

    @Expose
    @SerializedName("mostPopularList")
    private List<MostPopularServicesData> mostPopularList;

    @Expose
    @SerializedName("emailSupport")
    private String emailSupport;

    @Expose
    @SerializedName("phoneSupport")
    private String phoneSupport;

    @Expose
    @SerializedName("shareText")
    private String shareText;

    /**
     * forceUpdate and the mpinflag, mpinmand, recflag, mpindial and dirsershow values below are
     * strings, not booleans, so any test of them must be made on their text.
     */
    @Expose
    @SerializedName("forceUpdate")
    private String forceUpdate;

    /**
     * lastFetchDate stays a string; this class does no date parsing.
     */
    @Expose
    @SerializedName("lastFetchDate")
    private String lastFetchDate;

    @Expose
    @SerializedName("mpinflag")
    private String mpinflag;

    @Expose
    @SerializedName("mpinmand")
    private String mpinmand;

    @Expose
    @SerializedName("recflag")
    private String recflag;

    @Expose
    @SerializedName("mpindial")
    private String mpindial;

    @Expose
    @SerializedName("dirsershow")
    private String dirsershow;

    /**
     * objDialog is null when the reply has no objDialog key, and the getter below is its only
     * accessor.
     */
    @Expose
    @SerializedName("objDialog")
    private ObjDialog objDialog;

    public List<ServiceData> getAddServiceList() {
        return addServiceList;
    }

    public List<BannerInfoData> getBannerInfoDataList() {
        return bannerInfoDataList;
    }

    public List<ServiceData> getDeleteServiceList() {
        return deleteServiceList;
    }

    public String getDirsershow() {
        return dirsershow;
    }

    public String getEmailSupport() {
        return emailSupport;
    }

    public List<FavServiceData> getFavouriteServiceList() {
        return favouriteServiceList;
    }

    public String getForceUpdate() {
        return forceUpdate;
    }

    public String getLastFetchDate() {
        return lastFetchDate;
    }

    public List<MostPopularServicesData> getMostPopularList() {
        return mostPopularList;
    }

    public String getMpindial() {
        return mpindial;
    }

    public String getMpinflag() {
        return mpinflag;
    }

    public String getMpinmand() {
        return mpinmand;
    }

    public String getPhoneSupport() {
        return phoneSupport;
    }

    public String getRecflag() {
        return recflag;
    }

    public List<ServiceCardData> getServiceCardList() {
        return serviceCardList;
    }

    public List<ServiceInfoData> getServiceInfoDataList() {
        return serviceInfoDataList;
    }

    public String getShareText() {
        return shareText;
    }

    public List<ServiceData> getUpdateServiceList() {
        return updateServiceList;
    }

    /**
     * The only setter in the class, writing the unannotated serviceInfoDataList.
     */
    public void setServiceInfoDataList(List<ServiceInfoData> serviceInfoDataList) {
        this.serviceInfoDataList = serviceInfoDataList;
    }

    public ObjDialog getObjDialog() {
        return objDialog;
    }
}
