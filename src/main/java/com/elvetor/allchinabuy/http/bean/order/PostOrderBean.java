/*
 * Shipping record with send and receive times as longs, an area and a delivery name; the sample
 * gives receive_time 0 and an empty delivery_name.
 */
package com.elvetor.allchinabuy.http.bean.order;

public class PostOrderBean {

    /**
     * send_time : 1507892870
     * receive_time : 0
     * delivery_name :
     */

    public long send_time;
    public long receive_time;
    public String area;
    public String delivery_name;

}
