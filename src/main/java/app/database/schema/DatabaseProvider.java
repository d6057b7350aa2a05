/*
 * Gives out one shared Room database, built on the first getDataBase call and kept in
 * AppDataBase.Companion through getINSTANCE and setINSTANCE.
 */
package app.database.schema;

import android.content.Context;

import androidx.room.Room;

import in.gov.norbelix.negd.g2c.kotlin.data.local.database.AppDataBase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseProvider {

    public DatabaseProvider(DefaultConstructorMarker marker) {
    }

    public final AppDataBase getDataBase(Context context) {

        Intrinsics.checkNotNullParameter(context, "context");

        if (getINSTANCE() == null) {

            Class dbClass = AppDataBase.class;

            // Locking on the class with a second null check inside stops two threads that both saw
            // null from building two databases.
            synchronized (dbClass) {

                DatabaseProvider companion = this;

                if (companion.getINSTANCE() == null) {

                    // With no matching migration, Room drops and recreates the tables, and the
                    // stored rows are lost.
                    companion.setINSTANCE((AppDataBase) Room.
                            databaseBuilder(context, dbClass, "new_db").
                            fallbackToDestructiveMigration().
                            build());

                }

            }

        }

        return getINSTANCE();

    }

    public final AppDataBase getINSTANCE() {
        return AppDataBase.Companion.getInstance();
    }

    public final void setINSTANCE(AppDataBase base) {
        AppDataBase.Companion.setInstance(base);
    }

}
