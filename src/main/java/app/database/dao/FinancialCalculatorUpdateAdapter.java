/*
 * Binds a FinancialCalculator into a prepared UPDATE on the financial_calculator table, so that
 * Room's EntityDeletionOrUpdateAdapter can write the changed object over its stored row.
 * createQuery supplies the SQL with twenty-one placeholders. bind fills positions 1 to 20 with the
 * SET values in column order, and position 21 with the id for the WHERE clause. Before binding,
 * the two list fields are turned into strings through converters held by the
 * FinancialCalculatorDao2 given to the constructor.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculator;

public final class FinancialCalculatorUpdateAdapter extends EntityDeletionOrUpdateAdapter<FinancialCalculator> {
    /**
     * Source of the two converter objects used for the fields and corpusChart columns; bind reads
     * them on every call.
     */
    public final FinancialCalculatorDao2 converters;

    public FinancialCalculatorUpdateAdapter(final FinancialCalculatorDao2 converters, final RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.converters = converters;
    }

    /**
     * Each nullable property is bound as SQL NULL rather than skipped, so all 21 positions are set
     * on every call. Values left from an earlier bind on a reused statement are therefore always
     * overwritten.
     */
    @Override
    public void bind(final SupportSQLiteStatement supportSQLiteStatement, final FinancialCalculator financialCalculator) {
        // calculatorId is bound at position 1 and again at position 21, so the row is rewritten in
        // place with the same id it is found by.
        supportSQLiteStatement.bindLong(1, financialCalculator.getCalculatorId());
        if (financialCalculator.getName() == null) {
            supportSQLiteStatement.bindNull(2);
        }
        else {
            supportSQLiteStatement.bindString(2, financialCalculator.getName());
        }
        if (financialCalculator.getType() == null) {
            supportSQLiteStatement.bindNull(3);
        }
        else {
            supportSQLiteStatement.bindString(3, financialCalculator.getType());
        }
        if (financialCalculator.getOrder() == null) {
            supportSQLiteStatement.bindNull(4);
        }
        else {
            // order and categoryOrder are boxed integers. intValue is widened to the long that
            // bindLong takes, so 3 is bound as 3L.
            supportSQLiteStatement.bindLong(4, financialCalculator.getOrder().intValue());
        }
        if (financialCalculator.getDesc() == null) {
            supportSQLiteStatement.bindNull(5);
        }
        else {
            supportSQLiteStatement.bindString(5, financialCalculator.getDesc());
        }
        if (financialCalculator.getTotalPrincipal() == null) {
            supportSQLiteStatement.bindNull(6);
        }
        else {
            supportSQLiteStatement.bindString(6, financialCalculator.getTotalPrincipal());
        }
        if (financialCalculator.getMaturityEarned() == null) {
            supportSQLiteStatement.bindNull(7);
        }
        else {
            supportSQLiteStatement.bindString(7, financialCalculator.getMaturityEarned());
        }
        if (financialCalculator.getTotalInterest() == null) {
            supportSQLiteStatement.bindNull(8);
        }
        else {
            supportSQLiteStatement.bindString(8, financialCalculator.getTotalInterest());
        }
        if (financialCalculator.getEmi() == null) {
            supportSQLiteStatement.bindNull(9);
        }
        else {
            supportSQLiteStatement.bindString(9, financialCalculator.getEmi());
        }
        if (financialCalculator.getProcessingFee() == null) {
            supportSQLiteStatement.bindNull(10);
        }
        else {
            supportSQLiteStatement.bindString(10, financialCalculator.getProcessingFee());
        }
        if (financialCalculator.getTotalAmount() == null) {
            supportSQLiteStatement.bindNull(11);
        }
        else {
            supportSQLiteStatement.bindString(11, financialCalculator.getTotalAmount());
        }
        if (financialCalculator.getMinAnnuityAmount() == null) {
            supportSQLiteStatement.bindNull(12);
        }
        else {
            supportSQLiteStatement.bindString(12, financialCalculator.getMinAnnuityAmount());
        }
        if (financialCalculator.isVisible() == null) {
            supportSQLiteStatement.bindNull(13);
        }
        else {
            // isVisible yields text here and is stored as a string, not as an integer flag.
            supportSQLiteStatement.bindString(13, financialCalculator.isVisible());
        }
        if (financialCalculator.getTag() == null) {
            supportSQLiteStatement.bindNull(14);
        }
        else {
            supportSQLiteStatement.bindString(14, financialCalculator.getTag());
        }
        if (financialCalculator.getIcon() == null) {
            supportSQLiteStatement.bindNull(15);
        }
        else {
            supportSQLiteStatement.bindString(15, financialCalculator.getIcon());
        }
        if (financialCalculator.getCategory() == null) {
            supportSQLiteStatement.bindNull(16);
        }
        else {
            supportSQLiteStatement.bindString(16, financialCalculator.getCategory());
        }
        if (financialCalculator.getCategoryOrder() == null) {
            supportSQLiteStatement.bindNull(17);
        }
        else {
            supportSQLiteStatement.bindLong(17, financialCalculator.getCategoryOrder().intValue());
        }
        // The fields list is serialized into one string by the converter, and a null result from
        // the converter is stored as NULL.
        final String fromCalculatorFieldList = this.converters.calculatorFieldConverter.fromCalculatorFieldList(financialCalculator.getFields());
        if (fromCalculatorFieldList == null) {
            supportSQLiteStatement.bindNull(18);
        }
        else {
            supportSQLiteStatement.bindString(18, fromCalculatorFieldList);
        }
        // corpusChart goes through a separate converter object, though its method has the same
        // name, so each list column keeps the format of its own converter.
        final String fromCorpusChartFieldList = this.converters.corpusChartConverter.fromCalculatorFieldList(financialCalculator.getCorpusChart());
        if (fromCorpusChartFieldList == null) {
            supportSQLiteStatement.bindNull(19);
        }
        else {
            supportSQLiteStatement.bindString(19, fromCorpusChartFieldList);
        }
        if (financialCalculator.getNote() == null) {
            supportSQLiteStatement.bindNull(20);
        }
        else {
            supportSQLiteStatement.bindString(20, financialCalculator.getNote());
        }
        // WHERE argument; it must stay at position 21, after all twenty SET values.
        supportSQLiteStatement.bindLong(21, financialCalculator.getCalculatorId());
    }

    /**
     * With UPDATE OR REPLACE, if the new values break a uniqueness constraint, SQLite deletes the
     * conflicting row instead of failing. The SET column order must match the bind positions
     * above, so adding a column means adding a placeholder and moving the WHERE index along by
     * one.
     */
    @Override
    public String createQuery() {
        return "UPDATE OR REPLACE `financial_calculator` SET `calculatorId` = ?,`name` = ?,`type` = ?,`order` = ?,`desc` = ?,`totalPrincipal` = ?,`maturityEarned` = ?,`totalInterest` = ?,`emi` = ?,`processingFee` = ?,`totalAmount` = ?,`minAnnuityAmount` = ?,`isVisible` = ?,`tag` = ?,`icon` = ?,`category` = ?,`categoryOrder` = ?,`fields` = ?,`corpusChart` = ?,`note` = ? WHERE `calculatorId` = ?";
    }
}
