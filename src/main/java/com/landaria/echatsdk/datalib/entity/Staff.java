/*
 * Pairs a company with one staff id; the pair is the staff table's primary key, so each pair is
 * stored once.
 */
package com.landaria.echatsdk.datalib.entity;

/**
 * A staff member of a company, table staff.
 */
public class Staff {
    private Long companyId;
    private String staffId;

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }
}
