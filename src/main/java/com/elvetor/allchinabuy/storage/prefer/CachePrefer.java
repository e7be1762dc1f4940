/*
 * Singleton store over the preferences file pref_cache, used as the app's data cache: cart count,
 * home page data, search history, splash image, payment page data and more. Callers reach it
 * through getInstance and use the inherited typed getters and setters, keyed by the string
 * constants in KEY. The private constructor takes the base class's MODE_PRIVATE path.
 */
package com.elvetor.allchinabuy.storage.prefer;

import com.elvetor.allchinabuy.storage.AbstractSharedPrefer;

public class CachePrefer extends AbstractSharedPrefer {

    /**
     * The holder class creates the instance on the first getInstance call, and the JVM makes that
     * creation thread-safe.
     */
    private static class Singleton {
        public static final CachePrefer INSTANCE = new CachePrefer();
    }

    public static CachePrefer getInstance() {
        return Singleton.INSTANCE;
    }

    private CachePrefer() {
    }

    @Override
    public String getPreferName() {
        // This name picks the preferences file and is also the prefix of large-string file names,
        // such as pref_cache_<tag>.dat.
        return "pref_cache";
    }

    /**
     * Key names for entries in pref_cache. Two constants with the same string value share one
     * entry.
     */
    public static class KEY {

        /**
         * 测试环境
         */
        public static final String TEST_ENVIRONMENT = "test_environment";
        //购物车数量
        public final static String CART_NUM = "cart_num";
        //首页分类数据
        public final static String INDEX_FLOOR_CAT = "index_floor_cat";
        //首页刷新时间
        public final static String INDEX_FLOOR_REFRESH_TIME = "index_floor_refresh_time";
        //首页分类数据更新时间
        public final static String INDEX_FLOOR_CAT_TIME = "index_floor_cat_time";
        //首页顶部栏目
        public final static String INDEX_TOP = "index_top";
        //首页bannder
        public final static String INDEX_BANNER = "banner_data_";
        /**
         * Differs from INDEX_BANNER, whose value is banner_data_, so the two banner entries are
         * stored separately.
         */
        public final static String INDEX_BANNER_NEW = "index_index_banner_new";
        public static final String INDEX_NAV_CONFIG = "index_nav_config";
        public static final String INDEX_POINT_CARD = "index_point_card";
        public static final String INDEX_HOT_SHOP = "index_hot_shop";
        public static final String INDEX_SHOPPING_NEWS = "index_shopping_news";

        //首页官方皮肤数据
        public final static String INDEX_SKIN_CURRENT = "index_skin_current";
        //首页官方皮肤文件保存目录
        public final static String INDEX_SKIN_DIR_PATH = "index_skin_dir_path";
        //首页官方皮肤数据请求时间
        public final static String INDEX_SKIN_REQUEST_TIME = "index_skin_request_time";
        /**
         * Same string as M_1688_HOT_WORDS, so both constants read and write one entry.
         */
        public final static String RECOMMEND_GOODS_DATA = "recommend_goods_data";
        //用户浏览搜索历史
        public final static String SEARCH_ORDER = "search_order";
        /**
         * CommonPrefer.KEY.SEARCH holds the same string, but it lives in a different preferences
         * file, so the two entries don't collide.
         */
        public final static String SEARCH = "search";
        //登入图
        public final static String SPLASH_IMG = "splash_img";
        //登入图跳转的地址
        public final static String SPLASH_HREF = "splash_href";
        //推广渠道类型Id
        public final static String CHANNELTYPE = "promote_channelType";
        //推广渠道信息
        public final static String TRACKNO = "promote_trackNo";
        //国家
        public final static String Country = "country";
        //代购首页提示记录数据
        public static final String DaigouHomeHint = "daigou_home_hint";
        //1688热搜词
        public static final String M_1688_HOT_WORDS = "recommend_goods_data";
        /**
         * W_TAG_A has two companion keys (time and deadline), while W_TAG_Q has only a time
         * companion. Each is a separate entry.
         */
        public static final String W_TAG_A = "w_tag_a";
        public static final String W_TAG_A_time = "w_tag_a_time";
        public static final String W_TAG_A_deadline = "w_tag_a_deadline";
        public static final String W_TAG_Q = "w_tag_q";
        public static final String W_TAG_Q_Time = "w_tag_q_time";
        //更新时间
        public final static String UpdataTime = "update_time";
        /**
         * 回显支付页面的
         */
        public final static String PAY_PAL_PAY_SAVE_INFO = "pay_pal_pay_save_info";
        public static final String ZY_WAREHOUSE_LIST_TIP = "zy_warehouse_list_tip";
        public static final String COMMIT_ZY_WAREHOUSE_TIP = "commit_zy_warehouse_tip";
        public static final String TRANSPORT_WAREHOUSE_TIP = "transport_warehouse_tip";

        //用于存储接口返回的所有数据信息
        public final static String COMMON_CACHE = "common_cache";


        public static final String WEBVIEW_SCHEME_DATA = "webview_scheme_data";


        /**
         * 聊天消息悬浮位置
         */
        public static final String  ECHAT_MSG_STICKY_X = "echat_msg_sticky_x";
        /**
         * The x and y positions are two separate entries, so each must be written and read alone.
         */
        public static final String ECHAT_MSG_STICKY_Y = "echat_msg_sticky_y";


        /**
         * 第三方联合验证码
         */
        public static final String H5_UNIONCODE_PARTNER = "h5_unioncode_partner";

    }


}
