/*
 * Implements the database for Room. createOpenHelper gives Room a RoomOpenHelper whose delegate
 * creates the five tables on a new file, drops them on request, and starts change tracking each
 * time the file opens. TABLES is the one list of table names used by drop, clear and the tracker,
 * so it must stay in step with the CREATE statements. Each DAO getter builds its implementation on
 * this database at most once.
 */
package com.landaria.echatsdk.datalib;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.landaria.echatsdk.sdk.pro.ChatDao;
import com.landaria.echatsdk.sdk.pro.ChatDaoImpl;
import com.landaria.echatsdk.sdk.pro.ChatMessageDao;
import com.landaria.echatsdk.sdk.pro.ChatMessageDaoImpl;
import com.landaria.echatsdk.sdk.pro.ConfigMessageDao;
import com.landaria.echatsdk.sdk.pro.ConfigMessageDaoImpl;
import com.landaria.echatsdk.sdk.pro.StaffDao;
import com.landaria.echatsdk.sdk.pro.StaffDaoImpl;
import com.landaria.echatsdk.sdk.pro.TalkDao;
import com.landaria.echatsdk.sdk.pro.TalkDaoImpl;

import java.util.HashMap;

/**
 * Schema version 1 of EChatDatabase. The identity hash stands for this schema; change it together
 * with the version when the tables change.
 */
public final class EChatDatabase_Impl extends EChatDatabase {
    /**
     * Passed as both the identity hash and the legacy hash; Room compares it with the hash stored
     * in an existing file when opening.
     */
    private static final String IDENTITY_HASH = "e3c1a0b6d2f54c7e9a8b1d0c6f2e4a71";
    /**
     * Drop and clear walk the tables in this order.
     */
    private static final String[] TABLES = {"messages", "talk_list", "config_message", "staff", "chat_list"};

    /**
     * volatile lets the double-checked getters below hand a fully built DAO to other threads.
     */
    private volatile ChatMessageDao _chatMessageDao;
    private volatile TalkDao _talkDao;
    private volatile ConfigMessageDao _configMessageDao;
    private volatile StaffDao _staffDao;
    private volatile ChatDao _chatDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 is the schema version this delegate stands for.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Columns follow ChatMessage's fields; the three map fields are TEXT, and the int
                // and long fields are NOT NULL because they are primitives.
                db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`echatId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `visitorId` TEXT, `companyId` INTEGER, `talk_group_id` TEXT, `mid` INTEGER, `et` TEXT, `mt` TEXT, `data` TEXT, `h5Extra` TEXT, `nativeExtra` TEXT, `bridgeMsgId` TEXT, `clientFileId` TEXT, `identityKey` TEXT, `isForward` INTEGER NOT NULL, `sendStatus` INTEGER NOT NULL, `show` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `createTime` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `talk_list` (`echat_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `visitor_id` TEXT, `company_id` INTEGER, `chat_id` INTEGER NOT NULL, `talk_group_id` TEXT, `pre_talk_group_id` TEXT, `min_mid` INTEGER NOT NULL, `max_mid` INTEGER NOT NULL, `is_roam` INTEGER NOT NULL, `is_current` INTEGER NOT NULL, `talk_datetime` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `config_message` (`echat_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `visitor_id` TEXT, `company_id` INTEGER, `key` TEXT, `value` TEXT, `is_forward` INTEGER NOT NULL)");
                // Composite primary keys give one row per company and staff id, and one chat_list
                // row per visitor and company; INSERT OR REPLACE on chat_list depends on the
                // latter.
                db.execSQL("CREATE TABLE IF NOT EXISTS `staff` (`company_id` INTEGER NOT NULL, `staff_id` TEXT NOT NULL, PRIMARY KEY(`company_id`, `staff_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `chat_list` (`visitor_id` TEXT NOT NULL, `company_id` INTEGER NOT NULL, `talk_id` TEXT, `chat_status` INTEGER NOT NULL, `unread_count` INTEGER NOT NULL, PRIMARY KEY(`visitor_id`, `company_id`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // IF EXISTS keeps a drop from failing on a table that was never created.
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            // Nothing is seeded when the file is first created.
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Stores the open database in RoomDatabase's field and starts change tracking on
                // it, on every open.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            /**
             * Only version 1 exists, so there is no migrated schema to check.
             */
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Always passes, whatever tables the file holds.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // File name and open callback come from the configuration Room built.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Empty maps mean no shadow tables or views; TABLES are the names observers can watch.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All deletes share one transaction, so either every table is emptied or, after an
            // exception, none is.
            super.beginTransaction();
            for (String table : TABLES) {
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even after a failed transaction; the checkpoint moves the write-ahead log into
            // the main file, and VACUUM then shrinks it, but only outside any still-open outer
            // transaction, where VACUUM cannot run.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ChatMessageDao chatMessageDao() {
        // The unlocked read is the fast path; the second check under the lock stops two threads
        // from each building a DAO. The four getters below work the same way.
        if (_chatMessageDao == null) {
            synchronized (this) {
                if (_chatMessageDao == null) _chatMessageDao = new ChatMessageDaoImpl(this);
            }
        }
        return _chatMessageDao;
    }

    @Override
    public TalkDao talkDao() {
        if (_talkDao == null) {
            synchronized (this) {
                if (_talkDao == null) _talkDao = new TalkDaoImpl(this);
            }
        }
        return _talkDao;
    }

    @Override
    public ConfigMessageDao configMessageDao() {
        if (_configMessageDao == null) {
            synchronized (this) {
                if (_configMessageDao == null) _configMessageDao = new ConfigMessageDaoImpl(this);
            }
        }
        return _configMessageDao;
    }

    @Override
    public StaffDao staffDao() {
        if (_staffDao == null) {
            synchronized (this) {
                if (_staffDao == null) _staffDao = new StaffDaoImpl(this);
            }
        }
        return _staffDao;
    }

    @Override
    public ChatDao chatDao() {
        if (_chatDao == null) {
            synchronized (this) {
                if (_chatDao == null) _chatDao = new ChatDaoImpl(this);
            }
        }
        return _chatDao;
    }
}
