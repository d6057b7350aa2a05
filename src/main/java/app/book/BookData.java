/*
 * Holds one book record as a mutable set of an int id, nineteen nullable strings and a downloaded
 * flag. It is built through one of three constructors and then changed field by field through
 * setters. The full constructor stores its arguments as given, and the other two delegate to it
 * after choosing defaults. toString, hashCode and equals all walk the same twenty-one fields in
 * declaration order, so two records are equal, and hash alike, only when every field matches. Any
 * setter call changes hashCode, so a record used as a hash key must not be changed while it is
 * stored.
 */
package app.book;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Declared final, so no subclass can override equals and hashCode, which keeps the instanceof test
 * in equals symmetric.
 */
public final class BookData {
   /**
    * Has a getter but no setter, so it is fixed once a constructor has run.
    */
   private int id;
   /**
    * Like this one, every string field below is nullable and starts out null under the no-argument
    * constructor; nothing here requires any of them to be set.
    */
   @Nullable
   private String bookId;
   @Nullable
   private String userId;
   @Nullable
   private String bookClass;
   @Nullable
   private String bookImage;
   @Nullable
   private String bookLang;
   @Nullable
   private String bookName;
   @Nullable
   private String bookSub;
   @Nullable
   private String cId;
   @Nullable
   private String cClassBook;
   @Nullable
   private String cEpubLink;
   @Nullable
   private String cTitle;
   @Nullable
   private String cNo;
   @Nullable
   private String cEnmLay;
   @Nullable
   private String cAllData;
   @Nullable
   private String cEnmType;
   @Nullable
   private String cHashKey;
   @Nullable
   private String cPath;
   @Nullable
   private String bookCategory;
   @Nullable
   private String category;
   /**
    * False unless a constructor is given true or setDownloaded is called.
    */
   private boolean downloaded;

   /**
    * Stores every argument unchanged, with no null or range checks, so any string may be null and
    * id may be any int, including a negative one.
    */
   public BookData(int id, @Nullable String bookId, @Nullable  String userId, @Nullable String bookClass, @Nullable String bookImage, @Nullable String bookLang, @Nullable String bookName, @Nullable String bookSub, @Nullable String cId, @Nullable String cClassBook, @Nullable String cEpubLink, @Nullable String cTitle, @Nullable String cNo, @Nullable String cEnmLay, @Nullable String cAllData, @Nullable String cEnmType, @Nullable String cHashKey, @Nullable String cPath, @Nullable String bookCategory, @Nullable String category, boolean downloaded) {
      this.id = id;
      this.bookId = bookId;
      this.userId = userId;
      this.bookClass = bookClass;
      this.bookImage = bookImage;
      this.bookLang = bookLang;
      this.bookName = bookName;
      this.bookSub = bookSub;
      this.cId = cId;
      this.cClassBook = cClassBook;
      this.cEpubLink = cEpubLink;
      this.cTitle = cTitle;
      this.cNo = cNo;
      this.cEnmLay = cEnmLay;
      this.cAllData = cAllData;
      this.cEnmType = cEnmType;
      this.cHashKey = cHashKey;
      this.cPath = cPath;
      this.bookCategory = bookCategory;
      this.category = category;
      this.downloaded = downloaded;
   }

   /** All fields at their defaults (id 0, not downloaded); the download service fills them in. */
   public BookData() {
      // Gives the same record as the mask constructor called with mask 2097151, where all 21 bits
      // are set and every parameter falls back to its default.
      this(0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false);
   }

   /**
    * Picks defaults by bit: when bit n of mask is set, the n-th parameter (id is bit 0, downloaded
    * bit 20) becomes 0, null or false and the passed value is ignored; marker is never read. For
    * example, mask 1048577 (bits 0 and 20) yields id 0 and downloaded false while keeping all
    * nineteen strings as passed, and mask 0 behaves like the full constructor.
    */
   public BookData(int id, String bookId, String userId, String bookClass, String bookImage, String bookLang, String bookName, String bookSub, String cId, String cClassBook, String cEpubLink, String cTitle, String cNo, String cEnmLay, String cAllData, String cEnmType, String cHashKey, String cPath, String bookCategory, String category, boolean downloaded, int mask, DefaultConstructorMarker marker) {
      this(
         (mask & 1) != 0 ? 0 : id,
         (mask & 2) != 0 ? null : bookId,
         (mask & 4) != 0 ? null : userId,
         (mask & 8) != 0 ? null : bookClass,
         (mask & 16) != 0 ? null : bookImage,
         (mask & 32) != 0 ? null : bookLang,
         (mask & 64) != 0 ? null : bookName,
         (mask & 128) != 0 ? null : bookSub,
         (mask & 256) != 0 ? null : cId,
         (mask & 512) != 0 ? null : cClassBook,
         (mask & 1024) != 0 ? null : cEpubLink,
         (mask & 2048) != 0 ? null : cTitle,
         (mask & 4096) != 0 ? null : cNo,
         (mask & 8192) != 0 ? null : cEnmLay,
         (mask & 16384) != 0 ? null : cAllData,
         (mask & 32768) != 0 ? null : cEnmType,
         (mask & 65536) != 0 ? null : cHashKey,
         (mask & 131072) != 0 ? null : cPath,
         (mask & 262144) != 0 ? null : bookCategory,
         (mask & 524288) != 0 ? null : category,
         (mask & 1048576) != 0 ? false : downloaded
      );
   }

   /**
    * Read-only; setters exist for every other field.
    */
   public final int getId() {
      return this.id;
   }

   @Nullable
   public final String getBookId() {
      return this.bookId;
   }

   /**
    * This setter and every one after it store the value as given, null included, with no
    * validation.
    */
   public final void setBookId(@Nullable String bookId) {
      this.bookId = bookId;
   }

   @Nullable
   public final String getUserId() {
      return this.userId;
   }

   public final void setUserId(@Nullable String userId) {
      this.userId = userId;
   }

   @Nullable
   public final String getBookClass() {
      return this.bookClass;
   }

   public final void setBookClass(@Nullable String bookClass) {
      this.bookClass = bookClass;
   }

   @Nullable
   public final String getBookImage() {
      return this.bookImage;
   }

   public final void setBookImage(@Nullable String bookImage) {
      this.bookImage = bookImage;
   }

   @Nullable
   public final String getBookLang() {
      return this.bookLang;
   }

   public final void setBookLang(@Nullable String bookLang) {
      this.bookLang = bookLang;
   }

   @Nullable
   public final String getBookName() {
      return this.bookName;
   }

   public final void setBookName(@Nullable String bookName) {
      this.bookName = bookName;
   }

   @Nullable
   public final String getBookSub() {
      return this.bookSub;
   }

   public final void setBookSub(@Nullable String bookSub) {
      this.bookSub = bookSub;
   }

   @Nullable
   public final String getCId() {
      return this.cId;
   }

   public final void setCId(@Nullable String cId) {
      this.cId = cId;
   }

   @Nullable
   public final String getCClassBook() {
      return this.cClassBook;
   }

   public final void setCClassBook(@Nullable String cClassBook) {
      this.cClassBook = cClassBook;
   }

   @Nullable
   public final String getCEpubLink() {
      return this.cEpubLink;
   }

   public final void setCEpubLink(@Nullable String cEpubLink) {
      this.cEpubLink = cEpubLink;
   }

   @Nullable
   public final String getCTitle() {
      return this.cTitle;
   }

   public final void setCTitle(@Nullable String cTitle) {
      this.cTitle = cTitle;
   }

   @Nullable
   public final String getCNo() {
      return this.cNo;
   }

   public final void setCNo(@Nullable String cNo) {
      this.cNo = cNo;
   }

   @Nullable
   public final String getCEnmLay() {
      return this.cEnmLay;
   }

   public final void setCEnmLay(@Nullable String cEnmLay) {
      this.cEnmLay = cEnmLay;
   }

   @Nullable
   public final String getCAllData() {
      return this.cAllData;
   }

   public final void setCAllData(@Nullable String cAllData) {
      this.cAllData = cAllData;
   }

   @Nullable
   public final String getCEnmType() {
      return this.cEnmType;
   }

   public final void setCEnmType(@Nullable String cEnmType) {
      this.cEnmType = cEnmType;
   }

   @Nullable
   public final String getCHashKey() {
      return this.cHashKey;
   }

   public final void setCHashKey(@Nullable String cHashKey) {
      this.cHashKey = cHashKey;
   }

   @Nullable
   public final String getCPath() {
      return this.cPath;
   }

   public final void setCPath(@Nullable String cPath) {
      this.cPath = cPath;
   }

   @Nullable
   public final String getBookCategory() {
      return this.bookCategory;
   }

   public final void setBookCategory(@Nullable String bookCategory) {
      this.bookCategory = bookCategory;
   }

   @Nullable
   public final String getCategory() {
      return this.category;
   }

   public final void setCategory(@Nullable String category) {
      this.category = category;
   }

   /**
    * Named isDownloaded rather than getDownloaded, which matches the isDownloaded= label that
    * toString prints.
    */
   public final boolean isDownloaded() {
      return this.downloaded;
   }

   public final void setDownloaded(boolean downloaded) {
      this.downloaded = downloaded;
   }

   @NotNull
   public String toString() {
      // String concatenation renders null fields as the text null, so a default record prints
      // every string field as null. The flag is printed under the label isDownloaded even though
      // the field is named downloaded.
      return "BookData(id=" +
              this.id +
              ", bookId=" +
              this.bookId +
              ", userId=" +
              this.userId +
              ", bookClass=" +
              this.bookClass +
              ", bookImage=" +
              this.bookImage +
              ", bookLang=" +
              this.bookLang +
              ", bookName=" +
              this.bookName +
              ", bookSub=" +
              this.bookSub +
              ", cId=" +
              this.cId +
              ", cClassBook=" +
              this.cClassBook +
              ", cEpubLink=" +
              this.cEpubLink +
              ", cTitle=" +
              this.cTitle +
              ", cNo=" +
              this.cNo +
              ", cEnmLay=" +
              this.cEnmLay +
              ", cAllData=" +
              this.cAllData +
              ", cEnmType=" +
              this.cEnmType +
              ", cHashKey=" +
              this.cHashKey +
              ", cPath=" +
              this.cPath +
              ", bookCategory=" +
              this.bookCategory +
              ", category=" +
              this.category +
              ", isDownloaded=" +
              this.downloaded +
              ")"
              ;
   }

   /**
    * Uses exactly the fields that equals compares, so records that are equal always produce the
    * same hash.
    */
   @Override
   public int hashCode()
   {
      // Starts from id times 31, then for each later field multiplies the running result by 31 and
      // adds that field's hash, using 0 for null; int overflow wraps silently, which does no harm
      // to a hash.
      int result = Integer.valueOf(this.id).hashCode() * 31;
      result += (bookId == null ? 0 : bookId.hashCode());
      result = result * 31;
      result += (userId == null ? 0 : userId.hashCode());
      result = result * 31;
      result += (bookClass == null ? 0 : bookClass.hashCode());
      result = result * 31;
      result += (bookImage == null ? 0 : bookImage.hashCode());
      result = result * 31;
      result += (bookLang == null ? 0 : bookLang.hashCode());

      result = result * 31;
      result += (bookName == null ? 0 : bookName.hashCode());

      result = result * 31;
      result += (bookSub == null ? 0 : bookSub.hashCode());
      result = result * 31;
      result += (cId == null ? 0 : cId.hashCode());
      result = result * 31;
      result += (cClassBook == null ? 0 : cClassBook.hashCode());
      result = result * 31;
      result += (cEpubLink == null ? 0 : cEpubLink.hashCode());
      result = result * 31;
      result += (cTitle == null ? 0 : cTitle.hashCode());
      result = result * 31;
      result += (cNo == null ? 0 : cNo.hashCode());
      result = result * 31;
      result += (cEnmLay == null ? 0 : cEnmLay.hashCode());
      result = result * 31;
      result += (cAllData == null ? 0 : cAllData.hashCode());
      result = result * 31;
      result += (cEnmType == null ? 0 : cEnmType.hashCode());
      result = result * 31;
      result += (cHashKey == null ? 0 : cHashKey.hashCode());
      result = result * 31;
      result += (cPath == null ? 0 : cPath.hashCode());
      result = result * 31;
      result += (bookCategory == null ? 0 : bookCategory.hashCode());
      result = result * 31;
      result += (category == null ? 0 : category.hashCode());
      result = result * 31;
      // Adds 1 when downloaded and 0 otherwise, so two records that differ only in the flag hash
      // exactly one apart. For the default record every term is 0, so the result is 0.
      result += downloaded ? 1 : 0;
      return result;
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BookData)) {
         // Also reached for null, since instanceof is false for null.
         return false;
      } else {
         BookData book = (BookData)other;
         // Compares fields in declaration order and stops at the first mismatch;
         // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the left
         // value.
         if (this.id != book.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.bookId, book.bookId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.userId, book.userId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bookClass, book.bookClass)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bookImage, book.bookImage)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bookLang, book.bookLang)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bookName, book.bookName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bookSub, book.bookSub)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cId, book.cId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cClassBook, book.cClassBook)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cEpubLink, book.cEpubLink)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cTitle, book.cTitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cNo, book.cNo)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cEnmLay, book.cEnmLay)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cAllData, book.cAllData)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cEnmType, book.cEnmType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cHashKey, book.cHashKey)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cPath, book.cPath)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bookCategory, book.bookCategory)) {
            return false;
         } else if (!Intrinsics.areEqual(this.category, book.category)) {
            return false;
         } else {
            // Every other field has matched, so the flag alone decides the result.
            return this.downloaded == book.downloaded;
         }
      }
   }
}
