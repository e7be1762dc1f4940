/*
 * Data-access contract for ConfigMessage rows. It covers inserts, updates, deletes, lookups by
 * visitor, company and key, a bulk update of forward status by echat id, and a LiveData query that
 * emits one visitor's and company's messages.
 */
package com.landaria.echatsdk.sdk.pro;

import androidx.lifecycle.LiveData;

import com.landaria.echatsdk.datalib.entity.ConfigMessage;

import java.util.List;

public interface ConfigMessageDao {
    int insert(final ConfigMessage message);

    int insertAll(final List<ConfigMessage> messages);

    void delete(final ConfigMessage message);

    void update(final ConfigMessage message);

    void updateAll(final List<ConfigMessage> messages);

    void clearAll();

    List<ConfigMessage> queryAll();

    List<ConfigMessage> queryByVisitorId(String vid);

    List<ConfigMessage> queryByVisitorAndCompany(String vid, Long company_id);

    List<ConfigMessage> queryByVisitorCompanyAndKey(String vid, Long company_id, String key);

    /**
     * Takes the new isForward value first and the list of echat ids second. ConfigMessageCallable
     * uses the same argument order on the repository.
     */
    int updateForwardStatus(int isForward, List<Long> echat_ids);

    LiveData<List<ConfigMessage>> observeConfigMessages(String visitorId, Long companyId);
}
