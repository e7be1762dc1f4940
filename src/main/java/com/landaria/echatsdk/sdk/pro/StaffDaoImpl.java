/*
 * Implements the staff contract on a RoomDatabase with hand-written SQL through DaoSupport. Writes
 * go through the INSERT OR REPLACE statement, and the bulk insert wraps each single insert in one
 * transaction. Both lookups share read, which maps each cursor row onto a new Staff.
 */
package com.landaria.echatsdk.sdk.pro;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.landaria.echatsdk.datalib.entity.Staff;

import java.util.ArrayList;
import java.util.List;

/**
 * Hand-written DAO over the staff table, keyed by company id and staff id.
 */
public final class StaffDaoImpl implements StaffDao {
    /**
     * OR REPLACE makes a row that clashes with an existing key replace it, so when a list repeats
     * a key the last entry wins.
     */
    private static final String INSERT = "INSERT OR REPLACE INTO `staff` (`company_id`,`staff_id`) VALUES (?,?)";

    private final RoomDatabase __db;

    public StaffDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public void insertStaffList(List<Staff> staffList) {
        // The whole list is written in one transaction: if any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row of the list.
        __db.beginTransaction();
        try {
            for (Staff staff : staffList) {
                insertStaff(staff);
            }
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertStaff(Staff staff) {
        // Only company id and staff id are written; other Staff fields are not stored.
        DaoSupport.insert(__db, INSERT, staff.getCompanyId(), staff.getStaffId());
    }

    @Override
    public List<Staff> getStaffList(Long companyId) {
        return read("SELECT * FROM `staff` WHERE `company_id` = ?", companyId);
    }

    @Override
    public Staff getStaff(Long companyId, String staffId) {
        List<Staff> staff = read("SELECT * FROM `staff` WHERE `company_id` = ? AND `staff_id` = ?", companyId, staffId);
        // First matching row, or null when none match.
        return staff.isEmpty() ? null : staff.get(0);
    }

    @Override
    public void deleteAll() {
        DaoSupport.update(__db, "DELETE FROM `staff`");
    }

    /**
     * Returns an empty list, never null, when no row matches.
     */
    private List<Staff> read(String sql, Object... args) {
        final Cursor cursor = DaoSupport.query(__db, sql, args);
        try {
            // Column indexes are resolved once before the loop; a missing column throws here.
            final int companyId = cursor.getColumnIndexOrThrow("company_id");
            final int staffId = cursor.getColumnIndexOrThrow("staff_id");
            // Sized from the cursor's row count to avoid growing the list.
            final List<Staff> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Staff item = new Staff();
                item.setCompanyId(cursor.getLong(companyId));
                item.setStaffId(cursor.getString(staffId));
                result.add(item);
            }
            return result;
        } finally {
            // Closed in finally so the cursor is released even when a lookup or read throws.
            cursor.close();
        }
    }
}
