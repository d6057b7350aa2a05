package app.common.base.models;

/**
 * A document or folder of the user's Torvolin drive as the folder listing sends it, with the
 * screen's own state: transfer progress, whether a copy is on the device, and the key of an upload
 * in progress (its start time in milliseconds; 0 for a download).
 */
public class IssuedDocument {
    private String name = "";
    private String type = "";
    private String size = "";
    private String date = "";
    private String parent = "";
    private String mimeType = "";
    private String uri = "";
    private String description = "";
    private String issuer = "";
    private String id = "";
    private int progress;
    private boolean downloaded;
    private long timestamp;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIssuer() {
        return issuer;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /** A document of a Torvolin list reply (name, type, size, date, parent, mime, uri, description, issuer, id). */
    public static IssuedDocument fromJson(org.json.JSONObject o) {
        IssuedDocument document = new IssuedDocument();
        document.setName(o.optString("name"));
        document.setType(o.optString("type"));
        document.setSize(o.optString("size"));
        document.setDate(o.optString("date"));
        document.setParent(o.optString("parent"));
        document.setMimeType(o.optString("mime"));
        document.setUri(o.optString("uri"));
        document.setDescription(o.optString("description"));
        document.setIssuer(o.optString("issuer"));
        document.setId("null".equalsIgnoreCase(o.optString("id")) ? "" : o.optString("id"));
        return document;
    }

    /** The document's date and size as its list row shows them, e.g. "05 Mar 2024, 04:30 PM  12 KB". */
    public String getSizeDateText() {
        String date = app.shared.core.util.AppUtils.formatDate(getDate());
        try {
            return date + "  " + app.shared.core.util.AppUtils.formatSize(Double.parseDouble(getSize()));
        } catch (NumberFormatException | NullPointerException e) {
            return date;
        }
    }
}
