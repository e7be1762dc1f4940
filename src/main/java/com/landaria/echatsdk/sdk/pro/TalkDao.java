/*
 * Declares reads and writes over talks, selected by combinations of visitor id, company id, chat
 * id, talk group id and the isCurrent and isRoam flags. Inserts take single talks or lists,
 * deletes work by entity, visitor or filter, and reads return lists, visitor ids or yes/no checks.
 */
package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.datalib.entity.Talk;

import java.util.List;

/**
 * Data access for the talk_list table; implemented by TalkDaoImpl.
 */
public interface TalkDao {
    Long insertAndReturnId(Talk talk);

    void insertTalks(List<Talk> talkList);

    int delete(Talk talk);

    int deleteTalks(List<Talk> talks);

    int remove(String visitorId);

    int deleteByVisitorCompanyAndCurrent(String visitorId, Long companyId, int isCurrent);

    int deleteByVisitorAndCurrent(String visitorId, int isCurrent);

    int deleteAll();

    int deleteInvalidByVisitorCompany(String visitorId, Long companyId);

    int deleteInvalidByChat(int chatId);

    int deleteInvalidByVisitorCompanyCurrent(String visitorId, Long companyId, int isCurrent);

    boolean hasInvalidTalk(String visitorId, Long companyId, int isCurrent);

    void updateRoam(int isRoam, int isCurrent);

    List<String> getVisitorIds();

    List<Talk> getAllTalks();

    List<Talk> getRecentTalksByChat(int chatId, int selectCount);

    List<Talk> getTalksByChat(int chatId);

    List<Talk> getTalksByChatCurrentRoam(int chatId, int isRoam, int isCurrent);

    List<Talk> getTalksByVisitorCurrent(String visitorId, int isCurrent);

    List<Talk> getTalksByVisitorCompany(String visitorId, Long companyId);

    boolean isLatestNotRoam(String visitorId, Long companyId);

    List<Talk> getTalksByVisitorCompanyGroup(String visitorId, Long companyId, String talkGroupId);

    /**
     * The companies to keep are given as a list; only rows outside it are matched for this visitor
     * and isCurrent.
     */
    int deleteByVisitorCurrentExcludingCompanies(String visitorId, List<Long> excludeCompanyIds, int isCurrent);
}
