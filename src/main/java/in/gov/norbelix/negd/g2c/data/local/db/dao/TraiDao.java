package in.gov.norbelix.negd.g2c.data.local.db.dao;

import in.gov.norbelix.negd.g2c.data.model.db.TraiData;

import java.util.List;

/**
 * Access to TraiCallTable: recorded calls for the call-drop feedback, by id, number, time or sync state. Room implements it in TraiDao_Impl.
 */
public interface TraiDao {

    Long insertTraiData(TraiData trai_data);

    Integer updateTraiData(TraiData trai_data);

    void deleteAllTraiData();

    List<TraiData> getAllTraiData();

    TraiData getTraiDataByCallId(String callId);

    TraiData getTraiDataByNumber(String PhoneNumber);

    List<TraiData> getTraiDataFromTime(String startDate, String EndDate);

    List<TraiData> getTraiUnsyncedCallData();
}
