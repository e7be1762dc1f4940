/*
 * Stores ChatMessage objects as rows of the SQLite table messages through a Room database, and
 * answers the lookups, paged history reads, counts and deletes that ChatMessageDao declares.
 * Writes go through three entity adapters and three shared prepared statements built in the
 * constructor. Each write opens a transaction that is marked successful only after the statement
 * finishes, so an exception rolls it back. Reads bind arguments in placeholder order, copy every
 * column of each row into a new ChatMessage, then close the cursor and release the pooled query in
 * a finally block. Many reads are scoped by visitorId and companyId and sorted newest first by
 * mid, then createTime, then echatId. The data, h5Extra and nativeExtra columns pass through
 * MessageConverter in both directions, and two methods return LiveData that re-runs its query
 * whenever the messages table changes.
 */
package com.landaria.echatsdk.sdk.pro;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.landaria.echatsdk.datalib.entity.ChatMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one database handle and six reusable write helpers, three entity adapters and three shared
 * statements. All of them are final and assigned once in the constructor. Every public method is a
 * separate entry point with no call order between them; each one asserts it is not inside a
 * suspending transaction, or hands its work to the invalidation tracker, before it touches the
 * database. Nothing is cached between calls except the compiled statements the helpers keep.
 */
@SuppressWarnings("unchecked")
public final class ChatMessageDaoImpl implements ChatMessageDao {
  /**
   * Database that every read queries and every write opens its transaction on. Its invalidation
   * tracker also drives the two LiveData observers: after a write commits, any observer registered
   * on the messages table runs its query again. getDatabase returns this same instance to callers
   * that hold only a DAO reference.
   */
  public final RoomDatabase __db;

  /**
   * Insert helper that insert and insertMultiple share. It compiles the INSERT OR REPLACE text
   * from createQuery once, then rebinds the same statement for each ChatMessage it writes, so a
   * batch of many messages costs one compile and one execution per message.
   */
  public final EntityInsertionAdapter<ChatMessage> __insertionAdapterOfChatMessage;

  /**
   * Delete helper used by deleteMultiple. It matches rows by echatId alone, so a ChatMessage whose
   * other fields differ from the stored row still deletes that row, and one whose echatId has no
   * row deletes nothing and adds 0 to the returned total.
   */
  public final EntityDeletionOrUpdateAdapter<ChatMessage> __deletionAdapterOfChatMessage;

  /**
   * Update helper shared by update and updateMultiple. It rewrites every column of the row whose
   * echatId equals the message's echatId; a message with no matching row changes nothing and
   * raises no error.
   */
  public final EntityDeletionOrUpdateAdapter<ChatMessage> __updateAdapterOfChatMessage;

  /**
   * Shared statement for deleteByVisitorAndMt. acquire hands out a single compiled statement that
   * is reused across calls, and release must follow every acquire, which the method does in a
   * finally block, so later calls can get the statement back.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByVisitorAndMt;

  /**
   * Shared statement for deleteByEchatId. A row is deleted only when its echatId, visitorId and
   * companyId all equal the bound values; it follows the same acquire and release rule as the
   * other shared statements.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByEchatId;

  /**
   * Shared statement for deleteAll, with no arguments. It is held here so repeated clears reuse
   * one compiled statement instead of compiling the delete text on every call.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only wires the helpers to the given database. No SQL is compiled here: each adapter and shared
   * statement compiles its createQuery text when it is first used, so building the DAO stays cheap
   * even before the schema is opened.
   */
  public ChatMessageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMessage = new EntityInsertionAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        // Eighteen columns map to eighteen placeholders in the same order that bind fills them.
        // nullif(?, 0) turns an echatId of 0 into NULL, and SQLite gives a NULL in an integer
        // primary key column a fresh rowid. A nonzero echatId that already exists makes OR REPLACE
        // delete the old row and store this one in its place. Example: echatId 0 is inserted under
        // a new key, while echatId 42 overwrites row 42.
        return "INSERT OR REPLACE INTO `messages` (`echatId`,`visitorId`,`companyId`,`talk_group_id`,`mid`,`et`,`mt`,`data`,`h5Extra`,`nativeExtra`,`bridgeMsgId`,`clientFileId`,`identityKey`,`isForward`,`sendStatus`,`show`,`updateTime`,`createTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        // echatId is a primitive here and has no null branch. The value 0 is the one case the
        // nullif in the insert text turns into a new key.
        stmt.bindLong(1, value.getEchatId());
        // Each nullable wrapper field gets an explicit bindNull, because bindString and bindLong
        // cannot take a Java null. A null visitorId is stored as SQL NULL, and the visitor-scoped
        // reads can never match such a row, since = NULL is never true.
        if (value.getVisitorId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVisitorId());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(3);
        } else {
          // companyId is unboxed and bound as a 64-bit integer; the null check above keeps the
          // unboxing from throwing.
          stmt.bindLong(3, value.getCompanyId());
        }
        if (value.getTalkGroupId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTalkGroupId());
        }
        if (value.getMid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getMid());
        }
        if (value.getEt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEt());
        }
        if (value.getMt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMt());
        }
        final String _tmp;
        // MessageConverter turns the data object into the text stored in the data column. When it
        // returns null the column is written as SQL NULL, and reads hand that null back to the
        // same converter.
        _tmp = MessageConverter.convert(value.getData());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final String _tmp_1;
        // h5Extra takes the same converter path as data, into placeholder 9.
        _tmp_1 = MessageConverter.convert(value.getH5Extra());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        final String _tmp_2;
        // nativeExtra also goes through MessageConverter, into placeholder 10. The converter is
        // symmetric with the reads below, which call convert on the stored text to rebuild the
        // field.
        _tmp_2 = MessageConverter.convert(value.getNativeExtra());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        if (value.getBridgeMsgId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBridgeMsgId());
        }
        if (value.getClientFileId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getClientFileId());
        }
        if (value.getIdentityKey() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIdentityKey());
        }
        // isForward, sendStatus, show, updateTime and createTime are primitives with no null
        // state, so they are bound directly into placeholders 14 to 18. The order must match the
        // column list in createQuery; if two bind indexes were swapped, values would land in the
        // wrong columns with no error raised.
        stmt.bindLong(14, value.getIsForward());
        stmt.bindLong(15, value.getSendStatus());
        stmt.bindLong(16, value.getShow());
        stmt.bindLong(17, value.getUpdateTime());
        stmt.bindLong(18, value.getCreateTime());
      }
    };
    this.__deletionAdapterOfChatMessage = new EntityDeletionOrUpdateAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        // Deletes by primary key only. Room runs this once per list entry, and the affected counts
        // are summed into the value that deleteMultiple returns.
        return "DELETE FROM `messages` WHERE `echatId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        // Only the key is bound; no other field of the message takes part in the delete.
        stmt.bindLong(1, value.getEchatId());
      }
    };
    this.__updateAdapterOfChatMessage = new EntityDeletionOrUpdateAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        // Sets all eighteen columns and matches on echatId, for nineteen placeholders in total. OR
        // ABORT makes a constraint violation abort this statement, and the exception goes up
        // through the caller's transaction, which then rolls back.
        return "UPDATE OR ABORT `messages` SET `echatId` = ?,`visitorId` = ?,`companyId` = ?,`talk_group_id` = ?,`mid` = ?,`et` = ?,`mt` = ?,`data` = ?,`h5Extra` = ?,`nativeExtra` = ?,`bridgeMsgId` = ?,`clientFileId` = ?,`identityKey` = ?,`isForward` = ?,`sendStatus` = ?,`show` = ?,`updateTime` = ?,`createTime` = ? WHERE `echatId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        // Placeholder 1 writes echatId back with the same value that placeholder 19 matches on, so
        // the update never moves a row to another key.
        stmt.bindLong(1, value.getEchatId());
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
        if (value.getTalkGroupId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTalkGroupId());
        }
        if (value.getMid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getMid());
        }
        if (value.getEt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEt());
        }
        if (value.getMt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMt());
        }
        final String _tmp;
        // Same converter step as the insert adapter, so a message keeps the same stored form
        // whether it was inserted or updated.
        _tmp = MessageConverter.convert(value.getData());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = MessageConverter.convert(value.getH5Extra());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = MessageConverter.convert(value.getNativeExtra());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        if (value.getBridgeMsgId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBridgeMsgId());
        }
        if (value.getClientFileId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getClientFileId());
        }
        if (value.getIdentityKey() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIdentityKey());
        }
        // Primitive fields are bound directly, as in the insert adapter, into placeholders 14 to
        // 18.
        stmt.bindLong(14, value.getIsForward());
        stmt.bindLong(15, value.getSendStatus());
        stmt.bindLong(16, value.getShow());
        stmt.bindLong(17, value.getUpdateTime());
        stmt.bindLong(18, value.getCreateTime());
        // The WHERE key. An echatId with no row, including 0, updates nothing.
        stmt.bindLong(19, value.getEchatId());
      }
    };
    this.__preparedStmtOfDeleteByVisitorAndMt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row is removed only when visitorId, companyId and mt all equal the bound values. If
        // any argument is null it binds NULL, and since = NULL is never true the delete then
        // removes no rows.
        final String _query = "DELETE FROM messages WHERE visitorId = ? and companyId = ? and mt = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByEchatId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // All three conditions must hold, so an echatId that belongs to another visitor or company
        // is left in place.
        final String _query = "DELETE FROM messages WHERE echatId = ? and visitorId = ? and companyId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row in messages, whatever visitor or company it belongs to.
        final String _query = "delete from messages";
        return _query;
      }
    };
  }

  // Static access to the database backing the given DAO.
  public static RoomDatabase getDatabase(ChatMessageDaoImpl dao) {
    // Returns the database this DAO was built with, for code that has a DAO but not its database.
    return dao.__db;
  }

  /**
   * Inserts one message, replacing any row with the same echatId. The work is wrapped in a
   * transaction that is marked successful only after the insert returns. If the insert throws,
   * endTransaction in the finally block rolls the change back, and the exception still reaches the
   * caller.
   */
  @Override
  public void insert(final ChatMessage message) {
    // Throws if the calling thread is inside a suspending transaction, because a blocking
    // transaction cannot be nested in it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatMessage.insert(message);
      // Must come after the insert and before endTransaction. Without it, endTransaction would
      // roll back even a successful insert.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each listed message by echatId in one transaction and returns the total number of rows
   * removed. Example: a list of three messages where one echatId has no row returns 2. If any
   * delete throws, none of the deletes are kept. An empty list deletes nothing and returns 0.
   */
  @Override
  public int deleteMultiple(final List<ChatMessage> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element and adds up the affected-row counts.
      final int _result = __deletionAdapterOfChatMessage.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each listed message by echatId inside one transaction, so either all the updates are
   * kept or, when one throws, none are. How many rows changed is not reported to the caller.
   */
  @Override
  public void updateMultiple(final List<ChatMessage> messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChatMessage.handleMultiple(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list through the insert helper inside one transaction, so the batch commits
   * as a unit. Each element follows the same nullif and OR REPLACE rules as a single insert, and
   * duplicate echatIds in the list leave the last one stored.
   */
  @Override
  public void insertMultiple(final List<ChatMessage> messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatMessage.insert(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-message form of updateMultiple. A message whose echatId has no row leaves the table
   * unchanged and does not throw.
   */
  @Override
  public void update(final ChatMessage message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChatMessage.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the rows of one visitor and company whose mt matches, and returns how many were
   * removed. Arguments are bound before the transaction opens. The finally block ends the
   * transaction first and then releases the statement, so the shared statement goes back to its
   * slot even when the delete throws.
   */
  @Override
  public int deleteByVisitorAndMt(final String visitorId, final Long companyId, final String mt) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; the release in the finally block must always follow
    // this call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByVisitorAndMt.acquire();
    int _argIndex = 1;
    if (visitorId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, visitorId);
    }
    _argIndex = 2;
    if (companyId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, companyId);
    }
    _argIndex = 3;
    if (mt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mt);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the delete removed, and that number is what
      // the method returns.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction keeps the statement in use until the transaction has
      // finished.
      __preparedStmtOfDeleteByVisitorAndMt.release(_stmt);
    }
  }

  /**
   * Deletes the row whose echatId is rowId, but only if it also belongs to the given visitor and
   * company. It returns 1 when that row existed and 0 otherwise. A null rowId binds NULL and
   * deletes nothing.
   */
  @Override
  public int deleteByEchatId(final Integer rowId, final String visitorId, final Long companyId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByEchatId.acquire();
    int _argIndex = 1;
    if (rowId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // The Integer is unboxed and widened to long for binding; the null check above keeps the
      // unboxing from throwing.
      _stmt.bindLong(_argIndex, rowId);
    }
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
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByEchatId.release(_stmt);
    }
  }

  /**
   * Empties the messages table inside a transaction. The count of removed rows is discarded. Any
   * LiveData observers re-run once the transaction commits.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Reads every row with no filter and no ORDER BY, so SQLite decides the order of the returned
   * list. An empty table gives an empty list, not null.
   */
  @Override
  public List<ChatMessage> getAllMessages() {
    final String _sql = "select * from messages";
    // Takes a pooled query object sized for zero arguments; the release in the finally block
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor, so rows are read straight from the database
    // cursor that is closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the row loop. getColumnIndexOrThrow
      // throws if a column is missing from the result, which keeps a schema mismatch from silently
      // mapping wrong values.
      final int _cursorIndexOfEchatId = CursorUtil.getColumnIndexOrThrow(_cursor, "echatId");
      final int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfTalkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_group_id");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfEt = CursorUtil.getColumnIndexOrThrow(_cursor, "et");
      final int _cursorIndexOfMt = CursorUtil.getColumnIndexOrThrow(_cursor, "mt");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfH5Extra = CursorUtil.getColumnIndexOrThrow(_cursor, "h5Extra");
      final int _cursorIndexOfNativeExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeExtra");
      final int _cursorIndexOfBridgeMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "bridgeMsgId");
      final int _cursorIndexOfClientFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientFileId");
      final int _cursorIndexOfIdentityKey = CursorUtil.getColumnIndexOrThrow(_cursor, "identityKey");
      final int _cursorIndexOfIsForward = CursorUtil.getColumnIndexOrThrow(_cursor, "isForward");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      // The list is sized to the cursor's row count up front so it does not have to grow while
      // rows are added.
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        _item = new ChatMessage();
        // echatId is read with getInt and has no null check, matching the primitive field it
        // fills.
        _item.setEchatId(_cursor.getInt(_cursorIndexOfEchatId));
        if (_cursor.isNull(_cursorIndexOfVisitorId)) {
          _item.setVisitorId(null);
        } else {
          _item.setVisitorId(_cursor.getString(_cursorIndexOfVisitorId));
        }
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _item.setCompanyId(null);
        } else {
          _item.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
        }
        if (_cursor.isNull(_cursorIndexOfTalkGroupId)) {
          _item.setTalkGroupId(null);
        } else {
          _item.setTalkGroupId(_cursor.getString(_cursorIndexOfTalkGroupId));
        }
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _item.setMid(null);
        } else {
          _item.setMid(_cursor.getInt(_cursorIndexOfMid));
        }
        if (_cursor.isNull(_cursorIndexOfEt)) {
          _item.setEt(null);
        } else {
          _item.setEt(_cursor.getString(_cursorIndexOfEt));
        }
        if (_cursor.isNull(_cursorIndexOfMt)) {
          _item.setMt(null);
        } else {
          _item.setMt(_cursor.getString(_cursorIndexOfMt));
        }
        // Text columns are read as null when SQL NULL, because getString is not called on a NULL
        // column; the value then goes to MessageConverter, which rebuilds the field from stored
        // text or from null.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(MessageConverter.convert(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfH5Extra)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfH5Extra);
        }
        _item.setH5Extra(MessageConverter.convert(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNativeExtra)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNativeExtra);
        }
        _item.setNativeExtra(MessageConverter.convert(_tmp_2));
        if (_cursor.isNull(_cursorIndexOfBridgeMsgId)) {
          _item.setBridgeMsgId(null);
        } else {
          _item.setBridgeMsgId(_cursor.getString(_cursorIndexOfBridgeMsgId));
        }
        if (_cursor.isNull(_cursorIndexOfClientFileId)) {
          _item.setClientFileId(null);
        } else {
          _item.setClientFileId(_cursor.getString(_cursorIndexOfClientFileId));
        }
        if (_cursor.isNull(_cursorIndexOfIdentityKey)) {
          _item.setIdentityKey(null);
        } else {
          _item.setIdentityKey(_cursor.getString(_cursorIndexOfIdentityKey));
        }
        // Primitive columns are copied without a null check, matching the primitive setters they
        // feed.
        _item.setIsForward(_cursor.getInt(_cursorIndexOfIsForward));
        _item.setSendStatus(_cursor.getInt(_cursorIndexOfSendStatus));
        _item.setShow(_cursor.getInt(_cursorIndexOfShow));
        _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on both the normal and the exception
      // paths; skipping either would leak it.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns up to selectCount of the newest shown messages of one visitor and company, skipping
   * rows without a mid. Example: selectCount 20 over mids 1 to 100 returns mids 100 down to 81.
   * Rows that share a mid come back newest createTime first, then highest echatId.
   */
  @Override
  public List<ChatMessage> getRecentMessages(final String visitorId, final Long companyId,
      final Integer selectCount) {
    // The three-part ORDER BY is a tie-breaker chain: mid decides first, then createTime, then
    // echatId, so the order is fixed even when several rows carry the same mid.
    final String _sql = "select * from messages where mid not null and visitorId = ? and companyId = ? and show == 1 order by mid DESC, createTime DESC, echatId DESC limit ?";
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
    // selectCount fills the LIMIT placeholder, which is the third and last argument in the SQL
    // text.
    if (selectCount == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, selectCount);
    }
    // The check comes after binding but before the query runs, as in the other reads.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEchatId = CursorUtil.getColumnIndexOrThrow(_cursor, "echatId");
      final int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfTalkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_group_id");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfEt = CursorUtil.getColumnIndexOrThrow(_cursor, "et");
      final int _cursorIndexOfMt = CursorUtil.getColumnIndexOrThrow(_cursor, "mt");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfH5Extra = CursorUtil.getColumnIndexOrThrow(_cursor, "h5Extra");
      final int _cursorIndexOfNativeExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeExtra");
      final int _cursorIndexOfBridgeMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "bridgeMsgId");
      final int _cursorIndexOfClientFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientFileId");
      final int _cursorIndexOfIdentityKey = CursorUtil.getColumnIndexOrThrow(_cursor, "identityKey");
      final int _cursorIndexOfIsForward = CursorUtil.getColumnIndexOrThrow(_cursor, "isForward");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      // Pre-sized like the other list reads; a visitor or company with no matching rows gives an
      // empty list.
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        _item = new ChatMessage();
        _item.setEchatId(_cursor.getInt(_cursorIndexOfEchatId));
        if (_cursor.isNull(_cursorIndexOfVisitorId)) {
          _item.setVisitorId(null);
        } else {
          _item.setVisitorId(_cursor.getString(_cursorIndexOfVisitorId));
        }
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _item.setCompanyId(null);
        } else {
          _item.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
        }
        if (_cursor.isNull(_cursorIndexOfTalkGroupId)) {
          _item.setTalkGroupId(null);
        } else {
          _item.setTalkGroupId(_cursor.getString(_cursorIndexOfTalkGroupId));
        }
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _item.setMid(null);
        } else {
          _item.setMid(_cursor.getInt(_cursorIndexOfMid));
        }
        if (_cursor.isNull(_cursorIndexOfEt)) {
          _item.setEt(null);
        } else {
          _item.setEt(_cursor.getString(_cursorIndexOfEt));
        }
        if (_cursor.isNull(_cursorIndexOfMt)) {
          _item.setMt(null);
        } else {
          _item.setMt(_cursor.getString(_cursorIndexOfMt));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(MessageConverter.convert(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfH5Extra)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfH5Extra);
        }
        _item.setH5Extra(MessageConverter.convert(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNativeExtra)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNativeExtra);
        }
        _item.setNativeExtra(MessageConverter.convert(_tmp_2));
        if (_cursor.isNull(_cursorIndexOfBridgeMsgId)) {
          _item.setBridgeMsgId(null);
        } else {
          _item.setBridgeMsgId(_cursor.getString(_cursorIndexOfBridgeMsgId));
        }
        if (_cursor.isNull(_cursorIndexOfClientFileId)) {
          _item.setClientFileId(null);
        } else {
          _item.setClientFileId(_cursor.getString(_cursorIndexOfClientFileId));
        }
        if (_cursor.isNull(_cursorIndexOfIdentityKey)) {
          _item.setIdentityKey(null);
        } else {
          _item.setIdentityKey(_cursor.getString(_cursorIndexOfIdentityKey));
        }
        _item.setIsForward(_cursor.getInt(_cursorIndexOfIsForward));
        _item.setSendStatus(_cursor.getInt(_cursorIndexOfSendStatus));
        _item.setShow(_cursor.getInt(_cursorIndexOfShow));
        _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the single newest row of one visitor and company that has a non-null mt or sendStatus
   * equal to 1, or null when none matches. Unlike the history reads it does not filter on show.
   * SQLite sorts NULL below every value, so in this DESC order a row without a mid is picked only
   * when no matching row has one.
   */
  @Override
  public ChatMessage getLastMessage(final String visitorId, final Long companyId) {
    // The parentheses keep the OR inside the visitor and company filter; without them a row with
    // sendStatus 1 from any visitor would match.
    final String _sql = "SELECT * FROM messages where visitorId = ? and companyId = ? and ( mt not null or sendStatus = 1 ) order by mid DESC, createTime DESC, echatId DESC limit 1";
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEchatId = CursorUtil.getColumnIndexOrThrow(_cursor, "echatId");
      final int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfTalkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_group_id");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfEt = CursorUtil.getColumnIndexOrThrow(_cursor, "et");
      final int _cursorIndexOfMt = CursorUtil.getColumnIndexOrThrow(_cursor, "mt");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfH5Extra = CursorUtil.getColumnIndexOrThrow(_cursor, "h5Extra");
      final int _cursorIndexOfNativeExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeExtra");
      final int _cursorIndexOfBridgeMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "bridgeMsgId");
      final int _cursorIndexOfClientFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientFileId");
      final int _cursorIndexOfIdentityKey = CursorUtil.getColumnIndexOrThrow(_cursor, "identityKey");
      final int _cursorIndexOfIsForward = CursorUtil.getColumnIndexOrThrow(_cursor, "isForward");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final ChatMessage _result;
      // moveToFirst is false when no row matched, and the method then returns null instead of an
      // empty message.
      if (_cursor.moveToFirst()) {
        _result = new ChatMessage();
        _result.setEchatId(_cursor.getInt(_cursorIndexOfEchatId));
        if (_cursor.isNull(_cursorIndexOfVisitorId)) {
          _result.setVisitorId(null);
        } else {
          _result.setVisitorId(_cursor.getString(_cursorIndexOfVisitorId));
        }
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _result.setCompanyId(null);
        } else {
          _result.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
        }
        if (_cursor.isNull(_cursorIndexOfTalkGroupId)) {
          _result.setTalkGroupId(null);
        } else {
          _result.setTalkGroupId(_cursor.getString(_cursorIndexOfTalkGroupId));
        }
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _result.setMid(null);
        } else {
          _result.setMid(_cursor.getInt(_cursorIndexOfMid));
        }
        if (_cursor.isNull(_cursorIndexOfEt)) {
          _result.setEt(null);
        } else {
          _result.setEt(_cursor.getString(_cursorIndexOfEt));
        }
        if (_cursor.isNull(_cursorIndexOfMt)) {
          _result.setMt(null);
        } else {
          _result.setMt(_cursor.getString(_cursorIndexOfMt));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        _result.setData(MessageConverter.convert(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfH5Extra)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfH5Extra);
        }
        _result.setH5Extra(MessageConverter.convert(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNativeExtra)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNativeExtra);
        }
        _result.setNativeExtra(MessageConverter.convert(_tmp_2));
        if (_cursor.isNull(_cursorIndexOfBridgeMsgId)) {
          _result.setBridgeMsgId(null);
        } else {
          _result.setBridgeMsgId(_cursor.getString(_cursorIndexOfBridgeMsgId));
        }
        if (_cursor.isNull(_cursorIndexOfClientFileId)) {
          _result.setClientFileId(null);
        } else {
          _result.setClientFileId(_cursor.getString(_cursorIndexOfClientFileId));
        }
        if (_cursor.isNull(_cursorIndexOfIdentityKey)) {
          _result.setIdentityKey(null);
        } else {
          _result.setIdentityKey(_cursor.getString(_cursorIndexOfIdentityKey));
        }
        _result.setIsForward(_cursor.getInt(_cursorIndexOfIsForward));
        _result.setSendStatus(_cursor.getInt(_cursorIndexOfSendStatus));
        _result.setShow(_cursor.getInt(_cursorIndexOfShow));
        _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the shown messages of one visitor and company whose mid lies in the half-open range
   * from minLimit up to but not including upperLimit, newest first. Example: minLimit 50 and
   * upperLimit 100 return mids 99 down to 50. The result has no row limit.
   */
  @Override
  public List<ChatMessage> getMessagesInRange(final Long minLimit, final Long upperLimit,
      final String visitorId, final Long companyId) {
    // The upper bound comes first in the SQL text, so placeholder 1 is upperLimit even though
    // minLimit is the first parameter.
    final String _sql = "select * from messages where mid < ? and mid >= ? and visitorId = ? and companyId = ? and show == 1 order by mid DESC, createTime DESC, echatId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Binding follows the SQL order, not the parameter order: upperLimit is bound to position 1
    // and minLimit to position 2. Swapping them would select an empty range whenever minLimit is
    // below upperLimit.
    if (upperLimit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, upperLimit);
    }
    _argIndex = 2;
    if (minLimit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, minLimit);
    }
    _argIndex = 3;
    if (visitorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, visitorId);
    }
    _argIndex = 4;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEchatId = CursorUtil.getColumnIndexOrThrow(_cursor, "echatId");
      final int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfTalkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_group_id");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfEt = CursorUtil.getColumnIndexOrThrow(_cursor, "et");
      final int _cursorIndexOfMt = CursorUtil.getColumnIndexOrThrow(_cursor, "mt");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfH5Extra = CursorUtil.getColumnIndexOrThrow(_cursor, "h5Extra");
      final int _cursorIndexOfNativeExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeExtra");
      final int _cursorIndexOfBridgeMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "bridgeMsgId");
      final int _cursorIndexOfClientFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientFileId");
      final int _cursorIndexOfIdentityKey = CursorUtil.getColumnIndexOrThrow(_cursor, "identityKey");
      final int _cursorIndexOfIsForward = CursorUtil.getColumnIndexOrThrow(_cursor, "isForward");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      // Filled in the query's DESC order, so index 0 holds the message with the highest mid in the
      // range.
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        _item = new ChatMessage();
        _item.setEchatId(_cursor.getInt(_cursorIndexOfEchatId));
        if (_cursor.isNull(_cursorIndexOfVisitorId)) {
          _item.setVisitorId(null);
        } else {
          _item.setVisitorId(_cursor.getString(_cursorIndexOfVisitorId));
        }
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _item.setCompanyId(null);
        } else {
          _item.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
        }
        if (_cursor.isNull(_cursorIndexOfTalkGroupId)) {
          _item.setTalkGroupId(null);
        } else {
          _item.setTalkGroupId(_cursor.getString(_cursorIndexOfTalkGroupId));
        }
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _item.setMid(null);
        } else {
          _item.setMid(_cursor.getInt(_cursorIndexOfMid));
        }
        if (_cursor.isNull(_cursorIndexOfEt)) {
          _item.setEt(null);
        } else {
          _item.setEt(_cursor.getString(_cursorIndexOfEt));
        }
        if (_cursor.isNull(_cursorIndexOfMt)) {
          _item.setMt(null);
        } else {
          _item.setMt(_cursor.getString(_cursorIndexOfMt));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(MessageConverter.convert(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfH5Extra)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfH5Extra);
        }
        _item.setH5Extra(MessageConverter.convert(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNativeExtra)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNativeExtra);
        }
        _item.setNativeExtra(MessageConverter.convert(_tmp_2));
        if (_cursor.isNull(_cursorIndexOfBridgeMsgId)) {
          _item.setBridgeMsgId(null);
        } else {
          _item.setBridgeMsgId(_cursor.getString(_cursorIndexOfBridgeMsgId));
        }
        if (_cursor.isNull(_cursorIndexOfClientFileId)) {
          _item.setClientFileId(null);
        } else {
          _item.setClientFileId(_cursor.getString(_cursorIndexOfClientFileId));
        }
        if (_cursor.isNull(_cursorIndexOfIdentityKey)) {
          _item.setIdentityKey(null);
        } else {
          _item.setIdentityKey(_cursor.getString(_cursorIndexOfIdentityKey));
        }
        _item.setIsForward(_cursor.getInt(_cursorIndexOfIsForward));
        _item.setSendStatus(_cursor.getInt(_cursorIndexOfSendStatus));
        _item.setShow(_cursor.getInt(_cursorIndexOfShow));
        _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the shown message with the given mid for one visitor and company, or null. When
   * several rows share the mid, the tie-breakers in the ORDER BY pick the newest by createTime,
   * then the highest echatId.
   */
  @Override
  public ChatMessage getMessageByMid(final String visitorId, final Long companyId, final Integer mid) {
    final String _sql = "select * from messages where mid = ? and visitorId = ? and companyId = ? and show == 1 order by mid DESC, createTime DESC, echatId DESC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // mid is the first placeholder in the SQL even though it is the last parameter, so it is bound
    // at position 1.
    if (mid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, mid);
    }
    _argIndex = 2;
    if (visitorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, visitorId);
    }
    _argIndex = 3;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEchatId = CursorUtil.getColumnIndexOrThrow(_cursor, "echatId");
      final int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfTalkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_group_id");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfEt = CursorUtil.getColumnIndexOrThrow(_cursor, "et");
      final int _cursorIndexOfMt = CursorUtil.getColumnIndexOrThrow(_cursor, "mt");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfH5Extra = CursorUtil.getColumnIndexOrThrow(_cursor, "h5Extra");
      final int _cursorIndexOfNativeExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeExtra");
      final int _cursorIndexOfBridgeMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "bridgeMsgId");
      final int _cursorIndexOfClientFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientFileId");
      final int _cursorIndexOfIdentityKey = CursorUtil.getColumnIndexOrThrow(_cursor, "identityKey");
      final int _cursorIndexOfIsForward = CursorUtil.getColumnIndexOrThrow(_cursor, "isForward");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final ChatMessage _result;
      if (_cursor.moveToFirst()) {
        _result = new ChatMessage();
        _result.setEchatId(_cursor.getInt(_cursorIndexOfEchatId));
        if (_cursor.isNull(_cursorIndexOfVisitorId)) {
          _result.setVisitorId(null);
        } else {
          _result.setVisitorId(_cursor.getString(_cursorIndexOfVisitorId));
        }
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _result.setCompanyId(null);
        } else {
          _result.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
        }
        if (_cursor.isNull(_cursorIndexOfTalkGroupId)) {
          _result.setTalkGroupId(null);
        } else {
          _result.setTalkGroupId(_cursor.getString(_cursorIndexOfTalkGroupId));
        }
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _result.setMid(null);
        } else {
          _result.setMid(_cursor.getInt(_cursorIndexOfMid));
        }
        if (_cursor.isNull(_cursorIndexOfEt)) {
          _result.setEt(null);
        } else {
          _result.setEt(_cursor.getString(_cursorIndexOfEt));
        }
        if (_cursor.isNull(_cursorIndexOfMt)) {
          _result.setMt(null);
        } else {
          _result.setMt(_cursor.getString(_cursorIndexOfMt));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        _result.setData(MessageConverter.convert(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfH5Extra)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfH5Extra);
        }
        _result.setH5Extra(MessageConverter.convert(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNativeExtra)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNativeExtra);
        }
        _result.setNativeExtra(MessageConverter.convert(_tmp_2));
        if (_cursor.isNull(_cursorIndexOfBridgeMsgId)) {
          _result.setBridgeMsgId(null);
        } else {
          _result.setBridgeMsgId(_cursor.getString(_cursorIndexOfBridgeMsgId));
        }
        if (_cursor.isNull(_cursorIndexOfClientFileId)) {
          _result.setClientFileId(null);
        } else {
          _result.setClientFileId(_cursor.getString(_cursorIndexOfClientFileId));
        }
        if (_cursor.isNull(_cursorIndexOfIdentityKey)) {
          _result.setIdentityKey(null);
        } else {
          _result.setIdentityKey(_cursor.getString(_cursorIndexOfIdentityKey));
        }
        _result.setIsForward(_cursor.getInt(_cursorIndexOfIsForward));
        _result.setSendStatus(_cursor.getInt(_cursorIndexOfSendStatus));
        _result.setShow(_cursor.getInt(_cursorIndexOfShow));
        _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fetches the row whose echatId is rowId only if it also belongs to the given visitor and
   * company, and returns null otherwise. A null argument of any kind binds NULL and so returns
   * null. The show flag is not checked, so a hidden row is returned too.
   */
  @Override
  public ChatMessage getMessageByRowId(final String visitorId, final Long companyId,
      final Integer rowId) {
    // Only one row can carry a given echatId; the ORDER BY and LIMIT just keep the single-row
    // result shape used by the other lookups.
    final String _sql = "select * from messages where visitorId = ? and companyId = ? and echatId = ? order by echatId DESC limit 1";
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
    if (rowId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, rowId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEchatId = CursorUtil.getColumnIndexOrThrow(_cursor, "echatId");
      final int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfTalkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_group_id");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfEt = CursorUtil.getColumnIndexOrThrow(_cursor, "et");
      final int _cursorIndexOfMt = CursorUtil.getColumnIndexOrThrow(_cursor, "mt");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfH5Extra = CursorUtil.getColumnIndexOrThrow(_cursor, "h5Extra");
      final int _cursorIndexOfNativeExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeExtra");
      final int _cursorIndexOfBridgeMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "bridgeMsgId");
      final int _cursorIndexOfClientFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientFileId");
      final int _cursorIndexOfIdentityKey = CursorUtil.getColumnIndexOrThrow(_cursor, "identityKey");
      final int _cursorIndexOfIsForward = CursorUtil.getColumnIndexOrThrow(_cursor, "isForward");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final ChatMessage _result;
      if (_cursor.moveToFirst()) {
        _result = new ChatMessage();
        _result.setEchatId(_cursor.getInt(_cursorIndexOfEchatId));
        if (_cursor.isNull(_cursorIndexOfVisitorId)) {
          _result.setVisitorId(null);
        } else {
          _result.setVisitorId(_cursor.getString(_cursorIndexOfVisitorId));
        }
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _result.setCompanyId(null);
        } else {
          _result.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
        }
        if (_cursor.isNull(_cursorIndexOfTalkGroupId)) {
          _result.setTalkGroupId(null);
        } else {
          _result.setTalkGroupId(_cursor.getString(_cursorIndexOfTalkGroupId));
        }
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _result.setMid(null);
        } else {
          _result.setMid(_cursor.getInt(_cursorIndexOfMid));
        }
        if (_cursor.isNull(_cursorIndexOfEt)) {
          _result.setEt(null);
        } else {
          _result.setEt(_cursor.getString(_cursorIndexOfEt));
        }
        if (_cursor.isNull(_cursorIndexOfMt)) {
          _result.setMt(null);
        } else {
          _result.setMt(_cursor.getString(_cursorIndexOfMt));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        _result.setData(MessageConverter.convert(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfH5Extra)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfH5Extra);
        }
        _result.setH5Extra(MessageConverter.convert(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNativeExtra)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNativeExtra);
        }
        _result.setNativeExtra(MessageConverter.convert(_tmp_2));
        if (_cursor.isNull(_cursorIndexOfBridgeMsgId)) {
          _result.setBridgeMsgId(null);
        } else {
          _result.setBridgeMsgId(_cursor.getString(_cursorIndexOfBridgeMsgId));
        }
        if (_cursor.isNull(_cursorIndexOfClientFileId)) {
          _result.setClientFileId(null);
        } else {
          _result.setClientFileId(_cursor.getString(_cursorIndexOfClientFileId));
        }
        if (_cursor.isNull(_cursorIndexOfIdentityKey)) {
          _result.setIdentityKey(null);
        } else {
          _result.setIdentityKey(_cursor.getString(_cursorIndexOfIdentityKey));
        }
        _result.setIsForward(_cursor.getInt(_cursorIndexOfIsForward));
        _result.setSendStatus(_cursor.getInt(_cursorIndexOfSendStatus));
        _result.setShow(_cursor.getInt(_cursorIndexOfShow));
        _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists one visitor and company's rows that have a non-null et, whose sendStatus is not 1 and
   * whose mid is above the given mid, newest first. Example: mid 100 returns matching rows with
   * mids 101 and up. Rows without a mid never match, because NULL > ? is never true, and show is
   * not checked.
   */
  @Override
  public List<ChatMessage> getMessagesWithEtAfterMid(final String visitorId, final Long companyId,
      final Integer mid) {
    final String _sql = "SELECT * FROM messages where visitorId = ? and companyId = ? and et not null and sendStatus != 1 and mid > ? order by mid DESC, createTime DESC, echatId DESC";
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
    if (mid == null) {
      _statement.bindNull(_argIndex);
    } else {
      // A null mid binds NULL, and since mid > NULL is never true the result is then empty.
      _statement.bindLong(_argIndex, mid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEchatId = CursorUtil.getColumnIndexOrThrow(_cursor, "echatId");
      final int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfTalkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_group_id");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfEt = CursorUtil.getColumnIndexOrThrow(_cursor, "et");
      final int _cursorIndexOfMt = CursorUtil.getColumnIndexOrThrow(_cursor, "mt");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfH5Extra = CursorUtil.getColumnIndexOrThrow(_cursor, "h5Extra");
      final int _cursorIndexOfNativeExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeExtra");
      final int _cursorIndexOfBridgeMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "bridgeMsgId");
      final int _cursorIndexOfClientFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientFileId");
      final int _cursorIndexOfIdentityKey = CursorUtil.getColumnIndexOrThrow(_cursor, "identityKey");
      final int _cursorIndexOfIsForward = CursorUtil.getColumnIndexOrThrow(_cursor, "isForward");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        _item = new ChatMessage();
        _item.setEchatId(_cursor.getInt(_cursorIndexOfEchatId));
        if (_cursor.isNull(_cursorIndexOfVisitorId)) {
          _item.setVisitorId(null);
        } else {
          _item.setVisitorId(_cursor.getString(_cursorIndexOfVisitorId));
        }
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _item.setCompanyId(null);
        } else {
          _item.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
        }
        if (_cursor.isNull(_cursorIndexOfTalkGroupId)) {
          _item.setTalkGroupId(null);
        } else {
          _item.setTalkGroupId(_cursor.getString(_cursorIndexOfTalkGroupId));
        }
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _item.setMid(null);
        } else {
          _item.setMid(_cursor.getInt(_cursorIndexOfMid));
        }
        if (_cursor.isNull(_cursorIndexOfEt)) {
          _item.setEt(null);
        } else {
          _item.setEt(_cursor.getString(_cursorIndexOfEt));
        }
        if (_cursor.isNull(_cursorIndexOfMt)) {
          _item.setMt(null);
        } else {
          _item.setMt(_cursor.getString(_cursorIndexOfMt));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(MessageConverter.convert(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfH5Extra)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfH5Extra);
        }
        _item.setH5Extra(MessageConverter.convert(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNativeExtra)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNativeExtra);
        }
        _item.setNativeExtra(MessageConverter.convert(_tmp_2));
        if (_cursor.isNull(_cursorIndexOfBridgeMsgId)) {
          _item.setBridgeMsgId(null);
        } else {
          _item.setBridgeMsgId(_cursor.getString(_cursorIndexOfBridgeMsgId));
        }
        if (_cursor.isNull(_cursorIndexOfClientFileId)) {
          _item.setClientFileId(null);
        } else {
          _item.setClientFileId(_cursor.getString(_cursorIndexOfClientFileId));
        }
        if (_cursor.isNull(_cursorIndexOfIdentityKey)) {
          _item.setIdentityKey(null);
        } else {
          _item.setIdentityKey(_cursor.getString(_cursorIndexOfIdentityKey));
        }
        _item.setIsForward(_cursor.getInt(_cursorIndexOfIsForward));
        _item.setSendStatus(_cursor.getInt(_cursorIndexOfSendStatus));
        _item.setShow(_cursor.getInt(_cursorIndexOfShow));
        _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds the newest row, by highest echatId, of one visitor and company whose bridgeMsgId
   * matches, or null. When several rows share a bridgeMsgId, the DESC order makes the most
   * recently keyed one win.
   */
  @Override
  public ChatMessage getMessageByBridgeMsgId(final String visitorId, final Long companyId,
      final String bridgeMsgId) {
    final String _sql = "select * from messages where visitorId = ? and companyId = ? and bridgeMsgId = ? order by echatId DESC limit 1";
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
    // A null bridgeMsgId binds NULL and always yields null, because = NULL never matches, even
    // rows whose bridgeMsgId is NULL.
    if (bridgeMsgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bridgeMsgId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEchatId = CursorUtil.getColumnIndexOrThrow(_cursor, "echatId");
      final int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfTalkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_group_id");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfEt = CursorUtil.getColumnIndexOrThrow(_cursor, "et");
      final int _cursorIndexOfMt = CursorUtil.getColumnIndexOrThrow(_cursor, "mt");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfH5Extra = CursorUtil.getColumnIndexOrThrow(_cursor, "h5Extra");
      final int _cursorIndexOfNativeExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeExtra");
      final int _cursorIndexOfBridgeMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "bridgeMsgId");
      final int _cursorIndexOfClientFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientFileId");
      final int _cursorIndexOfIdentityKey = CursorUtil.getColumnIndexOrThrow(_cursor, "identityKey");
      final int _cursorIndexOfIsForward = CursorUtil.getColumnIndexOrThrow(_cursor, "isForward");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final ChatMessage _result;
      // A single-row result is mapped at most once; the copy steps below are the same as in the
      // list reads.
      if (_cursor.moveToFirst()) {
        _result = new ChatMessage();
        _result.setEchatId(_cursor.getInt(_cursorIndexOfEchatId));
        if (_cursor.isNull(_cursorIndexOfVisitorId)) {
          _result.setVisitorId(null);
        } else {
          _result.setVisitorId(_cursor.getString(_cursorIndexOfVisitorId));
        }
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _result.setCompanyId(null);
        } else {
          _result.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
        }
        if (_cursor.isNull(_cursorIndexOfTalkGroupId)) {
          _result.setTalkGroupId(null);
        } else {
          _result.setTalkGroupId(_cursor.getString(_cursorIndexOfTalkGroupId));
        }
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _result.setMid(null);
        } else {
          _result.setMid(_cursor.getInt(_cursorIndexOfMid));
        }
        if (_cursor.isNull(_cursorIndexOfEt)) {
          _result.setEt(null);
        } else {
          _result.setEt(_cursor.getString(_cursorIndexOfEt));
        }
        if (_cursor.isNull(_cursorIndexOfMt)) {
          _result.setMt(null);
        } else {
          _result.setMt(_cursor.getString(_cursorIndexOfMt));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        _result.setData(MessageConverter.convert(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfH5Extra)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfH5Extra);
        }
        _result.setH5Extra(MessageConverter.convert(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNativeExtra)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNativeExtra);
        }
        _result.setNativeExtra(MessageConverter.convert(_tmp_2));
        if (_cursor.isNull(_cursorIndexOfBridgeMsgId)) {
          _result.setBridgeMsgId(null);
        } else {
          _result.setBridgeMsgId(_cursor.getString(_cursorIndexOfBridgeMsgId));
        }
        if (_cursor.isNull(_cursorIndexOfClientFileId)) {
          _result.setClientFileId(null);
        } else {
          _result.setClientFileId(_cursor.getString(_cursorIndexOfClientFileId));
        }
        if (_cursor.isNull(_cursorIndexOfIdentityKey)) {
          _result.setIdentityKey(null);
        } else {
          _result.setIdentityKey(_cursor.getString(_cursorIndexOfIdentityKey));
        }
        _result.setIsForward(_cursor.getInt(_cursorIndexOfIsForward));
        _result.setSendStatus(_cursor.getInt(_cursorIndexOfSendStatus));
        _result.setShow(_cursor.getInt(_cursorIndexOfShow));
        _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists all shown messages of one visitor and company whose mid is at least startMid, newest
   * first and with no limit. Example: startMid 90 over mids 1 to 100 returns mids 100 down to 90.
   */
  @Override
  public List<ChatMessage> getMessagesFromMid(final Long startMid, final String visitorId,
      final Long companyId) {
    // The explicit mid not null adds nothing to the mid >= ? test, which is already false for a
    // NULL mid; both are kept in the text.
    final String _sql = "select * from messages where mid not null and mid >= ? and visitorId = ? and companyId = ? and show == 1 order by mid DESC, createTime DESC, echatId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // startMid is bound first to match the SQL, even though the parameter order is startMid,
    // visitorId, companyId.
    int _argIndex = 1;
    if (startMid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startMid);
    }
    _argIndex = 2;
    if (visitorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, visitorId);
    }
    _argIndex = 3;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEchatId = CursorUtil.getColumnIndexOrThrow(_cursor, "echatId");
      final int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfTalkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_group_id");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfEt = CursorUtil.getColumnIndexOrThrow(_cursor, "et");
      final int _cursorIndexOfMt = CursorUtil.getColumnIndexOrThrow(_cursor, "mt");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfH5Extra = CursorUtil.getColumnIndexOrThrow(_cursor, "h5Extra");
      final int _cursorIndexOfNativeExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeExtra");
      final int _cursorIndexOfBridgeMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "bridgeMsgId");
      final int _cursorIndexOfClientFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientFileId");
      final int _cursorIndexOfIdentityKey = CursorUtil.getColumnIndexOrThrow(_cursor, "identityKey");
      final int _cursorIndexOfIsForward = CursorUtil.getColumnIndexOrThrow(_cursor, "isForward");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        _item = new ChatMessage();
        _item.setEchatId(_cursor.getInt(_cursorIndexOfEchatId));
        if (_cursor.isNull(_cursorIndexOfVisitorId)) {
          _item.setVisitorId(null);
        } else {
          _item.setVisitorId(_cursor.getString(_cursorIndexOfVisitorId));
        }
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _item.setCompanyId(null);
        } else {
          _item.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
        }
        if (_cursor.isNull(_cursorIndexOfTalkGroupId)) {
          _item.setTalkGroupId(null);
        } else {
          _item.setTalkGroupId(_cursor.getString(_cursorIndexOfTalkGroupId));
        }
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _item.setMid(null);
        } else {
          _item.setMid(_cursor.getInt(_cursorIndexOfMid));
        }
        if (_cursor.isNull(_cursorIndexOfEt)) {
          _item.setEt(null);
        } else {
          _item.setEt(_cursor.getString(_cursorIndexOfEt));
        }
        if (_cursor.isNull(_cursorIndexOfMt)) {
          _item.setMt(null);
        } else {
          _item.setMt(_cursor.getString(_cursorIndexOfMt));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(MessageConverter.convert(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfH5Extra)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfH5Extra);
        }
        _item.setH5Extra(MessageConverter.convert(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNativeExtra)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNativeExtra);
        }
        _item.setNativeExtra(MessageConverter.convert(_tmp_2));
        if (_cursor.isNull(_cursorIndexOfBridgeMsgId)) {
          _item.setBridgeMsgId(null);
        } else {
          _item.setBridgeMsgId(_cursor.getString(_cursorIndexOfBridgeMsgId));
        }
        if (_cursor.isNull(_cursorIndexOfClientFileId)) {
          _item.setClientFileId(null);
        } else {
          _item.setClientFileId(_cursor.getString(_cursorIndexOfClientFileId));
        }
        if (_cursor.isNull(_cursorIndexOfIdentityKey)) {
          _item.setIdentityKey(null);
        } else {
          _item.setIdentityKey(_cursor.getString(_cursorIndexOfIdentityKey));
        }
        _item.setIsForward(_cursor.getInt(_cursorIndexOfIsForward));
        _item.setSendStatus(_cursor.getInt(_cursorIndexOfSendStatus));
        _item.setShow(_cursor.getInt(_cursorIndexOfShow));
        _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same filter as getMessagesFromMid but capped at selectCount rows, newest first. Example:
   * startMid 50 and selectCount 10 over mids 1 to 100 return mids 100 down to 91, not 59 down to
   * 50, because the LIMIT cuts the DESC order from the top.
   */
  @Override
  public List<ChatMessage> getMessagesFromMidWithLimit(final String visitorId, final Long companyId,
      final Long startMid, final Integer selectCount) {
    final String _sql = "SELECT * FROM messages where mid >= ? and visitorId = ? and companyId = ? and show == 1 order by mid DESC, createTime DESC, echatId DESC limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Binding follows the SQL text: startMid at 1, visitorId at 2, companyId at 3, selectCount at
    // 4. This differs from the parameter order, which starts with visitorId.
    int _argIndex = 1;
    if (startMid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startMid);
    }
    _argIndex = 2;
    if (visitorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, visitorId);
    }
    _argIndex = 3;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    _argIndex = 4;
    if (selectCount == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, selectCount);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEchatId = CursorUtil.getColumnIndexOrThrow(_cursor, "echatId");
      final int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfTalkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_group_id");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfEt = CursorUtil.getColumnIndexOrThrow(_cursor, "et");
      final int _cursorIndexOfMt = CursorUtil.getColumnIndexOrThrow(_cursor, "mt");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfH5Extra = CursorUtil.getColumnIndexOrThrow(_cursor, "h5Extra");
      final int _cursorIndexOfNativeExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeExtra");
      final int _cursorIndexOfBridgeMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "bridgeMsgId");
      final int _cursorIndexOfClientFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientFileId");
      final int _cursorIndexOfIdentityKey = CursorUtil.getColumnIndexOrThrow(_cursor, "identityKey");
      final int _cursorIndexOfIsForward = CursorUtil.getColumnIndexOrThrow(_cursor, "isForward");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        _item = new ChatMessage();
        _item.setEchatId(_cursor.getInt(_cursorIndexOfEchatId));
        if (_cursor.isNull(_cursorIndexOfVisitorId)) {
          _item.setVisitorId(null);
        } else {
          _item.setVisitorId(_cursor.getString(_cursorIndexOfVisitorId));
        }
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _item.setCompanyId(null);
        } else {
          _item.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
        }
        if (_cursor.isNull(_cursorIndexOfTalkGroupId)) {
          _item.setTalkGroupId(null);
        } else {
          _item.setTalkGroupId(_cursor.getString(_cursorIndexOfTalkGroupId));
        }
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _item.setMid(null);
        } else {
          _item.setMid(_cursor.getInt(_cursorIndexOfMid));
        }
        if (_cursor.isNull(_cursorIndexOfEt)) {
          _item.setEt(null);
        } else {
          _item.setEt(_cursor.getString(_cursorIndexOfEt));
        }
        if (_cursor.isNull(_cursorIndexOfMt)) {
          _item.setMt(null);
        } else {
          _item.setMt(_cursor.getString(_cursorIndexOfMt));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(MessageConverter.convert(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfH5Extra)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfH5Extra);
        }
        _item.setH5Extra(MessageConverter.convert(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNativeExtra)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNativeExtra);
        }
        _item.setNativeExtra(MessageConverter.convert(_tmp_2));
        if (_cursor.isNull(_cursorIndexOfBridgeMsgId)) {
          _item.setBridgeMsgId(null);
        } else {
          _item.setBridgeMsgId(_cursor.getString(_cursorIndexOfBridgeMsgId));
        }
        if (_cursor.isNull(_cursorIndexOfClientFileId)) {
          _item.setClientFileId(null);
        } else {
          _item.setClientFileId(_cursor.getString(_cursorIndexOfClientFileId));
        }
        if (_cursor.isNull(_cursorIndexOfIdentityKey)) {
          _item.setIdentityKey(null);
        } else {
          _item.setIdentityKey(_cursor.getString(_cursorIndexOfIdentityKey));
        }
        _item.setIsForward(_cursor.getInt(_cursorIndexOfIsForward));
        _item.setSendStatus(_cursor.getInt(_cursorIndexOfSendStatus));
        _item.setShow(_cursor.getInt(_cursorIndexOfShow));
        _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the same rows as getMessagesFromMid for the same arguments. The SQL has no mid not
   * null, but a NULL mid already fails mid >= ?. Only the parameter order differs, and the binding
   * below reorders the arguments to match the SQL.
   */
  @Override
  public List<ChatMessage> getMessagesSinceMid(final String visitorId, final Long companyId,
      final Long startMid) {
    final String _sql = "SELECT * FROM messages where mid >= ? and visitorId = ? and companyId = ? and show == 1 order by mid DESC, createTime DESC, echatId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // startMid is bound first because mid >= ? is the first placeholder in the SQL.
    if (startMid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startMid);
    }
    _argIndex = 2;
    if (visitorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, visitorId);
    }
    _argIndex = 3;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEchatId = CursorUtil.getColumnIndexOrThrow(_cursor, "echatId");
      final int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfTalkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_group_id");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfEt = CursorUtil.getColumnIndexOrThrow(_cursor, "et");
      final int _cursorIndexOfMt = CursorUtil.getColumnIndexOrThrow(_cursor, "mt");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfH5Extra = CursorUtil.getColumnIndexOrThrow(_cursor, "h5Extra");
      final int _cursorIndexOfNativeExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeExtra");
      final int _cursorIndexOfBridgeMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "bridgeMsgId");
      final int _cursorIndexOfClientFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientFileId");
      final int _cursorIndexOfIdentityKey = CursorUtil.getColumnIndexOrThrow(_cursor, "identityKey");
      final int _cursorIndexOfIsForward = CursorUtil.getColumnIndexOrThrow(_cursor, "isForward");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      // As in the other unlimited reads, the list holds every matching row, so a low startMid can
      // produce a large list.
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        _item = new ChatMessage();
        _item.setEchatId(_cursor.getInt(_cursorIndexOfEchatId));
        if (_cursor.isNull(_cursorIndexOfVisitorId)) {
          _item.setVisitorId(null);
        } else {
          _item.setVisitorId(_cursor.getString(_cursorIndexOfVisitorId));
        }
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _item.setCompanyId(null);
        } else {
          _item.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
        }
        if (_cursor.isNull(_cursorIndexOfTalkGroupId)) {
          _item.setTalkGroupId(null);
        } else {
          _item.setTalkGroupId(_cursor.getString(_cursorIndexOfTalkGroupId));
        }
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _item.setMid(null);
        } else {
          _item.setMid(_cursor.getInt(_cursorIndexOfMid));
        }
        if (_cursor.isNull(_cursorIndexOfEt)) {
          _item.setEt(null);
        } else {
          _item.setEt(_cursor.getString(_cursorIndexOfEt));
        }
        if (_cursor.isNull(_cursorIndexOfMt)) {
          _item.setMt(null);
        } else {
          _item.setMt(_cursor.getString(_cursorIndexOfMt));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(MessageConverter.convert(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfH5Extra)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfH5Extra);
        }
        _item.setH5Extra(MessageConverter.convert(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNativeExtra)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNativeExtra);
        }
        _item.setNativeExtra(MessageConverter.convert(_tmp_2));
        if (_cursor.isNull(_cursorIndexOfBridgeMsgId)) {
          _item.setBridgeMsgId(null);
        } else {
          _item.setBridgeMsgId(_cursor.getString(_cursorIndexOfBridgeMsgId));
        }
        if (_cursor.isNull(_cursorIndexOfClientFileId)) {
          _item.setClientFileId(null);
        } else {
          _item.setClientFileId(_cursor.getString(_cursorIndexOfClientFileId));
        }
        if (_cursor.isNull(_cursorIndexOfIdentityKey)) {
          _item.setIdentityKey(null);
        } else {
          _item.setIdentityKey(_cursor.getString(_cursorIndexOfIdentityKey));
        }
        _item.setIsForward(_cursor.getInt(_cursorIndexOfIsForward));
        _item.setSendStatus(_cursor.getInt(_cursorIndexOfSendStatus));
        _item.setShow(_cursor.getInt(_cursorIndexOfShow));
        _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists shown messages of one visitor and company whose mid lies between minMid and maxMid with
   * both ends included, newest first. Example: minMid 10 and maxMid 20 return mids 20 down to 10.
   * When minMid is greater than maxMid the list is empty.
   */
  @Override
  public List<ChatMessage> getMessagesBetweenMid(final String visitorId, final Long companyId,
      final Long minMid, final Long maxMid) {
    // Unlike getMessagesInRange, both bounds here are inclusive, since the SQL uses <= and >=.
    final String _sql = "select * from messages where mid <= ? and mid >= ? and visitorId = ? and companyId = ? and show == 1 order by mid DESC, createTime DESC, echatId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // maxMid binds first because mid <= ? comes first in the SQL, although it is the last
    // parameter.
    if (maxMid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, maxMid);
    }
    _argIndex = 2;
    if (minMid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, minMid);
    }
    _argIndex = 3;
    if (visitorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, visitorId);
    }
    _argIndex = 4;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEchatId = CursorUtil.getColumnIndexOrThrow(_cursor, "echatId");
      final int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfTalkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_group_id");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfEt = CursorUtil.getColumnIndexOrThrow(_cursor, "et");
      final int _cursorIndexOfMt = CursorUtil.getColumnIndexOrThrow(_cursor, "mt");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfH5Extra = CursorUtil.getColumnIndexOrThrow(_cursor, "h5Extra");
      final int _cursorIndexOfNativeExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeExtra");
      final int _cursorIndexOfBridgeMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "bridgeMsgId");
      final int _cursorIndexOfClientFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientFileId");
      final int _cursorIndexOfIdentityKey = CursorUtil.getColumnIndexOrThrow(_cursor, "identityKey");
      final int _cursorIndexOfIsForward = CursorUtil.getColumnIndexOrThrow(_cursor, "isForward");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        _item = new ChatMessage();
        _item.setEchatId(_cursor.getInt(_cursorIndexOfEchatId));
        if (_cursor.isNull(_cursorIndexOfVisitorId)) {
          _item.setVisitorId(null);
        } else {
          _item.setVisitorId(_cursor.getString(_cursorIndexOfVisitorId));
        }
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _item.setCompanyId(null);
        } else {
          _item.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
        }
        if (_cursor.isNull(_cursorIndexOfTalkGroupId)) {
          _item.setTalkGroupId(null);
        } else {
          _item.setTalkGroupId(_cursor.getString(_cursorIndexOfTalkGroupId));
        }
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _item.setMid(null);
        } else {
          _item.setMid(_cursor.getInt(_cursorIndexOfMid));
        }
        if (_cursor.isNull(_cursorIndexOfEt)) {
          _item.setEt(null);
        } else {
          _item.setEt(_cursor.getString(_cursorIndexOfEt));
        }
        if (_cursor.isNull(_cursorIndexOfMt)) {
          _item.setMt(null);
        } else {
          _item.setMt(_cursor.getString(_cursorIndexOfMt));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(MessageConverter.convert(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfH5Extra)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfH5Extra);
        }
        _item.setH5Extra(MessageConverter.convert(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNativeExtra)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNativeExtra);
        }
        _item.setNativeExtra(MessageConverter.convert(_tmp_2));
        if (_cursor.isNull(_cursorIndexOfBridgeMsgId)) {
          _item.setBridgeMsgId(null);
        } else {
          _item.setBridgeMsgId(_cursor.getString(_cursorIndexOfBridgeMsgId));
        }
        if (_cursor.isNull(_cursorIndexOfClientFileId)) {
          _item.setClientFileId(null);
        } else {
          _item.setClientFileId(_cursor.getString(_cursorIndexOfClientFileId));
        }
        if (_cursor.isNull(_cursorIndexOfIdentityKey)) {
          _item.setIdentityKey(null);
        } else {
          _item.setIdentityKey(_cursor.getString(_cursorIndexOfIdentityKey));
        }
        _item.setIsForward(_cursor.getInt(_cursorIndexOfIsForward));
        _item.setSendStatus(_cursor.getInt(_cursorIndexOfSendStatus));
        _item.setShow(_cursor.getInt(_cursorIndexOfShow));
        _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Pages backward through history: it returns up to selectCount shown messages of one visitor and
   * company with mid strictly below the given mid, newest first. Example: mid 100 and selectCount
   * 20 return mids 99 down to 80 when all exist. Passing the smallest mid of the previous page as
   * the next mid gives the following page with no overlap.
   */
  @Override
  public List<ChatMessage> getMessagesBeforeMid(final Integer mid, final String visitorId,
      final Long companyId, final Integer selectCount) {
    // The strict < keeps the row with mid equal to the cursor out of the page, so repeated paging
    // never returns it twice.
    final String _sql = "select * from messages where mid not null and mid < ? and visitorId = ? and companyId = ? and show == 1 order by mid DESC, createTime DESC, echatId DESC limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (mid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, mid);
    }
    _argIndex = 2;
    if (visitorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, visitorId);
    }
    _argIndex = 3;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    // selectCount fills the LIMIT placeholder at position 4, after the three filter arguments.
    _argIndex = 4;
    if (selectCount == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, selectCount);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEchatId = CursorUtil.getColumnIndexOrThrow(_cursor, "echatId");
      final int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfTalkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_group_id");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfEt = CursorUtil.getColumnIndexOrThrow(_cursor, "et");
      final int _cursorIndexOfMt = CursorUtil.getColumnIndexOrThrow(_cursor, "mt");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfH5Extra = CursorUtil.getColumnIndexOrThrow(_cursor, "h5Extra");
      final int _cursorIndexOfNativeExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeExtra");
      final int _cursorIndexOfBridgeMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "bridgeMsgId");
      final int _cursorIndexOfClientFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientFileId");
      final int _cursorIndexOfIdentityKey = CursorUtil.getColumnIndexOrThrow(_cursor, "identityKey");
      final int _cursorIndexOfIsForward = CursorUtil.getColumnIndexOrThrow(_cursor, "isForward");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        _item = new ChatMessage();
        _item.setEchatId(_cursor.getInt(_cursorIndexOfEchatId));
        if (_cursor.isNull(_cursorIndexOfVisitorId)) {
          _item.setVisitorId(null);
        } else {
          _item.setVisitorId(_cursor.getString(_cursorIndexOfVisitorId));
        }
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _item.setCompanyId(null);
        } else {
          _item.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
        }
        if (_cursor.isNull(_cursorIndexOfTalkGroupId)) {
          _item.setTalkGroupId(null);
        } else {
          _item.setTalkGroupId(_cursor.getString(_cursorIndexOfTalkGroupId));
        }
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _item.setMid(null);
        } else {
          _item.setMid(_cursor.getInt(_cursorIndexOfMid));
        }
        if (_cursor.isNull(_cursorIndexOfEt)) {
          _item.setEt(null);
        } else {
          _item.setEt(_cursor.getString(_cursorIndexOfEt));
        }
        if (_cursor.isNull(_cursorIndexOfMt)) {
          _item.setMt(null);
        } else {
          _item.setMt(_cursor.getString(_cursorIndexOfMt));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(MessageConverter.convert(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfH5Extra)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfH5Extra);
        }
        _item.setH5Extra(MessageConverter.convert(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNativeExtra)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNativeExtra);
        }
        _item.setNativeExtra(MessageConverter.convert(_tmp_2));
        if (_cursor.isNull(_cursorIndexOfBridgeMsgId)) {
          _item.setBridgeMsgId(null);
        } else {
          _item.setBridgeMsgId(_cursor.getString(_cursorIndexOfBridgeMsgId));
        }
        if (_cursor.isNull(_cursorIndexOfClientFileId)) {
          _item.setClientFileId(null);
        } else {
          _item.setClientFileId(_cursor.getString(_cursorIndexOfClientFileId));
        }
        if (_cursor.isNull(_cursorIndexOfIdentityKey)) {
          _item.setIdentityKey(null);
        } else {
          _item.setIdentityKey(_cursor.getString(_cursorIndexOfIdentityKey));
        }
        _item.setIsForward(_cursor.getInt(_cursorIndexOfIsForward));
        _item.setSendStatus(_cursor.getInt(_cursorIndexOfSendStatus));
        _item.setShow(_cursor.getInt(_cursorIndexOfShow));
        _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists shown messages of one visitor and company that have a mid and isForward equal to 0,
   * oldest first. Ties on mid are broken by lower echatId only; createTime is not used in this
   * ordering.
   */
  @Override
  public List<ChatMessage> getUnforwardedMessagesAsc(final String visitorId, final Long companyId) {
    // This read sorts in ascending order, the reverse of the history reads, so index 0 holds the
    // lowest mid.
    final String _sql = "select * from messages where mid not null and visitorId = ? and companyId = ? and isForward == 0 and show == 1 order by mid ASC, echatId ASC";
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEchatId = CursorUtil.getColumnIndexOrThrow(_cursor, "echatId");
      final int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfTalkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_group_id");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfEt = CursorUtil.getColumnIndexOrThrow(_cursor, "et");
      final int _cursorIndexOfMt = CursorUtil.getColumnIndexOrThrow(_cursor, "mt");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfH5Extra = CursorUtil.getColumnIndexOrThrow(_cursor, "h5Extra");
      final int _cursorIndexOfNativeExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeExtra");
      final int _cursorIndexOfBridgeMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "bridgeMsgId");
      final int _cursorIndexOfClientFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientFileId");
      final int _cursorIndexOfIdentityKey = CursorUtil.getColumnIndexOrThrow(_cursor, "identityKey");
      final int _cursorIndexOfIsForward = CursorUtil.getColumnIndexOrThrow(_cursor, "isForward");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      // An empty list, not null, is returned when nothing matches.
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        _item = new ChatMessage();
        _item.setEchatId(_cursor.getInt(_cursorIndexOfEchatId));
        if (_cursor.isNull(_cursorIndexOfVisitorId)) {
          _item.setVisitorId(null);
        } else {
          _item.setVisitorId(_cursor.getString(_cursorIndexOfVisitorId));
        }
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _item.setCompanyId(null);
        } else {
          _item.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
        }
        if (_cursor.isNull(_cursorIndexOfTalkGroupId)) {
          _item.setTalkGroupId(null);
        } else {
          _item.setTalkGroupId(_cursor.getString(_cursorIndexOfTalkGroupId));
        }
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _item.setMid(null);
        } else {
          _item.setMid(_cursor.getInt(_cursorIndexOfMid));
        }
        if (_cursor.isNull(_cursorIndexOfEt)) {
          _item.setEt(null);
        } else {
          _item.setEt(_cursor.getString(_cursorIndexOfEt));
        }
        if (_cursor.isNull(_cursorIndexOfMt)) {
          _item.setMt(null);
        } else {
          _item.setMt(_cursor.getString(_cursorIndexOfMt));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(MessageConverter.convert(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfH5Extra)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfH5Extra);
        }
        _item.setH5Extra(MessageConverter.convert(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNativeExtra)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNativeExtra);
        }
        _item.setNativeExtra(MessageConverter.convert(_tmp_2));
        if (_cursor.isNull(_cursorIndexOfBridgeMsgId)) {
          _item.setBridgeMsgId(null);
        } else {
          _item.setBridgeMsgId(_cursor.getString(_cursorIndexOfBridgeMsgId));
        }
        if (_cursor.isNull(_cursorIndexOfClientFileId)) {
          _item.setClientFileId(null);
        } else {
          _item.setClientFileId(_cursor.getString(_cursorIndexOfClientFileId));
        }
        if (_cursor.isNull(_cursorIndexOfIdentityKey)) {
          _item.setIdentityKey(null);
        } else {
          _item.setIdentityKey(_cursor.getString(_cursorIndexOfIdentityKey));
        }
        _item.setIsForward(_cursor.getInt(_cursorIndexOfIsForward));
        _item.setSendStatus(_cursor.getInt(_cursorIndexOfSendStatus));
        _item.setShow(_cursor.getInt(_cursorIndexOfShow));
        _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData that holds the shown, unforwarded messages with a mid for one visitor and
   * company, and refreshes whenever the messages table changes. The query has no ORDER BY, so
   * observers should not rely on row order.
   */
  @Override
  public LiveData<List<ChatMessage>> observeMessages(final String visitorId, final Long companyId) {
    // The filter matches getUnforwardedMessagesAsc but has no ORDER BY.
    final String _sql = "select * from messages where mid not null and visitorId = ? and companyId = ? and isForward == 0 and show == 1";
    // The query object is bound once here and reused on every refresh, so the arguments stay fixed
    // for the lifetime of this LiveData.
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
    // createLiveData watches the table named in the array. With inTransaction false, each refresh
    // runs the callable outside a transaction, on Room's query executor while the LiveData has
    // observers, and posts the new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"messages"}, false, new Callable<List<ChatMessage>>() {
      @Override
      public List<ChatMessage> call() throws Exception {
        // The cursor is closed after each run, but the query object is not released here, because
        // later refreshes reuse it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEchatId = CursorUtil.getColumnIndexOrThrow(_cursor, "echatId");
          final int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfTalkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_group_id");
          final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
          final int _cursorIndexOfEt = CursorUtil.getColumnIndexOrThrow(_cursor, "et");
          final int _cursorIndexOfMt = CursorUtil.getColumnIndexOrThrow(_cursor, "mt");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfH5Extra = CursorUtil.getColumnIndexOrThrow(_cursor, "h5Extra");
          final int _cursorIndexOfNativeExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeExtra");
          final int _cursorIndexOfBridgeMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "bridgeMsgId");
          final int _cursorIndexOfClientFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientFileId");
          final int _cursorIndexOfIdentityKey = CursorUtil.getColumnIndexOrThrow(_cursor, "identityKey");
          final int _cursorIndexOfIsForward = CursorUtil.getColumnIndexOrThrow(_cursor, "isForward");
          final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
          final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          // Each refresh builds a new list, so observers receive a fresh list each time rather
          // than a changed copy of the previous one.
          final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatMessage _item;
            _item = new ChatMessage();
            _item.setEchatId(_cursor.getInt(_cursorIndexOfEchatId));
            if (_cursor.isNull(_cursorIndexOfVisitorId)) {
              _item.setVisitorId(null);
            } else {
              _item.setVisitorId(_cursor.getString(_cursorIndexOfVisitorId));
            }
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _item.setCompanyId(null);
            } else {
              _item.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
            }
            if (_cursor.isNull(_cursorIndexOfTalkGroupId)) {
              _item.setTalkGroupId(null);
            } else {
              _item.setTalkGroupId(_cursor.getString(_cursorIndexOfTalkGroupId));
            }
            if (_cursor.isNull(_cursorIndexOfMid)) {
              _item.setMid(null);
            } else {
              _item.setMid(_cursor.getInt(_cursorIndexOfMid));
            }
            if (_cursor.isNull(_cursorIndexOfEt)) {
              _item.setEt(null);
            } else {
              _item.setEt(_cursor.getString(_cursorIndexOfEt));
            }
            if (_cursor.isNull(_cursorIndexOfMt)) {
              _item.setMt(null);
            } else {
              _item.setMt(_cursor.getString(_cursorIndexOfMt));
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfData);
            }
            _item.setData(MessageConverter.convert(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfH5Extra)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfH5Extra);
            }
            _item.setH5Extra(MessageConverter.convert(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfNativeExtra)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfNativeExtra);
            }
            _item.setNativeExtra(MessageConverter.convert(_tmp_2));
            if (_cursor.isNull(_cursorIndexOfBridgeMsgId)) {
              _item.setBridgeMsgId(null);
            } else {
              _item.setBridgeMsgId(_cursor.getString(_cursorIndexOfBridgeMsgId));
            }
            if (_cursor.isNull(_cursorIndexOfClientFileId)) {
              _item.setClientFileId(null);
            } else {
              _item.setClientFileId(_cursor.getString(_cursorIndexOfClientFileId));
            }
            if (_cursor.isNull(_cursorIndexOfIdentityKey)) {
              _item.setIdentityKey(null);
            } else {
              _item.setIdentityKey(_cursor.getString(_cursorIndexOfIdentityKey));
            }
            _item.setIsForward(_cursor.getInt(_cursorIndexOfIsForward));
            _item.setSendStatus(_cursor.getInt(_cursorIndexOfSendStatus));
            _item.setShow(_cursor.getInt(_cursorIndexOfShow));
            _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
            _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only when the callable itself is finalized, because until then
      // later refreshes may still need it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns LiveData with the number of shown, unforwarded rows of one visitor and company,
   * refreshed when the messages table changes. Unlike observeMessages it does not require a
   * non-null mid. Rows with a NULL echatId would not be counted by count(echatId).
   */
  @Override
  public LiveData<Integer> observeUnforwardedCount(final String visitorId, final Long companyId) {
    // count() over a WHERE clause always yields exactly one row, so an empty match gives 0 rather
    // than no row.
    final String _sql = "select count(echatId) from messages where visitorId = ? and companyId = ? and isForward = 0 and show = 1";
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
    return __db.getInvalidationTracker().createLiveData(new String[]{"messages"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Both conditions are checked: a result with no row, or a NULL in column 0, gives null;
          // otherwise the count is boxed into an Integer.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same reason as in observeMessages: the bound query stays alive as long as refreshes can
      // still run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Sets isForward on every row whose echatId is in the list and returns how many rows changed.
   * The SQL is built per call because the number of placeholders depends on the list size.
   * Example: isForward 1 with ids 5, 6 and 9 builds UPDATE messages SET isForward = ? WHERE
   * echatId in (?,?,?), binds 1 at position 1 and the ids at 2 to 4, and returns 3 when all three
   * rows exist.
   */
  @Override
  public int updateForwardStatus(final int isForward, final List<Long> echatIdList) {
    __db.assertNotSuspendingTransaction();
    // StringUtil gives the builder and the comma-separated placeholders, so the text always has
    // one ? per list element.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE messages SET isForward = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE echatId in (");
    // A null list throws here before anything is compiled. An empty list produces in (), which
    // matches no rows, so the method returns 0.
    final int _inputSize = echatIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled fresh on each call instead of being shared, because its text
    // changes with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isForward);
    // Ids start at index 2 because placeholder 1 holds the isForward value; a null id binds NULL
    // and matches no row.
    _argIndex = 2;
    for (Long _item : echatIdList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The update runs inside a transaction that is marked successful before it ends, so observers
    // of the table refresh once it commits.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Finds the newest row, by highest echatId, of one visitor and company whose identityKey
   * matches, or null. When several rows share an identityKey, the most recently keyed one wins. A
   * null identityKey binds NULL and always returns null.
   */
  @Override
  public ChatMessage getMessageByIdentityKey(final String visitorId, final Long companyId,
      final String identityKey) {
    final String _sql = "select * from messages where visitorId = ? and companyId = ? and identityKey = ? order by echatId DESC limit 1";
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
    if (identityKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, identityKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEchatId = CursorUtil.getColumnIndexOrThrow(_cursor, "echatId");
      final int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfTalkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_group_id");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfEt = CursorUtil.getColumnIndexOrThrow(_cursor, "et");
      final int _cursorIndexOfMt = CursorUtil.getColumnIndexOrThrow(_cursor, "mt");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfH5Extra = CursorUtil.getColumnIndexOrThrow(_cursor, "h5Extra");
      final int _cursorIndexOfNativeExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeExtra");
      final int _cursorIndexOfBridgeMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "bridgeMsgId");
      final int _cursorIndexOfClientFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientFileId");
      final int _cursorIndexOfIdentityKey = CursorUtil.getColumnIndexOrThrow(_cursor, "identityKey");
      final int _cursorIndexOfIsForward = CursorUtil.getColumnIndexOrThrow(_cursor, "isForward");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      // The result stays null unless moveToFirst finds a row.
      final ChatMessage _result;
      if (_cursor.moveToFirst()) {
        _result = new ChatMessage();
        _result.setEchatId(_cursor.getInt(_cursorIndexOfEchatId));
        if (_cursor.isNull(_cursorIndexOfVisitorId)) {
          _result.setVisitorId(null);
        } else {
          _result.setVisitorId(_cursor.getString(_cursorIndexOfVisitorId));
        }
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _result.setCompanyId(null);
        } else {
          _result.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
        }
        if (_cursor.isNull(_cursorIndexOfTalkGroupId)) {
          _result.setTalkGroupId(null);
        } else {
          _result.setTalkGroupId(_cursor.getString(_cursorIndexOfTalkGroupId));
        }
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _result.setMid(null);
        } else {
          _result.setMid(_cursor.getInt(_cursorIndexOfMid));
        }
        if (_cursor.isNull(_cursorIndexOfEt)) {
          _result.setEt(null);
        } else {
          _result.setEt(_cursor.getString(_cursorIndexOfEt));
        }
        if (_cursor.isNull(_cursorIndexOfMt)) {
          _result.setMt(null);
        } else {
          _result.setMt(_cursor.getString(_cursorIndexOfMt));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        _result.setData(MessageConverter.convert(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfH5Extra)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfH5Extra);
        }
        _result.setH5Extra(MessageConverter.convert(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNativeExtra)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNativeExtra);
        }
        _result.setNativeExtra(MessageConverter.convert(_tmp_2));
        if (_cursor.isNull(_cursorIndexOfBridgeMsgId)) {
          _result.setBridgeMsgId(null);
        } else {
          _result.setBridgeMsgId(_cursor.getString(_cursorIndexOfBridgeMsgId));
        }
        if (_cursor.isNull(_cursorIndexOfClientFileId)) {
          _result.setClientFileId(null);
        } else {
          _result.setClientFileId(_cursor.getString(_cursorIndexOfClientFileId));
        }
        if (_cursor.isNull(_cursorIndexOfIdentityKey)) {
          _result.setIdentityKey(null);
        } else {
          _result.setIdentityKey(_cursor.getString(_cursorIndexOfIdentityKey));
        }
        _result.setIsForward(_cursor.getInt(_cursorIndexOfIsForward));
        _result.setSendStatus(_cursor.getInt(_cursorIndexOfSendStatus));
        _result.setShow(_cursor.getInt(_cursorIndexOfShow));
        _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds the newest row, by highest echatId, of one visitor and company whose clientFileId
   * matches, or null. Like the other key lookups it ignores show, so hidden rows are returned too.
   */
  @Override
  public ChatMessage getMessageByClientFileId(final String visitorId, final Long companyId,
      final String clientFileId) {
    final String _sql = "select * from messages where visitorId = ? and companyId = ? and clientFileId = ? order by echatId DESC limit 1";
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
    // A null clientFileId binds NULL, and no row can match it.
    if (clientFileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientFileId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEchatId = CursorUtil.getColumnIndexOrThrow(_cursor, "echatId");
      final int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfTalkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_group_id");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfEt = CursorUtil.getColumnIndexOrThrow(_cursor, "et");
      final int _cursorIndexOfMt = CursorUtil.getColumnIndexOrThrow(_cursor, "mt");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfH5Extra = CursorUtil.getColumnIndexOrThrow(_cursor, "h5Extra");
      final int _cursorIndexOfNativeExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeExtra");
      final int _cursorIndexOfBridgeMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "bridgeMsgId");
      final int _cursorIndexOfClientFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientFileId");
      final int _cursorIndexOfIdentityKey = CursorUtil.getColumnIndexOrThrow(_cursor, "identityKey");
      final int _cursorIndexOfIsForward = CursorUtil.getColumnIndexOrThrow(_cursor, "isForward");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final ChatMessage _result;
      if (_cursor.moveToFirst()) {
        _result = new ChatMessage();
        _result.setEchatId(_cursor.getInt(_cursorIndexOfEchatId));
        if (_cursor.isNull(_cursorIndexOfVisitorId)) {
          _result.setVisitorId(null);
        } else {
          _result.setVisitorId(_cursor.getString(_cursorIndexOfVisitorId));
        }
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _result.setCompanyId(null);
        } else {
          _result.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
        }
        if (_cursor.isNull(_cursorIndexOfTalkGroupId)) {
          _result.setTalkGroupId(null);
        } else {
          _result.setTalkGroupId(_cursor.getString(_cursorIndexOfTalkGroupId));
        }
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _result.setMid(null);
        } else {
          _result.setMid(_cursor.getInt(_cursorIndexOfMid));
        }
        if (_cursor.isNull(_cursorIndexOfEt)) {
          _result.setEt(null);
        } else {
          _result.setEt(_cursor.getString(_cursorIndexOfEt));
        }
        if (_cursor.isNull(_cursorIndexOfMt)) {
          _result.setMt(null);
        } else {
          _result.setMt(_cursor.getString(_cursorIndexOfMt));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        _result.setData(MessageConverter.convert(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfH5Extra)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfH5Extra);
        }
        _result.setH5Extra(MessageConverter.convert(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNativeExtra)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNativeExtra);
        }
        _result.setNativeExtra(MessageConverter.convert(_tmp_2));
        if (_cursor.isNull(_cursorIndexOfBridgeMsgId)) {
          _result.setBridgeMsgId(null);
        } else {
          _result.setBridgeMsgId(_cursor.getString(_cursorIndexOfBridgeMsgId));
        }
        if (_cursor.isNull(_cursorIndexOfClientFileId)) {
          _result.setClientFileId(null);
        } else {
          _result.setClientFileId(_cursor.getString(_cursorIndexOfClientFileId));
        }
        if (_cursor.isNull(_cursorIndexOfIdentityKey)) {
          _result.setIdentityKey(null);
        } else {
          _result.setIdentityKey(_cursor.getString(_cursorIndexOfIdentityKey));
        }
        _result.setIsForward(_cursor.getInt(_cursorIndexOfIsForward));
        _result.setSendStatus(_cursor.getInt(_cursorIndexOfSendStatus));
        _result.setShow(_cursor.getInt(_cursorIndexOfShow));
        _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts shown messages of one visitor and company with mid strictly below the given mid, and
   * returns the count as a Long. Example: mids 1 to 100 with mid 40 give 39. Rows without a mid
   * are never counted, because NULL < ? is never true.
   */
  @Override
  public Long countMessagesBeforeMid(final Long mid, final String visitorId, final Long companyId) {
    final String _sql = "select count(*) from messages where mid < ? and visitorId = ? and companyId = ? and show == 1 order by mid DESC, createTime DESC, echatId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (mid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, mid);
    }
    _argIndex = 2;
    if (visitorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, visitorId);
    }
    _argIndex = 3;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      // count(*) returns one row even when nothing matches, so in practice the result is a number,
      // 0 when nothing matches; the null branches only cover a missing row or a NULL value.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row for the visitor across all companies, with no show filter and no ORDER BY. A
   * null visitorId binds NULL and gives an empty list.
   */
  @Override
  public List<ChatMessage> getMessagesByVisitor(final String visitorId) {
    final String _sql = "select * from messages where visitorId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (visitorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, visitorId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEchatId = CursorUtil.getColumnIndexOrThrow(_cursor, "echatId");
      final int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfTalkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_group_id");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfEt = CursorUtil.getColumnIndexOrThrow(_cursor, "et");
      final int _cursorIndexOfMt = CursorUtil.getColumnIndexOrThrow(_cursor, "mt");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfH5Extra = CursorUtil.getColumnIndexOrThrow(_cursor, "h5Extra");
      final int _cursorIndexOfNativeExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeExtra");
      final int _cursorIndexOfBridgeMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "bridgeMsgId");
      final int _cursorIndexOfClientFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientFileId");
      final int _cursorIndexOfIdentityKey = CursorUtil.getColumnIndexOrThrow(_cursor, "identityKey");
      final int _cursorIndexOfIsForward = CursorUtil.getColumnIndexOrThrow(_cursor, "isForward");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      // Each row is mapped exactly like the scoped reads, so companyId on each returned message
      // shows which company it came from.
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        _item = new ChatMessage();
        _item.setEchatId(_cursor.getInt(_cursorIndexOfEchatId));
        if (_cursor.isNull(_cursorIndexOfVisitorId)) {
          _item.setVisitorId(null);
        } else {
          _item.setVisitorId(_cursor.getString(_cursorIndexOfVisitorId));
        }
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _item.setCompanyId(null);
        } else {
          _item.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
        }
        if (_cursor.isNull(_cursorIndexOfTalkGroupId)) {
          _item.setTalkGroupId(null);
        } else {
          _item.setTalkGroupId(_cursor.getString(_cursorIndexOfTalkGroupId));
        }
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _item.setMid(null);
        } else {
          _item.setMid(_cursor.getInt(_cursorIndexOfMid));
        }
        if (_cursor.isNull(_cursorIndexOfEt)) {
          _item.setEt(null);
        } else {
          _item.setEt(_cursor.getString(_cursorIndexOfEt));
        }
        if (_cursor.isNull(_cursorIndexOfMt)) {
          _item.setMt(null);
        } else {
          _item.setMt(_cursor.getString(_cursorIndexOfMt));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(MessageConverter.convert(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfH5Extra)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfH5Extra);
        }
        _item.setH5Extra(MessageConverter.convert(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNativeExtra)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNativeExtra);
        }
        _item.setNativeExtra(MessageConverter.convert(_tmp_2));
        if (_cursor.isNull(_cursorIndexOfBridgeMsgId)) {
          _item.setBridgeMsgId(null);
        } else {
          _item.setBridgeMsgId(_cursor.getString(_cursorIndexOfBridgeMsgId));
        }
        if (_cursor.isNull(_cursorIndexOfClientFileId)) {
          _item.setClientFileId(null);
        } else {
          _item.setClientFileId(_cursor.getString(_cursorIndexOfClientFileId));
        }
        if (_cursor.isNull(_cursorIndexOfIdentityKey)) {
          _item.setIdentityKey(null);
        } else {
          _item.setIdentityKey(_cursor.getString(_cursorIndexOfIdentityKey));
        }
        _item.setIsForward(_cursor.getInt(_cursorIndexOfIsForward));
        _item.setSendStatus(_cursor.getInt(_cursorIndexOfSendStatus));
        _item.setShow(_cursor.getInt(_cursorIndexOfShow));
        _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a query supplied by the caller and returns column 0 of the first row as a Long. It
   * returns null when there is no row or that value is NULL. The query is not released here,
   * because the caller created it and owns it. Extra columns and rows are ignored.
   */
  @Override
  public Long queryForLong(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Any SupportSQLiteQuery works; its arguments must already be bound, since this method binds
    // none.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final Long _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns the largest createTime among the visitor's rows that have a mid, across all companies,
   * or null when there are none. It sorts by createTime, not mid, so a row with a lower mid but a
   * later createTime wins.
   */
  @Override
  public Long getLatestCreateTime(final String visitorId) {
    final String _sql = "select createTime from messages where visitorId = ? and mid not null order by createTime desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (visitorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, visitorId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      // The value stays null when the cursor has no row or the column is NULL; otherwise it is
      // read as a long.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a row by echatId alone, with no visitor, company or show check, and returns null when
   * no row has that key.
   */
  @Override
  public ChatMessage getMessageByEchatId(final Integer rowId) {
    final String _sql = "SELECT * FROM messages where echatId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (rowId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, rowId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEchatId = CursorUtil.getColumnIndexOrThrow(_cursor, "echatId");
      final int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfTalkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_group_id");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfEt = CursorUtil.getColumnIndexOrThrow(_cursor, "et");
      final int _cursorIndexOfMt = CursorUtil.getColumnIndexOrThrow(_cursor, "mt");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfH5Extra = CursorUtil.getColumnIndexOrThrow(_cursor, "h5Extra");
      final int _cursorIndexOfNativeExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeExtra");
      final int _cursorIndexOfBridgeMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "bridgeMsgId");
      final int _cursorIndexOfClientFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientFileId");
      final int _cursorIndexOfIdentityKey = CursorUtil.getColumnIndexOrThrow(_cursor, "identityKey");
      final int _cursorIndexOfIsForward = CursorUtil.getColumnIndexOrThrow(_cursor, "isForward");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final ChatMessage _result;
      // At most one row can match a key, so only the first row is mapped.
      if (_cursor.moveToFirst()) {
        _result = new ChatMessage();
        _result.setEchatId(_cursor.getInt(_cursorIndexOfEchatId));
        if (_cursor.isNull(_cursorIndexOfVisitorId)) {
          _result.setVisitorId(null);
        } else {
          _result.setVisitorId(_cursor.getString(_cursorIndexOfVisitorId));
        }
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _result.setCompanyId(null);
        } else {
          _result.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
        }
        if (_cursor.isNull(_cursorIndexOfTalkGroupId)) {
          _result.setTalkGroupId(null);
        } else {
          _result.setTalkGroupId(_cursor.getString(_cursorIndexOfTalkGroupId));
        }
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _result.setMid(null);
        } else {
          _result.setMid(_cursor.getInt(_cursorIndexOfMid));
        }
        if (_cursor.isNull(_cursorIndexOfEt)) {
          _result.setEt(null);
        } else {
          _result.setEt(_cursor.getString(_cursorIndexOfEt));
        }
        if (_cursor.isNull(_cursorIndexOfMt)) {
          _result.setMt(null);
        } else {
          _result.setMt(_cursor.getString(_cursorIndexOfMt));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        _result.setData(MessageConverter.convert(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfH5Extra)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfH5Extra);
        }
        _result.setH5Extra(MessageConverter.convert(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNativeExtra)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNativeExtra);
        }
        _result.setNativeExtra(MessageConverter.convert(_tmp_2));
        if (_cursor.isNull(_cursorIndexOfBridgeMsgId)) {
          _result.setBridgeMsgId(null);
        } else {
          _result.setBridgeMsgId(_cursor.getString(_cursorIndexOfBridgeMsgId));
        }
        if (_cursor.isNull(_cursorIndexOfClientFileId)) {
          _result.setClientFileId(null);
        } else {
          _result.setClientFileId(_cursor.getString(_cursorIndexOfClientFileId));
        }
        if (_cursor.isNull(_cursorIndexOfIdentityKey)) {
          _result.setIdentityKey(null);
        } else {
          _result.setIdentityKey(_cursor.getString(_cursorIndexOfIdentityKey));
        }
        _result.setIsForward(_cursor.getInt(_cursorIndexOfIsForward));
        _result.setSendStatus(_cursor.getInt(_cursorIndexOfSendStatus));
        _result.setShow(_cursor.getInt(_cursorIndexOfShow));
        _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows whose sendStatus is 2 or 3 and whose et equals any of the given values,
   * across all visitors and companies, in unspecified order. Example: two ets build the clause et
   * in (?,?) and bind them at positions 1 and 2. A null ets array throws at ets.length, and a null
   * entry binds NULL, which matches no row.
   */
  @Override
  public List<ChatMessage> getMessagesByEts(final String... ets) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM messages where sendStatus in (2,3) and et in (");
    final int _inputSize = ets.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of ets, since the sendStatus values are literals in the
    // SQL and not placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each et is bound in array order starting at 1, so the number of bound values matches the
    // placeholders appended above.
    for (String _item : ets) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEchatId = CursorUtil.getColumnIndexOrThrow(_cursor, "echatId");
      final int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfTalkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_group_id");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfEt = CursorUtil.getColumnIndexOrThrow(_cursor, "et");
      final int _cursorIndexOfMt = CursorUtil.getColumnIndexOrThrow(_cursor, "mt");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfH5Extra = CursorUtil.getColumnIndexOrThrow(_cursor, "h5Extra");
      final int _cursorIndexOfNativeExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeExtra");
      final int _cursorIndexOfBridgeMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "bridgeMsgId");
      final int _cursorIndexOfClientFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientFileId");
      final int _cursorIndexOfIdentityKey = CursorUtil.getColumnIndexOrThrow(_cursor, "identityKey");
      final int _cursorIndexOfIsForward = CursorUtil.getColumnIndexOrThrow(_cursor, "isForward");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // The loop variable is named _item_1 because _item is already used by the binding loop
        // above.
        final ChatMessage _item_1;
        _item_1 = new ChatMessage();
        _item_1.setEchatId(_cursor.getInt(_cursorIndexOfEchatId));
        if (_cursor.isNull(_cursorIndexOfVisitorId)) {
          _item_1.setVisitorId(null);
        } else {
          _item_1.setVisitorId(_cursor.getString(_cursorIndexOfVisitorId));
        }
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _item_1.setCompanyId(null);
        } else {
          _item_1.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
        }
        if (_cursor.isNull(_cursorIndexOfTalkGroupId)) {
          _item_1.setTalkGroupId(null);
        } else {
          _item_1.setTalkGroupId(_cursor.getString(_cursorIndexOfTalkGroupId));
        }
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _item_1.setMid(null);
        } else {
          _item_1.setMid(_cursor.getInt(_cursorIndexOfMid));
        }
        if (_cursor.isNull(_cursorIndexOfEt)) {
          _item_1.setEt(null);
        } else {
          _item_1.setEt(_cursor.getString(_cursorIndexOfEt));
        }
        if (_cursor.isNull(_cursorIndexOfMt)) {
          _item_1.setMt(null);
        } else {
          _item_1.setMt(_cursor.getString(_cursorIndexOfMt));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        _item_1.setData(MessageConverter.convert(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfH5Extra)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfH5Extra);
        }
        _item_1.setH5Extra(MessageConverter.convert(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNativeExtra)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNativeExtra);
        }
        _item_1.setNativeExtra(MessageConverter.convert(_tmp_2));
        if (_cursor.isNull(_cursorIndexOfBridgeMsgId)) {
          _item_1.setBridgeMsgId(null);
        } else {
          _item_1.setBridgeMsgId(_cursor.getString(_cursorIndexOfBridgeMsgId));
        }
        if (_cursor.isNull(_cursorIndexOfClientFileId)) {
          _item_1.setClientFileId(null);
        } else {
          _item_1.setClientFileId(_cursor.getString(_cursorIndexOfClientFileId));
        }
        if (_cursor.isNull(_cursorIndexOfIdentityKey)) {
          _item_1.setIdentityKey(null);
        } else {
          _item_1.setIdentityKey(_cursor.getString(_cursorIndexOfIdentityKey));
        }
        _item_1.setIsForward(_cursor.getInt(_cursorIndexOfIsForward));
        _item_1.setSendStatus(_cursor.getInt(_cursorIndexOfSendStatus));
        _item_1.setShow(_cursor.getInt(_cursorIndexOfShow));
        _item_1.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _item_1.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows across all visitors and companies that pass its filter, including show equal to
   * 0, the opposite of the history reads. There is no ORDER BY, and the rows are mapped like every
   * other list read.
   */
  @Override
  public List<ChatMessage> getPendingMessages() {
    final String _sql = "SELECT * from messages where et != null and show == 0";
    // No arguments, so the pooled query is acquired with a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEchatId = CursorUtil.getColumnIndexOrThrow(_cursor, "echatId");
      final int _cursorIndexOfVisitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "visitorId");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfTalkGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_group_id");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfEt = CursorUtil.getColumnIndexOrThrow(_cursor, "et");
      final int _cursorIndexOfMt = CursorUtil.getColumnIndexOrThrow(_cursor, "mt");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfH5Extra = CursorUtil.getColumnIndexOrThrow(_cursor, "h5Extra");
      final int _cursorIndexOfNativeExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeExtra");
      final int _cursorIndexOfBridgeMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "bridgeMsgId");
      final int _cursorIndexOfClientFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientFileId");
      final int _cursorIndexOfIdentityKey = CursorUtil.getColumnIndexOrThrow(_cursor, "identityKey");
      final int _cursorIndexOfIsForward = CursorUtil.getColumnIndexOrThrow(_cursor, "isForward");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOfShow = CursorUtil.getColumnIndexOrThrow(_cursor, "show");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        _item = new ChatMessage();
        _item.setEchatId(_cursor.getInt(_cursorIndexOfEchatId));
        if (_cursor.isNull(_cursorIndexOfVisitorId)) {
          _item.setVisitorId(null);
        } else {
          _item.setVisitorId(_cursor.getString(_cursorIndexOfVisitorId));
        }
        if (_cursor.isNull(_cursorIndexOfCompanyId)) {
          _item.setCompanyId(null);
        } else {
          _item.setCompanyId(_cursor.getInt(_cursorIndexOfCompanyId));
        }
        if (_cursor.isNull(_cursorIndexOfTalkGroupId)) {
          _item.setTalkGroupId(null);
        } else {
          _item.setTalkGroupId(_cursor.getString(_cursorIndexOfTalkGroupId));
        }
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _item.setMid(null);
        } else {
          _item.setMid(_cursor.getInt(_cursorIndexOfMid));
        }
        if (_cursor.isNull(_cursorIndexOfEt)) {
          _item.setEt(null);
        } else {
          _item.setEt(_cursor.getString(_cursorIndexOfEt));
        }
        if (_cursor.isNull(_cursorIndexOfMt)) {
          _item.setMt(null);
        } else {
          _item.setMt(_cursor.getString(_cursorIndexOfMt));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(MessageConverter.convert(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfH5Extra)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfH5Extra);
        }
        _item.setH5Extra(MessageConverter.convert(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNativeExtra)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNativeExtra);
        }
        _item.setNativeExtra(MessageConverter.convert(_tmp_2));
        if (_cursor.isNull(_cursorIndexOfBridgeMsgId)) {
          _item.setBridgeMsgId(null);
        } else {
          _item.setBridgeMsgId(_cursor.getString(_cursorIndexOfBridgeMsgId));
        }
        if (_cursor.isNull(_cursorIndexOfClientFileId)) {
          _item.setClientFileId(null);
        } else {
          _item.setClientFileId(_cursor.getString(_cursorIndexOfClientFileId));
        }
        if (_cursor.isNull(_cursorIndexOfIdentityKey)) {
          _item.setIdentityKey(null);
        } else {
          _item.setIdentityKey(_cursor.getString(_cursorIndexOfIdentityKey));
        }
        _item.setIsForward(_cursor.getInt(_cursorIndexOfIsForward));
        _item.setSendStatus(_cursor.getInt(_cursorIndexOfSendStatus));
        _item.setShow(_cursor.getInt(_cursorIndexOfShow));
        _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts one visitor and company's shown, unforwarded rows whose echatId is greater than rowId.
   * Example: rows with echatIds 10 to 15 and rowId 12 give 3 when all of them pass the show and
   * isForward filter. A null rowId binds NULL and the count is 0.
   */
  @Override
  public Integer countMessagesAfterEchatId(final String visitorId, final Long companyId,
      final Integer rowId) {
    final String _sql = "select count(echatId) from messages where visitorId = ? and companyId = ? and isForward = 0 and show = 1 and echatId > ?";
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
    if (rowId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, rowId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // count() returns one row, so the result is the count, 0 when nothing matches; null is
      // returned only for a missing row or a NULL value.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts shown messages of one visitor and company with mid from minMid up to but not including
   * upperLimit, the same range that getMessagesInRange lists. Example: minMid 50 and upperLimit
   * 100 over mids 1 to 120 give 50. It does not check isForward.
   */
  @Override
  public Integer countMessagesInMidRange(final String visitorId, final Long companyId,
      final Long minMid, final Long upperLimit) {
    final String _sql = "select count(echatId) from messages where visitorId = ? and companyId = ? and mid < ? and mid >= ? and show = 1 order by mid DESC, createTime DESC, echatId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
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
    // upperLimit binds at position 3 and minMid at position 4, following mid < ? and mid >= ? in
    // the SQL rather than the parameter order.
    _argIndex = 3;
    if (upperLimit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, upperLimit);
    }
    _argIndex = 4;
    if (minMid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, minMid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the highest non-null mid of one visitor and company, or 0 when there are none. Because
   * the return type is a primitive long, callers cannot tell "no rows" from a real mid of 0.
   */
  @Override
  public long getMaxMid(final String visitorId, final Long companyId) {
    final String _sql = "select mid from messages where visitorId = ? and companyId = ? and mid not null order by mid desc limit 1";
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        // The mid not null filter in the SQL guarantees column 0 is not NULL here, so no null
        // check is made before getLong.
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists each distinct visitorId with rows in the given company, in unspecified order. A null
   * companyId binds NULL and gives an empty list. Rows stored with a NULL visitorId add one null
   * entry to the list.
   */
  @Override
  public List<String> getVisitorIds(final Long companyId) {
    final String _sql = "SELECT DISTINCT visitorId FROM messages where companyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, companyId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // The null check makes a NULL visitorId a null list entry, because getString is not called
        // on a NULL column.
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

  /**
   * Returns an empty list, reporting that this DAO declares no extra classes Room has to supply
   * when it builds it.
   */
  public static List<Class<?>> getDependencies() {
    return Collections.emptyList();
  }
}
