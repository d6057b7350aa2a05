/*
 * Describes one document in sixteen public fields, each with a getter and a setter. Eleven fields
 * carry @SerializedName keys. documentType, imageUrl, isUploading, localFilePath and
 * uploadProgress have only @Expose, so under Gson's default naming their keys are their field
 * names. The static decryptUri and encryptUri methods read and change no field.
 */
package in.gov.norbelix.negd.g2c.data.model.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DocumentData {

    @Expose
    @SerializedName("date")
    public String date;

    @Expose
    @SerializedName("description")
    public String description;

    /**
     * documentType and type are separate fields with the keys "documentType" and "type"; neither
     * is derived from the other.
     */
    @Expose
    public String documentType;

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    public String imageUrl;

    /**
     * Primitive booleans: this field and isUploading are false by default, and stay false when the
     * JSON lacks their key.
     */
    @Expose
    @SerializedName("isDownloaded")
    public boolean isDownloaded;

    @Expose
    public boolean isUploading;

    @Expose
    @SerializedName("issuer")
    public String issuer;

    @Expose
    public String localFilePath;

    @Expose
    @SerializedName("mime")
    public String mime;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("parent")
    public String parent;

    /**
     * A String, not a number, so arithmetic or comparison needs parsing first; as text, "900"
     * sorts after "1000".
     */
    @Expose
    @SerializedName("size")
    public String size;

    @Expose
    @SerializedName("type")
    public String type;

    /**
     * Also a String, so a value such as "45" is stored exactly as given and must be parsed before
     * computing with it.
     */
    @Expose
    public String uploadProgress;

    @Expose
    @SerializedName("uri")
    public String uri;


    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIssuer() {
        return issuer;
    }

    public String getLocalFilePath() { return localFilePath; }

    public String getMime() { return mime; }

    public String getName() {
        return name;
    }

    public String getParent() {
        return parent;
    }

    public String getSize() {
        return size;
    }

    public String getType() {
        return type;
    }

    public String getUploadProgress() {
        return uploadProgress;
    }

    public String getUri() {
        return uri;
    }

    public boolean isDownloaded() {
        return isDownloaded;
    }

    public boolean isUploading() {
        return isUploading;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    /**
     * Bean-style pair: the getter is isDownloaded() and the setter drops the "is", and both
     * address the isDownloaded field.
     */
    public void setDownloaded(boolean downloaded) {
        isDownloaded = downloaded;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUploadProgress(String uploadProgress) {
        this.uploadProgress = uploadProgress;
    }

    public void setUploading(boolean uploading) {
        isUploading = uploading;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    // Always returns an empty string.
    public static String decryptUri(String imageUri) {

        try {
            imageUri = "";
        } catch (Exception e) {

        }
        return imageUri;
    }

    // Always returns an empty string.
    public static String encryptUri(String imageUri)  {
        try {
            imageUri ="";
        } catch (Exception e) {

        }
        return imageUri;
    }

}
