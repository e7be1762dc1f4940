/*
 * Holds one announcement: text fields; numeric id, language, level and style values; a start and
 * end time as long; and a list of HrefPositionList entries. The accessors only store and return
 * values, and toString builds a readable dump of every field, calling each entry's own toString
 * through the list. Unset primitives read as 0 and unset references as null, and toString prints
 * null ones as the text null rather than failing.
 */
package com.elvetor.allchinabuy.http.bean.common;

import java.util.List;

public class AnnouncementBean {

    private String templateType;
    private String userIds;
    private String noticeStatus;
    private int language;
    /**
     * startTime and endTime are longs with no unit or ordering enforced; nothing checks that
     * startTime comes before endTime.
     */
    private long startTime;
    /**
     * id, language, level and styleTemplate are primitives, so a missing value cannot be told
     * apart from a real 0.
     */
    private int id;
    private long endTime;
    private String templateTypeContent;
    private String title;
    private String content;
    private int styleTemplate;
    private int level;
    /**
     * Null until set; toString then shows hrefPositionList=null.
     */
    private List<HrefPositionList> hrefPositionList;

    @Override
    public String toString() {
        // Fields appear in a fixed order that differs from declaration order, with
        // hrefPositionList fourth. String values are wrapped in single quotes and numbers are not,
        // for example title='Notice', id=5.
        return "AnnouncementBean{" +
                "templateType='" + templateType + '\'' +
                ", userIds='" + userIds + '\'' +
                ", noticeStatus='" + noticeStatus + '\'' +
                ", hrefPositionList=" + hrefPositionList +
                ", language=" + language +
                ", startTime=" + startTime +
                ", id=" + id +
                ", endTime=" + endTime +
                ", templateTypeContent='" + templateTypeContent + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", styleTemplate=" + styleTemplate +
                ", level=" + level +
                '}';
    }

    public String getContent() {
        return content;
    }

    public long getEndTime() {
        return endTime;
    }

    /**
     * Returns the stored list directly, so edits by the caller reach this bean.
     */
    public List<HrefPositionList> getHrefPositionList() {
        return hrefPositionList;
    }

    public int getId() {
        return id;
    }

    public int getLanguage() {
        return language;
    }

    public int getLevel() {
        return level;
    }

    public String getNoticeStatus() {
        return noticeStatus;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStyleTemplate() {
        return styleTemplate;
    }

    public String getTemplateType() {
        return templateType;
    }

    public String getTemplateTypeContent() {
        return templateTypeContent;
    }

    public String getTitle() {
        return title;
    }

    public String getUserIds() {
        return userIds;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Keeps the given reference without copying, so later changes to that list show up here and in
     * toString.
     */
    public void setHrefPositionList(List<HrefPositionList> hrefPositionList) {
        this.hrefPositionList = hrefPositionList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNoticeStatus(String noticeStatus) {
        this.noticeStatus = noticeStatus;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStyleTemplate(int styleTemplate) {
        this.styleTemplate = styleTemplate;
    }

    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }

    public void setTemplateTypeContent(String templateTypeContent) {
        this.templateTypeContent = templateTypeContent;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserIds(String userIds) {
        this.userIds = userIds;
    }

    /**
     * An inner class, not static, so each instance belongs to an enclosing AnnouncementBean and
     * keeps a reference to it. Outside code must create one as outer.new HrefPositionList().
     */
    public class HrefPositionList {

        private int advanceNoticeId;
        /**
         * jumpHrefCn and jumpHrefEn are separate fields, and nothing here picks one of them; that
         * choice is left to callers.
         */
        private String jumpHrefCn;
        private int language;
        private int id;
        private String page;
        private String position;
        private String platform;
        private String jumpHrefEn;

        @Override
        public String toString() {
            // Follows the same pattern as the outer toString: quoted strings, unquoted ints, and
            // null references printed as null.
            return "HrefPositionList{" +
                    "advanceNoticeId=" + advanceNoticeId +
                    ", jumpHrefCn='" + jumpHrefCn + '\'' +
                    ", language=" + language +
                    ", id=" + id +
                    ", page='" + page + '\'' +
                    ", position='" + position + '\'' +
                    ", platform='" + platform + '\'' +
                    ", jumpHrefEn='" + jumpHrefEn + '\'' +
                    '}';
        }

        public int getAdvanceNoticeId() {
            return advanceNoticeId;
        }

        public int getId() {
            return id;
        }

        public String getJumpHrefCn() {
            return jumpHrefCn;
        }

        public String getJumpHrefEn() {
            return jumpHrefEn;
        }

        public int getLanguage() {
            return language;
        }

        public String getPage() {
            return page;
        }

        public String getPlatform() {
            return platform;
        }

        public String getPosition() {
            return position;
        }

        public void setAdvanceNoticeId(int advanceNoticeId) {
            this.advanceNoticeId = advanceNoticeId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setJumpHrefCn(String jumpHrefCn) {
            this.jumpHrefCn = jumpHrefCn;
        }

        public void setJumpHrefEn(String jumpHrefEn) {
            this.jumpHrefEn = jumpHrefEn;
        }

        public void setLanguage(int language) {
            this.language = language;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public void setPosition(String position) {
            this.position = position;
        }
    }
}
