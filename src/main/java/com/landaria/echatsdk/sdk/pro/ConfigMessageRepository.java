/*
 * A thin pass-through that exposes only two config message operations: reading one visitor's
 * entries for a company, and setting the forward status of entries by echat id.
 */
package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.datalib.entity.ConfigMessage;

import java.util.List;

public class ConfigMessageRepository {
    private final ConfigMessageDao configMessageDao;

    public ConfigMessageRepository(ConfigMessageDao configMessageDao) {
        this.configMessageDao = configMessageDao;
    }

    public List<ConfigMessage> queryConfigMessages(String visitorId, long companyId) {
        return configMessageDao.queryByVisitorAndCompany(visitorId, companyId);
    }

    public int updateForwardStatus(int isForward, List<Long> echatIds) {
        return configMessageDao.updateForwardStatus(isForward, echatIds);
    }
}
