/*
 * Updates an existing servicesTable row from a ServiceData object, matched by serviceId.
 * createQuery sets all 32 columns, and bind fills placeholders 1 to 32 in that order, then repeats
 * serviceId at 33 for the WHERE clause. Most fields are nullable strings bound as SQL NULL when
 * absent. Three booleans become 1 or 0, and the services list is turned into one string through
 * the converter owned by the ServiceDaoImpl. Room's handle methods call bind for each entity and
 * report how many rows changed.
 */
package app.database.dao;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

// Update Query
public final class ServicesTableUpdateAdapter extends EntityDeletionOrUpdateAdapter<ServiceData> {
    /**
     * The ServiceDaoImpl is kept only for its __subServiceInformationConverter, which bind uses to
     * serialise the services list.
     */
    public final ServiceDaoImpl database;


    public ServicesTableUpdateAdapter(ServiceDaoImpl serviceDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.database = serviceDaoImpl;
    }

    @Override
    public String createQuery() {
        // UPDATE OR ABORT: on a constraint violation this statement fails and its own changes are
        // undone, while earlier statements in the same transaction remain. Because serviceId is
        // also a SET column, the key is written back with the same value it was matched on.
        return "UPDATE OR ABORT `servicesTable` SET `serviceId` = ?,`serviceName` = ?,`description` = ?,`image` = ?,`categoryName` = ?,`subCategoryName` = ?,`rating` = ?,`url` = ?,`state` = ?,`lat` = ?,`log` = ?,`serviceIsHidden` = ?,`contact` = ?,`serviceIsNotifEnabled` = ?,`website` = ?,`email` = ?,`deptAddress` = ?,`workingHours` = ?,`lang` = ?,`servicePopularity` = ?,`categoryId` = ?,`deptDescription` = ?,`otherState` = ?,`otherwebsite` = ?,`depttype` = ?,`disname` = ?,`multicatid` = ?,`multicatname` = ?,`platformList` = ?,`dept_id` = ?,`serviceIsBookmarked` = ?,`services` = ? WHERE `serviceId` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, ServiceData serviceData) {
        // Placeholder numbers must track the SET list exactly; adding a column to the query
        // without shifting these indexes would put each later value into the wrong column.
        if (serviceData.getServiceId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, serviceData.getServiceId());
        }
        if (serviceData.getServiceName() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, serviceData.getServiceName());
        }
        if (serviceData.getDescription() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, serviceData.getDescription());
        }
        if (serviceData.getImage() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, serviceData.getImage());
        }
        if (serviceData.getCategoryName() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, serviceData.getCategoryName());
        }
        if (serviceData.getSubCategoryName() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, serviceData.getSubCategoryName());
        }
        // rating, lat and log are bound as strings like the other text fields, so they keep
        // whatever text the object holds.
        if (serviceData.getRating() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, serviceData.getRating());
        }
        if (serviceData.getUrl() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, serviceData.getUrl());
        }
        if (serviceData.getState() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, serviceData.getState());
        }
        if (serviceData.getLat() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, serviceData.getLat());
        }
        if (serviceData.getLog() == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, serviceData.getLog());
        }
        // serviceIsHidden is stored as 1 when true and 0 when false; serviceIsNotifEnabled and
        // serviceIsBookmarked follow the same rule.
        supportSQLiteStatement.bindLong(12, serviceData.getServiceIsHidden()?1L:0L);
        if (serviceData.getContact() == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, serviceData.getContact());
        }
        supportSQLiteStatement.bindLong(14, serviceData.getServiceIsNotifEnabled()?1L:0L);

        if (serviceData.getWebsite() == null) {
            supportSQLiteStatement.bindNull(15);
        } else {
            supportSQLiteStatement.bindString(15, serviceData.getWebsite());
        }
        if (serviceData.getEmail() == null) {
            supportSQLiteStatement.bindNull(16);
        } else {
            supportSQLiteStatement.bindString(16, serviceData.getEmail());
        }
        if (serviceData.getDeptAddress() == null) {
            supportSQLiteStatement.bindNull(17);
        } else {
            supportSQLiteStatement.bindString(17, serviceData.getDeptAddress());
        }
        if (serviceData.getWorkingHours() == null) {
            supportSQLiteStatement.bindNull(18);
        } else {
            supportSQLiteStatement.bindString(18, serviceData.getWorkingHours());
        }
        if (serviceData.getLang() == null) {
            supportSQLiteStatement.bindNull(19);
        } else {
            supportSQLiteStatement.bindString(19, serviceData.getLang());
        }
        if (serviceData.getServicePopularity() == null) {
            supportSQLiteStatement.bindNull(20);
        } else {
            supportSQLiteStatement.bindString(20, serviceData.getServicePopularity());
        }
        if (serviceData.getCategoryId() == null) {
            supportSQLiteStatement.bindNull(21);
        } else {
            supportSQLiteStatement.bindString(21, serviceData.getCategoryId());
        }
        if (serviceData.getDeptDescription() == null) {
            supportSQLiteStatement.bindNull(22);
        } else {
            supportSQLiteStatement.bindString(22, serviceData.getDeptDescription());
        }
        if (serviceData.getOtherState() == null) {
            supportSQLiteStatement.bindNull(23);
        } else {
            supportSQLiteStatement.bindString(23, serviceData.getOtherState());
        }
        if (serviceData.getOtherwebsite() == null) {
            supportSQLiteStatement.bindNull(24);
        } else {
            supportSQLiteStatement.bindString(24, serviceData.getOtherwebsite());
        }
        if (serviceData.getDepttype() == null) {
            supportSQLiteStatement.bindNull(25);
        } else {
            supportSQLiteStatement.bindString(25, serviceData.getDepttype());
        }
        if (serviceData.getDisname() == null) {
            supportSQLiteStatement.bindNull(26);
        } else {
            supportSQLiteStatement.bindString(26, serviceData.getDisname());
        }
        // multicatid and multicatname are separate columns at 27 and 28; platformList follows at
        // 29 as a single string.
        if (serviceData.getMulticatid() == null) {
            supportSQLiteStatement.bindNull(27);
        } else {
            supportSQLiteStatement.bindString(27, serviceData.getMulticatid());
        }
        if (serviceData.getMulticatname() == null) {
            supportSQLiteStatement.bindNull(28);
        } else {
            supportSQLiteStatement.bindString(28, serviceData.getMulticatname());
        }
        if (serviceData.getPlatformList() == null) {
            supportSQLiteStatement.bindNull(29);
        } else {
            supportSQLiteStatement.bindString(29, serviceData.getPlatformList());
        }
        if (serviceData.getDept_id() == null) {
            supportSQLiteStatement.bindNull(30);
        } else {
            supportSQLiteStatement.bindString(30, serviceData.getDept_id());
        }
        // Index 31 is the last plain column; the services column at 32 needs conversion first.
        supportSQLiteStatement.bindLong(31, serviceData.getServiceIsBookmarked()?1L:0L);
        // fromListToString turns the list of sub-services into a single string; a null result
        // stores NULL in the services column.
        String serviceDataStringConverter = database.__subServiceInformationConverter.fromListToString(serviceData.getServices());
        if (serviceDataStringConverter == null) {
            supportSQLiteStatement.bindNull(32);
        } else {
            supportSQLiteStatement.bindString(32, serviceDataStringConverter);
        }

        // Index 33 binds the WHERE key, the same serviceId already set at index 1. With a null id
        // the clause compares against NULL, matches no row, and the update changes nothing.
        if (serviceData.getServiceId() == null) {
            supportSQLiteStatement.bindNull(33);
        } else {
            supportSQLiteStatement.bindString(33, serviceData.getServiceId());
        }
    }
}
