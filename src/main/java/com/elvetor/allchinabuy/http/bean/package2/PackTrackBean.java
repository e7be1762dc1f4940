/*
 * Holds the tracking view of one package as a tree of nested beans, with no logic beyond plain
 * getters and setters. The top level carries package-wide values: the currency symbol, customs
 * figures, the storage fee and the self-pickup flag. It also links to an address, an express
 * trace, delivery-company details and two lists, one of status steps and one of customs
 * declarations. The express trace nests further into two parallel branches, each holding its own
 * list of trace entries. Every class implements Serializable, so the whole tree can be written out
 * with Java serialization as long as every object reachable from it is serializable too.
 */
package com.elvetor.allchinabuy.http.bean.package2;

import java.io.Serializable;
import java.util.List;

/**
 * 包裹跟踪bean
 */

public class PackTrackBean implements Serializable {


    /**
     * Public with no accessor, so callers read and write it directly. It is separate from the
     * symbol field inside CustomsBean; nothing here keeps the two in step.
     */
    public String symbol;//货币符号

    /**
     * Each list field stays null until a setter assigns it. Java serialization of this bean works
     * only if the concrete List put here is itself serializable.
     */
    private List<PackageTraceBean> packageTrace;
    /**
     * Both ints default to 0 when never set; no code in this class reads or interprets them.
     */
    private int modCustomsFlg;
    private int modCustomsNum;
    /**
     * Kept as a double, while the setter below accepts a long.
     */
    private double totalDeclaration;
    private List<CustomsBean> customs;

    /**
     * Held as text, so any arithmetic on the fee needs parsing first.
     */
    private String storageManagementFee;//仓库管理费
    /**
     * Public int with no accessor; it defaults to 0 and nothing in this class reads it.
     */
    public int countrySize;
    /**
     * These three object fields stay null until their setters run, so callers must null-check
     * before reading nested values.
     */
    private PackageAddressBean packageAddress;
    private ExpressTraceBean expressTrace;
    private DeliveryInfoBean deliveryInfo;

    /**
     * An int, so any value other than 1 means not self-pickup; a bean that never had this set
     * reads 0.
     */
    public int isHongKongSelfTake;//1-是自提包裹
    /**
     * Typed as the inner class declared at the end of this file, which is a different type from
     * PackageOrderDetailBean.HongKongSelfTakeInfo even though the fields match.
     */
    public HongKongSelfTakeInfo hongKongSelfTakeInfo;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * bean.
     */
    public List<CustomsBean> getCustoms() {
        return customs;
    }

    public DeliveryInfoBean getDeliveryInfo() {
        return deliveryInfo;
    }

    public ExpressTraceBean getExpressTrace() {
        return expressTrace;
    }

    public int getModCustomsFlg() {
        return modCustomsFlg;
    }

    public int getModCustomsNum() {
        return modCustomsNum;
    }

    public PackageAddressBean getPackageAddress() {
        return packageAddress;
    }

    /**
     * Hands out the same list instance that setPackageTrace stored.
     */
    public List<PackageTraceBean> getPackageTrace() {
        return packageTrace;
    }

    public String getStorageManagementFee() {
        return storageManagementFee;
    }

    public double getTotalDeclaration() {
        return totalDeclaration;
    }

    public void setCustoms(List<CustomsBean> customs) {
        this.customs = customs;
    }

    public void setDeliveryInfo(DeliveryInfoBean deliveryInfo) {
        this.deliveryInfo = deliveryInfo;
    }

    public void setExpressTrace(ExpressTraceBean expressTrace) {
        this.expressTrace = expressTrace;
    }

    public void setModCustomsFlg(int modCustomsFlg) {
        this.modCustomsFlg = modCustomsFlg;
    }

    public void setModCustomsNum(int modCustomsNum) {
        this.modCustomsNum = modCustomsNum;
    }

    public void setPackageAddress(PackageAddressBean packageAddress) {
        this.packageAddress = packageAddress;
    }

    public void setPackageTrace(List<PackageTraceBean> packageTrace) {
        this.packageTrace = packageTrace;
    }

    public void setStorageManagementFee(String storageManagementFee) {
        this.storageManagementFee = storageManagementFee;
    }

    /**
     * The long argument is widened to double on assignment; for example, 1000L is stored as
     * 1000.0.
     */
    public void setTotalDeclaration(long totalDeclaration) {
        this.totalDeclaration = totalDeclaration;
    }

    /**
     * Seven string fields, with separate Chinese and English area names; no method combines them
     * into a full address.
     */
    public static class PackageAddressBean implements Serializable {

        private String postcode;
        private String areaCnName;
        private String areaEnName;
        private String city;
        private String phone;
        private String address;
        private String consignee;

        public String getAddress() {
            return address;
        }

        public String getAreaCnName() {
            return areaCnName;
        }

        public String getAreaEnName() {
            return areaEnName;
        }

        public String getCity() {
            return city;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getPhone() {
            return phone;
        }

        public String getPostcode() {
            return postcode;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAreaCnName(String areaCnName) {
            this.areaCnName = areaCnName;
        }

        public void setAreaEnName(String areaEnName) {
            this.areaEnName = areaEnName;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPostcode(String postcode) {
            this.postcode = postcode;
        }
    }

    /**
     * Field names use underscores, so accessor names follow them, as in getTrack_num and
     * getArea_des.
     */
    public static class ExpressTraceBean implements Serializable {

        private String track_num;
        private String ct;
        private String code;
        private String area_send;
        private String area_des;
        private String status;
        private String statusName;
        /**
         * The only link from the express trace down into the detailed trace branches; null until
         * setTrack_info is called.
         */
        private TrackInfoBean track_info;

        public String getArea_des() {
            return area_des;
        }

        public String getArea_send() {
            return area_send;
        }

        public String getCode() {
            return code;
        }

        public String getCt() {
            return ct;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public TrackInfoBean getTrack_info() {
            return track_info;
        }

        public String getTrack_num() {
            return track_num;
        }

        public void setArea_des(String area_des) {
            this.area_des = area_des;
        }

        public void setArea_send(String area_send) {
            this.area_send = area_send;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCt(String ct) {
            this.ct = ct;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public void setTrack_info(TrackInfoBean track_info) {
            this.track_info = track_info;
        }

        public void setTrack_num(String track_num) {
            this.track_num = track_num;
        }

        /**
         * Holds two sibling branches, cn and fn, whose classes share the same crawler, ct, status
         * and traces fields. Either branch may be null independently of the other.
         */
        public static class TrackInfoBean implements Serializable{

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
             * Besides the four fields it shares with FnBean, this branch also holds an offcial_url
             * string.
             */
            public static class CnBean implements Serializable {

                private String crawler;
                private String ct;
                private String status;
                /**
                 * The name is spelled offcial_url, so its accessors are getOffcial_url and
                 * setOffcial_url.
                 */
                private String offcial_url;
                private List<TracesBean> traces;

                public String getCrawler() {
                    return crawler;
                }

                public String getCt() {
                    return ct;
                }

                public String getOffcial_url() {
                    return offcial_url;
                }

                public String getStatus() {
                    return status;
                }

                public List<TracesBean> getTraces() {
                    return traces;
                }

                public void setCrawler(String crawler) {
                    this.crawler = crawler;
                }

                public void setCt(String ct) {
                    this.ct = ct;
                }

                public void setOffcial_url(String offcial_url) {
                    this.offcial_url = offcial_url;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setTraces(List<TracesBean> traces) {
                    this.traces = traces;
                }

                /**
                 * Each entry keeps both a text date and a numeric timestamp. Nothing here derives
                 * one from the other, so the two can disagree.
                 */
                public static class TracesBean implements Serializable{
                    /**
                     * desc : 【包装称重】 已完成包裹称重并产生包裹单位号和申报单号。
                     * date : 2018-04-04 12:26
                     * timestamp : 1522821995
                     * pos : 广州市XX包装部
                     */

                    private String desc;
                    private String date;
                    private long timestamp;
                    private String pos;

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
             * Same shape as CnBean except that it has no offcial_url field.
             */
            public static class FnBean implements Serializable {

                private String crawler;
                private String ct;
                private String status;
                private List<TracesBean> traces;

                public String getCrawler() {
                    return crawler;
                }

                public String getCt() {
                    return ct;
                }

                public String getStatus() {
                    return status;
                }

                public List<TracesBean> getTraces() {
                    return traces;
                }

                public void setCrawler(String crawler) {
                    this.crawler = crawler;
                }

                public void setCt(String ct) {
                    this.ct = ct;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setTraces(List<TracesBean> traces) {
                    this.traces = traces;
                }

                /**
                 * This is a separate type from CnBean.TracesBean despite identical fields, so a
                 * List of one cannot be assigned where the other is expected.
                 */
                public static class TracesBean implements Serializable{
                    /**
                     * desc : Your parcel is ready to be collected at Nong Khen Post Office at 12/12/2018 11:36.
                     * date : 2018-12-12 11:36
                     * timestamp : 1544608565
                     * pos :
                     */

                    private String desc;
                    private String date;
                    private long timestamp;
                    private String pos;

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
        }
    }

    /**
     * One step in the package status history held in packageTrace.
     */
    public static class PackageTraceBean implements Serializable {
        /**
         * "date" //状态时间
         * "content" //包裹状态
         * "status" //（0-未收货，1-已入国内仓，2-出国内仓，3-入国外仓，4-出国外仓，5-已被取走（拼邮后取走，不存在自提））
         * "name" //物流公司
         */

        private String content;
        /**
         * A numeric long here, unlike the String date in the trace entries above.
         */
        private long date;
        /**
         * A String, so the status codes listed in the comment above are held and compared as text,
         * for example "1" rather than 1.
         */
        private String status;
        private String name;

        public String getContent() {
            return content;
        }

        public long getDate() {
            return date;
        }

        public String getName() {
            return name;
        }

        public String getStatus() {
            return status;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * Six independent string fields describing the delivery company; no method checks or combines
     * them.
     */
    public static class DeliveryInfoBean implements Serializable {
        /**
         * deliveryQuery : 运单查询 wuliu.taobao.com
         * deliveryCnName : 韵达快递
         * deliveryLogo : https://img.kuaidi100.com/images/yunda/logo.gif
         * deliveryNotice : 注意：该公司下单时必须要填写入库运单号
         * deliveryEnName : Yundatong
         * deliveryHome : http://www.yundaex.com/cn/
         */

        private String deliveryQuery;
        private String deliveryCnName;
        private String deliveryLogo;
        private String deliveryNotice;
        private String deliveryEnName;
        private String deliveryHome;

        public String getDeliveryCnName() {
            return deliveryCnName;
        }

        public String getDeliveryEnName() {
            return deliveryEnName;
        }

        public String getDeliveryHome() {
            return deliveryHome;
        }

        public String getDeliveryLogo() {
            return deliveryLogo;
        }

        public String getDeliveryNotice() {
            return deliveryNotice;
        }

        public String getDeliveryQuery() {
            return deliveryQuery;
        }

        public void setDeliveryCnName(String deliveryCnName) {
            this.deliveryCnName = deliveryCnName;
        }

        public void setDeliveryEnName(String deliveryEnName) {
            this.deliveryEnName = deliveryEnName;
        }

        public void setDeliveryHome(String deliveryHome) {
            this.deliveryHome = deliveryHome;
        }

        public void setDeliveryLogo(String deliveryLogo) {
            this.deliveryLogo = deliveryLogo;
        }

        public void setDeliveryNotice(String deliveryNotice) {
            this.deliveryNotice = deliveryNotice;
        }

        public void setDeliveryQuery(String deliveryQuery) {
            this.deliveryQuery = deliveryQuery;
        }
    }

    /**
     * One customs declaration line. It mixes numeric types: packageId and declarationNum are long,
     * customId and reportLevel are int, and declaredValue is a double.
     */
    public static class CustomsBean implements Serializable {
        /**
         * declarationNameCn : 电子脑
         * packageId : 2341
         * declaredValue : 1000
         * hsCode : asdf
         * declarationName : pc
         * customId : 2343
         * declarationNum : 1
         * packageNo : ASE22222222244
         * remark:
         * stockistInformation：订货单号
         * reportLevel：0 普通，1，急件
         */

        private String declarationNameCn;
        private long packageId;
        /**
         * A double, so summing many lines can show floating-point rounding.
         */
        private double declaredValue;
        private String hsCode;
        private String declarationName;
        private int customId;
        private long declarationNum;
        private String packageNo;
        private String remark;
        private String stockistInformation;
        private int reportLevel;//0-普通，1-急件
        /**
         * Public with no accessor, unlike the private fields of this class.
         */
        public String symbol;//货币符号

        public int getCustomId() {
            return customId;
        }

        public String getDeclarationName() {
            return declarationName;
        }

        public String getDeclarationNameCn() {
            return declarationNameCn;
        }

        public long getDeclarationNum() {
            return declarationNum;
        }

        public double getDeclaredValue() {
            return declaredValue;
        }

        public String getHsCode() {
            return hsCode;
        }

        public long getPackageId() {
            return packageId;
        }

        public String getPackageNo() {
            return packageNo;
        }

        public String getRemark() {
            return remark;
        }

        public int getReportLevel() {
            return reportLevel;
        }

        public String getStockistInformation() {
            return stockistInformation;
        }

        public void setCustomId(int customId) {
            this.customId = customId;
        }

        public void setDeclarationName(String declarationName) {
            this.declarationName = declarationName;
        }

        public void setDeclarationNameCn(String declarationNameCn) {
            this.declarationNameCn = declarationNameCn;
        }

        public void setDeclarationNum(long declarationNum) {
            this.declarationNum = declarationNum;
        }

        public void setDeclaredValue(double declaredValue) {
            this.declaredValue = declaredValue;
        }

        public void setHsCode(String hsCode) {
            this.hsCode = hsCode;
        }

        public void setPackageId(long packageId) {
            this.packageId = packageId;
        }

        public void setPackageNo(String packageNo) {
            this.packageNo = packageNo;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setReportLevel(int reportLevel) {
            this.reportLevel = reportLevel;
        }

        public void setStockistInformation(String stockistInformation) {
            this.stockistInformation = stockistInformation;
        }
    }

    /**
     * Declared without static, so it is an inner class: each instance needs an enclosing
     * PackTrackBean and keeps a reference to it, including during serialization.
     */
    public class HongKongSelfTakeInfo implements Serializable{
        public String phone;
        public String workTime;
        public String address;
    }
}
