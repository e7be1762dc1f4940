/*
 * Stores and reads Talk records in the talk_list SQLite table through Room. Inserts go through an
 * INSERT OR REPLACE adapter and deletes by echat_id through a second adapter. Filtered deletes and
 * the is_roam update go through shared statements that are acquired, bound, run and released on
 * each call. Every write runs in its own transaction, which commits only if the statement returns
 * normally. Reads bind a RoomSQLiteQuery, run it with DBUtil.query and copy cursor columns onto
 * new Talk objects, newest talk_datetime first. Several deletes and one check treat a row as
 * invalid when min_mid, max_mid or talk_datetime is zero or below.
 */
package com.landaria.echatsdk.sdk.pro;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.landaria.echatsdk.datalib.entity.Talk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * TalkDao backed by a single RoomDatabase. Apart from the statement holders built once in the
 * constructor it keeps no state, so every method is self-contained and may be called in any order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TalkDaoImpl implements TalkDao {
    // Database handle used for every transaction, query and ad hoc statement compile in this
    // class; it is fixed at construction and never replaced.
    public final RoomDatabase database;

    // Writes whole Talk rows; it is used by both insertAndReturnId and insertTalks, so a change to
    // its SQL or bind order affects single and batch inserts alike.
    public final EntityInsertionAdapter<Talk> insertAdapter;

    // Issues only a DELETE keyed on echat_id, so a Talk passed to delete or deleteTalks is matched
    // by that one field and its other values are ignored.
    public final EntityDeletionOrUpdateAdapter<Talk> deleteOrUpdateAdapter;

    // Removes every row of one visitor regardless of company or is_current; it backs remove.
    public final SharedSQLiteStatement deleteByVisitorStatement;

    // Backs deleteByVisitorCompanyAndCurrent; all three filters must match for a row to go.
    public final SharedSQLiteStatement deleteByVisitorCompanyCurrentStatement;

    // Backs deleteByVisitorAndCurrent, which is the same as the statement above but spans all
    // companies of the visitor.
    public final SharedSQLiteStatement deleteByVisitorCurrentStatement;

    // Unfiltered delete used by deleteAll to empty the table.
    public final SharedSQLiteStatement deleteAllStatement;

    // The next three statements share one invalid-row test (min_mid, max_mid or talk_datetime at
    // or below zero) and differ only in how they pick the rows it applies to.
    public final SharedSQLiteStatement deleteInvalidByVisitorCompanyStatement;

    public final SharedSQLiteStatement deleteInvalidByChatStatement;

    public final SharedSQLiteStatement deleteInvalidByCurrentVisitorCompanyStatement;

    // Backs updateRoam; it touches every row with the given is_current across all visitors and
    // companies.
    public final SharedSQLiteStatement updateRoamStatement;

    // Only wires each holder to the database and fixes its SQL text; no statement runs here, so
    // building the DAO does not read or write the table.
    public TalkDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter<Talk>(__db) {
            @Override
            public String createQuery() {
                // The eleven placeholders follow the column list in order, and bind below must
                // fill them in the same order. nullif(?, 0) stores NULL instead of an echat_id of
                // 0, so 0 means "no id yet" rather than a real key, and the stored id then comes
                // from the table's own definition. OR REPLACE means a conflicting existing row is
                // removed and replaced instead of raising an error.
                return "INSERT OR REPLACE INTO `talk_list` (`echat_id`,`visitor_id`,`company_id`,`chat_id`,`talk_group_id`,`pre_talk_group_id`,`min_mid`,`max_mid`,`is_roam`,`is_current`,`talk_datetime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Talk value) {
                // Position 1 feeds the nullif(?, 0) placeholder, so a Talk with echat_id 0 reaches
                // the column as NULL.
                stmt.bindLong(1, value.getEchatId());
                // Reference-typed fields get an explicit bindNull because bindString and bindLong
                // take non-null values; the same pattern repeats for companyId and both group ids.
                if (value.getVisitorId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getVisitorId());
                }
                if (value.getCompanyId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getCompanyId());
                }
                // Primitive fields such as chatId, the mid bounds, the flags and the datetime are
                // bound directly with no null branch.
                stmt.bindLong(4, value.getChatId());
                if (value.getTalkGroupId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTalkGroupId());
                }
                if (value.getPreTalkGroupId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getPreTalkGroupId());
                }
                stmt.bindLong(7, value.getMinMid());
                stmt.bindLong(8, value.getMaxMid());
                stmt.bindLong(9, value.getIsRoam());
                stmt.bindLong(10, value.getIsCurrent());
                stmt.bindLong(11, value.getTalkDatetime());
            }
        };
        this.deleteOrUpdateAdapter = new EntityDeletionOrUpdateAdapter<Talk>(__db) {
            @Override
            public String createQuery() {
                // Single-key delete; a Talk whose echat_id matches no row deletes nothing and
                // counts zero.
                return "DELETE FROM `talk_list` WHERE `echat_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Talk value) {
                // Only echat_id is bound, matching the single placeholder above.
                stmt.bindLong(1, value.getEchatId());
            }
        };
        this.deleteByVisitorStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The visitor id is the only argument; remove binds it at index 1.
                String _query = "DELETE FROM talk_list WHERE visitor_id = ?";
                return _query;
            }
        };
        this.deleteByVisitorCompanyCurrentStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Argument order is visitor_id, company_id, is_current, and
                // deleteByVisitorCompanyAndCurrent binds indexes 1 to 3 in that order.
                String _query = "DELETE FROM talk_list WHERE visitor_id = ? and company_id = ? and is_current = ?";
                return _query;
            }
        };
        this.deleteByVisitorCurrentStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "DELETE FROM talk_list WHERE visitor_id = ? and is_current = ?";
                return _query;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "DELETE FROM talk_list";
                return _query;
            }
        };
        this.deleteInvalidByVisitorCompanyStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // is_current = 0 is fixed in the SQL, so rows with any other is_current are kept
                // even when their mids or datetime are invalid. For example, a row with min_mid 0
                // and is_current 1 survives this delete.
                String _query = "DELETE FROM talk_list WHERE (min_mid <= 0 or max_mid <= 0 or talk_datetime <= 0) and is_current = 0 and visitor_id = ? and company_id = ?";
                return _query;
            }
        };
        this.deleteInvalidByChatStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same invalid-row test and fixed is_current = 0 as above, but it selects by
                // chat_id instead of by visitor and company.
                String _query = "DELETE FROM talk_list WHERE (min_mid <= 0 or max_mid <= 0 or talk_datetime <= 0) and is_current = 0 and chat_id = ?";
                return _query;
            }
        };
        this.deleteInvalidByCurrentVisitorCompanyStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Unlike the two statements above, is_current is a parameter here and it is the
                // first placeholder, ahead of visitor_id and company_id, which dictates the bind
                // order in deleteInvalidByVisitorCompanyCurrent.
                String _query = "DELETE FROM talk_list WHERE (min_mid <= 0 or max_mid <= 0 or talk_datetime <= 0) and is_current = ? and visitor_id = ? and company_id = ?";
                return _query;
            }
        };
        this.updateRoamStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The first placeholder is the new is_roam value and the second is the is_current
                // filter; no visitor or company filter applies.
                String _query = "UPDATE talk_list SET is_roam = ? WHERE is_current = ?";
                return _query;
            }
        };
    }

    // Reports that no type converter classes are needed by the queries here; Collections.emptyList
    // returns an immutable empty list.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Inserts one Talk and returns the row id that the insert adapter reports for it; that id is
    // what the table assigned when echat_id was 0 and nullif turned it into NULL.
    @Override
    public Long insertAndReturnId(final Talk talk) {
        // Fails fast when the calling thread is inside a suspending Room transaction, where this
        // blocking call must not run; every database method here starts with the same check.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The value is a primitive long boxed into Long on return, so callers never receive
            // null from a completed call.
            long _result = this.insertAdapter.insertAndReturnId(talk);
            // Marking success only after the insert returns means that an exception from
            // insertAndReturnId skips this line, and the finally block then ends the transaction
            // without committing it.
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    // Inserts the whole list in one transaction. If any row throws, none of the list is committed.
    // An empty list inserts nothing and the transaction commits with no change.
    @Override
    public void insertTalks(final List<Talk> talkList) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Each element goes through the same INSERT OR REPLACE SQL, so two elements that
            // conflict on a key leave only the later one stored.
            this.insertAdapter.insert(talkList);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    // Deletes the row whose echat_id equals the Talk's and returns how many rows went, 0 or more,
    // with 0 meaning nothing matched.
    @Override
    public int delete(final Talk talk) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle runs the DELETE for this one entity and returns the number of rows it
            // removed.
            int _total = this.deleteOrUpdateAdapter.handle(talk);
            this.database.setTransactionSuccessful();
            return _total;
        } finally {
            this.database.endTransaction();
        }
    }

    // Deletes each Talk in the list by echat_id inside one transaction and returns the summed
    // count. For example, three Talks of which one matches nothing return 2. An empty list returns
    // 0.
    @Override
    public int deleteTalks(final List<Talk> talks) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple runs the DELETE once per element and adds up the affected-row counts.
            int _total = this.deleteOrUpdateAdapter.handleMultiple(talks);
            this.database.setTransactionSuccessful();
            return _total;
        } finally {
            this.database.endTransaction();
        }
    }

    // Deletes every talk row of the visitor and returns the number removed. A null visitorId binds
    // NULL, and visitor_id = NULL is never true in SQL, so null deletes nothing and returns 0.
    @Override
    public int remove(final String visitorId) {
        this.database.assertNotSuspendingTransaction();
        // acquire hands out the cached statement, or a fresh one while the cached one is in use;
        // it must be paired with the release in the finally block so the next call can reuse it.
        final SupportSQLiteStatement _stmt = this.deleteByVisitorStatement.acquire();
        int _argIndex = 1;
        // Binding happens before the transaction opens; only execution needs to be inside it.
        if (visitorId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, visitorId);
        }
        this.database.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows the DELETE removed.
            final int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            // Release comes after endTransaction and inside finally, so the statement is handed
            // back even when the delete throws.
            this.deleteByVisitorStatement.release(_stmt);
        }
    }

    // Deletes the visitor's rows for one company that also have the given is_current, and returns
    // the count. A null visitorId or companyId binds NULL and so matches no row.
    @Override
    public int deleteByVisitorCompanyAndCurrent(final String visitorId, final Long companyId,
            final int isCurrent) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteByVisitorCompanyCurrentStatement.acquire();
        int _argIndex = 1;
        if (visitorId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, visitorId);
        }
        // The index is reset explicitly for each parameter, so indexes 1 to 3 line up with
        // visitor_id, company_id and is_current in the SQL.
        _argIndex = 2;
        if (companyId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, companyId);
        }
        _argIndex = 3;
        // isCurrent is a primitive int and is compared as an integer; for example, 1 only removes
        // rows stored with is_current 1.
        _stmt.bindLong(_argIndex, isCurrent);
        this.database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            this.deleteByVisitorCompanyCurrentStatement.release(_stmt);
        }
    }

    // Deletes the visitor's rows with the given is_current across all companies and returns the
    // count; null visitorId matches nothing.
    @Override
    public int deleteByVisitorAndCurrent(final String visitorId, final int isCurrent) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteByVisitorCurrentStatement.acquire();
        int _argIndex = 1;
        if (visitorId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, visitorId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, isCurrent);
        this.database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            this.deleteByVisitorCurrentStatement.release(_stmt);
        }
    }

    // Empties talk_list in one transaction and returns how many rows were removed, which is 0 on
    // an already empty table.
    @Override
    public int deleteAll() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(_stmt);
        }
    }

    // Removes the visitor's invalid, non-current rows for one company. For example, rows with
    // (min_mid, max_mid, talk_datetime) of (0, 5, 100) or (3, 5, -1) go, while (3, 5, 100) stays.
    // Null arguments bind NULL and delete nothing.
    @Override
    public int deleteInvalidByVisitorCompany(final String visitorId, final Long companyId) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteInvalidByVisitorCompanyStatement.acquire();
        int _argIndex = 1;
        if (visitorId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, visitorId);
        }
        // companyId is a boxed Long, so it needs the same null branch as the string argument
        // before bindLong.
        _argIndex = 2;
        if (companyId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, companyId);
        }
        this.database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            this.deleteInvalidByVisitorCompanyStatement.release(_stmt);
        }
    }

    // Removes invalid, non-current rows of one chat and returns the count; chatId is a primitive
    // int, so there is no null case.
    @Override
    public int deleteInvalidByChat(final int chatId) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteInvalidByChatStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, chatId);
        this.database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            this.deleteInvalidByChatStatement.release(_stmt);
        }
    }

    // Removes the visitor's invalid rows for one company with the given is_current. Unlike
    // deleteInvalidByVisitorCompany, it can target current rows too when isCurrent is 1.
    @Override
    public int deleteInvalidByVisitorCompanyCurrent(final String visitorId, final Long companyId,
            final int isCurrent) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteInvalidByCurrentVisitorCompanyStatement.acquire();
        int _argIndex = 1;
        // isCurrent goes to index 1 although it is the last method parameter, because the SQL
        // lists is_current = ? before visitor_id and company_id. Swapping this order would compare
        // the wrong columns.
        _stmt.bindLong(_argIndex, isCurrent);
        _argIndex = 2;
        if (visitorId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, visitorId);
        }
        _argIndex = 3;
        if (companyId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, companyId);
        }
        this.database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            this.deleteInvalidByCurrentVisitorCompanyStatement.release(_stmt);
        }
    }

    // Returns true when at least one row for the visitor, company and is_current has min_mid,
    // max_mid or talk_datetime at or below zero. It uses the same test as the deleteInvalid
    // methods, so it can be used to decide whether one of them has work to do.
    @Override
    public boolean hasInvalidTalk(final String visitorId, final Long companyId,
            final int isCurrent) {
        // count(echat_id) counts only rows whose echat_id is not NULL. The aggregate with no GROUP
        // BY yields exactly one row, with 0 when nothing matches.
        final String _sql = "SELECT count(echat_id) FROM talk_list WHERE visitor_id = ? and company_id = ? and is_current = ? and (min_mid <= 0 or max_mid <= 0 or talk_datetime <= 0)";
        // The 3 is the number of arguments the pooled query object must hold; it has to match the
        // placeholders in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (visitorId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, visitorId);
        }
        _argIndex = 2;
        if (companyId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, companyId);
        }
        _argIndex = 3;
        _statement.bindLong(_argIndex, isCurrent);
        this.database.assertNotSuspendingTransaction();
        // Reads open no transaction. The false argument returns the live cursor without copying
        // it, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final boolean _result;
            // The count is turned into a boolean. For example, 2 matching rows give 2, so true,
            // and 0 gives false. The else branch covers a cursor with no row and also yields
            // false.
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query in finally returns both resources even if
            // reading the column throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Sets is_roam to isRoam on every row whose is_current equals isCurrent. The affected-row
    // count is computed but discarded, so callers cannot tell whether anything changed.
    @Override
    public void updateRoam(final int isRoam, final int isCurrent) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.updateRoamStatement.acquire();
        int _argIndex = 1;
        // Bind order follows the SQL: the new value first, then the filter. That is also the
        // parameter order here.
        _stmt.bindLong(_argIndex, isRoam);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, isCurrent);
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.updateRoamStatement.release(_stmt);
        }
    }

    // Returns each distinct visitor_id in the table, in no specified order. If any row has a NULL
    // visitor_id, the list holds one null entry for all of them, and an empty table gives an empty
    // list.
    @Override
    public List<String> getVisitorIds() {
        final String _sql = "SELECT DISTINCT visitor_id FROM talk_list";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // getCount sizes the list to the number of result rows, so it does not need to grow
            // while filling.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                // Column 0 is the only selected column; NULL is checked first so that null is
                // added rather than whatever getString would give for it.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Loads every row as a Talk, newest talk_datetime first; with no WHERE clause the result grows
    // with the whole table.
    @Override
    public List<Talk> getAllTalks() {
        final String _sql = "SELECT * FROM talk_list ORDER BY talk_datetime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column positions are looked up by name once before the loop, since SELECT * does not
            // fix them in this code. getColumnIndexOrThrow throws if the table lacks any of the
            // eleven names the mapping needs.
            int _cursorIndexOfEchatId = CursorUtil.getColumnIndexOrThrow(_cursor, "echat_id");
            int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_id");
            int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
            int _cursorIndexOfTalkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_group_id");
            int _cursorIndexOfPreTalkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_talk_group_id");
            int _cursorIndexOfMinMid = CursorUtil.getColumnIndexOrThrow(_cursor, "min_mid");
            int _cursorIndexOfMaxMid = CursorUtil.getColumnIndexOrThrow(_cursor, "max_mid");
            int _cursorIndexOfIsRoam = CursorUtil.getColumnIndexOrThrow(_cursor, "is_roam");
            int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
            int _cursorIndexOfTalkDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_datetime");
            final List<Talk> _result = new ArrayList<Talk>(_cursor.getCount());
            // moveToNext starts before the first row, so an empty result skips the loop and
            // returns an empty list.
            while (_cursor.moveToNext()) {
                final Talk _item;
                // Each row gets a new Talk filled through setters, so returned objects are not
                // shared between rows or calls.
                _item = new Talk();
                final int _tmpEchatId;
                _tmpEchatId = _cursor.getInt(_cursorIndexOfEchatId);
                _item.setEchatId(_tmpEchatId);
                final String _tmpVisitorId;
                // Nullable columns are checked with isNull before reading, so a stored NULL
                // becomes a Java null instead of a converted value.
                if (_cursor.isNull(_cursorIndexOfVisitorId)) {
                    _tmpVisitorId = null;
                } else {
                    _tmpVisitorId = _cursor.getString(_cursorIndexOfVisitorId);
                }
                _item.setVisitorId(_tmpVisitorId);
                final Long _tmpCompanyId;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                    _tmpCompanyId = null;
                } else {
                    _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
                }
                _item.setCompanyId(_tmpCompanyId);
                final int _tmpChatId;
                _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
                _item.setChatId(_tmpChatId);
                final String _tmpTalkGroupId;
                if (_cursor.isNull(_cursorIndexOfTalkGroupId)) {
                    _tmpTalkGroupId = null;
                } else {
                    _tmpTalkGroupId = _cursor.getString(_cursorIndexOfTalkGroupId);
                }
                _item.setTalkGroupId(_tmpTalkGroupId);
                final String _tmpPreTalkGroupId;
                if (_cursor.isNull(_cursorIndexOfPreTalkGroupId)) {
                    _tmpPreTalkGroupId = null;
                } else {
                    _tmpPreTalkGroupId = _cursor.getString(_cursorIndexOfPreTalkGroupId);
                }
                _item.setPreTalkGroupId(_tmpPreTalkGroupId);
                final long _tmpMinMid;
                // min_mid, max_mid and talk_datetime are read as long, matching the bindLong calls
                // on insert.
                _tmpMinMid = _cursor.getLong(_cursorIndexOfMinMid);
                _item.setMinMid(_tmpMinMid);
                final long _tmpMaxMid;
                _tmpMaxMid = _cursor.getLong(_cursorIndexOfMaxMid);
                _item.setMaxMid(_tmpMaxMid);
                final int _tmpIsRoam;
                // is_roam and is_current are read back as plain ints, so any stored integer comes
                // back unchanged, not just 0 or 1.
                _tmpIsRoam = _cursor.getInt(_cursorIndexOfIsRoam);
                _item.setIsRoam(_tmpIsRoam);
                final int _tmpIsCurrent;
                _tmpIsCurrent = _cursor.getInt(_cursorIndexOfIsCurrent);
                _item.setIsCurrent(_tmpIsCurrent);
                final long _tmpTalkDatetime;
                _tmpTalkDatetime = _cursor.getLong(_cursorIndexOfTalkDatetime);
                _item.setTalkDatetime(_tmpTalkDatetime);
                _result.add(_item);
            }
            // Rows are added in cursor order, which keeps the SQL's descending talk_datetime order
            // in the list.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns at most selectCount rows of one chat, newest first. Under SQLite rules a LIMIT of 0
    // returns none and a negative LIMIT removes the bound, so -1 returns every row of the chat.
    @Override
    public List<Talk> getRecentTalksByChat(final int chatId, final int selectCount) {
        final String _sql = "SELECT * FROM talk_list WHERE chat_id = ? ORDER BY talk_datetime DESC LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, chatId);
        _argIndex = 2;
        // selectCount is bound as the second placeholder, which is the LIMIT value, not a column
        // filter.
        _statement.bindLong(_argIndex, selectCount);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfEchatId = CursorUtil.getColumnIndexOrThrow(_cursor, "echat_id");
            int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_id");
            int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
            int _cursorIndexOfTalkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_group_id");
            int _cursorIndexOfPreTalkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_talk_group_id");
            int _cursorIndexOfMinMid = CursorUtil.getColumnIndexOrThrow(_cursor, "min_mid");
            int _cursorIndexOfMaxMid = CursorUtil.getColumnIndexOrThrow(_cursor, "max_mid");
            int _cursorIndexOfIsRoam = CursorUtil.getColumnIndexOrThrow(_cursor, "is_roam");
            int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
            int _cursorIndexOfTalkDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_datetime");
            // The cursor count here is at most selectCount when that is non-negative, so the list
            // capacity matches what the LIMIT lets through.
            final List<Talk> _result = new ArrayList<Talk>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Talk _item;
                // The row mapping below is the same as in getAllTalks; a change to Talk's columns
                // has to be repeated in every read method that builds Talk objects.
                _item = new Talk();
                final int _tmpEchatId;
                _tmpEchatId = _cursor.getInt(_cursorIndexOfEchatId);
                _item.setEchatId(_tmpEchatId);
                final String _tmpVisitorId;
                if (_cursor.isNull(_cursorIndexOfVisitorId)) {
                    _tmpVisitorId = null;
                } else {
                    _tmpVisitorId = _cursor.getString(_cursorIndexOfVisitorId);
                }
                _item.setVisitorId(_tmpVisitorId);
                final Long _tmpCompanyId;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                    _tmpCompanyId = null;
                } else {
                    _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
                }
                _item.setCompanyId(_tmpCompanyId);
                final int _tmpChatId;
                _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
                _item.setChatId(_tmpChatId);
                final String _tmpTalkGroupId;
                if (_cursor.isNull(_cursorIndexOfTalkGroupId)) {
                    _tmpTalkGroupId = null;
                } else {
                    _tmpTalkGroupId = _cursor.getString(_cursorIndexOfTalkGroupId);
                }
                _item.setTalkGroupId(_tmpTalkGroupId);
                final String _tmpPreTalkGroupId;
                if (_cursor.isNull(_cursorIndexOfPreTalkGroupId)) {
                    _tmpPreTalkGroupId = null;
                } else {
                    _tmpPreTalkGroupId = _cursor.getString(_cursorIndexOfPreTalkGroupId);
                }
                _item.setPreTalkGroupId(_tmpPreTalkGroupId);
                final long _tmpMinMid;
                _tmpMinMid = _cursor.getLong(_cursorIndexOfMinMid);
                _item.setMinMid(_tmpMinMid);
                final long _tmpMaxMid;
                _tmpMaxMid = _cursor.getLong(_cursorIndexOfMaxMid);
                _item.setMaxMid(_tmpMaxMid);
                final int _tmpIsRoam;
                _tmpIsRoam = _cursor.getInt(_cursorIndexOfIsRoam);
                _item.setIsRoam(_tmpIsRoam);
                final int _tmpIsCurrent;
                _tmpIsCurrent = _cursor.getInt(_cursorIndexOfIsCurrent);
                _item.setIsCurrent(_tmpIsCurrent);
                final long _tmpTalkDatetime;
                _tmpTalkDatetime = _cursor.getLong(_cursorIndexOfTalkDatetime);
                _item.setTalkDatetime(_tmpTalkDatetime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns every row of one chat, newest first, with no limit; it is the unbounded form of
    // getRecentTalksByChat.
    @Override
    public List<Talk> getTalksByChat(final int chatId) {
        final String _sql = "SELECT * FROM talk_list WHERE chat_id = ? ORDER BY talk_datetime DESC";
        // One argument slot for the single chat_id placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, chatId);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfEchatId = CursorUtil.getColumnIndexOrThrow(_cursor, "echat_id");
            int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_id");
            int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
            int _cursorIndexOfTalkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_group_id");
            int _cursorIndexOfPreTalkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_talk_group_id");
            int _cursorIndexOfMinMid = CursorUtil.getColumnIndexOrThrow(_cursor, "min_mid");
            int _cursorIndexOfMaxMid = CursorUtil.getColumnIndexOrThrow(_cursor, "max_mid");
            int _cursorIndexOfIsRoam = CursorUtil.getColumnIndexOrThrow(_cursor, "is_roam");
            int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
            int _cursorIndexOfTalkDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_datetime");
            final List<Talk> _result = new ArrayList<Talk>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Talk _item;
                _item = new Talk();
                final int _tmpEchatId;
                _tmpEchatId = _cursor.getInt(_cursorIndexOfEchatId);
                _item.setEchatId(_tmpEchatId);
                final String _tmpVisitorId;
                if (_cursor.isNull(_cursorIndexOfVisitorId)) {
                    _tmpVisitorId = null;
                } else {
                    _tmpVisitorId = _cursor.getString(_cursorIndexOfVisitorId);
                }
                _item.setVisitorId(_tmpVisitorId);
                final Long _tmpCompanyId;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                    _tmpCompanyId = null;
                } else {
                    _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
                }
                _item.setCompanyId(_tmpCompanyId);
                final int _tmpChatId;
                _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
                _item.setChatId(_tmpChatId);
                final String _tmpTalkGroupId;
                if (_cursor.isNull(_cursorIndexOfTalkGroupId)) {
                    _tmpTalkGroupId = null;
                } else {
                    _tmpTalkGroupId = _cursor.getString(_cursorIndexOfTalkGroupId);
                }
                _item.setTalkGroupId(_tmpTalkGroupId);
                final String _tmpPreTalkGroupId;
                if (_cursor.isNull(_cursorIndexOfPreTalkGroupId)) {
                    _tmpPreTalkGroupId = null;
                } else {
                    _tmpPreTalkGroupId = _cursor.getString(_cursorIndexOfPreTalkGroupId);
                }
                _item.setPreTalkGroupId(_tmpPreTalkGroupId);
                final long _tmpMinMid;
                _tmpMinMid = _cursor.getLong(_cursorIndexOfMinMid);
                _item.setMinMid(_tmpMinMid);
                final long _tmpMaxMid;
                _tmpMaxMid = _cursor.getLong(_cursorIndexOfMaxMid);
                _item.setMaxMid(_tmpMaxMid);
                final int _tmpIsRoam;
                _tmpIsRoam = _cursor.getInt(_cursorIndexOfIsRoam);
                _item.setIsRoam(_tmpIsRoam);
                final int _tmpIsCurrent;
                _tmpIsCurrent = _cursor.getInt(_cursorIndexOfIsCurrent);
                _item.setIsCurrent(_tmpIsCurrent);
                final long _tmpTalkDatetime;
                _tmpTalkDatetime = _cursor.getLong(_cursorIndexOfTalkDatetime);
                _item.setTalkDatetime(_tmpTalkDatetime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the chat's rows that match both flags, newest first. An empty list can mean either
    // that the chat has no rows or that none has this is_current and is_roam pair.
    @Override
    public List<Talk> getTalksByChatCurrentRoam(final int chatId, final int isRoam,
            final int isCurrent) {
        final String _sql = "SELECT * FROM talk_list WHERE chat_id = ? and is_current = ? and is_roam = ? ORDER BY talk_datetime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, chatId);
        _argIndex = 2;
        // The SQL tests is_current before is_roam, so isCurrent goes to index 2 and isRoam to
        // index 3, the reverse of the parameter order; swapping them would filter each flag by the
        // other's value.
        _statement.bindLong(_argIndex, isCurrent);
        _argIndex = 3;
        _statement.bindLong(_argIndex, isRoam);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfEchatId = CursorUtil.getColumnIndexOrThrow(_cursor, "echat_id");
            int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_id");
            int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
            int _cursorIndexOfTalkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_group_id");
            int _cursorIndexOfPreTalkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_talk_group_id");
            int _cursorIndexOfMinMid = CursorUtil.getColumnIndexOrThrow(_cursor, "min_mid");
            int _cursorIndexOfMaxMid = CursorUtil.getColumnIndexOrThrow(_cursor, "max_mid");
            int _cursorIndexOfIsRoam = CursorUtil.getColumnIndexOrThrow(_cursor, "is_roam");
            int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
            int _cursorIndexOfTalkDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_datetime");
            final List<Talk> _result = new ArrayList<Talk>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Talk _item;
                _item = new Talk();
                final int _tmpEchatId;
                _tmpEchatId = _cursor.getInt(_cursorIndexOfEchatId);
                _item.setEchatId(_tmpEchatId);
                final String _tmpVisitorId;
                if (_cursor.isNull(_cursorIndexOfVisitorId)) {
                    _tmpVisitorId = null;
                } else {
                    _tmpVisitorId = _cursor.getString(_cursorIndexOfVisitorId);
                }
                _item.setVisitorId(_tmpVisitorId);
                final Long _tmpCompanyId;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                    _tmpCompanyId = null;
                } else {
                    _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
                }
                _item.setCompanyId(_tmpCompanyId);
                final int _tmpChatId;
                _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
                _item.setChatId(_tmpChatId);
                final String _tmpTalkGroupId;
                if (_cursor.isNull(_cursorIndexOfTalkGroupId)) {
                    _tmpTalkGroupId = null;
                } else {
                    _tmpTalkGroupId = _cursor.getString(_cursorIndexOfTalkGroupId);
                }
                _item.setTalkGroupId(_tmpTalkGroupId);
                final String _tmpPreTalkGroupId;
                if (_cursor.isNull(_cursorIndexOfPreTalkGroupId)) {
                    _tmpPreTalkGroupId = null;
                } else {
                    _tmpPreTalkGroupId = _cursor.getString(_cursorIndexOfPreTalkGroupId);
                }
                _item.setPreTalkGroupId(_tmpPreTalkGroupId);
                final long _tmpMinMid;
                _tmpMinMid = _cursor.getLong(_cursorIndexOfMinMid);
                _item.setMinMid(_tmpMinMid);
                final long _tmpMaxMid;
                _tmpMaxMid = _cursor.getLong(_cursorIndexOfMaxMid);
                _item.setMaxMid(_tmpMaxMid);
                final int _tmpIsRoam;
                _tmpIsRoam = _cursor.getInt(_cursorIndexOfIsRoam);
                _item.setIsRoam(_tmpIsRoam);
                final int _tmpIsCurrent;
                _tmpIsCurrent = _cursor.getInt(_cursorIndexOfIsCurrent);
                _item.setIsCurrent(_tmpIsCurrent);
                final long _tmpTalkDatetime;
                _tmpTalkDatetime = _cursor.getLong(_cursorIndexOfTalkDatetime);
                _item.setTalkDatetime(_tmpTalkDatetime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the visitor's rows with the given is_current across all companies, newest first; a
    // null visitorId binds NULL and yields an empty list.
    @Override
    public List<Talk> getTalksByVisitorCurrent(final String visitorId, final int isCurrent) {
        final String _sql = "SELECT * FROM talk_list WHERE visitor_id = ? and is_current = ? ORDER BY talk_datetime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (visitorId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, visitorId);
        }
        _argIndex = 2;
        // isCurrent fills the second placeholder, after visitor_id.
        _statement.bindLong(_argIndex, isCurrent);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfEchatId = CursorUtil.getColumnIndexOrThrow(_cursor, "echat_id");
            int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_id");
            int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
            int _cursorIndexOfTalkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_group_id");
            int _cursorIndexOfPreTalkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_talk_group_id");
            int _cursorIndexOfMinMid = CursorUtil.getColumnIndexOrThrow(_cursor, "min_mid");
            int _cursorIndexOfMaxMid = CursorUtil.getColumnIndexOrThrow(_cursor, "max_mid");
            int _cursorIndexOfIsRoam = CursorUtil.getColumnIndexOrThrow(_cursor, "is_roam");
            int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
            int _cursorIndexOfTalkDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_datetime");
            final List<Talk> _result = new ArrayList<Talk>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Talk _item;
                _item = new Talk();
                final int _tmpEchatId;
                _tmpEchatId = _cursor.getInt(_cursorIndexOfEchatId);
                _item.setEchatId(_tmpEchatId);
                final String _tmpVisitorId;
                if (_cursor.isNull(_cursorIndexOfVisitorId)) {
                    _tmpVisitorId = null;
                } else {
                    _tmpVisitorId = _cursor.getString(_cursorIndexOfVisitorId);
                }
                _item.setVisitorId(_tmpVisitorId);
                final Long _tmpCompanyId;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                    _tmpCompanyId = null;
                } else {
                    _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
                }
                _item.setCompanyId(_tmpCompanyId);
                final int _tmpChatId;
                _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
                _item.setChatId(_tmpChatId);
                final String _tmpTalkGroupId;
                if (_cursor.isNull(_cursorIndexOfTalkGroupId)) {
                    _tmpTalkGroupId = null;
                } else {
                    _tmpTalkGroupId = _cursor.getString(_cursorIndexOfTalkGroupId);
                }
                _item.setTalkGroupId(_tmpTalkGroupId);
                final String _tmpPreTalkGroupId;
                if (_cursor.isNull(_cursorIndexOfPreTalkGroupId)) {
                    _tmpPreTalkGroupId = null;
                } else {
                    _tmpPreTalkGroupId = _cursor.getString(_cursorIndexOfPreTalkGroupId);
                }
                _item.setPreTalkGroupId(_tmpPreTalkGroupId);
                final long _tmpMinMid;
                _tmpMinMid = _cursor.getLong(_cursorIndexOfMinMid);
                _item.setMinMid(_tmpMinMid);
                final long _tmpMaxMid;
                _tmpMaxMid = _cursor.getLong(_cursorIndexOfMaxMid);
                _item.setMaxMid(_tmpMaxMid);
                final int _tmpIsRoam;
                _tmpIsRoam = _cursor.getInt(_cursorIndexOfIsRoam);
                _item.setIsRoam(_tmpIsRoam);
                final int _tmpIsCurrent;
                _tmpIsCurrent = _cursor.getInt(_cursorIndexOfIsCurrent);
                _item.setIsCurrent(_tmpIsCurrent);
                final long _tmpTalkDatetime;
                _tmpTalkDatetime = _cursor.getLong(_cursorIndexOfTalkDatetime);
                _item.setTalkDatetime(_tmpTalkDatetime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns all rows of the visitor for one company, current or not, newest first. A null
    // visitorId or companyId matches nothing and yields an empty list.
    @Override
    public List<Talk> getTalksByVisitorCompany(final String visitorId, final Long companyId) {
        final String _sql = "SELECT * FROM talk_list WHERE visitor_id = ? and company_id = ? ORDER BY talk_datetime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (visitorId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, visitorId);
        }
        _argIndex = 2;
        // Rows whose company_id is NULL can never be returned, because company_id = NULL is not
        // true in SQL even when companyId is null.
        if (companyId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, companyId);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfEchatId = CursorUtil.getColumnIndexOrThrow(_cursor, "echat_id");
            int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_id");
            int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
            int _cursorIndexOfTalkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_group_id");
            int _cursorIndexOfPreTalkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_talk_group_id");
            int _cursorIndexOfMinMid = CursorUtil.getColumnIndexOrThrow(_cursor, "min_mid");
            int _cursorIndexOfMaxMid = CursorUtil.getColumnIndexOrThrow(_cursor, "max_mid");
            int _cursorIndexOfIsRoam = CursorUtil.getColumnIndexOrThrow(_cursor, "is_roam");
            int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
            int _cursorIndexOfTalkDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_datetime");
            final List<Talk> _result = new ArrayList<Talk>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Talk _item;
                _item = new Talk();
                final int _tmpEchatId;
                _tmpEchatId = _cursor.getInt(_cursorIndexOfEchatId);
                _item.setEchatId(_tmpEchatId);
                final String _tmpVisitorId;
                if (_cursor.isNull(_cursorIndexOfVisitorId)) {
                    _tmpVisitorId = null;
                } else {
                    _tmpVisitorId = _cursor.getString(_cursorIndexOfVisitorId);
                }
                _item.setVisitorId(_tmpVisitorId);
                final Long _tmpCompanyId;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                    _tmpCompanyId = null;
                } else {
                    _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
                }
                _item.setCompanyId(_tmpCompanyId);
                final int _tmpChatId;
                _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
                _item.setChatId(_tmpChatId);
                final String _tmpTalkGroupId;
                if (_cursor.isNull(_cursorIndexOfTalkGroupId)) {
                    _tmpTalkGroupId = null;
                } else {
                    _tmpTalkGroupId = _cursor.getString(_cursorIndexOfTalkGroupId);
                }
                _item.setTalkGroupId(_tmpTalkGroupId);
                final String _tmpPreTalkGroupId;
                if (_cursor.isNull(_cursorIndexOfPreTalkGroupId)) {
                    _tmpPreTalkGroupId = null;
                } else {
                    _tmpPreTalkGroupId = _cursor.getString(_cursorIndexOfPreTalkGroupId);
                }
                _item.setPreTalkGroupId(_tmpPreTalkGroupId);
                final long _tmpMinMid;
                _tmpMinMid = _cursor.getLong(_cursorIndexOfMinMid);
                _item.setMinMid(_tmpMinMid);
                final long _tmpMaxMid;
                _tmpMaxMid = _cursor.getLong(_cursorIndexOfMaxMid);
                _item.setMaxMid(_tmpMaxMid);
                final int _tmpIsRoam;
                _tmpIsRoam = _cursor.getInt(_cursorIndexOfIsRoam);
                _item.setIsRoam(_tmpIsRoam);
                final int _tmpIsCurrent;
                _tmpIsCurrent = _cursor.getInt(_cursorIndexOfIsCurrent);
                _item.setIsCurrent(_tmpIsCurrent);
                final long _tmpTalkDatetime;
                _tmpTalkDatetime = _cursor.getLong(_cursorIndexOfTalkDatetime);
                _item.setTalkDatetime(_tmpTalkDatetime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Looks only at the newest non-current row of the visitor and company and returns whether its
    // is_roam is 0. For example, a newest row with is_roam 0 gives true and one with is_roam 1
    // gives false. No matching row also gives false, so false does not prove that a row exists.
    @Override
    public boolean isLatestNotRoam(final String visitorId, final Long companyId) {
        // The select list is a comparison, so column 0 holds 1 or 0. is_current = 0 is fixed in
        // the SQL and LIMIT 1 keeps only the newest row by talk_datetime.
        final String _sql = "SELECT is_roam == 0 FROM talk_list WHERE visitor_id = ? and company_id = ? and is_current = 0 ORDER BY talk_datetime DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (visitorId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, visitorId);
        }
        _argIndex = 2;
        if (companyId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, companyId);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final boolean _result;
            // With no row the else branch yields false; otherwise 1 maps to true and 0 to false.
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the visitor's rows for one company within one talk group, newest first. Any null
    // argument binds NULL and makes the result empty.
    @Override
    public List<Talk> getTalksByVisitorCompanyGroup(final String visitorId, final Long companyId,
            final String talkGroupId) {
        final String _sql = "SELECT * FROM talk_list WHERE visitor_id = ? and company_id = ? and talk_group_id = ? ORDER BY talk_datetime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (visitorId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, visitorId);
        }
        _argIndex = 2;
        if (companyId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, companyId);
        }
        // talkGroupId is a String and takes the third placeholder, after the two id arguments.
        _argIndex = 3;
        if (talkGroupId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, talkGroupId);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfEchatId = CursorUtil.getColumnIndexOrThrow(_cursor, "echat_id");
            int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_id");
            int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
            int _cursorIndexOfTalkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_group_id");
            int _cursorIndexOfPreTalkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_talk_group_id");
            int _cursorIndexOfMinMid = CursorUtil.getColumnIndexOrThrow(_cursor, "min_mid");
            int _cursorIndexOfMaxMid = CursorUtil.getColumnIndexOrThrow(_cursor, "max_mid");
            int _cursorIndexOfIsRoam = CursorUtil.getColumnIndexOrThrow(_cursor, "is_roam");
            int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
            int _cursorIndexOfTalkDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_datetime");
            final List<Talk> _result = new ArrayList<Talk>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Talk _item;
                _item = new Talk();
                final int _tmpEchatId;
                _tmpEchatId = _cursor.getInt(_cursorIndexOfEchatId);
                _item.setEchatId(_tmpEchatId);
                final String _tmpVisitorId;
                if (_cursor.isNull(_cursorIndexOfVisitorId)) {
                    _tmpVisitorId = null;
                } else {
                    _tmpVisitorId = _cursor.getString(_cursorIndexOfVisitorId);
                }
                _item.setVisitorId(_tmpVisitorId);
                final Long _tmpCompanyId;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                    _tmpCompanyId = null;
                } else {
                    _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
                }
                _item.setCompanyId(_tmpCompanyId);
                final int _tmpChatId;
                _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
                _item.setChatId(_tmpChatId);
                final String _tmpTalkGroupId;
                if (_cursor.isNull(_cursorIndexOfTalkGroupId)) {
                    _tmpTalkGroupId = null;
                } else {
                    _tmpTalkGroupId = _cursor.getString(_cursorIndexOfTalkGroupId);
                }
                _item.setTalkGroupId(_tmpTalkGroupId);
                final String _tmpPreTalkGroupId;
                if (_cursor.isNull(_cursorIndexOfPreTalkGroupId)) {
                    _tmpPreTalkGroupId = null;
                } else {
                    _tmpPreTalkGroupId = _cursor.getString(_cursorIndexOfPreTalkGroupId);
                }
                _item.setPreTalkGroupId(_tmpPreTalkGroupId);
                final long _tmpMinMid;
                _tmpMinMid = _cursor.getLong(_cursorIndexOfMinMid);
                _item.setMinMid(_tmpMinMid);
                final long _tmpMaxMid;
                _tmpMaxMid = _cursor.getLong(_cursorIndexOfMaxMid);
                _item.setMaxMid(_tmpMaxMid);
                final int _tmpIsRoam;
                _tmpIsRoam = _cursor.getInt(_cursorIndexOfIsRoam);
                _item.setIsRoam(_tmpIsRoam);
                final int _tmpIsCurrent;
                _tmpIsCurrent = _cursor.getInt(_cursorIndexOfIsCurrent);
                _item.setIsCurrent(_tmpIsCurrent);
                final long _tmpTalkDatetime;
                _tmpTalkDatetime = _cursor.getLong(_cursorIndexOfTalkDatetime);
                _item.setTalkDatetime(_tmpTalkDatetime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Deletes the visitor's rows with the given is_current whose company_id is not in
    // excludeCompanyIds, and returns the count. The list must not be null, since size is called on
    // it. Under SQL NOT IN rules, rows with a NULL company_id are never deleted, and a null entry
    // in the list makes the test fail for every row, so nothing is deleted.
    @Override
    public int deleteByVisitorCurrentExcludingCompanies(final String visitorId,
            final List<Long> excludeCompanyIds, final int isCurrent) {
        this.database.assertNotSuspendingTransaction();
        // The SQL is built on each call, because the number of placeholders in the NOT IN list
        // depends on how many ids are passed.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM talk_list WHERE visitor_id = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" and is_current = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" and company_id not in (");
        final int _inputSize = excludeCompanyIds.size();
        // One placeholder is written per excluded id, comma-separated. For example, two ids
        // produce "company_id not in (?,?)", and those ids bind to indexes 3 and 4.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // This statement is compiled fresh for each call and is not one of the shared holders, so
        // it has no acquire or release pairing.
        final SupportSQLiteStatement _stmt = this.database.compileStatement(_sql);
        int _argIndex = 1;
        if (visitorId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, visitorId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, isCurrent);
        // The list ids start at index 3, after visitor_id at 1 and is_current at 2.
        _argIndex = 3;
        // Ids are bound in list order and the index advances once per element, so the bound count
        // matches the placeholders written above.
        for (Long _item : excludeCompanyIds) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex ++;
        }
        // The delete runs in its own transaction like the other writes; if it throws, success is
        // never marked and endTransaction does not commit.
        this.database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }
}
