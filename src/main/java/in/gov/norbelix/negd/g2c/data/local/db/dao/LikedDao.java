/*
 * Declares the operations to insert, clear and read all liked services; LikedDao_Impl carries them
 * out on likedTable.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import in.gov.norbelix.negd.g2c.data.model.db.LikedData;

import java.util.List;

public interface LikedDao {

    public void insertLikedServices(List<LikedData> LikedDataList);

    public void deleteLikedData();

    List<LikedData> loadAlllikedServices();
}
