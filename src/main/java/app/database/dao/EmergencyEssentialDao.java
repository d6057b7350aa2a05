package app.database.dao;

import in.gov.norbelix.negd.g2c.kotlin.data.local.database.converters.EmergencyContactConverter;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.emergencyessentials.EmergencyContact;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.emergencyessentials.EmergencyEssentialData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The queries of the app database that EmergencyEssentialDaoImpl runs (Room generated it).
 */
public interface EmergencyEssentialDao {
    void insertAllEmergencyEssentials(List<EmergencyEssentialData> items);

    void deleteAllEmergencyEssentials();

    List<EmergencyEssentialData> loadAllEmergencyEssentials();
}
