/*
 * Holds one document record that Gson maps to and from JSON. Each public String field is bound to
 * a key through SerializedName and marked Expose, so it is still included when Gson is built to
 * skip unexposed fields. The getters and setters only read and write those same fields; nothing
 * here derives, checks or converts a value.
 */
package in.gov.norbelix.negd.g2c.data.model.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NdliData {

    /**
     * All twelve fields are Strings, including contentSize and dateTime, so callers that need a
     * number or a time must parse the text themselves and handle null from a missing key.
     */
    @SerializedName("author")
    @Expose
    public String author;

    @SerializedName("contentSize")
    @Expose
    public String contentSize;

    @SerializedName("contentUrl")
    @Expose
    public String contentUrl;

    @SerializedName("dateTime")
    @Expose
    public String dateTime;

    /**
     * doc_id and doc_path keep the underscores of their JSON keys, so the accessors carry them too
     * (getDoc_id, setDoc_path); if a field is renamed, its SerializedName must be kept for the
     * same JSON to match.
     */
    @SerializedName("doc_id")
    @Expose
    public String doc_id;

    @SerializedName("doc_path")
    @Expose
    public String doc_path;

    @SerializedName("fileFormat")
    @Expose
    public String fileFormat;

    @SerializedName("fileName")
    @Expose
    public String fileName;

    @SerializedName("fileTitle")
    @Expose
    public String fileTitle;

    @SerializedName("thumbnailUrl")
    @Expose
    public String thumbnailUrl;

    @SerializedName("type")
    @Expose
    public String type;

    @SerializedName("userid")
    @Expose
    public String userid;

    /**
     * Gson fills the public fields directly by reflection and never calls these setters, so logic
     * added to a setter would not run while decoding.
     */
    public String getAuthor() {
        return author;
    }

    public String getContentSize() {
        return contentSize;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getDoc_id() {
        return doc_id;
    }

    public String getDoc_path() {
        return doc_path;
    }

    public String getFileFormat() {
        return fileFormat;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileTitle() {
        return fileTitle;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getType() {
        return type;
    }

    public String getUserid() {
        return userid;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setContentSize(String contentSize) {
        this.contentSize = contentSize;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setDoc_id(String doc_id) {
        this.doc_id = doc_id;
    }

    public void setDoc_path(String doc_path) {
        this.doc_path = doc_path;
    }

    public void setFileFormat(String fileFormat) {
        this.fileFormat = fileFormat;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileTitle(String fileTitle) {
        this.fileTitle = fileTitle;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
