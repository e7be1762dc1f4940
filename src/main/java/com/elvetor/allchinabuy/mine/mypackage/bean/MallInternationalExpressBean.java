/*
 * Data holder for a mall international express tracking response. The outer object has a numeric
 * state, a message, a server time and a data block. The data block gives origin and destination
 * areas, a code, a ct count, the express number, a status and track_info. track_info has a cn
 * part, which carries its own ct, express number, official URL, status and traces, and an fn part
 * with only a status and traces. Unlike ExpressBean, fn reuses CnBean.TracesBean, so both trace
 * lists share one element type and can be handled by the same code.
 */
package com.elvetor.allchinabuy.mine.mypackage.bean;

import java.util.List;

public class MallInternationalExpressBean {

    private DataBean data;
    private String msg;
    /**
     * Stored as a long, so values above 2,147,483,647, which an int cannot hold, fit without
     * overflow.
     */
    private long serverTime;
    /**
     * Numeric response state. Like every primitive here it reads as 0 when never set.
     */
    private int state;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public long getServerTime() {
        return serverTime;
    }

    public int getState() {
        return state;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Per-shipment payload; it is null when the response carried none.
     */
    public static class DataBean {

        private String areaDestination;
        private String areaOrigin;
        private String code;
        /**
         * Plain int that defaults to 0. CnBean keeps a separate ct of its own, and nothing here
         * keeps the two in step.
         */
        private int ct;
        private String expressNo;
        private String status;
        /**
         * Only this property keeps an underscore among camelCase siblings, so key matching through
         * the setters has to use track_info exactly.
         */
        private TrackInfoBean track_info;

        public String getAreaDestination() {
            return areaDestination;
        }

        public String getAreaOrigin() {
            return areaOrigin;
        }

        public String getCode() {
            return code;
        }

        public int getCt() {
            return ct;
        }

        public String getExpressNo() {
            return expressNo;
        }

        public String getStatus() {
            return status;
        }

        public TrackInfoBean getTrack_info() {
            return track_info;
        }

        public void setAreaDestination(String areaDestination) {
            this.areaDestination = areaDestination;
        }

        public void setAreaOrigin(String areaOrigin) {
            this.areaOrigin = areaOrigin;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCt(int ct) {
            this.ct = ct;
        }

        public void setExpressNo(String expressNo) {
            this.expressNo = expressNo;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTrack_info(TrackInfoBean track_info) {
            this.track_info = track_info;
        }

        public static class TrackInfoBean {

            private CnBean cn;
            private FnBean fn;

            public CnBean getCn() {
                return cn;
            }

            public FnBean getFn() {
                return fn;
            }

            public void setCn(CnBean cn) {
                this.cn = cn;
            }

            public void setFn(FnBean fn) {
                this.fn = fn;
            }

            /**
             * Full trace part with its own identifiers and status, stored apart from the DataBean
             * fields of the same names.
             */
            public static class CnBean {

                private int ct;
                private String expressNo;
                private String officialUrl;
                private String status;
                /**
                 * Ordered as set; may be null or empty, and no sorting by timestamp happens here.
                 */
                private List<TracesBean> traces;

                public int getCt() {
                    return ct;
                }

                public String getExpressNo() {
                    return expressNo;
                }

                public String getOfficialUrl() {
                    return officialUrl;
                }

                public String getStatus() {
                    return status;
                }

                public List<TracesBean> getTraces() {
                    return traces;
                }

                public void setCt(int ct) {
                    this.ct = ct;
                }

                public void setExpressNo(String expressNo) {
                    this.expressNo = expressNo;
                }

                public void setOfficialUrl(String officialUrl) {
                    this.officialUrl = officialUrl;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setTraces(List<TracesBean> traces) {
                    this.traces = traces;
                }

                /**
                 * Each entry carries both a text date and a numeric timestamp, with no conversion
                 * between them. They can disagree if the source sends mismatched values.
                 */
                public static class TracesBean {

                    private String date;
                    private String desc;
                    private String pos;
                    private long timestamp;

                    public String getDate() {
                        return date;
                    }

                    public String getDesc() {
                        return desc;
                    }

                    public String getPos() {
                        return pos;
                    }

                    public long getTimestamp() {
                        return timestamp;
                    }

                    public void setDate(String date) {
                        this.date = date;
                    }

                    public void setDesc(String desc) {
                        this.desc = desc;
                    }

                    public void setPos(String pos) {
                        this.pos = pos;
                    }

                    public void setTimestamp(long timestamp) {
                        this.timestamp = timestamp;
                    }
                }
            }

            /**
             * Reduced trace part: only a status and a trace list, with no URL, express number or
             * ct.
             */
            public static class FnBean {

                private String status;
                /**
                 * Element type is CnBean.TracesBean, so fn entries have the same four fields as cn
                 * entries and a single renderer can show either list.
                 */
                private List<CnBean.TracesBean> traces;

                public String getStatus() {
                    return status;
                }

                public List<CnBean.TracesBean> getTraces() {
                    return traces;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setTraces(List<CnBean.TracesBean> traces) {
                    this.traces = traces;
                }
            }
        }
    }
}
