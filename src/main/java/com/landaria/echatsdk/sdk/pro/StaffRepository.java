/*
 * Repository contract for staff that mirrors StaffDao: save one or many, read by company or by
 * company and staff id, and clear all.
 */
package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.datalib.entity.Staff;

import java.util.List;

public interface StaffRepository {
    void saveStaffList(List<Staff> staffList);

    void saveStaff(Staff staff);

    List<Staff> getStaffList(Long companyId);

    Staff getStaff(Long companyId, String staffId);

    void clearStaff();
}
