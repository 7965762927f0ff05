/*
 * Keeps the app's Room database as a lazily built, process-wide singleton. getDatabase builds it
 * once and picks the file name from the current development setting; every later call returns that
 * same object until resetDatabase closes and clears it. The abstract DAO accessors are
 * package-private and are filled in by Room's generated subclass, so only code in this package can
 * reach them through the instance. Both static methods synchronize on the class, so building,
 * reading and clearing the shared field cannot interleave across threads.
 */
package com.syterel.com.android.migym.data.room.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.dao.ArticleDao;
import com.syterel.com.android.migym.data.room.dao.BookItDao;
import com.syterel.com.android.migym.data.room.dao.ChainFeatureDao;
import com.syterel.com.android.migym.data.room.dao.EventDao;
import com.syterel.com.android.migym.data.room.dao.FavoriteDao;
import com.syterel.com.android.migym.data.room.dao.FreeTrialPassDao;
import com.syterel.com.android.migym.data.room.dao.GymDao;
import com.syterel.com.android.migym.data.room.dao.HomeScreenImageDao;
import com.syterel.com.android.migym.data.room.dao.HomeTileDao;
import com.syterel.com.android.migym.data.room.dao.MembershipCardDao;
import com.syterel.com.android.migym.data.room.dao.NewsAndInfoCategoryDao;
import com.syterel.com.android.migym.data.room.dao.NotificationDao;
import com.syterel.com.android.migym.data.room.dao.PhoneDao;
import com.syterel.com.android.migym.data.room.dao.PromotionDao;
import com.syterel.com.android.migym.data.room.dao.UserDao;
import com.syterel.com.android.migym.data.room.entity.Article;
import com.syterel.com.android.migym.data.room.entity.BookIt;
import com.syterel.com.android.migym.data.room.entity.ChainFeature;
import com.syterel.com.android.migym.data.room.entity.Event;
import com.syterel.com.android.migym.data.room.entity.FreeTrialPass;
import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.data.room.entity.HomeScreenImage;
import com.syterel.com.android.migym.data.room.entity.HomeTile;
import com.syterel.com.android.migym.data.room.entity.MembershipCard;
import com.syterel.com.android.migym.data.room.entity.NewsAndInfoCategory;
import com.syterel.com.android.migym.data.room.entity.Notification;
import com.syterel.com.android.migym.data.room.entity.Phone;
import com.syterel.com.android.migym.data.room.entity.Promotion;
import com.syterel.com.android.migym.data.room.entity.User;
import com.syterel.com.android.migym.data.room.migration.RoomMigrationClass;

/**
 * The app's Room database (schema version 3). Room finds the implementation, MiGymDatabase_Impl,
 * by name. One instance is kept per process until resetDatabase is called.
 */
@Database(entities = {Article.class, BookIt.class, ChainFeature.class, Event.class, FreeTrialPass.class,
        Gym.class, HomeScreenImage.class, HomeTile.class, MembershipCard.class, User.class,
        NewsAndInfoCategory.class, Notification.class, Phone.class, Promotion.class}, version = 3, exportSchema = false)
public abstract class MiGymDatabase extends RoomDatabase {

    // Base file name. The QA variant is this name with a prefix, so the two databases are separate
    // files, for example migym_database and QA_migym_database.
    private static final String DATABASE_NAME = "migym_database";

    // The one open instance. It is null before the first getDatabase call and after resetDatabase.
    // It is private and only touched inside the two synchronized methods.
    private static MiGymDatabase miGymDatabase;

    // Room's generated subclass implements each accessor below, and the DAO it returns runs its
    // queries against this database instance.
    abstract ArticleDao articleDao();

    abstract BookItDao bookItDao();

    abstract ChainFeatureDao chainFeatureDao();

    abstract EventDao eventDao();

    abstract FavoriteDao favoriteDao();

    abstract FreeTrialPassDao freeTrialPassDao();

    abstract GymDao gymDao();

    abstract HomeScreenImageDao homeScreenImageDao();

    abstract HomeTileDao homeTileDao();

    abstract UserDao memberDataDao();

    abstract MembershipCardDao membershipCardDao();

    abstract NewsAndInfoCategoryDao newsAndInfoCategoryDao();

    abstract NotificationDao notificationDao();

    abstract PhoneDao phoneDao();

    abstract PromotionDao promotionDao();

    /**
     * Opens the database on first use. As with the Realm file, QA settings use their own file, so
     * production and QA data never mix.
     */
    static synchronized MiGymDatabase getDatabase(Context context) {
        // The null check runs under the class lock, so two threads making their first call at the
        // same moment still build only one instance.
        if (miGymDatabase == null) {
            String databaseName = DATABASE_NAME;
            // The setting is read only while building. If it changes while an instance is cached,
            // the old file stays in use until resetDatabase clears the field.
            if (Preferences.isCurrentDevelopmentSettingsInQA(context)) {
                databaseName = "QA_" + databaseName;
            }
            // The application context is used so the singleton does not keep a reference to
            // whatever context the caller passed in. The two migrations let a version 1 or 2 file
            // be upgraded step by step to version 3. allowMainThreadQueries turns off Room's check
            // that would otherwise throw when a DAO is called on the UI thread.
            miGymDatabase = Room.databaseBuilder(context.getApplicationContext(), MiGymDatabase.class, databaseName)
                    .addMigrations(RoomMigrationClass.MIGRATION_1_2, RoomMigrationClass.MIGRATION_2_3)
                    .allowMainThreadQueries()
                    .build();
        }
        // Returns the cached instance. Room opens the underlying file lazily on first access, not
        // in build.
        return miGymDatabase;
    }

    /**
     * Closes the open database, so the next getDatabase opens it again for the current settings.
     */
    static synchronized void resetDatabase() {
        // When nothing is open this does nothing, so a second call in a row just returns.
        if (miGymDatabase != null) {
            // Closing comes before clearing the field so the open file is released. DAOs taken
            // from the old instance still point at the closed database, so callers fetch new ones
            // through getDatabase after a reset.
            miGymDatabase.close();
            miGymDatabase = null;
        }
    }
}
