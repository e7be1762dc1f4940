/*
 * Contract for reading and writing staff rows by company id and staff id, with a bulk insert and a
 * delete of all rows.
 */
package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.datalib.entity.Staff;

import java.util.List;

public interface StaffDao {
    void insertStaffList(List<Staff> staffList);

    void insertStaff(Staff staff);

    List<Staff> getStaffList(Long companyId);

    Staff getStaff(Long companyId, String staffId);

    void deleteAll();
}
