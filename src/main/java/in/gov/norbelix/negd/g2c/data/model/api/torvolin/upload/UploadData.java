/*
 * Holds the pd payload: six strings read from date, mime, parent, path, size and uri. Nothing is
 * converted here, so callers parse any value themselves.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.upload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadData {
    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("mime")
    private String mime;

    @Expose
    @SerializedName("parent")
    private String parent;

    @Expose
    @SerializedName("path")
    private String path;

    @Expose
    @SerializedName("size")
    private String size;

    @Expose
    @SerializedName("uri")
    private String uri;


    public String getDate() {
        return date;
    }

    public String getMime() {
        return mime;
    }

    public String getParent() {
        return parent;
    }

    public String getPath() {
        return path;
    }

    /**
     * The value is kept as text and is null if the key is absent.
     */
    public String getSize() {
        return size;
    }

    public String getUri() {
        return uri;
    }



}
