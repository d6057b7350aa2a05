/*
 * Replaces the stored emergency essentials with the given list by deleting every row, then
 * inserting the new ones.
 */
package app.repository

import app.database.dao.EmergencyEssentialDao
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.emergencyessentials.EmergencyEssentialData

fun EmergencyEssentialDao.replaceEmergencyEssentials(list: List<EmergencyEssentialData>) {
    apply {
        deleteAllEmergencyEssentials()
        insertAllEmergencyEssentials(list)
    }
}
