/*
 * Binds a SchemeHitsItem into an INSERT OR REPLACE on SchemeHitsItemTable, flattening the item's
 * id and its nested fields object into twelve columns. The list-valued fields beneficiaryState,
 * schemeCategory and tags are turned into text through the owning SchemeDaoImpl's
 * stringListConverter, which is why the adapter holds that DAO. When the nested fields object is
 * null, only the id is bound and columns 2 through 12 are stored as NULL.
 */
package app.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem;

public final class SchemeHitsItemInsertAdapter extends EntityInsertionAdapter<SchemeHitsItem> {
  /**
   * The owning DAO, kept only to reach its stringListConverter while binding.
   */
  public final SchemeDaoImpl dao;

  public SchemeHitsItemInsertAdapter(@NonNull final SchemeDaoImpl dao, @NonNull final RoomDatabase __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  @NonNull
  public String createQuery() {
    // OR REPLACE deletes any existing row that clashes on a primary or unique key and inserts the
    // new one, so re-saving an item overwrites it instead of failing.
    return "INSERT OR REPLACE INTO `SchemeHitsItemTable` (`id`,`beneficiaryState`,`briefDescription`,`nodalMinistryName`,`schemeCategory`,`schemeCloseDate`,`schemeId`,`schemeImageUrl`,`schemeName`,`schemeShortTitle`,`slug`,`tags`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Placeholder numbers follow the column list in createQuery. For example, index 7 is schemeId
   * and index 12 is tags, so a reordered column list must be matched here.
   */
  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final SchemeHitsItem entity) {
    final String _tmpId = entity.getId();
    if (_tmpId == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, _tmpId);
    }
    // All columns after the id come from this one nested object, so one null check decides how
    // eleven columns are bound.
    final SchemeHitsItem.SchemeHitsItemFields _tmpFields = entity.getFields();
    if (_tmpFields != null) {
      // The converter's text form of the list is stored; a null result is bound as NULL.
      final String _tmp = dao.stringListConverter.saveList(_tmpFields.getBeneficiaryState());
      if (_tmp == null) {
        statement.bindNull(2);
      } else {
        statement.bindString(2, _tmp);
      }
      final String _tmpBriefDescription = _tmpFields.getBriefDescription();
      if (_tmpBriefDescription == null) {
        statement.bindNull(3);
      } else {
        statement.bindString(3, _tmpBriefDescription);
      }
      final String _tmpNodalMinistryName = _tmpFields.getNodalMinistryName();
      if (_tmpNodalMinistryName == null) {
        statement.bindNull(4);
      } else {
        statement.bindString(4, _tmpNodalMinistryName);
      }
      final String _tmp_1 = dao.stringListConverter.saveList(_tmpFields.getSchemeCategory());
      if (_tmp_1 == null) {
        statement.bindNull(5);
      } else {
        statement.bindString(5, _tmp_1);
      }
      final String _tmpSchemeCloseDate = _tmpFields.getSchemeCloseDate();
      if (_tmpSchemeCloseDate == null) {
        statement.bindNull(6);
      } else {
        statement.bindString(6, _tmpSchemeCloseDate);
      }
      final String _tmpSchemeId = _tmpFields.getSchemeId();
      if (_tmpSchemeId == null) {
        statement.bindNull(7);
      } else {
        statement.bindString(7, _tmpSchemeId);
      }
      final String _tmpSchemeImageUrl = _tmpFields.getSchemeImageUrl();
      if (_tmpSchemeImageUrl == null) {
        statement.bindNull(8);
      } else {
        statement.bindString(8, _tmpSchemeImageUrl);
      }
      final String _tmpSchemeName = _tmpFields.getSchemeName();
      if (_tmpSchemeName == null) {
        statement.bindNull(9);
      } else {
        statement.bindString(9, _tmpSchemeName);
      }
      final String _tmpSchemeShortTitle = _tmpFields.getSchemeShortTitle();
      if (_tmpSchemeShortTitle == null) {
        statement.bindNull(10);
      } else {
        statement.bindString(10, _tmpSchemeShortTitle);
      }
      final String _tmpSlug = _tmpFields.getSlug();
      if (_tmpSlug == null) {
        statement.bindNull(11);
      } else {
        statement.bindString(11, _tmpSlug);
      }
      final String _tmp_2 = dao.stringListConverter.saveList(_tmpFields.getTags());
      if (_tmp_2 == null) {
        statement.bindNull(12);
      } else {
        statement.bindString(12, _tmp_2);
      }
    } else {
      // Each of the eleven remaining placeholders is bound explicitly, so no value left over from
      // a previously bound item stays on a reused statement.
      statement.bindNull(2);
      statement.bindNull(3);
      statement.bindNull(4);
      statement.bindNull(5);
      statement.bindNull(6);
      statement.bindNull(7);
      statement.bindNull(8);
      statement.bindNull(9);
      statement.bindNull(10);
      statement.bindNull(11);
      statement.bindNull(12);
    }
  }
}
