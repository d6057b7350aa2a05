/*
 * Stores and reads financial calculator rows in the financial_calculator table. Inserts go through
 * a FinancialCalculatorInsertAdapter in one transaction, and clearAll runs a reusable delete
 * statement in its own transaction. The two readers map cursor rows into FinancialCalculator
 * objects, turning the stored fields and corpusChart text into lists through the two converter
 * instances held here. The insert adapter is handed this object after both converters are set.
 * Every method runs synchronously on the calling thread.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.kotlin.data.local.database.converters.CalculatorFieldConverter;
import in.gov.norbelix.negd.g2c.kotlin.data.local.database.converters.CorpusChartConverter;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.CalculatorField;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.CorpusChart;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FinancialCalculatorDao2 implements FinancialCalculatorDao {
   /**
    * Database shared by the adapters and statements built in the constructor; each method checks
    * transaction state on it before touching a cursor or statement.
    */
   public final RoomDatabase __db;
   public final FinancialCalculatorInsertAdapter __insertionAdapterOfFinancialCalculator;
   /**
    * Turns the stored fields text into a List of CalculatorField while rows are read.
    */
   public final CalculatorFieldConverter calculatorFieldConverter;
   /**
    * Turns the stored corpusChart text into a List of CorpusChart through its
    * toCalculatorFieldList method.
    */
   public final CorpusChartConverter corpusChartConverter;
   /**
    * Compiled delete statement reused by clearAll; each acquire must be paired with a release,
    * which clearAll does in its finally block.
    */
   public final FinancialCalculatorDeleter clearAllStatement;

   public FinancialCalculatorDao2(RoomDatabase __db) {
      // Both converters are assigned before the insert adapter is built, because that adapter is
      // given this object.
      this.calculatorFieldConverter = new CalculatorFieldConverter();
      this.corpusChartConverter = new CorpusChartConverter();
      this.__db = __db;
      this.__insertionAdapterOfFinancialCalculator = new FinancialCalculatorInsertAdapter(this, __db);
      new FinancialCalculatorUpdateAdapter(this, __db);
      this.clearAllStatement = new FinancialCalculatorDeleter(__db);
   }

   public void insertFinancialCalculators(List<FinancialCalculator> calculatorList) {
      // Checks that the call is not made from within a suspending (coroutine) transaction before
      // the blocking insert starts.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // All rows go in one transaction: if any insert throws, setTransactionSuccessful is
         // skipped and endTransaction rolls back the rows already written, so the list is stored
         // whole or not at all.
         this.__insertionAdapterOfFinancialCalculator.insert(calculatorList);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Empties the table. The statement is acquired before the transaction starts and released only
    * after it ends, so it is returned to the shared holder even when the delete throws.
    */
   public void clearAll() {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.clearAllStatement.acquire();
      this.__db.beginTransaction();

      try {
         // The count of removed rows that executeUpdateDelete returns is not used; on an empty
         // table nothing is removed and the transaction still commits.
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.clearAllStatement.release(_stmt);
      }

   }

   /**
    * Loads every calculator in the table; the SQL has no ORDER BY, so the list follows no declared
    * order and callers wanting the order or categoryOrder values applied must sort it themselves.
    */
   public List<FinancialCalculator> getAllFinancialCalculator() {
      String _sql = "SELECT * FROM financial_calculator";
      // Takes a pooled query object with zero bind arguments; it goes back to the pool in the
      // finally block, after which it must not be used.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      this.__db.assertNotSuspendingTransaction();
      // false means the cursor is not copied into memory first, and null means the query has no
      // cancellation signal.
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      List<FinancialCalculator> calculators;
      try {
         // Column positions are resolved by name once before the loop, so each row only does index
         // reads; a missing column throws here, before any row is mapped, and the finally block
         // still closes the cursor.
         int _cursorIndexOfCalculatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "calculatorId");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
         int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
         int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
         int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
         int _cursorIndexOfTotalPrincipal = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrincipal");
         int _cursorIndexOfMaturityEarned = CursorUtil.getColumnIndexOrThrow(_cursor, "maturityEarned");
         int _cursorIndexOfTotalInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "totalInterest");
         int _cursorIndexOfEmi = CursorUtil.getColumnIndexOrThrow(_cursor, "emi");
         int _cursorIndexOfProcessingFee = CursorUtil.getColumnIndexOrThrow(_cursor, "processingFee");
         int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
         int _cursorIndexOfMinAnnuityAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAnnuityAmount");
         int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
         int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
         int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
         int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
         int _cursorIndexOfCategoryOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryOrder");
         int _cursorIndexOfFields = CursorUtil.getColumnIndexOrThrow(_cursor, "fields");
         int _cursorIndexOfCorpusChart = CursorUtil.getColumnIndexOrThrow(_cursor, "corpusChart");
         int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
         // Presized to the row count; an empty table gives an empty list, not null.
         List<FinancialCalculator> _result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            // calculatorId is the only column read as a primitive with no null check; every other
            // column has a branch that maps SQL NULL to null.
            int _tmpCalculatorId = _cursor.getInt(_cursorIndexOfCalculatorId);
            String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
               _tmpName = null;
            } else {
               _tmpName = _cursor.getString(_cursorIndexOfName);
            }

            String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
               _tmpType = null;
            } else {
               _tmpType = _cursor.getString(_cursorIndexOfType);
            }

            // order is a nullable Integer, so a NULL cell gives null rather than 0; categoryOrder
            // below follows the same rule.
            Integer _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
               _tmpOrder = null;
            } else {
               _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }

            String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
               _tmpDesc = null;
            } else {
               _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }

            // The columns from totalPrincipal through minAnnuityAmount are read as text exactly as
            // stored, with no numeric parsing in this method.
            String _tmpTotalPrincipal;
            if (_cursor.isNull(_cursorIndexOfTotalPrincipal)) {
               _tmpTotalPrincipal = null;
            } else {
               _tmpTotalPrincipal = _cursor.getString(_cursorIndexOfTotalPrincipal);
            }

            String _tmpMaturityEarned;
            if (_cursor.isNull(_cursorIndexOfMaturityEarned)) {
               _tmpMaturityEarned = null;
            } else {
               _tmpMaturityEarned = _cursor.getString(_cursorIndexOfMaturityEarned);
            }

            String _tmpTotalInterest;
            if (_cursor.isNull(_cursorIndexOfTotalInterest)) {
               _tmpTotalInterest = null;
            } else {
               _tmpTotalInterest = _cursor.getString(_cursorIndexOfTotalInterest);
            }

            String _tmpEmi;
            if (_cursor.isNull(_cursorIndexOfEmi)) {
               _tmpEmi = null;
            } else {
               _tmpEmi = _cursor.getString(_cursorIndexOfEmi);
            }

            String _tmpProcessingFee;
            if (_cursor.isNull(_cursorIndexOfProcessingFee)) {
               _tmpProcessingFee = null;
            } else {
               _tmpProcessingFee = _cursor.getString(_cursorIndexOfProcessingFee);
            }

            String _tmpTotalAmount;
            if (_cursor.isNull(_cursorIndexOfTotalAmount)) {
               _tmpTotalAmount = null;
            } else {
               _tmpTotalAmount = _cursor.getString(_cursorIndexOfTotalAmount);
            }

            String _tmpMinAnnuityAmount;
            if (_cursor.isNull(_cursorIndexOfMinAnnuityAmount)) {
               _tmpMinAnnuityAmount = null;
            } else {
               _tmpMinAnnuityAmount = _cursor.getString(_cursorIndexOfMinAnnuityAmount);
            }

            // isVisible is read as a String, not a boolean, so whatever text is stored reaches the
            // object unchanged.
            String _tmpIsVisible;
            if (_cursor.isNull(_cursorIndexOfIsVisible)) {
               _tmpIsVisible = null;
            } else {
               _tmpIsVisible = _cursor.getString(_cursorIndexOfIsVisible);
            }

            String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
               _tmpTag = null;
            } else {
               _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }

            String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
               _tmpIcon = null;
            } else {
               _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }

            String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
               _tmpCategory = null;
            } else {
               _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }

            Integer _tmpCategoryOrder;
            if (_cursor.isNull(_cursorIndexOfCategoryOrder)) {
               _tmpCategoryOrder = null;
            } else {
               _tmpCategoryOrder = _cursor.getInt(_cursorIndexOfCategoryOrder);
            }

            // The raw fields text is read first; a NULL cell passes null into the converter, and
            // what comes back for null is decided by the converter.
            String _tmp;
            if (_cursor.isNull(_cursorIndexOfFields)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfFields);
            }

            // Rebuilds this row's CalculatorField list from the stored text.
            List<CalculatorField> _tmpFields = this.calculatorFieldConverter.toCalculatorFieldList(_tmp);
            String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCorpusChart)) {
               _tmp_1 = null;
            } else {
               _tmp_1 = _cursor.getString(_cursorIndexOfCorpusChart);
            }

            // Rebuilds this row's CorpusChart list from the stored text, again passing null
            // through when the cell is NULL.
            List<CorpusChart> _tmpCorpusChart = this.corpusChartConverter.toCalculatorFieldList(_tmp_1);
            String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
               _tmpNote = null;
            } else {
               _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }

            // Arguments must follow FinancialCalculator's parameter order; many neighbours are
            // Strings, so swapping two here would still compile but put values in the wrong
            // fields.
            FinancialCalculator _item = new FinancialCalculator(_tmpCalculatorId, _tmpName, _tmpType, _tmpOrder, _tmpDesc, _tmpTotalPrincipal, _tmpMaturityEarned, _tmpTotalInterest, _tmpEmi, _tmpProcessingFee, _tmpTotalAmount, _tmpMinAnnuityAmount, _tmpIsVisible, _tmpTag, _tmpIcon, _tmpCategory, _tmpCategoryOrder, _tmpFields, _tmpCorpusChart, _tmpNote);
            _result.add(_item);
         }

         calculators = _result;
      } finally {
         _cursor.close();
         // Runs whether or not mapping threw, closing the cursor and returning the pooled query.
         _statement.release();
      }

      return calculators;
   }

   /**
    * Returns the calculator whose type equals the argument, or null when none matches; if several
    * rows share a type, only the first row the cursor yields is used.
    */
   public FinancialCalculator getFinancialCalculatorByType(String calculatorType) {
      String _sql = "SELECT * FROM financial_calculator WHERE type = ?";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      // A null type binds SQL NULL, and because type = NULL is never true in SQL, a null argument
      // always leads to a null result.
      if (calculatorType == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, calculatorType);
      }

      // Checks that the call is not made from within a suspending transaction before the query
      // runs.
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      FinancialCalculator calculator;
      try {
         // Same by-name column lookup as in getAllFinancialCalculator; a missing column throws
         // before any row is read.
         int _cursorIndexOfCalculatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "calculatorId");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
         int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
         int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
         int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
         int _cursorIndexOfTotalPrincipal = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrincipal");
         int _cursorIndexOfMaturityEarned = CursorUtil.getColumnIndexOrThrow(_cursor, "maturityEarned");
         int _cursorIndexOfTotalInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "totalInterest");
         int _cursorIndexOfEmi = CursorUtil.getColumnIndexOrThrow(_cursor, "emi");
         int _cursorIndexOfProcessingFee = CursorUtil.getColumnIndexOrThrow(_cursor, "processingFee");
         int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
         int _cursorIndexOfMinAnnuityAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAnnuityAmount");
         int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
         int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
         int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
         int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
         int _cursorIndexOfCategoryOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryOrder");
         int _cursorIndexOfFields = CursorUtil.getColumnIndexOrThrow(_cursor, "fields");
         int _cursorIndexOfCorpusChart = CursorUtil.getColumnIndexOrThrow(_cursor, "corpusChart");
         int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
         // Starts as null so an empty result reaches the return unchanged.
         FinancialCalculator _result = null;
         // moveToFirst is false on an empty cursor, which skips all mapping; any rows after the
         // first are never read.
         if (_cursor.moveToFirst()) {
            int _tmpCalculatorId = _cursor.getInt(_cursorIndexOfCalculatorId);
            String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
               _tmpName = null;
            } else {
               _tmpName = _cursor.getString(_cursorIndexOfName);
            }

            String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
               _tmpType = null;
            } else {
               _tmpType = _cursor.getString(_cursorIndexOfType);
            }

            Integer _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
               _tmpOrder = null;
            } else {
               _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }

            String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
               _tmpDesc = null;
            } else {
               _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }

            String _tmpTotalPrincipal;
            if (_cursor.isNull(_cursorIndexOfTotalPrincipal)) {
               _tmpTotalPrincipal = null;
            } else {
               _tmpTotalPrincipal = _cursor.getString(_cursorIndexOfTotalPrincipal);
            }

            String _tmpMaturityEarned;
            if (_cursor.isNull(_cursorIndexOfMaturityEarned)) {
               _tmpMaturityEarned = null;
            } else {
               _tmpMaturityEarned = _cursor.getString(_cursorIndexOfMaturityEarned);
            }

            String _tmpTotalInterest;
            if (_cursor.isNull(_cursorIndexOfTotalInterest)) {
               _tmpTotalInterest = null;
            } else {
               _tmpTotalInterest = _cursor.getString(_cursorIndexOfTotalInterest);
            }

            String _tmpEmi;
            if (_cursor.isNull(_cursorIndexOfEmi)) {
               _tmpEmi = null;
            } else {
               _tmpEmi = _cursor.getString(_cursorIndexOfEmi);
            }

            String _tmpProcessingFee;
            if (_cursor.isNull(_cursorIndexOfProcessingFee)) {
               _tmpProcessingFee = null;
            } else {
               _tmpProcessingFee = _cursor.getString(_cursorIndexOfProcessingFee);
            }

            String _tmpTotalAmount;
            if (_cursor.isNull(_cursorIndexOfTotalAmount)) {
               _tmpTotalAmount = null;
            } else {
               _tmpTotalAmount = _cursor.getString(_cursorIndexOfTotalAmount);
            }

            String _tmpMinAnnuityAmount;
            if (_cursor.isNull(_cursorIndexOfMinAnnuityAmount)) {
               _tmpMinAnnuityAmount = null;
            } else {
               _tmpMinAnnuityAmount = _cursor.getString(_cursorIndexOfMinAnnuityAmount);
            }

            String _tmpIsVisible;
            if (_cursor.isNull(_cursorIndexOfIsVisible)) {
               _tmpIsVisible = null;
            } else {
               _tmpIsVisible = _cursor.getString(_cursorIndexOfIsVisible);
            }

            String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
               _tmpTag = null;
            } else {
               _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }

            String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
               _tmpIcon = null;
            } else {
               _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }

            String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
               _tmpCategory = null;
            } else {
               _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }

            Integer _tmpCategoryOrder;
            if (_cursor.isNull(_cursorIndexOfCategoryOrder)) {
               _tmpCategoryOrder = null;
            } else {
               _tmpCategoryOrder = _cursor.getInt(_cursorIndexOfCategoryOrder);
            }

            String _tmp;
            if (_cursor.isNull(_cursorIndexOfFields)) {
               _tmp = null;
            } else {
               _tmp = _cursor.getString(_cursorIndexOfFields);
            }

            // Same conversion of the stored fields text as in getAllFinancialCalculator, null
            // passed through as null.
            List<CalculatorField> _tmpFields = this.calculatorFieldConverter.toCalculatorFieldList(_tmp);
            String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCorpusChart)) {
               _tmp_1 = null;
            } else {
               _tmp_1 = _cursor.getString(_cursorIndexOfCorpusChart);
            }

            // Same conversion of the stored corpusChart text, null passed through as null.
            List<CorpusChart> _tmpCorpusChart = this.corpusChartConverter.toCalculatorFieldList(_tmp_1);
            String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
               _tmpNote = null;
            } else {
               _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }

            // Same argument order as the list reader; the two must stay in step with
            // FinancialCalculator's constructor.
            _result = new FinancialCalculator(_tmpCalculatorId, _tmpName, _tmpType, _tmpOrder, _tmpDesc, _tmpTotalPrincipal, _tmpMaturityEarned, _tmpTotalInterest, _tmpEmi, _tmpProcessingFee, _tmpTotalAmount, _tmpMinAnnuityAmount, _tmpIsVisible, _tmpTag, _tmpIcon, _tmpCategory, _tmpCategoryOrder, _tmpFields, _tmpCorpusChart, _tmpNote);
         }

         calculator = _result;
      } finally {
         _cursor.close();
         // Releasing after close hands the query back to the pool for reuse by later calls.
         _statement.release();
      }

      return calculator;
   }

   /**
    * Returns an empty, immutable list.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
