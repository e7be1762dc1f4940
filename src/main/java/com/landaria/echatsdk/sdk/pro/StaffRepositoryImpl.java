/*
 * Stores and reads staff records through a StaffDao, with one shared instance from getInstance.
 * Writes are wrapped in TaskExecutor tasks and passed to the inherited execute method, and reads
 * call the DAO directly on the calling thread.
 */
package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.core.utils.ObjectUtils;
import com.landaria.echatsdk.datalib.entity.Staff;

import java.util.List;

public class StaffRepositoryImpl extends BaseDataAccess implements StaffRepository {
	public final StaffDao staffDao;
	public static volatile StaffRepositoryImpl instance;

	public StaffRepositoryImpl(StaffDao staffDao) {
		this.staffDao = ObjectUtils.requireNonNull(staffDao);
	}

	/**
	 * Later calls return the first instance and ignore their staffDao argument.
	 */
	public static StaffRepositoryImpl getInstance(StaffDao staffDao) {
		if (instance == null) {
			synchronized (StaffRepositoryImpl.class) {
				if (instance == null) {
					instance = new StaffRepositoryImpl(staffDao);
				}
			}
		}
		return instance;
	}

	@Override
	public void saveStaffList(final List<Staff> staffList) {
		ObjectUtils.requireNonNull(staffList);
		// The list is checked for null before it is wrapped, so a null list fails in the caller
		// instead of inside the task; the task returns null because no result is needed.
		execute(new TaskExecutor.Task<Object>() {
			@Override
			public Object run() {
				staffDao.insertStaffList(staffList);
				return null;
			}
		});
	}


	@Override
	public void saveStaff(final Staff staff) {
		ObjectUtils.requireNonNull(staff);
		execute(new TaskExecutor.Task<Object>() {
			@Override
			public Object run() {
				staffDao.insertStaff(staff);
				return null;
			}
		});
	}

	/**
	 * Rejects a null companyId; getStaff below passes its arguments on unchecked.
	 */
	@Override
	public List<Staff> getStaffList(Long companyId) {
		ObjectUtils.requireNonNull(companyId);
		return staffDao.getStaffList(companyId);
	}

	@Override
	public Staff getStaff(Long companyId, String staffId) {
		return staffDao.getStaff(companyId, staffId);
	}

	/**
	 * Deletes every stored staff row through the same execute path as the writes.
	 */
	@Override
	public void clearStaff() {
		execute(new TaskExecutor.Task<Object>() {
			@Override
			public Object run() {
				staffDao.deleteAll();
				return null;
			}
		});
	}
}
