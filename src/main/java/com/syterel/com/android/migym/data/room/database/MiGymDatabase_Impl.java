/*
 * Builds and checks the on-device SQLite schema behind MiGymDatabase, and hands out one shared DAO
 * object per accessor. Room calls createOpenHelper once, and the delegate inside it creates the 14
 * tables on a fresh file, drops them on a destructive migration, and validates them on every open.
 * createInvalidationTracker and clearAllTables name the same 14 tables, so a table added to the
 * schema must be added to all of these places. The DAO accessors fill their volatile fields lazily
 * under a lock on this database, and getRequiredTypeConverters reports each DAO's converters so
 * the base class can check that they were registered.
 */
package com.syterel.com.android.migym.data.room.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.syterel.com.android.migym.data.room.dao.ArticleDao;
import com.syterel.com.android.migym.data.room.dao.ArticleDao_Impl;
import com.syterel.com.android.migym.data.room.dao.BookItDao;
import com.syterel.com.android.migym.data.room.dao.BookItDao_Impl;
import com.syterel.com.android.migym.data.room.dao.ChainFeatureDao;
import com.syterel.com.android.migym.data.room.dao.ChainFeatureDao_Impl;
import com.syterel.com.android.migym.data.room.dao.EventDao;
import com.syterel.com.android.migym.data.room.dao.EventDao_Impl;
import com.syterel.com.android.migym.data.room.dao.FavoriteDao;
import com.syterel.com.android.migym.data.room.dao.FavoriteDao_Impl;
import com.syterel.com.android.migym.data.room.dao.FreeTrialPassDao;
import com.syterel.com.android.migym.data.room.dao.FreeTrialPassDao_Impl;
import com.syterel.com.android.migym.data.room.dao.GymDao;
import com.syterel.com.android.migym.data.room.dao.GymDao_Impl;
import com.syterel.com.android.migym.data.room.dao.HomeScreenImageDao;
import com.syterel.com.android.migym.data.room.dao.HomeScreenImageDao_Impl;
import com.syterel.com.android.migym.data.room.dao.HomeTileDao;
import com.syterel.com.android.migym.data.room.dao.HomeTileDao_Impl;
import com.syterel.com.android.migym.data.room.dao.MembershipCardDao;
import com.syterel.com.android.migym.data.room.dao.MembershipCardDao_Impl;
import com.syterel.com.android.migym.data.room.dao.NewsAndInfoCategoryDao;
import com.syterel.com.android.migym.data.room.dao.NewsAndInfoCategoryDao_Impl;
import com.syterel.com.android.migym.data.room.dao.NotificationDao;
import com.syterel.com.android.migym.data.room.dao.NotificationDao_Impl;
import com.syterel.com.android.migym.data.room.dao.PhoneDao;
import com.syterel.com.android.migym.data.room.dao.PhoneDao_Impl;
import com.syterel.com.android.migym.data.room.dao.PromotionDao;
import com.syterel.com.android.migym.data.room.dao.PromotionDao_Impl;
import com.syterel.com.android.migym.data.room.dao.UserDao;
import com.syterel.com.android.migym.data.room.dao.UserDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class handed to callers in place of MiGymDatabase. Its state is the fifteen
 * cached DAO fields below plus the mDatabase and mCallbacks fields it reads and writes from the
 * base class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MiGymDatabase_Impl extends MiGymDatabase {
  // Each DAO field starts null and is set at most once by its accessor. Declaring it volatile lets
  // the unlocked first read in the accessor see a fully built object that another thread published
  // inside the synchronized block.
  private volatile ArticleDao _articleDao;

  // Cached result of bookItDao(), built on its first call.
  private volatile BookItDao _bookItDao;

  private volatile ChainFeatureDao _chainFeatureDao;

  // Cached result of eventDao(). Like every field here, it is only created when something asks for
  // it, so an unused DAO costs nothing.
  private volatile EventDao _eventDao;

  // Cached result of favoriteDao(). The schema in this class has no table of its own for it.
  private volatile FavoriteDao _favoriteDao;

  private volatile FreeTrialPassDao _freeTrialPassDao;

  // Cached result of gymDao(), shared by every caller after the first.
  private volatile GymDao _gymDao;

  private volatile HomeScreenImageDao _homeScreenImageDao;

  private volatile HomeTileDao _homeTileDao;

  // Cached result of membershipCardDao().
  private volatile MembershipCardDao _membershipCardDao;

  // Holds the UserDao returned by memberDataDao(); the field and the accessor have different
  // names, so search by type when tracing it.
  private volatile UserDao _userDao;

  private volatile NewsAndInfoCategoryDao _newsAndInfoCategoryDao;

  // Cached result of notificationDao().
  private volatile NotificationDao _notificationDao;

  private volatile PhoneDao _phoneDao;

  // Cached result of promotionDao(), the last of the fifteen lazily filled DAO fields.
  private volatile PromotionDao _promotionDao;

  // Room calls this while the database is being built. It wraps the schema delegate below in a
  // RoomOpenHelper, puts that callback into a SupportSQLiteOpenHelper configuration with the
  // database file name, and lets the configured factory build the helper. Nothing touches the file
  // here; the callbacks run later, when a readable or writable database is first requested.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 passed to the delegate is the schema version. An existing file at a lower version goes
    // through the configured migrations, or through dropAllTables and createAllTables when
    // destructive fallback applies, before onValidateSchema runs.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      // Runs only on a brand-new database file, inside the open helper's creation step. Every
      // statement uses IF NOT EXISTS, so running it again against tables that already exist leaves
      // them and their rows alone.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Article rows are keyed by an integer id that the caller must supply, because the column
        // is NOT NULL and has no AUTOINCREMENT. Every other column may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `article` (`id` INTEGER NOT NULL, `gym_id` TEXT, `start_date` TEXT, `title` TEXT, `content` TEXT, PRIMARY KEY(`id`))");
        // Same shape as article: a caller-supplied integer id as the key and nullable text for
        // everything else.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `book_it` (`id` INTEGER NOT NULL, `gym_id` TEXT, `name` TEXT, `email` TEXT, `url` TEXT, `phone` TEXT, PRIMARY KEY(`id`))");
        // Chain features are keyed by feature_name alone, so a second row with the same name but a
        // different gym_id cannot coexist with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chain_feature` (`feature_name` TEXT NOT NULL, `feature_value` TEXT, `gym_id` TEXT, PRIMARY KEY(`feature_name`))");
        // Booleans such as bookable, cancellable and favorite are stored as INTEGER NOT NULL, and
        // price as REAL NOT NULL. A null in any of these columns is rejected by SQLite, so the
        // mapped entity fields must always carry a value. The key is the text unique_id, not
        // event_id, so two rows may share an event_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `event` (`unique_id` TEXT NOT NULL, `event_id` TEXT, `gym_id` TEXT, `zoom_join_url` TEXT, `event_description` TEXT, `timezone_short` TEXT, `slots_available` INTEGER NOT NULL, `start_date` TEXT, `bookable_end_date` TEXT, `location_full_name` TEXT, `cancellable_end_date` TEXT, `reserve_url` TEXT, `location_short_name` TEXT, `more_info_url` TEXT, `bookable_start_date` TEXT, `instructor_name` TEXT, `instructor_description` TEXT, `instructor_phone` TEXT, `instructor_picture_url` TEXT, `instructor_bio_exist` INTEGER NOT NULL, `slots_total` INTEGER NOT NULL, `child_care` INTEGER NOT NULL, `event_booking_status` TEXT, `timezone_id` TEXT, `resource_name` TEXT, `sub_category` TEXT, `start_time` TEXT, `day_of_week` TEXT, `start_date_in_db` TEXT, `end_date_in_db` TEXT, `start_date_in_millis` INTEGER NOT NULL, `bookable` INTEGER NOT NULL, `title` TEXT, `cancellable` INTEGER NOT NULL, `price` REAL NOT NULL, `category` TEXT, `favorite` INTEGER NOT NULL, PRIMARY KEY(`unique_id`))");
        // Free trial pass requests are keyed by a caller-supplied integer id. The requested date
        // is kept as text, not as a number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `free_trial_pass` (`id` INTEGER NOT NULL, `gym_id` TEXT, `name_of_user` TEXT, `phone_number_of_user` TEXT, `location_of_gym` TEXT, `free_pass_requested_date` TEXT, PRIMARY KEY(`id`))");
        // The gym id is text, not an integer. distance, latitude and longitude are REAL NOT NULL,
        // so a gym with no known position must still store a number in them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gym` (`id` TEXT NOT NULL, `chain_id` TEXT, `chain_name` TEXT, `custom_icon_url` TEXT, `feedback_email_address` TEXT, `twitter_url` TEXT, `facebook_url` TEXT, `tell_a_friend_description` TEXT, `terms_and_conditions` TEXT, `instagram_url` TEXT, `website_url` TEXT, `short_name` TEXT, `youtube_url` TEXT, `trial_pass_email_address` TEXT, `is_qa` INTEGER NOT NULL, `address` TEXT, `name` TEXT, `city` TEXT, `state` TEXT, `zip` TEXT, `email` TEXT, `distance` REAL NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `hours` TEXT, PRIMARY KEY(`id`))");
        // Unlike promotion dates kept as text elsewhere, valid_to and valid_from are integers that
        // cannot be null. width and height follow the same rule.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_screen_image` (`id` INTEGER NOT NULL, `gym_id` TEXT, `chain_id` TEXT, `valid_to` INTEGER NOT NULL, `valid_from` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `caption` TEXT, `url` TEXT, PRIMARY KEY(`id`))");
        // home_tile is the only table whose key is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite
        // assigns the id when none is given. AUTOINCREMENT ids are not reused after deletion,
        // because SQLite tracks the highest one in sqlite_sequence. Nearly all tile styling values
        // are stored as text, even sizes and counts; only the flags and home_screen_columns_count
        // are INTEGER NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_tile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `home_screen_main_background_color` TEXT, `home_screen_main_background_image` TEXT, `chain_id` TEXT, `tile_background_color` TEXT, `home_screen_id` TEXT, `home_screen_gym_id` TEXT, `home_screen_type` TEXT, `home_screen_margin` TEXT, `tile_type` TEXT, `tile_row_number` TEXT, `tile_column_number` TEXT, `tile_social_share_text` TEXT, `tile_social_share_url` TEXT, `tile_self_account_url` TEXT, `tile_order` TEXT, `tile_width` TEXT, `tile_height` TEXT, `tile_on_tap_url` TEXT, `tile_show_in_menu` TEXT, `tile_background_image_url` TEXT, `tile_web_link_url` TEXT, `tile_deep_link_url` TEXT, `tile_android_package_name` TEXT, `tile_border_color` TEXT, `tile_border_width` TEXT, `tile_border_radius` TEXT, `tile_title_enabled` INTEGER NOT NULL, `tile_title_text` TEXT, `tile_title_text_alignment` TEXT, `tile_title_font_size` TEXT, `tile_title_padding` TEXT, `tile_title_margin` TEXT, `tile_title_background_color` TEXT, `tile_title_font_family` TEXT, `tile_title_font_weight` TEXT, `tile_title_font_color` TEXT, `tile_middle_text` TEXT, `tile_middle_text_alignment` TEXT, `tile_middle_font_size` TEXT, `tile_middle_padding` TEXT, `tile_middle_margin` TEXT, `tile_middle_background_color` TEXT, `tile_middle_font_family` TEXT, `tile_middle_font_weight` TEXT, `tile_middle_font_color` TEXT, `tile_footer_text` TEXT, `tile_footer_text_align` TEXT, `tile_footer_font_size` TEXT, `tile_footer_padding` TEXT, `tile_footer_margin` TEXT, `tile_footer_background_color` TEXT, `tile_footer_font_family` TEXT, `tile_footer_font_weight` TEXT, `tile_footer_font_color` TEXT, `tile_icon_url` TEXT, `tile_icon_width` TEXT, `tile_icon_height` TEXT, `tile_icon_height_in_tile` TEXT, `tile_icon_left` TEXT, `tile_icon_top` TEXT, `use_default_tile_icon` INTEGER NOT NULL, `tile_footer_text_enabled` INTEGER NOT NULL, `tile_middle_text_enabled` INTEGER NOT NULL, `tile_page_ids` TEXT, `home_tiles` INTEGER NOT NULL, `tile_border_enabled` INTEGER NOT NULL, `home_screen_columns_count` INTEGER NOT NULL)");
        // The key is the text unique_id. The integer id is NOT NULL but not unique, so several
        // cards may share one id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `membership_card` (`unique_id` TEXT NOT NULL, `id` INTEGER NOT NULL, `gym_id` TEXT, `membership_card_number` TEXT, `membership_card_name` TEXT, PRIMARY KEY(`unique_id`))");
        // User rows are keyed by encrypted_auth_token. active is the only INTEGER column in the
        // schema that allows null, so its entity field can hold a missing value instead of false.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`encrypted_auth_token` TEXT NOT NULL, `active` INTEGER, `first_name` TEXT, `last_name` TEXT, `emails` TEXT, `gender` TEXT, `date_of_birth` TEXT, `photo_url` TEXT, `membership_number` TEXT, `membership_type` TEXT, `member_status` TEXT, `membership_number_type` TEXT, PRIMARY KEY(`encrypted_auth_token`))");
        // Items and categories share this table and are told apart by is_category. category_id
        // cannot be null, so a row must always name a category number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `news_and_info_category` (`id` INTEGER NOT NULL, `gym_id` TEXT, `category_id` INTEGER NOT NULL, `content` TEXT, `start_date` TEXT, `is_category` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // Notifications are keyed by a caller-supplied integer id. send_date is text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER NOT NULL, `gym_id` TEXT, `chain_id` TEXT, `send_date` TEXT, `message` TEXT, PRIMARY KEY(`id`))");
        // Phone rows are keyed by phone_number, not by gym, so the same number entered for two
        // departments or two gyms keeps only one row, depending on the DAO's conflict strategy.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `phone` (`gym_id` TEXT, `phone_number` TEXT NOT NULL, `department_name` TEXT, `extension` TEXT, PRIMARY KEY(`phone_number`))");
        // start_date and end_date here are INTEGER NOT NULL, unlike the text dates in article and
        // event.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `promotion` (`id` INTEGER NOT NULL, `gym_id` TEXT, `end_date` INTEGER NOT NULL, `chain_id` TEXT, `social_share_url` TEXT, `start_date` INTEGER NOT NULL, `text` TEXT, `url` TEXT, `target` TEXT, PRIMARY KEY(`id`))");
        // Bookkeeping table that RoomOpenHelper reads on later opens to compare the stored schema
        // identity hash with the one passed to its constructor.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row under the fixed key, so re-running creation
        // overwrites the stored hash instead of adding a row. This hash must match the first
        // string passed to RoomOpenHelper below, or later opens are rejected.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9b191f574854666a5f73d9faa34e7033')");
      }

      // Used on a destructive migration to remove every entity table before createAllTables runs
      // again. room_master_table is left in place; createAllTables then overwrites its row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Each DROP uses IF EXISTS, so a partly built or older database with some tables missing
        // does not make the drop fail.
        _db.execSQL("DROP TABLE IF EXISTS `article`");
        _db.execSQL("DROP TABLE IF EXISTS `book_it`");
        _db.execSQL("DROP TABLE IF EXISTS `chain_feature`");
        _db.execSQL("DROP TABLE IF EXISTS `event`");
        _db.execSQL("DROP TABLE IF EXISTS `free_trial_pass`");
        _db.execSQL("DROP TABLE IF EXISTS `gym`");
        _db.execSQL("DROP TABLE IF EXISTS `home_screen_image`");
        _db.execSQL("DROP TABLE IF EXISTS `home_tile`");
        _db.execSQL("DROP TABLE IF EXISTS `membership_card`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `news_and_info_category`");
        _db.execSQL("DROP TABLE IF EXISTS `notification`");
        _db.execSQL("DROP TABLE IF EXISTS `phone`");
        _db.execSQL("DROP TABLE IF EXISTS `promotion`");
        // mCallbacks comes from the base class and holds the callbacks added on the database
        // builder; it is null when none were added. Callers are told about the wipe after the
        // tables are gone, in the order they were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file. The only work left is to pass the event on to
      // the builder callbacks, in registration order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or migration and validation.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The base class's mDatabase must be set before the invalidation tracker is set up,
        // because the tracker works on this open connection.
        mDatabase = _db;
        // Prepares change tracking for the 14 tables named in createInvalidationTracker, so that
        // observers of those tables can be told when writes happen.
        internalInitInvalidationTracker(_db);
        // Builder callbacks see the database only after the tracker is ready, so any writes they
        // make can be observed.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations run. It removes the triggers Room keeps to sync FTS tables, so
      // that a migration can change tables without the old triggers firing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: no views or triggers need rebuilding after a migration of this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table the entities expect with what is on disk, one table at a time in the
      // order below, and returns at the first difference. For each column, the TableInfo.Column
      // arguments are name, declared type, whether it is NOT NULL, its position in the primary key
      // (0 when not a key column), and a default value, which is null here. A false result makes
      // RoomOpenHelper fail the open with the message built here.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        // The capacity passed to each map equals that table's column count, here 5. Map order does
        // not matter, since comparison goes by column name.
        final HashMap<String, TableInfo.Column> _columnsArticle = new HashMap<String, TableInfo.Column>(5);
        // true, 1 means NOT NULL and first column of the primary key; this must agree with PRIMARY
        // KEY(`id`) in createAllTables, or every open fails validation.
        _columnsArticle.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("gym_id", new TableInfo.Column("gym_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Article expects no foreign keys and no indices, so its expected description has empty
        // sets.
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticle = new TableInfo("article", _columnsArticle, _foreignKeysArticle, _indicesArticle);
        // TableInfo.read asks SQLite for the table's real columns, keys and indices as they exist
        // in the open file.
        final TableInfo _existingArticle = TableInfo.read(_db, "article");
        // On a mismatch, the message names the table and the entity class and prints both
        // descriptions, so the differing column can be found by comparing the Expected and Found
        // blocks.
        if (! _infoArticle.equals(_existingArticle)) {
          return new RoomOpenHelper.ValidationResult(false, "article(com.syterel.com.android.migym.data.room.entity.Article).\n"
                  + " Expected:\n" + _infoArticle + "\n"
                  + " Found:\n" + _existingArticle);
        }
        // book_it: six columns, only id is NOT NULL and it is the sole key column.
        final HashMap<String, TableInfo.Column> _columnsBookIt = new HashMap<String, TableInfo.Column>(6);
        _columnsBookIt.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookIt.put("gym_id", new TableInfo.Column("gym_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookIt.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookIt.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookIt.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookIt.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookIt = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookIt = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookIt = new TableInfo("book_it", _columnsBookIt, _foreignKeysBookIt, _indicesBookIt);
        final TableInfo _existingBookIt = TableInfo.read(_db, "book_it");
        if (! _infoBookIt.equals(_existingBookIt)) {
          return new RoomOpenHelper.ValidationResult(false, "book_it(com.syterel.com.android.migym.data.room.entity.BookIt).\n"
                  + " Expected:\n" + _infoBookIt + "\n"
                  + " Found:\n" + _existingBookIt);
        }
        // chain_feature has the text feature_name as its one key column; gym_id is just a nullable
        // column here.
        final HashMap<String, TableInfo.Column> _columnsChainFeature = new HashMap<String, TableInfo.Column>(3);
        _columnsChainFeature.put("feature_name", new TableInfo.Column("feature_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainFeature.put("feature_value", new TableInfo.Column("feature_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainFeature.put("gym_id", new TableInfo.Column("gym_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChainFeature = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChainFeature = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChainFeature = new TableInfo("chain_feature", _columnsChainFeature, _foreignKeysChainFeature, _indicesChainFeature);
        final TableInfo _existingChainFeature = TableInfo.read(_db, "chain_feature");
        if (! _infoChainFeature.equals(_existingChainFeature)) {
          return new RoomOpenHelper.ValidationResult(false, "chain_feature(com.syterel.com.android.migym.data.room.entity.ChainFeature).\n"
                  + " Expected:\n" + _infoChainFeature + "\n"
                  + " Found:\n" + _existingChainFeature);
        }
        // event expects 37 columns. Every INTEGER and REAL column is NOT NULL, so a column that
        // reads as nullable on disk, for example after a hand-written migration that left out NOT
        // NULL, fails this check.
        final HashMap<String, TableInfo.Column> _columnsEvent = new HashMap<String, TableInfo.Column>(37);
        // The text unique_id is key position 1, matching PRIMARY KEY(`unique_id`) in
        // createAllTables.
        _columnsEvent.put("unique_id", new TableInfo.Column("unique_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("event_id", new TableInfo.Column("event_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("gym_id", new TableInfo.Column("gym_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("zoom_join_url", new TableInfo.Column("zoom_join_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("event_description", new TableInfo.Column("event_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("timezone_short", new TableInfo.Column("timezone_short", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("slots_available", new TableInfo.Column("slots_available", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("bookable_end_date", new TableInfo.Column("bookable_end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("location_full_name", new TableInfo.Column("location_full_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("cancellable_end_date", new TableInfo.Column("cancellable_end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("reserve_url", new TableInfo.Column("reserve_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("location_short_name", new TableInfo.Column("location_short_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("more_info_url", new TableInfo.Column("more_info_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("bookable_start_date", new TableInfo.Column("bookable_start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("instructor_name", new TableInfo.Column("instructor_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("instructor_description", new TableInfo.Column("instructor_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("instructor_phone", new TableInfo.Column("instructor_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("instructor_picture_url", new TableInfo.Column("instructor_picture_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("instructor_bio_exist", new TableInfo.Column("instructor_bio_exist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("slots_total", new TableInfo.Column("slots_total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("child_care", new TableInfo.Column("child_care", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("event_booking_status", new TableInfo.Column("event_booking_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("timezone_id", new TableInfo.Column("timezone_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("resource_name", new TableInfo.Column("resource_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("sub_category", new TableInfo.Column("sub_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("start_time", new TableInfo.Column("start_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("day_of_week", new TableInfo.Column("day_of_week", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("start_date_in_db", new TableInfo.Column("start_date_in_db", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("end_date_in_db", new TableInfo.Column("end_date_in_db", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("start_date_in_millis", new TableInfo.Column("start_date_in_millis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("bookable", new TableInfo.Column("bookable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("cancellable", new TableInfo.Column("cancellable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // price is declared REAL NOT NULL; storing it as INTEGER in a migration would make the
        // declared type differ and fail validation.
        _columnsEvent.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvent = new TableInfo("event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
        final TableInfo _existingEvent = TableInfo.read(_db, "event");
        if (! _infoEvent.equals(_existingEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "event(com.syterel.com.android.migym.data.room.entity.Event).\n"
                  + " Expected:\n" + _infoEvent + "\n"
                  + " Found:\n" + _existingEvent);
        }
        // free_trial_pass: id is the key, the other five columns are nullable text.
        final HashMap<String, TableInfo.Column> _columnsFreeTrialPass = new HashMap<String, TableInfo.Column>(6);
        _columnsFreeTrialPass.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreeTrialPass.put("gym_id", new TableInfo.Column("gym_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreeTrialPass.put("name_of_user", new TableInfo.Column("name_of_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreeTrialPass.put("phone_number_of_user", new TableInfo.Column("phone_number_of_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreeTrialPass.put("location_of_gym", new TableInfo.Column("location_of_gym", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreeTrialPass.put("free_pass_requested_date", new TableInfo.Column("free_pass_requested_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFreeTrialPass = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFreeTrialPass = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFreeTrialPass = new TableInfo("free_trial_pass", _columnsFreeTrialPass, _foreignKeysFreeTrialPass, _indicesFreeTrialPass);
        final TableInfo _existingFreeTrialPass = TableInfo.read(_db, "free_trial_pass");
        if (! _infoFreeTrialPass.equals(_existingFreeTrialPass)) {
          return new RoomOpenHelper.ValidationResult(false, "free_trial_pass(com.syterel.com.android.migym.data.room.entity.FreeTrialPass).\n"
                  + " Expected:\n" + _infoFreeTrialPass + "\n"
                  + " Found:\n" + _existingFreeTrialPass);
        }
        // gym expects 25 columns with the text id as the only key column.
        final HashMap<String, TableInfo.Column> _columnsGym = new HashMap<String, TableInfo.Column>(25);
        _columnsGym.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGym.put("chain_id", new TableInfo.Column("chain_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGym.put("chain_name", new TableInfo.Column("chain_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGym.put("custom_icon_url", new TableInfo.Column("custom_icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGym.put("feedback_email_address", new TableInfo.Column("feedback_email_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGym.put("twitter_url", new TableInfo.Column("twitter_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGym.put("facebook_url", new TableInfo.Column("facebook_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGym.put("tell_a_friend_description", new TableInfo.Column("tell_a_friend_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGym.put("terms_and_conditions", new TableInfo.Column("terms_and_conditions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGym.put("instagram_url", new TableInfo.Column("instagram_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGym.put("website_url", new TableInfo.Column("website_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGym.put("short_name", new TableInfo.Column("short_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGym.put("youtube_url", new TableInfo.Column("youtube_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGym.put("trial_pass_email_address", new TableInfo.Column("trial_pass_email_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGym.put("is_qa", new TableInfo.Column("is_qa", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGym.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGym.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGym.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGym.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGym.put("zip", new TableInfo.Column("zip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGym.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // distance, latitude and longitude are REAL with notNull true, matching their NOT NULL
        // declarations above.
        _columnsGym.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGym.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGym.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGym.put("hours", new TableInfo.Column("hours", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGym = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGym = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGym = new TableInfo("gym", _columnsGym, _foreignKeysGym, _indicesGym);
        final TableInfo _existingGym = TableInfo.read(_db, "gym");
        if (! _infoGym.equals(_existingGym)) {
          return new RoomOpenHelper.ValidationResult(false, "gym(com.syterel.com.android.migym.data.room.entity.Gym).\n"
                  + " Expected:\n" + _infoGym + "\n"
                  + " Found:\n" + _existingGym);
        }
        // home_screen_image: nine columns; the two validity bounds and the two sizes are NOT NULL
        // integers.
        final HashMap<String, TableInfo.Column> _columnsHomeScreenImage = new HashMap<String, TableInfo.Column>(9);
        _columnsHomeScreenImage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenImage.put("gym_id", new TableInfo.Column("gym_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenImage.put("chain_id", new TableInfo.Column("chain_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenImage.put("valid_to", new TableInfo.Column("valid_to", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenImage.put("valid_from", new TableInfo.Column("valid_from", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenImage.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenImage.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenImage.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenImage.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeScreenImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeScreenImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeScreenImage = new TableInfo("home_screen_image", _columnsHomeScreenImage, _foreignKeysHomeScreenImage, _indicesHomeScreenImage);
        final TableInfo _existingHomeScreenImage = TableInfo.read(_db, "home_screen_image");
        if (! _infoHomeScreenImage.equals(_existingHomeScreenImage)) {
          return new RoomOpenHelper.ValidationResult(false, "home_screen_image(com.syterel.com.android.migym.data.room.entity.HomeScreenImage).\n"
                  + " Expected:\n" + _infoHomeScreenImage + "\n"
                  + " Found:\n" + _existingHomeScreenImage);
        }
        // home_tile expects 68 columns. AUTOINCREMENT is not part of the column description, so
        // only the INTEGER type, NOT NULL and key position 1 of id are compared.
        final HashMap<String, TableInfo.Column> _columnsHomeTile = new HashMap<String, TableInfo.Column>(68);
        _columnsHomeTile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("home_screen_main_background_color", new TableInfo.Column("home_screen_main_background_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("home_screen_main_background_image", new TableInfo.Column("home_screen_main_background_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("chain_id", new TableInfo.Column("chain_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_background_color", new TableInfo.Column("tile_background_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("home_screen_id", new TableInfo.Column("home_screen_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("home_screen_gym_id", new TableInfo.Column("home_screen_gym_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("home_screen_type", new TableInfo.Column("home_screen_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("home_screen_margin", new TableInfo.Column("home_screen_margin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_type", new TableInfo.Column("tile_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_row_number", new TableInfo.Column("tile_row_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_column_number", new TableInfo.Column("tile_column_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_social_share_text", new TableInfo.Column("tile_social_share_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_social_share_url", new TableInfo.Column("tile_social_share_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_self_account_url", new TableInfo.Column("tile_self_account_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_order", new TableInfo.Column("tile_order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_width", new TableInfo.Column("tile_width", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_height", new TableInfo.Column("tile_height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_on_tap_url", new TableInfo.Column("tile_on_tap_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_show_in_menu", new TableInfo.Column("tile_show_in_menu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_background_image_url", new TableInfo.Column("tile_background_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_web_link_url", new TableInfo.Column("tile_web_link_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_deep_link_url", new TableInfo.Column("tile_deep_link_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_android_package_name", new TableInfo.Column("tile_android_package_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_border_color", new TableInfo.Column("tile_border_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_border_width", new TableInfo.Column("tile_border_width", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_border_radius", new TableInfo.Column("tile_border_radius", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Each flag column, such as tile_title_enabled, is INTEGER NOT NULL, while the styling
        // values around it are nullable text.
        _columnsHomeTile.put("tile_title_enabled", new TableInfo.Column("tile_title_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_title_text", new TableInfo.Column("tile_title_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_title_text_alignment", new TableInfo.Column("tile_title_text_alignment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_title_font_size", new TableInfo.Column("tile_title_font_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_title_padding", new TableInfo.Column("tile_title_padding", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_title_margin", new TableInfo.Column("tile_title_margin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_title_background_color", new TableInfo.Column("tile_title_background_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_title_font_family", new TableInfo.Column("tile_title_font_family", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_title_font_weight", new TableInfo.Column("tile_title_font_weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_title_font_color", new TableInfo.Column("tile_title_font_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_middle_text", new TableInfo.Column("tile_middle_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_middle_text_alignment", new TableInfo.Column("tile_middle_text_alignment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_middle_font_size", new TableInfo.Column("tile_middle_font_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_middle_padding", new TableInfo.Column("tile_middle_padding", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_middle_margin", new TableInfo.Column("tile_middle_margin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_middle_background_color", new TableInfo.Column("tile_middle_background_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_middle_font_family", new TableInfo.Column("tile_middle_font_family", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_middle_font_weight", new TableInfo.Column("tile_middle_font_weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_middle_font_color", new TableInfo.Column("tile_middle_font_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_footer_text", new TableInfo.Column("tile_footer_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_footer_text_align", new TableInfo.Column("tile_footer_text_align", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_footer_font_size", new TableInfo.Column("tile_footer_font_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_footer_padding", new TableInfo.Column("tile_footer_padding", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_footer_margin", new TableInfo.Column("tile_footer_margin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_footer_background_color", new TableInfo.Column("tile_footer_background_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_footer_font_family", new TableInfo.Column("tile_footer_font_family", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_footer_font_weight", new TableInfo.Column("tile_footer_font_weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_footer_font_color", new TableInfo.Column("tile_footer_font_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_icon_url", new TableInfo.Column("tile_icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_icon_width", new TableInfo.Column("tile_icon_width", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_icon_height", new TableInfo.Column("tile_icon_height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_icon_height_in_tile", new TableInfo.Column("tile_icon_height_in_tile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_icon_left", new TableInfo.Column("tile_icon_left", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_icon_top", new TableInfo.Column("tile_icon_top", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("use_default_tile_icon", new TableInfo.Column("use_default_tile_icon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_footer_text_enabled", new TableInfo.Column("tile_footer_text_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_middle_text_enabled", new TableInfo.Column("tile_middle_text_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_page_ids", new TableInfo.Column("tile_page_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("home_tiles", new TableInfo.Column("home_tiles", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("tile_border_enabled", new TableInfo.Column("tile_border_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeTile.put("home_screen_columns_count", new TableInfo.Column("home_screen_columns_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeTile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeTile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeTile = new TableInfo("home_tile", _columnsHomeTile, _foreignKeysHomeTile, _indicesHomeTile);
        final TableInfo _existingHomeTile = TableInfo.read(_db, "home_tile");
        if (! _infoHomeTile.equals(_existingHomeTile)) {
          return new RoomOpenHelper.ValidationResult(false, "home_tile(com.syterel.com.android.migym.data.room.entity.HomeTile).\n"
                  + " Expected:\n" + _infoHomeTile + "\n"
                  + " Found:\n" + _existingHomeTile);
        }
        // membership_card: unique_id is key position 1 and id is NOT NULL with key position 0.
        final HashMap<String, TableInfo.Column> _columnsMembershipCard = new HashMap<String, TableInfo.Column>(5);
        _columnsMembershipCard.put("unique_id", new TableInfo.Column("unique_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 0 here means id is not part of the key, which is why duplicate ids are allowed.
        _columnsMembershipCard.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembershipCard.put("gym_id", new TableInfo.Column("gym_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembershipCard.put("membership_card_number", new TableInfo.Column("membership_card_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembershipCard.put("membership_card_name", new TableInfo.Column("membership_card_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMembershipCard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMembershipCard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMembershipCard = new TableInfo("membership_card", _columnsMembershipCard, _foreignKeysMembershipCard, _indicesMembershipCard);
        final TableInfo _existingMembershipCard = TableInfo.read(_db, "membership_card");
        if (! _infoMembershipCard.equals(_existingMembershipCard)) {
          return new RoomOpenHelper.ValidationResult(false, "membership_card(com.syterel.com.android.migym.data.room.entity.MembershipCard).\n"
                  + " Expected:\n" + _infoMembershipCard + "\n"
                  + " Found:\n" + _existingMembershipCard);
        }
        // user expects twelve columns keyed by encrypted_auth_token.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(12);
        _columnsUser.put("encrypted_auth_token", new TableInfo.Column("encrypted_auth_token", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // active has notNull false, matching the only INTEGER column declared without NOT NULL.
        _columnsUser.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("emails", new TableInfo.Column("emails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("date_of_birth", new TableInfo.Column("date_of_birth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("photo_url", new TableInfo.Column("photo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("membership_number", new TableInfo.Column("membership_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("membership_type", new TableInfo.Column("membership_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("member_status", new TableInfo.Column("member_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("membership_number_type", new TableInfo.Column("membership_number_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.syterel.com.android.migym.data.room.entity.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // news_and_info_category: seven columns; id, category_id and is_category are the NOT NULL
        // integers.
        final HashMap<String, TableInfo.Column> _columnsNewsAndInfoCategory = new HashMap<String, TableInfo.Column>(7);
        _columnsNewsAndInfoCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsAndInfoCategory.put("gym_id", new TableInfo.Column("gym_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsAndInfoCategory.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsAndInfoCategory.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsAndInfoCategory.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsAndInfoCategory.put("is_category", new TableInfo.Column("is_category", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsAndInfoCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsAndInfoCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewsAndInfoCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewsAndInfoCategory = new TableInfo("news_and_info_category", _columnsNewsAndInfoCategory, _foreignKeysNewsAndInfoCategory, _indicesNewsAndInfoCategory);
        final TableInfo _existingNewsAndInfoCategory = TableInfo.read(_db, "news_and_info_category");
        if (! _infoNewsAndInfoCategory.equals(_existingNewsAndInfoCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "news_and_info_category(com.syterel.com.android.migym.data.room.entity.NewsAndInfoCategory).\n"
                  + " Expected:\n" + _infoNewsAndInfoCategory + "\n"
                  + " Found:\n" + _existingNewsAndInfoCategory);
        }
        // notification: five columns, id is the key, the rest are nullable text.
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(5);
        _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("gym_id", new TableInfo.Column("gym_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("chain_id", new TableInfo.Column("chain_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("send_date", new TableInfo.Column("send_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(_db, "notification");
        if (! _infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "notification(com.syterel.com.android.migym.data.room.entity.Notification).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        // phone is the one table whose key column is not listed first. phone_number still gets key
        // position 1, and column order in the table does not affect this check.
        final HashMap<String, TableInfo.Column> _columnsPhone = new HashMap<String, TableInfo.Column>(4);
        _columnsPhone.put("gym_id", new TableInfo.Column("gym_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhone.put("phone_number", new TableInfo.Column("phone_number", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhone.put("department_name", new TableInfo.Column("department_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhone.put("extension", new TableInfo.Column("extension", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhone = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhone = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhone = new TableInfo("phone", _columnsPhone, _foreignKeysPhone, _indicesPhone);
        final TableInfo _existingPhone = TableInfo.read(_db, "phone");
        if (! _infoPhone.equals(_existingPhone)) {
          return new RoomOpenHelper.ValidationResult(false, "phone(com.syterel.com.android.migym.data.room.entity.Phone).\n"
                  + " Expected:\n" + _infoPhone + "\n"
                  + " Found:\n" + _existingPhone);
        }
        // promotion: nine columns; id, end_date and start_date are NOT NULL integers.
        final HashMap<String, TableInfo.Column> _columnsPromotion = new HashMap<String, TableInfo.Column>(9);
        _columnsPromotion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("gym_id", new TableInfo.Column("gym_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("end_date", new TableInfo.Column("end_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("chain_id", new TableInfo.Column("chain_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("social_share_url", new TableInfo.Column("social_share_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("start_date", new TableInfo.Column("start_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotion.put("target", new TableInfo.Column("target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPromotion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPromotion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPromotion = new TableInfo("promotion", _columnsPromotion, _foreignKeysPromotion, _indicesPromotion);
        final TableInfo _existingPromotion = TableInfo.read(_db, "promotion");
        if (! _infoPromotion.equals(_existingPromotion)) {
          return new RoomOpenHelper.ValidationResult(false, "promotion(com.syterel.com.android.migym.data.room.entity.Promotion).\n"
                  + " Expected:\n" + _infoPromotion + "\n"
                  + " Found:\n" + _existingPromotion);
        }
        // Reached only when all 14 tables match; the open then continues to onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9b191f574854666a5f73d9faa34e7033", "c9003b330b872fa839f7f9cf3163da42");
    // The open helper configuration needs the context and file name from the Room configuration,
    // plus the RoomOpenHelper callback that drives creation, migration and validation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room configuration, so the SQLite backend can be swapped on the
    // builder without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes the tracker watches. Names must match the real table names
  // exactly, and the list must gain any new table, or observers of that table are never told of
  // changes.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no database views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "article","book_it","chain_feature","event","free_trial_pass","gym","home_screen_image","home_tile","membership_card","user","news_and_info_category","notification","phone","promotion");
  }

  // Deletes every row from all 14 tables in one transaction, then compacts the file. The table
  // structure and room_master_table are kept.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and the VACUUM below can take a
    // long time.
    super.assertNotMainThread();
    // Getting the writable database opens the file, which runs the create, migrate and validate
    // callbacks first if it is not open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the base class, so its bookkeeping and the invalidation
      // tracker see the deletes as one change.
      super.beginTransaction();
      // DELETE without a WHERE clause removes all rows but keeps the table. For home_tile it does
      // not reset the AUTOINCREMENT counter, so new ids continue above the old highest id.
      _db.execSQL("DELETE FROM `article`");
      _db.execSQL("DELETE FROM `book_it`");
      _db.execSQL("DELETE FROM `chain_feature`");
      _db.execSQL("DELETE FROM `event`");
      _db.execSQL("DELETE FROM `free_trial_pass`");
      _db.execSQL("DELETE FROM `gym`");
      _db.execSQL("DELETE FROM `home_screen_image`");
      _db.execSQL("DELETE FROM `home_tile`");
      _db.execSQL("DELETE FROM `membership_card`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `news_and_info_category`");
      _db.execSQL("DELETE FROM `notification`");
      _db.execSQL("DELETE FROM `phone`");
      _db.execSQL("DELETE FROM `promotion`");
      // Only marked successful after all 14 deletes; if any statement throws, endTransaction rolls
      // back and every table keeps its rows.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, so the transaction is never left open.
      super.endTransaction();
      // A full WAL checkpoint copies logged pages back into the main file before VACUUM; the
      // returned cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the VACUUM is skipped when a caller's outer
      // transaction is still open, for example when this is called from inside another
      // transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // No automatic migrations are declared, so moving between schema versions relies on migrations
  // added on the builder or on destructive fallback.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList with no arguments gives an empty fixed-size list; adding to it would throw.
    return Arrays.asList();
  }

  // Returns an empty set, as there are no automatic migrations needing spec classes.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each DAO interface to the converter classes its implementation needs. The base class uses
  // this to check that every required converter was supplied on the builder. There are 15 entries,
  // one per DAO accessor below.
  @SuppressWarnings("deprecation")
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each value comes from the matching implementation's static getRequiredConverters, so the
    // list lives next to the code that uses it.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ArticleDao.class, ArticleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookItDao.class, BookItDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChainFeatureDao.class, ChainFeatureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventDao.class, EventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteDao.class, FavoriteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FreeTrialPassDao.class, FreeTrialPassDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GymDao.class, GymDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HomeScreenImageDao.class, HomeScreenImageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HomeTileDao.class, HomeTileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MembershipCardDao.class, MembershipCardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewsAndInfoCategoryDao.class, NewsAndInfoCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PhoneDao.class, PhoneDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PromotionDao.class, PromotionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked locking: the first unlocked read returns the cached DAO without taking the
  // lock. On a miss, the null check is repeated inside synchronized(this) so two racing threads
  // cannot build two instances, and the volatile field makes the finished object visible to later
  // unlocked reads.
  @Override
  ArticleDao articleDao() {
    if (_articleDao != null) {
      return _articleDao;
    } else {
      synchronized(this) {
        if(_articleDao == null) {
          // The DAO receives this database so its queries run on the shared open helper and report
          // changes through the same invalidation tracker.
          _articleDao = new ArticleDao_Impl(this);
        }
        return _articleDao;
      }
    }
  }

  // Same lazy, locked pattern as articleDao, for the book_it DAO.
  @Override
  BookItDao bookItDao() {
    if (_bookItDao != null) {
      return _bookItDao;
    } else {
      synchronized(this) {
        if(_bookItDao == null) {
          _bookItDao = new BookItDao_Impl(this);
        }
        return _bookItDao;
      }
    }
  }

  // Returns the one ChainFeatureDao shared by all callers, building it on first use under the lock
  // on this database.
  @Override
  ChainFeatureDao chainFeatureDao() {
    if (_chainFeatureDao != null) {
      return _chainFeatureDao;
    } else {
      synchronized(this) {
        if(_chainFeatureDao == null) {
          _chainFeatureDao = new ChainFeatureDao_Impl(this);
        }
        return _chainFeatureDao;
      }
    }
  }

  // Returns the shared EventDao. The lock is on this database object, the same lock used by every
  // other accessor here, so a caller that also synchronizes on the database can block DAO
  // creation.
  @Override
  EventDao eventDao() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }

  // Returns the shared FavoriteDao, built on first use like the others.
  @Override
  FavoriteDao favoriteDao() {
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDao_Impl(this);
        }
        return _favoriteDao;
      }
    }
  }

  // Returns the shared FreeTrialPassDao; after the first call, no lock is taken.
  @Override
  FreeTrialPassDao freeTrialPassDao() {
    if (_freeTrialPassDao != null) {
      return _freeTrialPassDao;
    } else {
      synchronized(this) {
        if(_freeTrialPassDao == null) {
          _freeTrialPassDao = new FreeTrialPassDao_Impl(this);
        }
        return _freeTrialPassDao;
      }
    }
  }

  // Returns the shared GymDao, created once under the database lock.
  @Override
  GymDao gymDao() {
    if (_gymDao != null) {
      return _gymDao;
    } else {
      synchronized(this) {
        if(_gymDao == null) {
          _gymDao = new GymDao_Impl(this);
        }
        return _gymDao;
      }
    }
  }

  // Returns the shared HomeScreenImageDao with the same double-checked pattern.
  @Override
  HomeScreenImageDao homeScreenImageDao() {
    if (_homeScreenImageDao != null) {
      return _homeScreenImageDao;
    } else {
      synchronized(this) {
        if(_homeScreenImageDao == null) {
          _homeScreenImageDao = new HomeScreenImageDao_Impl(this);
        }
        return _homeScreenImageDao;
      }
    }
  }

  // Returns the shared HomeTileDao, created once and then read without locking.
  @Override
  HomeTileDao homeTileDao() {
    if (_homeTileDao != null) {
      return _homeTileDao;
    } else {
      synchronized(this) {
        if(_homeTileDao == null) {
          _homeTileDao = new HomeTileDao_Impl(this);
        }
        return _homeTileDao;
      }
    }
  }

  // The accessor is named memberDataDao, but it returns the UserDao cached in _userDao, so both
  // names refer to the same single instance.
  @Override
  UserDao memberDataDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Returns the shared MembershipCardDao, created on first use.
  @Override
  MembershipCardDao membershipCardDao() {
    if (_membershipCardDao != null) {
      return _membershipCardDao;
    } else {
      synchronized(this) {
        if(_membershipCardDao == null) {
          _membershipCardDao = new MembershipCardDao_Impl(this);
        }
        return _membershipCardDao;
      }
    }
  }

  // Returns the shared NewsAndInfoCategoryDao, built once under the lock.
  @Override
  NewsAndInfoCategoryDao newsAndInfoCategoryDao() {
    if (_newsAndInfoCategoryDao != null) {
      return _newsAndInfoCategoryDao;
    } else {
      synchronized(this) {
        if(_newsAndInfoCategoryDao == null) {
          _newsAndInfoCategoryDao = new NewsAndInfoCategoryDao_Impl(this);
        }
        return _newsAndInfoCategoryDao;
      }
    }
  }

  // Returns the shared NotificationDao with the same lazy creation.
  @Override
  NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  // Returns the shared PhoneDao, built once; later calls return the cached field.
  @Override
  PhoneDao phoneDao() {
    if (_phoneDao != null) {
      return _phoneDao;
    } else {
      synchronized(this) {
        if(_phoneDao == null) {
          _phoneDao = new PhoneDao_Impl(this);
        }
        return _phoneDao;
      }
    }
  }

  // Returns the shared PromotionDao, the last of the fifteen lazily cached DAOs.
  @Override
  PromotionDao promotionDao() {
    if (_promotionDao != null) {
      return _promotionDao;
    } else {
      synchronized(this) {
        if(_promotionDao == null) {
          _promotionDao = new PromotionDao_Impl(this);
        }
        return _promotionDao;
      }
    }
  }
}
