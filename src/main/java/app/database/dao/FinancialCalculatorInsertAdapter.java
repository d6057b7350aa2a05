/*
 * Writes FinancialCalculator objects into the financial_calculator table through Room's insertion
 * adapter, which compiles createQuery once and calls bind for each entity. Most fields are bound
 * directly, with nulls as SQL NULL. The two list fields are first turned into strings by
 * converters held on the owning DAO, and those strings are stored in single text columns. The
 * placeholder order in bind must match the column list in createQuery.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculator;

public final class FinancialCalculatorInsertAdapter extends EntityInsertionAdapter<FinancialCalculator> {
  /**
   * The owning DAO is kept so that bind can reach its calculatorFieldConverter and
   * corpusChartConverter instances instead of building its own.
   */
  public final FinancialCalculatorDao2 converters;

  public FinancialCalculatorInsertAdapter(FinancialCalculatorDao2 financialCalculatorDaoImpl,
      RoomDatabase database) {
    super(database);
    this.converters = financialCalculatorDaoImpl;
  }

  @Override
  public String createQuery() {
    // nullif maps a calculatorId of 0 to NULL, so a new calculator gets a generated id. OR REPLACE
    // overwrites an existing row that has the same key.
    return "INSERT OR REPLACE INTO `financial_calculator` (`calculatorId`,`name`,`type`,`order`,`desc`,`totalPrincipal`,`maturityEarned`,`totalInterest`,`emi`,`processingFee`,`totalAmount`,`minAnnuityAmount`,`isVisible`,`tag`,`icon`,`category`,`categoryOrder`,`fields`,`corpusChart`,`note`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, FinancialCalculator value) {
    // Bound without a null check, so 0 becomes a new row and any other id targets that row.
    stmt.bindLong(1, value.getCalculatorId());
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
    if (value.getType() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getType());
    }
    // order and categoryOrder are bound as integers, not text, so they sort numerically in SQL.
    if (value.getOrder() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindLong(4, value.getOrder());
    }
    if (value.getDesc() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getDesc());
    }
    if (value.getTotalPrincipal() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getTotalPrincipal());
    }
    if (value.getMaturityEarned() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getMaturityEarned());
    }
    if (value.getTotalInterest() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getTotalInterest());
    }
    if (value.getEmi() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getEmi());
    }
    if (value.getProcessingFee() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getProcessingFee());
    }
    if (value.getTotalAmount() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.getTotalAmount());
    }
    if (value.getMinAnnuityAmount() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.getMinAnnuityAmount());
    }
    if (value.isVisible() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, value.isVisible());
    }
    if (value.getTag() == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, value.getTag());
    }
    if (value.getIcon() == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, value.getIcon());
    }
    if (value.getCategory() == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindString(16, value.getCategory());
    }
    if (value.getCategoryOrder() == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindLong(17, value.getCategoryOrder());
    }
    // The fields list is stored as one string produced by the converter. If the converter returns
    // null, the column is set to NULL rather than passing null to bindString.
    final String _tmp = this.converters.calculatorFieldConverter.fromCalculatorFieldList(value.getFields());
    if (_tmp == null) {
      stmt.bindNull(18);
    } else {
      stmt.bindString(18, _tmp);
    }
    // The corpus chart list is flattened the same way and stored in its own column.
    final String _tmp_1 = this.converters.corpusChartConverter.fromCalculatorFieldList(value.getCorpusChart());
    if (_tmp_1 == null) {
      stmt.bindNull(19);
    } else {
      stmt.bindString(19, _tmp_1);
    }
    if (value.getNote() == null) {
      stmt.bindNull(20);
    } else {
      stmt.bindString(20, value.getNote());
    }
  }
}
