/*
 * Stores one book record together with the c-prefixed fields, a download flag and a user id. Every
 * field is reachable both as a public field and through accessors. With no @SerializedName, Gson's
 * default naming uses the field names as keys, such as "cEpubLink" and "isDownloaded". Accessors
 * for the c-prefixed fields keep the lowercase c after get and set, as in getcId.
 */
package in.gov.norbelix.negd.g2c.data.model.db;

import com.google.gson.annotations.Expose;

public class BookData {

    /**
     * All String fields default to null, bookId included, so calling a method on one that was
     * never set throws a NullPointerException.
     */
    @Expose
    public String bookCategory;

    @Expose
    public String bookClass;

    @Expose
    public String bookId;

    @Expose
    public String bookImage;

    @Expose
    public String bookLang;

    @Expose
    public String bookName;

    @Expose
    public String bookSub;

    @Expose
    public String cAllData;

    @Expose
    public String cClassBook;

    @Expose
    public String cEnmLay;

    @Expose
    public String cEnmType;

    @Expose
    public String cEpubLink;

    @Expose
    public String cHashKey;

    @Expose
    public String cId;

    @Expose
    public String cNo;

    @Expose
    public String cPath;

    @Expose
    public String cTitle;

    /**
     * category and bookCategory are separate fields with separate keys, so setting one does not
     * change the other.
     */
    @Expose
    public String category;

    /**
     * An int, so a record built without an id reads 0. It has no getter or setter and is set only
     * through the public field or by Gson.
     */
    @Expose
    public int id;

    /**
     * Primitive, so it is false until set; isDownloaded() and setDownloaded read and write it.
     */
    @Expose
    public boolean isDownloaded;

    @Expose
    public String userId;


    public String getBookCategory() { return bookCategory; }

    public String getBookClass() { return bookClass; }

    public String getBookId() { return bookId; }

    public String getBookImage() { return bookImage; }

    public String getBookLang() { return bookLang; }

    public String getBookName() { return bookName; }

    public String getBookSub() {  return bookSub; }

    public String getCategory() {  return category; }

    public String getUserId() {
        return userId;
    }

    public String getcAllData() { return cAllData; }

    public String getcClassBook() { return cClassBook; }

    public String getcEnmLay() { return cEnmLay; }

    public String getcEnmType() { return cEnmType; }

    public String getcEpubLink() { return cEpubLink; }

    public String getcHashKey() { return cHashKey; }

    public String getcId() {  return cId;  }

    public String getcNo() { return cNo; }

    public String getcPath() { return cPath; }

    public String getcTitle() { return cTitle; }

    public boolean isDownloaded() {  return isDownloaded; }

    public void setBookCategory(String bookCategory) { this.bookCategory = bookCategory; }

    public void setBookClass(String bookClass) { this.bookClass = bookClass; }

    public void setBookId(String bookId) { this.bookId = bookId; }

    public void setBookImage(String bookImage) { this.bookImage = bookImage; }

    public void setBookLang(String bookLang) { this.bookLang = bookLang; }

    public void setBookName(String bookName) { this.bookName = bookName; }

    public void setBookSub(String bookSub) { this.bookSub = bookSub; }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDownloaded(boolean downloaded) { isDownloaded = downloaded; }

    public void setUserId(String userId) { this.userId = userId; }

    public void setcAllData(String cAllData) { this.cAllData = cAllData; }

    public void setcClassBook(String cClassBook) { this.cClassBook = cClassBook; }

    public void setcEnmLay(String cEnmLay) { this.cEnmLay = cEnmLay; }

    public void setcEnmType(String cEnmType) { this.cEnmType = cEnmType; }

    public void setcEpubLink(String cEpubLink) { this.cEpubLink = cEpubLink; }

    public void setcHashKey(String cHashKey) { this.cHashKey = cHashKey; }

    public void setcId(String cId) { this.cId = cId; }

    public void setcNo(String cNo) { this.cNo = cNo; }

    public void setcPath(String cPath) { this.cPath = cPath; }

    public void setcTitle(String cTitle) { this.cTitle = cTitle; }

}
