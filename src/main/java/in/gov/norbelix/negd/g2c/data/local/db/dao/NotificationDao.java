package in.gov.norbelix.negd.g2c.data.local.db.dao;

import in.gov.norbelix.negd.g2c.data.model.db.NotificationData;

import java.util.List;

/**
 * Access to NotificationTable: insert, mark read, delete and load notifications. Room implements it in NotificationDao_Impl.
 */
public interface NotificationDao {

    void insert(NotificationData notifications);

    void insertAll(List<NotificationData> notifications);

    int updateAllNotifToRead(String Id);

    int deleteNotifications(String Id);

    void deleteAllNotifications();

    List<NotificationData> loadAll();

    List<NotificationData> loadAllByNotificationId(String UserId);
}
