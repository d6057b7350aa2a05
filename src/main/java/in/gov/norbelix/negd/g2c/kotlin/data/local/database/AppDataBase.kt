/*
 * Declares the app's Room database type: an abstract RoomDatabase whose abstract getters each hand
 * back one DAO, plus a companion that is the entry point for getting the database. Callers use
 * AppDataBase.getDataBase(context), which passes the Context to a DatabaseProvider and returns
 * what that provider gives back, possibly null. Because the class is abstract, the object returned
 * must be a concrete subclass that implements every getter.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.local.database

import app.database.dao.BannerDao
import app.database.dao.BookDao
import app.database.dao.BookmarkDao
import app.database.dao.BookmarkedServiceDao
import app.database.dao.CategoriesDao
import app.database.dao.DaoMarker
import app.database.dao.DaoMarker2
import app.database.dao.DepartmentServicesDao
import app.database.dao.DigiDocsDao
import app.database.dao.EmergencyEssentialDao
import app.database.dao.EmptyDao
import app.database.dao.EmptyMarkerDao
import app.database.dao.ExploreDocsDao
import app.database.dao.FinancialCalculatorDao
import app.database.dao.GlobalSearchDao
import app.database.dao.Marker
import app.database.dao.MightNeedDocsDao
import app.database.dao.NdliDocumentDataDao
import app.database.dao.OfflineDocumentDao
import app.database.dao.PopularDataDao
import app.database.dao.QuickServiceDao
import app.database.dao.RecentServicesDataDao
import app.database.dao.SchemeMarkerInterface
import app.database.dao.SchemesDao
import app.database.dao.ServicesViewCountDao
import android.content.Context
import androidx.room.RoomDatabase
import app.database.schema.DatabaseProvider

abstract class AppDataBase : RoomDatabase() {

    companion object {
        var instance: AppDataBase? = null

        /**
         * Created once, when the companion is first touched, so every getDataBase call goes
         * through this same provider.
         */
        private val provider = DatabaseProvider(null)

        /** The app database ("new_db"), built on first use. */
        fun getDataBase(context: Context): AppDataBase? = provider.getDataBase(context)
    }

    /**
     * Getter names and return types do not always line up, as with serviceDao returning
     * BookmarkDao, so go by the return type when picking a DAO.
     */
    abstract fun serviceCardDataDao(): DaoMarker

    abstract fun serviceTagDataDao(): Marker

    abstract fun bannerDataDao(): BannerDao

    abstract fun recentServicesDataDao(): RecentServicesDataDao

    abstract fun servicesViewCountDao(): ServicesViewCountDao

    abstract fun exploreDocsDao(): ExploreDocsDao

    abstract fun mightNeedDocsDao(): MightNeedDocsDao

    abstract fun globalSearchDao(): GlobalSearchDao

    abstract fun serviceDao(): BookmarkDao

    abstract fun departmentServicesDao(): DepartmentServicesDao

    abstract fun bookmarkedServicesDao(): BookmarkedServiceDao

    abstract fun emergencyEssentialDataDao(): EmergencyEssentialDao

    abstract fun categoriesDao(): CategoriesDao

    abstract fun stateAndServiceDao(): EmptyMarkerDao

    abstract fun schemesDao(): SchemesDao

    abstract fun quickServicesDataDao(): QuickServiceDao

    abstract fun serviceCategoryDao(): DaoMarker2

    abstract fun popularDataDao(): PopularDataDao

    abstract fun bookDataDao(): BookDao

    abstract fun statesDao(): EmptyDao

    abstract fun schemesViewCountDao(): SchemeMarkerInterface

    abstract fun financialCalculatorDao(): FinancialCalculatorDao

    abstract fun offlineDocumentDao(): OfflineDocumentDao

    abstract fun ndliDocumentDataDao(): NdliDocumentDataDao

    abstract fun digiDocsDao(): DigiDocsDao

}
