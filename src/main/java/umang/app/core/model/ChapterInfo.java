package umang.app.core.model;

/**
 * A chapter of an e-book (e-Pathshala) being downloaded: the book it belongs to, the chapter's
 * own fields as the book page lists them, and whether it is on the device.
 */
public class ChapterInfo {
    private String bookId = "";
    private String bookCls = "";
    private String bookImage = "";
    private String bookLng = "";
    private String bookName = "";
    private String bookSub = "";
    private String id = "";
    private String classBook = "";
    private String epubLink = "";
    private String chapterTitle = "";
    private String chapterNo = "";
    private String enmLayout = "";
    private String allData = "";
    private String enmType = "";
    private String hashKey = "";
    private String status = "";
    private String bookCategory = "";
    private String category = "";
    private boolean downloaded;

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookCls() {
        return bookCls;
    }

    public void setBookCls(String bookCls) {
        this.bookCls = bookCls;
    }

    public String getBookImage() {
        return bookImage;
    }

    public void setBookImage(String bookImage) {
        this.bookImage = bookImage;
    }

    public String getBookLng() {
        return bookLng;
    }

    public void setBookLng(String bookLng) {
        this.bookLng = bookLng;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getBookSub() {
        return bookSub;
    }

    public void setBookSub(String bookSub) {
        this.bookSub = bookSub;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClassBook() {
        return classBook;
    }

    public void setClassBook(String classBook) {
        this.classBook = classBook;
    }

    public String getEpubLink() {
        return epubLink;
    }

    public void setEpubLink(String epubLink) {
        this.epubLink = epubLink;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public String getChapterNo() {
        return chapterNo;
    }

    public void setChapterNo(String chapterNo) {
        this.chapterNo = chapterNo;
    }

    public String getEnmLayout() {
        return enmLayout;
    }

    public void setEnmLayout(String enmLayout) {
        this.enmLayout = enmLayout;
    }

    public String getAllData() {
        return allData;
    }

    public void setAllData(String allData) {
        this.allData = allData;
    }

    public String getEnmType() {
        return enmType;
    }

    public void setEnmType(String enmType) {
        this.enmType = enmType;
    }

    public String getHashKey() {
        return hashKey;
    }

    public void setHashKey(String hashKey) {
        this.hashKey = hashKey;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBookCategory() {
        return bookCategory;
    }

    public void setBookCategory(String bookCategory) {
        this.bookCategory = bookCategory;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }
}
