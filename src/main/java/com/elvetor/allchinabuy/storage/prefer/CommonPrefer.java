/*
 * Singleton store over the preferences file common_prefer, used for low-priority flags and
 * counters, such as whether a dialog or tip was shown and cached community data. setUnionUser and
 * isUnionUser keep the union-user flag per account by adding the user id from LoginPrefer to the
 * key. All other access goes through the inherited getters and setters, keyed by the constants in
 * KEY.
 */
package com.elvetor.allchinabuy.storage.prefer;

import com.elvetor.allchinabuy.storage.AbstractSharedPrefer;

/**
 * 记录用户行为相关--某某功能是否已经展示过了，某某次数等一些简单优先级低的持久化存储
 */
public class CommonPrefer extends AbstractSharedPrefer {

    /**
     * Lazy holder: the instance is built on the first getInstance call, in a thread-safe way.
     */
    private static class Singleton {
        public static final CommonPrefer INSTANCE = new CommonPrefer();
    }

    public static CommonPrefer getInstance() {
        return Singleton.INSTANCE;
    }

    /**
     * The private constructor blocks outside instantiation and uses the base class's MODE_PRIVATE
     * constructor.
     */
    private CommonPrefer() {
    }

    public static void setUnionUser(){
        // The key is IS_UNION_USER, an underscore, and the user id. Example: user 123 gives
        // is_union_user_123. With no stored user id, Java string concatenation gives
        // is_union_user_null.
        getInstance().setBoolean(CommonPrefer.KEY.IS_UNION_USER + "_" + LoginPrefer.getInstance().getString(LoginPrefer.Tag.USER_ID, null),true);
    }

    public static boolean isUnionUser(){
       // Builds the same per-user key as setUnionUser and returns false when that user was never
       // flagged.
       return getInstance().getBoolean(CommonPrefer.KEY.IS_UNION_USER + "_" + LoginPrefer.getInstance().getString(LoginPrefer.Tag.USER_ID, null),false);
    }

    @Override
    public String getPreferName() {
        // Both the preferences file and the large-string file prefix use this name.
        return "common_prefer";
    }

    /**
     * An inner (non-static) class that holds only compile-time constants. They are read as
     * CommonPrefer.KEY.X without an instance.
     */
    public class KEY {
        //社区只显示一次关联对话框
        public static final String BBS_ASSOCIATE_DIALOG = "bbs_associate_dialog";
        //app版本首次使用
        public static final String APP_FIRST_USE = "app_first_use";
        /**
         * APP_LAST_OPEN and APP_LAST_OPEN_PAGE are separate entries.
         */
        public static final String APP_LAST_OPEN = "app_last_open";
        public static final String APP_LAST_OPEN_PAGE = "app_last_open_page";
        //分享信息
        public static final String FIRST_SHARE = "first_share";
        /**
         * Same string as UNION_HOME_DATA, so both constants read and write one entry.
         */
        public static final String USER_INFO_DATA = "union_home_data";
        public static final String UNION_HOME_DATA = "union_home_data";
        public static final String UNION_CODE = "union_code";
        /**
         * Only a base key. The stored key always carries a user id suffix, as built in
         * setUnionUser.
         */
        public static final String IS_UNION_USER="is_union_user";
        public static final String LOGIN_IS_OPEN_IM="login_is_open_im";
        //要打开tb订单说明
        public static final String FIRST_OPEN_TB_CAR_ORDER="first_open_tb_car_order";
        public static final String SHOW_TAOBAO_EXPRESS_TIP="show_taobao_express_tip";
        public static final String SHOW_TAOBAO_EXPRESS_TIP_2="show_taobao_express_tip_2";
        public static final String GLOBAL_REMIND_DATA="global_remind_data";
        /**
         * Stored keys are case-sensitive, so this upper-case value only matches itself.
         */
        public static final String FIRST_ENTER_ORDER_DETAIL_ADD_SERVICE_TIP="FIRST_ENTER_ORDER_DETAIL_ADD_SERVICE_TIP";
        /**
         * The stored key is the value expertBuy_first exactly as written, mixed case included.
         */
        public static final String EXPER_BUY_FIRST="expertBuy_first";

        /**
         * Callers must use this constant as named. Its value, first_enter_warehouse_view, is the
         * key actually stored.
         */
        public static final String FIRST_ENTER_WAHOUSE_VIEW="first_enter_warehouse_view";

        /**
         * 分类
         */
        public static final String COMMUNITY_CATEGORY="commnunity_category";

        /**
         *条款
         */
        //条款
        public static final String BBS_GET_CONFIG1="bbs_get_config1";

        //重启前必读
        public static final String BBS_GET_CONFIG2="bbs_get_config2";
        //规则
        public static final String BBS_GET_CONFIG3="bbs_get_config3";


        /**
         * 用户第一次进入联合商品列表的海报
         */
public static final String FIRST_ENTER_UNION_COMMODITYP_PROMOTION="first_enter_union_commodity_promotion";

        /**
         * 记录保存最后一次重启应用的时间
         */
       public static final String LAST_RESTART_TIME="last_restart_time";



        /**
         * VERIFY_COMMON_TYPE and VERIFY_COMMON_IS_OPEN are separate entries.
         */
        public static final String VERIFY_COMMON_TYPE="verify_common_type";

        public static final String VERIFY_COMMON_IS_OPEN="verify_common_is_open";


        /**
         *同意服务协议
         */
        public static final String IS_AGREE_SERVICE_AND_PRIVACY_RULES="is_agree_service_and_privacy_rules";


        /**
         * 是否同意退货协议
         */
        public static final String IS_AGREE_RETURN_GOODS_AGREEMENT="is_agree_return_goods_agreement";
        /**
         * 代购必读弹窗
         */
        public static final String IS_READ_DAIGOU_NEED_KNOW="is_read_daigou_need_know";
        /**
         * 拼多多必读弹窗
         */
        public static final String IS_READ_PDD_NEED_KNOW="is_read_pdd_need_know";
        /**
         * 微店必读弹窗
         */
        public static final String IS_READ_WEIDIAN_NEED_KNOW="is_read_weidian_need_know";
        /**
         * 休闲必读弹窗
         */
        public static final String IS_READ_LEISURE_NEED_KNOW="is_read_leisure_need_know";
        /**
         * 包裹转运必读弹窗
         */
        public static final String IS_READ_ZY_NEED_KNOW="is_read_zy_need_know";
        /**
         * 包裹转运必读弹窗不再提示
         */
        public static final String IS_READ_AND_NOT_SHOW_ZY_NEED_KNOW="is_read_and_not_show_zy_need_know";
        /**
         * 代购必读弹窗不再提示
         */
        public static final String IS_READ_AND_NOT_SHOW_AGAIN_DAIGOU_NEED_KNOW="is_read_and_not_show_again_daigou_need_know";

        /**
         * 海淘
         */
        public static final String IS_READ_SUPERBUY_SELECT_NEED_KNOW="is_read_superbuy_select_need_know";
        /**
         * A boolean-style flag kept in its own entry.
         */
        public static final String IS_ZY_BTN_REMIND_SHOWED="is_zy_btn_remind_showed";

        /**
         *包裹转运必读弹窗
         */
        public static final String IS_READ_PKG_ZY_AGREEMENT="is_read_pkg_zy_agreement";
        /**
         * COUNTRY_PHONE_CODE_DATA and HAS_PAY_PWD are plain string keys. HAS_PAY_PWD's value ends
         * with an underscore.
         */
        public static final String COUNTRY_PHONE_CODE_DATA = "country_phone_code_data";
        public static final String HAS_PAY_PWD = "has_pay_pwd_";
        /**
         * 二手市场必读弹窗上次展示时间
         */
        public static final String SECOND_HAND_MARKET_NEED_KNOW_DIALOG_LAST_SHOW_TIME = "second_hand_market_need_know_dialog_last_show_time";
        /**
         * 原箱提示是否不再提示
         */
        public static final String IS_COMMIT_PKG_ORIGINAL_BOX_NO_MORE_REMIND_CHECKED = "is_commit_pkg_original_box_no_more_remind_checked";
        /**
         * Each of these original-box flags is a separate entry, so ticking one flow's option
         * leaves the others untouched.
         */
        public static final String IS_DAIGOU_ORIGINAL_BOX_NO_MORE_REMIND_CHECKED = "is_daigou_original_box_no_more_remind_checked";
        public static final String IS_SELF_ZY_ORIGINAL_BOX_NO_MORE_REMIND_CHECKED = "is_self_zy_original_box_no_more_remind_checked";
        public static final String IS_SHOPPING_ZY_ORIGINAL_BOX_NO_MORE_REMIND_CHECKED = "is_shopping_zy_original_box_no_more_remind_checked";
        public static final String ZY_SEARCH_RESULT_FIRST_ENTER = "zy_search_result_first_enter";
        public static final String IS_GOT_INTO_PKG_SUCCESS_PAGE = "is_got_into_pkg_success_page";
        /**
         * Upper-case value, matched only case-sensitively.
         */
        public static final String FIRST_SHOW_SUPERBUY_LINK_TIP = "FIRST_SHOW_SUPERBUY_LINK_TIP";
        /**
         * 第一次显示运输说明弹窗
         */
        public static final String FIRST_SHOW_TRANSPORT_INSTRUCTION_DIALOG = "first_show_transport_instruction_dialog";
        /**
         * 活动链接-复制的文案提示语
         */
        public static final String ACTIVE_COPYWRIT_TIP = "active_copywrit_tip";
        /**
         *消息列表置顶推送红点消失时间
         */
        public static final String MESSAGE_TYPE_LIST_TOP_PUSH_REDMIND_CLOSE_TIME = "message_type_list_top_push_redmind_close_time";
        /**
         * The info and the bean variant are two separate entries.
         */
        public static final String APP_PACKGE_SEND_INFO = "app_packge_send_info";
        public static final String APP_PACKGE_SEND_INFO_BEAN = "app_packge_send_info_bean";
        /**
         * 包裹、代购运输提示
         */
        public static final String GUIDE_PACKAGE_TRANSPORT = "guide_package_transport";
        /**
         * 1688新协议第一次提醒
         */
        public static final String GUIDE_1688_AGREEMENT = "guide_1688_agreement";
        /**
         * 用户服务仿冒侵权声明
         */
        public static final String USER_SERVICE_COUNTERFEIT_STATEMENT = "user_service_counterfeit_statement";
        /**
         * 首页信息弹窗展示的文案
         */
        public static final String HOME_NOTICE_MSG= "home_notice_msg";
        /**
         * Paired with HOME_NOTICE_MSG but stored separately, so each is written and cleared on its
         * own.
         */
        public static final String HOME_NOTICE_TIME= "home_notice_time";
        /**
         * 新人礼包展示
         */
        public static final String NEW_USER_GIFT= "new_user_gift";
        /**
         * 休息日的json数据
         */
        public static final String REST_DATA_NEW= "rest_data_new";
        /**
         * 是否切换了开发模式
         */
        public static final String APP_MODE_DEVELOP_TYPE= "app_mode_develop_type";
        /**
         * APP_LAST_USE_CHINESE_TIME, DAIGOU_PLATFORM and ZY_COMMON_DESTINATION_COUNTRY each name
         * their own entry.
         */
        public static final String APP_LAST_USE_CHINESE_TIME= "app_last_use_chinese_time";
        public static final String DAIGOU_PLATFORM= "daigou_platform";
        public static final String ZY_COMMON_DESTINATION_COUNTRY = "zy_common_destination_country";
        /**
         * 支付方式改变提示框
         */
        public static final String PAY_NOTICE_ID= "pay_noticeId";
        /**
         * Paired with PAY_NOTICE_ID, whose value pay_noticeId uses mixed case.
         */
        public static final String PAY_NOTICE_CHECKED= "pay_notice_checked";
        /**
         * 圖片轉base64
         */
        public static final String IMAGE_BASE64_KEY= "image_base64_key";
        /**
         * 论坛搜索历史
         */
        public static final String BBS_SEARCH_HISTORY= "bbs_search_history";

        /**
         * SEARCH_HISTORY_RECORD and SEARCH share the value search, so they name one entry.
         */
        public static final String SEARCH_HISTORY_RECORD= "search";
        public static final String SEARCH= "search";
        /**
         * Same string as CachePrefer.KEY.SEARCH_ORDER, but held in common_prefer, so the two stay
         * apart.
         */
        public static final String SEARCH_ORDER= "search_order";
        /**
         * 论坛贴子详情的图片信息
         */
        public static final String BBS_POST_DETAIL_PICTURE_CACHE= "bbs_post_detail_picture_cache";
        /**
         * 论坛贴子缓存
         */
        public static final String BBS_HOME_TOPIC_CACHE_DES= "bbs_home_topic_cache_des";
       /**
        * These post-cache keys share the prefix bbs_home_post_cache_ and differ only by suffix.
        * Each is its own entry.
        */
       public static final String BBS_HOME_POST_CACHE_ALL= "bbs_home_post_cache_all";
       public static final String BBS_HOME_POST_CACHE_DES= "bbs_home_post_cache_des";
       public static final String BBS_HOME_POST_CACHE_NOVICE= "bbs_home_post_cache_novice";
       public static final String BBS_HOME_POST_CACHE_MASTER= "bbs_home_post_cache_master";

    }

}
