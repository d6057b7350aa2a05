package in.gov.norbelix.negd.g2c.data.model.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of serviceCardNewTable: a service shown on a home card (cardName), at position cardNumber.
 * The key is the service id and the card number together.
 */
public class ServiceCardNewData {

    @Expose
    public String serviceId;

    @Expose
    public String serviceName;

    @Expose
    @SerializedName("dept_url")
    public String url;

    @Expose
    public String image;

    @Expose
    public String lang;

    @Expose
    public String language;

    @Expose
    public String platformList;

    @Expose
    public String cardName;

    @Expose
    public int cardNumber;

    @Expose
    public String multicatid;

    public ServiceCardNewData() {
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getPlatformList() {
        return platformList;
    }

    public void setPlatformList(String platformList) {
        this.platformList = platformList;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public int getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(int cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getMulticatid() {
        return multicatid;
    }

    public void setMulticatid(String multicatid) {
        this.multicatid = multicatid;
    }
}
