/*
 * Holds one page of replies to a forum post: three paging values kept as text plus a list of
 * ReplyDataBean entries, each a flat record of strings. Nothing is computed or checked here; every
 * getter returns exactly what the matching setter last stored, or null if none was set. Callers
 * must therefore parse numeric text and guard against a missing list themselves. The list
 * reference passed to setReplyData is kept as is, so later changes to that list show through
 * getReplyData.
 */
package com.elvetor.allchinabuy.http.bean.bbs;

import java.util.List;

public class BbsPostDetailCommentBean {

    /**
     * Paging values are strings, not numbers. For example, currentPage "2", pageSize "20" and
     * totalCount "45" must be parsed before a caller can work out that 2 × 20 = 40 is below 45, so
     * a third page remains.
     */
    private String currentPage;
    private String pageSize;
    private String totalCount;
    /**
     * Null until setReplyData is called, so a caller has to treat an unset list and an empty list
     * as separate cases.
     */
    private List<ReplyDataBean> replyData;

    /**
     * Returns the page text as stored; nothing ties it to pageSize or totalCount, so out-of-range
     * values pass through unchanged.
     */
    public String getCurrentPage() {
        return currentPage;
    }

    public String getPageSize() {
        return pageSize;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * what this bean holds.
     */
    public List<ReplyDataBean> getReplyData() {
        return replyData;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Stores the given reference directly; passing null clears the list rather than failing.
     */
    public void setReplyData(List<ReplyDataBean> replyData) {
        this.replyData = replyData;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Static nested, so entries can be created without an enclosing BbsPostDetailCommentBean. Each
     * holds one reply as thirty-nine string fields with no logic, validation or defaults.
     */
    public static class ReplyDataBean {

        private String anonymous;
        private String attachment;
        private String author;
        /**
         * authorId and authorid are separate fields that differ only in letter case, each with its
         * own getter and setter. Writing one never updates the other, so code must read whichever
         * one was filled.
         */
        private String authorId;
        private String authorName;
        private String authorid;
        private String avatar;
        /**
         * Fields such as bbcodeoff, htmlon, parseurloff and smileyoff are stored as text like
         * every other field, so comparing them needs string equality, not ==.
         */
        private String bbcodeoff;
        private String comment;
        private String countryCode;
        private String countryFlag;
        /**
         * dateline and datelinetime are both plain text with no format enforced, so any conversion
         * to a date happens outside this class.
         */
        private String dateline;
        private String datelinetime;
        private String fid;
        private String first;
        private String growthImg;
        private String htmlon;
        private String invisible;
        private String message;
        private String parseurloff;
        /**
         * pid, fid and tid are held as opaque strings and never read here. Any matching against
         * other beans with fields of the same names, such as BbsPostResult, happens elsewhere.
         */
        private String pid;
        private String platformid;
        private String port;
        private String position;
        private String primeImg;
        private String rate;
        private String ratetimes;
        private String regLocation;
        private String replycredit;
        private String smileyoff;
        private String status;
        private String subject;
        private String support;
        private String tags;
        private String tid;
        private String useip;
        private String usesig;
        /**
         * isLike and likeCount are also strings, and nothing here keeps them consistent, so
         * changing one does not adjust the other.
         */
        private String isLike;
        private String likeCount;

        /**
         * Each getter below only returns its field, giving null for any value never set.
         */
        public String getAnonymous() {
            return anonymous;
        }

        public String getAttachment() {
            return attachment;
        }

        public String getAuthor() {
            return author;
        }

        public String getAuthorId() {
            return authorId;
        }

        public String getAuthorName() {
            return authorName;
        }

        public String getAuthorid() {
            return authorid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBbcodeoff() {
            return bbcodeoff;
        }

        public String getComment() {
            return comment;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getCountryFlag() {
            return countryFlag;
        }

        public String getDateline() {
            return dateline;
        }

        public String getDatelinetime() {
            return datelinetime;
        }

        public String getFid() {
            return fid;
        }

        public String getFirst() {
            return first;
        }

        public String getGrowthImg() {
            return growthImg;
        }

        public String getHtmlon() {
            return htmlon;
        }

        public String getInvisible() {
            return invisible;
        }

        public String getMessage() {
            return message;
        }

        public String getParseurloff() {
            return parseurloff;
        }

        public String getPid() {
            return pid;
        }

        public String getPlatformid() {
            return platformid;
        }

        public String getPort() {
            return port;
        }

        public String getPosition() {
            return position;
        }

        public String getPrimeImg() {
            return primeImg;
        }

        public String getRate() {
            return rate;
        }

        public String getRatetimes() {
            return ratetimes;
        }

        public String getRegLocation() {
            return regLocation;
        }

        public String getReplycredit() {
            return replycredit;
        }

        public String getSmileyoff() {
            return smileyoff;
        }

        public String getStatus() {
            return status;
        }

        public String getSubject() {
            return subject;
        }

        public String getSupport() {
            return support;
        }

        public String getTags() {
            return tags;
        }

        public String getTid() {
            return tid;
        }

        public String getUseip() {
            return useip;
        }

        public String getUsesig() {
            return usesig;
        }

        public String getIsLike() {
            return isLike;
        }

        public String getLikeCount() {
            return likeCount;
        }

        /**
         * Each setter below overwrites its field with no check, so an empty string, a null or a
         * repeated call simply replaces the previous value.
         */
        public void setAnonymous(String anonymous) {
            this.anonymous = anonymous;
        }

        public void setAttachment(String attachment) {
            this.attachment = attachment;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setAuthorId(String authorId) {
            this.authorId = authorId;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public void setAuthorid(String authorid) {
            this.authorid = authorid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBbcodeoff(String bbcodeoff) {
            this.bbcodeoff = bbcodeoff;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setCountryFlag(String countryFlag) {
            this.countryFlag = countryFlag;
        }

        public void setDateline(String dateline) {
            this.dateline = dateline;
        }

        public void setDatelinetime(String datelinetime) {
            this.datelinetime = datelinetime;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public void setFirst(String first) {
            this.first = first;
        }

        public void setGrowthImg(String growthImg) {
            this.growthImg = growthImg;
        }

        public void setHtmlon(String htmlon) {
            this.htmlon = htmlon;
        }

        public void setInvisible(String invisible) {
            this.invisible = invisible;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setParseurloff(String parseurloff) {
            this.parseurloff = parseurloff;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setPlatformid(String platformid) {
            this.platformid = platformid;
        }

        public void setPort(String port) {
            this.port = port;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setPrimeImg(String primeImg) {
            this.primeImg = primeImg;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public void setRatetimes(String ratetimes) {
            this.ratetimes = ratetimes;
        }

        public void setRegLocation(String regLocation) {
            this.regLocation = regLocation;
        }

        public void setReplycredit(String replycredit) {
            this.replycredit = replycredit;
        }

        public void setSmileyoff(String smileyoff) {
            this.smileyoff = smileyoff;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public void setSupport(String support) {
            this.support = support;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public void setUseip(String useip) {
            this.useip = useip;
        }

        public void setUsesig(String usesig) {
            this.usesig = usesig;
        }

        public void setIsLike(String isLike) {
            this.isLike = isLike;
        }

        public void setLikeCount(String likeCount) {
            this.likeCount = likeCount;
        }
    }
}
