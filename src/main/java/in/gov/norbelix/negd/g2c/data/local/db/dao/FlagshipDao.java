package in.gov.norbelix.negd.g2c.data.local.db.dao;

import in.gov.norbelix.negd.g2c.data.model.db.FlagshipData;

import java.util.List;

/**
 * Stored flagship services. Every method blocks the calling thread and returns or takes plain
 * lists.
 */
public interface FlagshipDao {

    /**
     * Get all stored flagship services.
     */
    List<FlagshipData> loadAllFlagshipServices();

    /**
     * Insert/Add the flagship services
     *
     */
    void insertFlagshipServices(List<FlagshipData> flagshipServices);

    /**
     * Delete all services.
     */
    void deleteFlagshipdData();
}
