/*
 * Serializable holder of package numbers, so the whole list can travel as an intent extra; each
 * InfoBean carries one packageNo.
 */
package com.elvetor.allchinabuy.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Packages whose price difference was paid, passed to the payment result screen as
 * "supplementInfo".
 */
public class PkgSupplementInfoBean implements Serializable {
    public List<InfoBean> infoBeans;

    public static class InfoBean implements Serializable {
        public String packageNo;
    }
}
