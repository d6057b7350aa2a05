/*
 * Room insertion adapter that writes EmergencyEssentialData into EmergencyEssentialTable. It turns
 * the contact list into a single text value through the owning DAO's converters.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.emergencyessentials.EmergencyEssentialData;

public final class EmergencyEssentialInsertAdapter extends EntityInsertionAdapter<EmergencyEssentialData> {
  /**
   * The owning DAO, whose converters field supplies fromList for the contact list column.
   */
  public final EmergencyEssentialDaoImpl converter;

  public EmergencyEssentialInsertAdapter(EmergencyEssentialDaoImpl converter, RoomDatabase database) {
    super(database);
    this.converter = converter;
  }

  @Override
  public String createQuery() {
    // nullif(?, 0) stores NULL whenever the bound id is 0, so 0 is never written as a literal key;
    // OR REPLACE overwrites any row that has the same key.
    return "INSERT OR REPLACE INTO `EmergencyEssentialTable` (`id`,`categoryName`,`categoryId`,`categoryIcon`,`categoryStatus`,`contactList`) VALUES (nullif(?, 0),?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, EmergencyEssentialData Essential) {
    // The id is bound as a long without a null check and then passes through the nullif above.
    statement.bindLong(1, Essential.getEssentialId());
    if (Essential.getCategoryName() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, Essential.getCategoryName());
    }
    if (Essential.getCategoryId() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, Essential.getCategoryId());
    }
    if (Essential.getCategoryIcon() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, Essential.getCategoryIcon());
    }
    if (Essential.getCategoryStatus() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, Essential.getCategoryStatus());
    }
    final String _tmp;
    // The list is turned into one string before binding; a null result is stored as SQL NULL in
    // column 6.
    _tmp = converter.converters.fromList(Essential.getContactList());
    if (_tmp == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, _tmp);
    }
  }
}
