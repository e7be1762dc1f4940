/*
 * Provides the common query and write paths for the hand-written Room DAOs. query binds its args
 * and returns an open cursor that the caller must close. update and insert compile a statement,
 * bind it and run it inside a transaction, returning the affected row count or the new row id.
 */
package com.landaria.echatsdk.sdk.pro;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

/**
 * Shared steps of the hand-written DAOs. Values are always bound as parameters, and each write
 * runs in its own transaction so Room's invalidation tracker sees it.
 */
final class DaoSupport {
    private DaoSupport() {
    }

    static Cursor query(RoomDatabase db, String sql, Object... args) {
        // Room throws here when called inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        return db.query(sql, args);
    }

    static int update(RoomDatabase db, String sql, Object... args) {
        return (int) execute(db, false, sql, args);
    }

    /**
     * Returns the new row id.
     */
    static long insert(RoomDatabase db, String sql, Object... args) {
        return execute(db, true, sql, args);
    }

    /**
     * "prefix (?,?,...)" with one placeholder per id.
     */
    static String inList(String prefix, List<?> ids) {
        // For example, prefix "x IN" with three ids gives "x IN (?,?,?)"; the ids themselves are
        // bound separately.
        StringBuilder sb = StringUtil.newStringBuilder();
        sb.append(prefix).append(" (");
        StringUtil.appendPlaceholders(sb, ids.size());
        return sb.append(")").toString();
    }

    private static long execute(RoomDatabase db, boolean insert, String sql, Object[] args) {
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = db.compileStatement(sql);
        SimpleSQLiteQuery.bind(statement, args);
        // Nests inside a caller's open transaction, as in the batch methods, so that the batch
        // commits or fails as one.
        db.beginTransaction();
        try {
            long result = insert ? statement.executeInsert() : statement.executeUpdateDelete();
            db.setTransactionSuccessful();
            return result;
        } finally {
            // The transaction is ended before the statement is closed, and both happen even when
            // execution throws.
            db.endTransaction();
            try {
                statement.close();
            } catch (Exception ignored) {
                // Closing a compiled statement has nothing to report.
            }
        }
    }
}
