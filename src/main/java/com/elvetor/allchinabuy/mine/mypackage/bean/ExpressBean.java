/*
 * Plain data holder for an express tracking response. It has a status code, a message and a result
 * string, plus one track_list object with status, tracking number, send and destination areas, and
 * track_info. track_info splits into cn and fn parts, each with an official URL and a list of
 * trace entries holding date, description, position and user_guide text. There is no logic besides
 * getters and setters, so unset fields keep their defaults: 0 for code and null for every
 * reference. The nested entity types are static, so each can be created without an ExpressBean
 * instance.
 */
package com.elvetor.allchinabuy.mine.mypackage.bean;

import java.util.List;

public class ExpressBean {

    /**
     * Numeric status of the response. It stays 0 if never set, which cannot be told apart from an
     * explicit 0.
     */
    private int code;
    private String msg;
    private String result;
    /**
     * Despite its name, this holds a single TrackListEntity, not a collection.
     */
    private TrackListEntity track_list;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    /**
     * Property names keep their underscores (track_list, track_num and so on), so anything
     * matching keys through these getters and setters must use the same spelling.
     */
    public TrackListEntity getTrack_list() {
        return track_list;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTrack_list(TrackListEntity track_list) {
        this.track_list = track_list;
    }

    /**
     * Summary of one shipment: status and tracking number as strings, origin and destination
     * areas, and the per-part trace details in track_info.
     */
    public static class TrackListEntity {

        private String status;
        /**
         * Detailed traces; may be null when only the summary fields are filled.
         */
        private TrackInfoEntity track_info;
        private String track_num;
        private String area_send;
        private String area_des;

        public String getStatus() {
            return status;
        }

        public TrackInfoEntity getTrack_info() {
            return track_info;
        }

        public String getTrack_num() {
            return track_num;
        }

        public String getArea_send() {
            return area_send;
        }

        public String getArea_des() {
            return area_des;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTrack_info(TrackInfoEntity track_info) {
            this.track_info = track_info;
        }

        public void setTrack_num(String track_num) {
            this.track_num = track_num;
        }

        public void setArea_send(String area_send) {
            this.area_send = area_send;
        }

        public void setArea_des(String area_des) {
            this.area_des = area_des;
        }

        /**
         * Two parallel trace sets, cn and fn, with the same field layout. Either can be null
         * independently.
         */
        public static class TrackInfoEntity {

            private CnEntity cn;
            private FnEntity fn;

            public CnEntity getCn() {
                return cn;
            }

            public FnEntity getFn() {
                return fn;
            }

            public void setCn(CnEntity cn) {
                this.cn = cn;
            }

            public void setFn(FnEntity fn) {
                this.fn = fn;
            }

            /**
             * One trace set: an official URL and its ordered list of trace entries.
             */
            public static class CnEntity {

                private String offcial_url;
                /**
                 * Entries are kept in the order they were set; nothing here sorts or de-duplicates
                 * them.
                 */
                private List<TracesEntity> traces;

                public String getOffcial_url() {
                    return offcial_url;
                }

                public List<TracesEntity> getTraces() {
                    return traces;
                }

                public void setOffcial_url(String offcial_url) {
                    this.offcial_url = offcial_url;
                }

                public void setTraces(List<TracesEntity> traces) {
                    this.traces = traces;
                }

                /**
                 * All fields are kept as raw strings; date is text and is neither parsed nor
                 * checked for format here.
                 */
                public static class TracesEntity {

                    private String date;
                    private String desc;
                    private String pos;
                    private String user_guide;

                    public String getDate() {
                        return date;
                    }

                    public String getDesc() {
                        return desc;
                    }

                    public String getPos() {
                        return pos;
                    }

                    public String getUser_guide() {
                        return user_guide;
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

                    public void setUser_guide(String user_guide) {
                        this.user_guide = user_guide;
                    }
                }
            }

            /**
             * Same shape as CnEntity, but with its own TracesEntity class. The two trace types are
             * distinct, so a list of one cannot be assigned to the other.
             */
            public static class FnEntity {

                private String offcial_url;
                private List<TracesEntity> traces;

                public String getOffcial_url() {
                    return offcial_url;
                }

                public List<TracesEntity> getTraces() {
                    return traces;
                }

                public void setOffcial_url(String offcial_url) {
                    this.offcial_url = offcial_url;
                }

                public void setTraces(List<TracesEntity> traces) {
                    this.traces = traces;
                }

                /**
                 * Field-for-field copy of CnEntity.TracesEntity that is still a separate type;
                 * code that handles both trace lists needs a branch for each.
                 */
                public static class TracesEntity {

                    private String date;
                    private String desc;
                    private String pos;
                    private String user_guide;

                    public String getDate() {
                        return date;
                    }

                    public String getDesc() {
                        return desc;
                    }

                    public String getPos() {
                        return pos;
                    }

                    public String getUser_guide() {
                        return user_guide;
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

                    public void setUser_guide(String user_guide) {
                        this.user_guide = user_guide;
                    }
                }
            }
        }
    }

    public class ExpressTraceBean {
    }
}
