/*
 * Binds a ServicesViewCountResponse to one INSERT OR REPLACE row of ServicesViewCountTable with
 * three text columns: service id, raw view count and formatted view count. Unlike the scheme
 * adapters, it needs no converters and binds the service id as given, without nullif.
 */
package app.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.viewcount.ServicesViewCountResponse;

@SuppressWarnings("unchecked")
public final class ServicesViewCountInsertAdapter extends EntityInsertionAdapter<ServicesViewCountResponse> {
  public ServicesViewCountInsertAdapter(@NonNull final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
        String _query = "INSERT OR REPLACE INTO `ServicesViewCountTable` (`service_id`,`view_count`,`view_count_formatted`) VALUES (?,?,?)";
        return _query;
    }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final ServicesViewCountResponse entity) {
    // A null from any getter is stored as SQL NULL, so any of the three columns may be empty; the
    // view count is stored as text, not as a number.
    if (entity.getServiceId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getServiceId());
    }
    if (entity.getViewCount() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getViewCount());
    }
    if (entity.getViewCountFormatted() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getViewCountFormatted());
    }
  }
}
