/*
 * Holds a reusable Room statement that deletes every row of financial_calculator; callers acquire
 * it, execute it, then release it.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FinancialCalculatorDeleter extends SharedSQLiteStatement {
  public FinancialCalculatorDeleter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM financial_calculator";
    return _query;
  }
}
