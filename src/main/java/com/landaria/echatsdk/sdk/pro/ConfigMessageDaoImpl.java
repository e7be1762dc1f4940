/*
 * Maps ConfigMessage objects to and from config_message rows by hand through DaoSupport, which
 * binds every value and wraps each statement in its own transaction. Reads go through read(),
 * which always orders by echat_id and builds one object per row. Batch writes open an outer
 * transaction, so the per-statement ones nest inside it and the batch commits or rolls back as a
 * whole. observeConfigMessages re-runs the visitor-and-company read whenever Room reports that the
 * table changed.
 */
package com.landaria.echatsdk.sdk.pro;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.landaria.echatsdk.datalib.entity.ConfigMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Hand-written DAO over the config_message table. insert and insertAll return the new row id and
 * the number of rows written.
 */
public final class ConfigMessageDaoImpl implements ConfigMessageDao {
    /**
     * nullif turns an echat id of 0 into NULL, so an unsaved message gets an id chosen by the
     * database, while a nonzero id replaces the row that conflicts with it.
     */
    private static final String INSERT = "INSERT OR REPLACE INTO `config_message` (`echat_id`,`visitor_id`,`company_id`,`key`,`value`,`is_forward`) VALUES (nullif(?, 0),?,?,?,?,?)";
    /**
     * The echat id is bound last to match the WHERE placeholder, and an update never changes it.
     */
    private static final String UPDATE = "UPDATE `config_message` SET `visitor_id` = ?,`company_id` = ?,`key` = ?,`value` = ?,`is_forward` = ? WHERE `echat_id` = ?";
    private static final String SELECT = "SELECT * FROM `config_message`";
    private static final String ORDER = " ORDER BY `echat_id`";

    private final RoomDatabase __db;

    public ConfigMessageDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public int insert(ConfigMessage message) {
        return (int) DaoSupport.insert(__db, INSERT, message.getEchatId(), message.getVisitorId(),
                message.getCompanyId(), message.getKey(), message.getValue(), message.getIsForward());
    }

    @Override
    public int insertAll(List<ConfigMessage> messages) {
        __db.beginTransaction();
        try {
            for (ConfigMessage message : messages) {
                insert(message);
            }
            __db.setTransactionSuccessful();
            // Returns the list size rather than a count from the database; a failing insert throws
            // before this point and rolls back the whole batch.
            return messages.size();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(ConfigMessage message) {
        // Only the echat id is used; the argument's other fields are ignored.
        DaoSupport.update(__db, "DELETE FROM `config_message` WHERE `echat_id` = ?", message.getEchatId());
    }

    @Override
    public void update(ConfigMessage message) {
        DaoSupport.update(__db, UPDATE, message.getVisitorId(), message.getCompanyId(), message.getKey(),
                message.getValue(), message.getIsForward(), message.getEchatId());
    }

    @Override
    public void updateAll(List<ConfigMessage> messages) {
        __db.beginTransaction();
        try {
            for (ConfigMessage message : messages) {
                update(message);
            }
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clearAll() {
        DaoSupport.update(__db, "DELETE FROM `config_message`");
    }

    @Override
    public List<ConfigMessage> queryAll() {
        return read(SELECT + ORDER);
    }

    @Override
    public List<ConfigMessage> queryByVisitorId(String vid) {
        return read(SELECT + " WHERE `visitor_id` = ?" + ORDER, vid);
    }

    @Override
    public List<ConfigMessage> queryByVisitorAndCompany(String vid, Long company_id) {
        return read(SELECT + " WHERE `visitor_id` = ? AND `company_id` = ?" + ORDER, vid, company_id);
    }

    @Override
    public List<ConfigMessage> queryByVisitorCompanyAndKey(String vid, Long company_id, String key) {
        return read(SELECT + " WHERE `visitor_id` = ? AND `company_id` = ? AND `key` = ?" + ORDER, vid, company_id, key);
    }

    @Override
    public int updateForwardStatus(int isForward, List<Long> echat_ids) {
        // Bound values must follow placeholder order: the new status first, then one id per IN
        // placeholder. For example, status 1 with ids [5, 7] runs "IN (?,?)" bound to 1, 5, 7.
        List<Object> args = new ArrayList<>();
        args.add(isForward);
        args.addAll(echat_ids);
        return DaoSupport.update(__db, DaoSupport.inList("UPDATE `config_message` SET `is_forward` = ? WHERE `echat_id` IN", echat_ids), args.toArray());
    }

    @Override
    public LiveData<List<ConfigMessage>> observeConfigMessages(final String visitorId, final Long companyId) {
        // false means the query is not run inside a transaction; any change to config_message,
        // even for another visitor, triggers a re-read.
        return __db.getInvalidationTracker().createLiveData(new String[]{"config_message"}, false,
                () -> queryByVisitorAndCompany(visitorId, companyId));
    }

    private List<ConfigMessage> read(String sql, Object... args) {
        final Cursor cursor = DaoSupport.query(__db, sql, args);
        try {
            // Column indexes are looked up once per cursor; a missing column throws rather than
            // reading the wrong one.
            final int echatId = cursor.getColumnIndexOrThrow("echat_id");
            final int visitorId = cursor.getColumnIndexOrThrow("visitor_id");
            final int companyId = cursor.getColumnIndexOrThrow("company_id");
            final int key = cursor.getColumnIndexOrThrow("key");
            final int value = cursor.getColumnIndexOrThrow("value");
            final int isForward = cursor.getColumnIndexOrThrow("is_forward");
            final List<ConfigMessage> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ConfigMessage item = new ConfigMessage();
                item.setEchatId(cursor.getLong(echatId));
                item.setVisitorId(cursor.getString(visitorId));
                // company_id keeps a stored NULL as null, while the other numeric columns read a
                // NULL as 0.
                item.setCompanyId(cursor.isNull(companyId) ? null : cursor.getLong(companyId));
                item.setKey(cursor.getString(key));
                item.setValue(cursor.getString(value));
                item.setIsForward(cursor.getInt(isForward));
                result.add(item);
            }
            return result;
        } finally {
            // The cursor is closed even when mapping throws.
            cursor.close();
        }
    }
}
