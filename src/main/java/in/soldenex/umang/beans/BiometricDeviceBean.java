/*
 * Describes one downloadable item and moves it across an Android Parcel. It holds text fields such
 * as title, author, file and image URLs, size and version, plus a list of AppBean entries.
 * writeToParcel and the Parcel constructor must use the same field order, which differs from the
 * order the fields are declared in. The nested list is written with each AppBean's own parcel code
 * and rebuilt through AppBean.CREATOR.
 */
package in.soldenex.umang.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.common.base.parcel.BiometricDeviceBeanCreator;

public class BiometricDeviceBean implements Parcelable {
    public String title;
    public String author;
    public String id;
    public String description;
    public String type;
    public String fileUrl;
    public String imageUrl;
    public String size;
    public String version;
    public String category;
    public String subject;
    public String language;
    public String publisher;

    public ArrayList<AppBean> getAppList() {
        return appList;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Starts as an empty list for beans made with the no-argument constructor, but setAppList and
     * the Parcel constructor replace the reference, so it can later hold null.
     */
    public ArrayList<AppBean> appList = new ArrayList<>();

    public BiometricDeviceBean() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }


    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthor() {
        return author;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSubject() {
        return subject;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getSize() {
        return size;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }



    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setAppList(ArrayList<AppBean> appList) {
        this.appList = appList;
    }

    /**
     * Returns 0 because the flattened data holds only strings and a typed list, with no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order on the wire is id, title, author, publisher, language, appList, description,
        // imageUrl, fileUrl, version, size, category, subject, type; any added field must be
        // written and read at the same position.
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.author);
        dest.writeString(this.publisher);
        dest.writeString(this.language);
        // writeTypedList writes the list length followed by each AppBean's writeToParcel output; a
        // null list is written as a marker that reads back as null.
        dest.writeTypedList(this.appList);
        dest.writeString(this.description);
        dest.writeString(this.imageUrl);
        dest.writeString(this.fileUrl);
        dest.writeString(this.version);
        dest.writeString(this.size);
        dest.writeString(this.category);
        dest.writeString(this.subject);
        dest.writeString(this.type);
    }

    public BiometricDeviceBean(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.author = in.readString();
        this.publisher = in.readString();
        this.language = in.readString();
        // Rebuilds the list with AppBean.CREATOR at the same position it was written, between
        // language and description; reading it anywhere else would shift every later string.
        this.appList = in.createTypedArrayList(AppBean.CREATOR);
        this.description = in.readString();
        this.imageUrl = in.readString();
        this.fileUrl = in.readString();
        this.version = in.readString();
        this.size = in.readString();
        this.category = in.readString();
        this.subject = in.readString();
        this.type = in.readString();
    }

    public static final Creator<BiometricDeviceBean> CREATOR = new BiometricDeviceBeanCreator();
}
