/*
 * Builds the web addresses that app screens open, using static methods that share no state apart
 * from the two download-page constants. Most getters read LanguageManager.isChinese() on each call
 * and pick a cn or en path segment, so the result follows the current language. Many getters only
 * pass a numeric help entry to getCommonHelpUrl, which places it after the '#' of the help search
 * page. Others join a path onto a URLManager base or return a fixed address. Two getters also post
 * a TCEvent analytics event as a side effect.
 */
package com.elvetor.allchinabuy.model.config;

import com.elvetor.allchinabuy.base.Config;
import com.elvetor.allchinabuy.base.URLManager;
import com.elvetor.allchinabuy.language.LanguagesConfig;
import com.elvetor.allchinabuy.logs.talkingdata.TCEvent;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.module.core.LanguageManager;

public class UrlConfig
{
    /**
     * These are plain constants, so unlike the getters, choosing the English or Chinese address is
     * left to the caller.
     */
    public static final String APP_UPDATE_EN_URL = "https://m.shopmain.example/en/download/";
    public static final String APP_UPDATE_URL = "https://m.shopmain.example/cn/download/";

    /**
     * 主题详情
     * 
     * @param id
     *            id
     * @return 地址
     */
    public static final String getTopicDetailUrl(int id)
    {
        // Turns the int into its decimal text (42 becomes "42") and reuses the String overload, so
        // both overloads give the same address for the same id.
        return getTopicDetailUrl(id + "");
    }

    /**
     * 订单状态说明
     * 
     * @return 地址
     */
    public static final String getOrderStatusInfroductionUrl()
    {
        // Uses a fixed help host rather than a URLManager base. Each branch equals what
        // getCommonHelpUrl(21) builds.
        if(LanguageManager.isChinese())
        {
            return "https://m.helpdesk.example/cn/helpsearch/?#21";
        }
        else
        {
            return "https://m.helpdesk.example/en/helpsearch/?#21";
        }
    }

    /**
     * 主题详情
     * 
     * @param id
     *            id
     * @return 地址
     */
    public static final String getTopicDetailUrl(String id)
    {
        // URLManager.getMUrl() supplies the base, and the id is appended as given, followed by a
        // fixed micro=true parameter.
        if(LanguageManager.isChinese())
        {
            return URLManager.getMUrl() + "cn/topic/detail/?cat=" + id + "&micro=true";
        }
        else
        {
            return URLManager.getMUrl() + "en/topic/detail/?cat=" + id + "&micro=true";
        }
    }

    /**
     * 晒单详情
     * 
     * @param id
     *            id
     * @return 地址
     */
    public static final String getLookbuyUrl(int id)
    {
        // Uses the getAppUrl() base instead of getMUrl(), as the list page below does, and ends
        // with the int id as the query value.
        if(LanguageManager.isChinese())
        {
            return URLManager.getAppUrl() + "cn/page/watchbuy/detail/?id=" + id;
        }
        else
        {
            return URLManager.getAppUrl() + "en/page/watchbuy/detail/?id=" + id;
        }
    }

    /**
     * 晒单列表
     * 
     * @return 地址
     */
    public static final String getLookbuyListUrl()
    {
        // Same base and path as the detail page, minus the detail segment and id.
        if(LanguageManager.isChinese())
        {
            return URLManager.getAppUrl() + "cn/page/watchbuy/list";
        }
        else
        {
            return URLManager.getAppUrl() + "en/page/watchbuy/list";
        }
    }

    /**
     * 包裹售后
     *
     * @return 地址
     */
    public static final String getPkgSaleAfterUrl(int pkgCount)
    {
        // Only a strictly positive count takes the first branch. pkgCount 3 gives help entry 1110,
        // while 0 or any negative count gives entry 1098, the same entry
        // getPackingCompensationStandard builds.
        if(pkgCount > 0)
        {
            if(LanguageManager.isChinese())
            {
                return "https://m.helpdesk.example/cn/helpsearch/?#1110";
            }
            else
            {
                return "https://m.helpdesk.example/en/helpsearch/?#1110";
            }
        }
        else
        {
            if(LanguageManager.isChinese())
            {
                return "https://m.helpdesk.example/cn/helpsearch/?#1098";
            }
            else
            {
                return "https://m.helpdesk.example/en/helpsearch/?#1098";
            }
        }
    }

    /**
     * 论坛地址
     * 
     * @param tid
     *            帖子id
     * @param fid
     *            版块id，可为空
     * @return url
     */
    public static final String getBbsUrl(String tid, String fid)
    {
        // fid is added only when StringUtil.isEmpty reports it as not empty. Either way the path
        // is the cn one, because no language check is made here.
        if(!StringUtil.isEmpty(fid))
        {
            return URLManager.getMUrl() + "cn/bbs/details/?tid=" + tid + "&fid=" + fid;
        }
        else
        {
            return URLManager.getMUrl() + "cn/bbs/details/?tid=" + tid;
        }
    }

    /**
     * 申请退货帮助
     * 
     * @return url
     */
    public static final String getApplyReturnGoodsHelpUrl()
    {
        // Tests isEnglish instead of isChinese, so the cn page is returned whenever isEnglish is
        // false. getApplyReturnGoodsHelpUrl2 returns exactly the same two strings.
        if(LanguageManager.isEnglish())
        {
            return "https://m.helpdesk.example/en/helpsearch/?#145";
        }
        return "https://m.helpdesk.example/" + "cn/helpsearch/?#145";
    }

    public static final String getApplyReturnGoodsHelpUrl2()
    {
        if(LanguageManager.isEnglish())
        {
            return "https://m.helpdesk.example/en/helpsearch/?#145";
        }
        return "https://m.helpdesk.example/" + "cn/helpsearch/?#145";
    }

    /**
     * 关于我们
     * 
     * @return url
     */
    public static final String getAboutSuperbuyUrl()
    {
        // Also branches on isEnglish, and both addresses use plain http.
        if(LanguageManager.isEnglish())
        {
            return "http://app.helpdesk.example/en/page/whywecan";
        }
        return "http://app.helpdesk.example/cn/page/whywecan";
    }

    /**
     * 付款帮助
     */
    public static final String getPayHelpUrl()
    {
        // Joins a cn or en guide path onto the getMUrl() base. The guide getters that follow use
        // the same pattern with their own path.
        if(LanguageManager.isChinese())
        {
            return URLManager.getMUrl() + "cn/guide/paymd";
        }
        else
        {
            return URLManager.getMUrl() + "en/guide/paymd";
        }
    }

    public static String get1688GuideUrl()
    {
        if(LanguageManager.isChinese())
        {
            return URLManager.getMUrl() + "cn/guide/1688";
        }
        else
        {
            return URLManager.getMUrl() + "en/guide/1688";
        }
    }

    /**
     * @return 返利秘籍地址
     */
    public static final String getRebateEsotericaUrl()
    {
        // The trailing slash is part of the returned path, so callers appending more text start
        // directly after it.
        if(LanguageManager.isChinese())
        {
            return URLManager.getMUrl() + "cn/guide/rebatecheats/";
        }
        else
        {
            return URLManager.getMUrl() + "en/guide/rebatecheats/";
        }
    }

    /**
     * 
     * @return 返利说明地址
     */
    public static final String getRebateExplainUrl()
    {
        if(LanguageManager.isChinese())
        {
            return URLManager.getMUrl() + "cn/guide/rebatedes/";
        }
        else
        {
            return URLManager.getMUrl() + "en/guide/rebatedes/";
        }
    }

    /**
     * 提现帮助URL
     * 
     * @return 提现帮助URL
     */
    public static final String getWithdrawalHelpUrl()
    {
        // Written out in full, yet each branch equals getCommonHelpUrl(45).
        if(LanguageManager.isChinese())
        {
            return "https://m.helpdesk.example/cn/helpsearch/?#45";
        }
        else
        {
            return "https://m.helpdesk.example/en/helpsearch/?#45";
        }
    }

    /**
     * 海淘购物指南
     * 
     * @return 海淘购物指南URL
     */
    public static final String getIndexShoppingGuideUrl()
    {
        // Uses the getAppUrl() base and points at an index.html page rather than a directory path.
        if(LanguageManager.isChinese())
        {
            return URLManager.getAppUrl() + "cn/page/guide/shoppingagent/index.html";
        }
        else
        {
            return URLManager.getAppUrl() + "en/page/guide/shoppingagent/index.html";
        }
    }

    /**
     * 代购入库后使用说明
     * 
     * @return 代购入库后使用说明
     */
    public static final String getDaigouGuideUrl()
    {
        if(LanguageManager.isChinese())
        {
            return URLManager.getMUrl() + "cn/guide/notices/";
        }
        else
        {
            return URLManager.getMUrl() + "en/guide/notices/";
        }
    }

    /**
     * 包裹须知使用说明
     * 
     * @return 包裹须知使用说明
     */
    public static final String getPkgGuideUrl()
    {
        if(LanguageManager.isChinese())
        {
            return URLManager.getMUrl() + "cn/guide/transportagent/";
        }
        else
        {
            return URLManager.getMUrl() + "en/guide/transportagent/";
        }
    }

    /**
     * 精选商品使用说明
     * 
     * @return 精选商品使用说明
     */
    public static final String getSelectedGoodsGuideUrl()
    {
        // Written out in full, yet identical to getCommonHelpUrl(1132). The same holds for the
        // fixed help addresses in the next four getters, with their own numbers.
        if(LanguageManager.isChinese())
        {
            return "https://m.helpdesk.example/cn/helpsearch/?#1132";
        }
        else
        {
            return "https://m.helpdesk.example/en/helpsearch/?#1132";
        }
    }

    /**
     * 包裹转运常见问题
     * 
     * @return 包裹转运常见问题
     */
    public static final String getPackageDeliveryGuideUrl()
    {
        if(LanguageManager.isChinese())
        {
            return "https://m.helpdesk.example/cn/helpsearch/?#1397";
        }
        else
        {
            return "https://m.helpdesk.example/en/helpsearch/?#1397";
        }
    }

    /**
     * 包裹转运折扣说明
     */
    public static final String getPackageDeliveryDiscountUrl()
    {
        if(LanguageManager.isChinese())
        {
            return "https://m.helpdesk.example/cn/helpsearch/?#1401";
        }
        else
        {
            return "https://m.helpdesk.example/en/helpsearch/?#1401";
        }
    }

    /**
     * 包裹转运积分说明
     */
    public static final String getPackageDeliveryPointUrl()
    {
        if(LanguageManager.isChinese())
        {
            return "https://m.helpdesk.example/cn/helpsearch/?#1450";
        }
        else
        {
            return "https://m.helpdesk.example/en/helpsearch/?#1450";
        }
    }

    /**
     * 会员模块相关说明
     * 
     * @return 会员模块相关说明
     */
    public static final String getMemberHelpUrl()
    {
        if(LanguageManager.isChinese())
        {
            return "https://m.helpdesk.example/cn/helpsearch/?#1005";
        }
        else
        {
            return "https://m.helpdesk.example/en/helpsearch/?#1005";
        }
    }

    /**
     * 合伙人详情
     * 
     * @return 合伙人详情
     */
    public static final String getUnionDetailUrl()
    {
        // Delegates to getCommonHelpUrl, so language choice and host come from that one method.
        // Changing the help host there changes every getter that passes a number.
        return UrlConfig.getCommonHelpUrl(1430);
    }

    /**
     * 合伙人奖励普通原则
     * 
     * @return 合伙人奖励普通原则
     */
    public static final String getUnionRewardRule()
    {

        return UrlConfig.getCommonHelpUrl(66);
    }

    /**
     * 个人合伙人与分组合伙人
     * 
     * @return 个人合伙人与分组合伙人
     */
    public static final String getIndividualAndGroupPartner()
    {

        return UrlConfig.getCommonHelpUrl(1020);
    }

    /**
     * 合伙人制度
     * 
     * @return 合伙人制度
     */
    public static final String getUnionRule()
    {

        return UrlConfig.getCommonHelpUrl(1044);
    }

    /**
     * 合作站首页
     * 
     * @return 合作站首页
     */
    public static final String getBuckdropHomeUrl()
    {
        // Fixed partner host with an '#index' fragment, independent of any URLManager base.
        if(LanguageManager.isChinese())
        {
            return "https://www.partnerstore.example/cn/home#index";
        }
        else
        {
            return "https://www.partnerstore.example/en/home#index";
        }
    }

    /**
     * 登录协议
     */
    public static final String getLoginAgreementUrl()
    {
        return UrlConfig.getCommonHelpUrl(1155);
    }

    public static final String getHelpVideoUrl()
    {
        // Fixed https host, not taken from URLManager.
        if(LanguageManager.isChinese())
        {
            return "https://app.helpdesk.example/cn/page/video/index/";
        }
        else
        {
            return "https://app.helpdesk.example/en/page/video/index/";
        }
    }

    /**
     * 获取帮助问题地址（搜索）
     *
     * @param keyword
     *            关键字
     * @return 帮助问题列表地址
     */
    public static final String getUserServiceSearchUrl(String keyword)
    {
        // The keyword is appended unchanged after keywords=, so the caller decides how it is
        // encoded.
        if(LanguageManager.isChinese())
        {
            return URLManager.getMUrl() + "cn/helpsearch/?keywords=" + keyword;
        }
        else
        {
            return URLManager.getMUrl() + "en/helpsearch/?keywords=" + keyword;
        }
    }

    public static final String getPkgGuideUrl2()
    {
        return UrlConfig.getCommonHelpUrl(121);
    }

    public static final String getDeclareTariffGuideUrl()
    {
        return UrlConfig.getCommonHelpUrl(41);
    }

    /**
     * 获取帮助中心地址
     */
    public static final String getHelpCenterUrl()
    {
        // Uses the getAppUrl() base, like the shopping guide index page above.
        if(LanguageManager.isChinese())
        {
            return URLManager.getAppUrl() + "cn/page/help/index.html";
        }
        else
        {
            return URLManager.getAppUrl() + "en/page/help/index.html";
        }
    }

    /**
     * Prime介绍界面
     */
    public static String getPrimeUrl()
    {
        // Posts the event each time the address is built, before the language check, so every call
        // counts once whether or not the page is then opened.
        TCEvent.postEvent("Prime会员-", "介绍页");
        if(LanguageManager.isChinese())
        {
            return URLManager.getMUrl() + "cn/prime/";
        }
        else
        {
            return URLManager.getMUrl() + "en/prime/";
        }
    }

    /**
     * 新人注册红包界面
     */
    public static String getNewRegisterRedUrl()
    {
        // Also records a TCEvent on every call before building the address.
        TCEvent.postEvent("Prime会员-", "介绍页");
        if(LanguageManager.isChinese())
        {
            return URLManager.getMUrl() + "cn/marketing/";
        }
        else
        {
            return URLManager.getMUrl() + "en/marketing/";
        }
    }

    /**
     * 特权介绍
     */
    public static final String getPrimePrivilegeUrl()
    {
        // Passes a help entry number to getCommonHelpUrl. The getters down to
        // getChinaOperateFeeUrl do the same with their own numbers.
        return UrlConfig.getCommonHelpUrl(1163);
    }

    /**
     * 隐私政策
     */
    public static final String getPrivacyPolicy()
    {
        return UrlConfig.getCommonHelpUrl(1162);
    }

    /**
     * Prime协议
     */
    public static final String getPrimeAgreementUrl()
    {
        return UrlConfig.getCommonHelpUrl(1164);
    }

    /**
     * 国内操作费说明
     */
    public static final String getChinaOperateFeeUrl()
    {
        return UrlConfig.getCommonHelpUrl(1168);
    }

    public final static String getInternationalDeliveryServiceUrl()
    {
        if(LanguageManager.isChinese())
        {
            return URLManager.getMUrl() + "cn/bbs/details/?tid=101500&fid=87";
        }
        else
        {
            return URLManager.getMUrl() + "cn/bbs/details/?tid=101500&fid=87";
        }
    }

    /**
     * 物流平台说明
     *
     * @return 物流平台说明
     */
    public static String getLogisticsPlatformExplanation()
    {
        return UrlConfig.getCommonHelpUrl(1154);
    }

    /**
     * 包裹延迟风险及赔付实操要点全面公布
     */
    public static String getPkgDelayRiskAndCompensation()
    {
        return UrlConfig.getCommonHelpUrl(1097);
    }

    /**
     * 包裹保险及赔付标准
     */
    public static String getPkgInsuranceAndCompensation()
    {
        return UrlConfig.getCommonHelpUrl(148);
    }

    /**
     * 包裹协议
     */
    public static String getPkgAgreements()
    {
        return UrlConfig.getCommonHelpUrl(129);
    }

    /**
     * 免责声明
     */
    public static String getSuperbuyDisclaimer()
    {
        return UrlConfig.getCommonHelpUrl(188);
    }

    /**
     * 虚拟充值界面地址
     */
    public static String getVirtualRechargeUrl()
    {
        // Chooses by build environment, not language. Only Config.URLTYPE.PRODUCT gets the main
        // shop host, every other URL_TYPE gets the staging host, and both use the cn path.
        if(Config.URL_TYPE == Config.URLTYPE.PRODUCT)
        {
            return "https://m.shopmain.example/cn/topic/detail/?cat=1334";
        }
        else
        {
            return "https://m.staging-shop.example/cn/topic/detail/?cat=1334";
        }
    }

    /**
     * 购物指南
     *
     * @return 购物指南地址
     */
    public final static String getShoppingGuideUrl()
    {
        // Fixed shop host rather than a URLManager base, so only the language segment varies.
        if(LanguageManager.isChinese())
        {
            return "https://m.shopmain.example/cn/shoppingguide";
        }
        else
        {
            return "https://m.shopmain.example/en/shoppingguide";
        }
    }

    /**
     * 六周年活动
     */
    public final static String getSixYearActivityUrl()
    {
        // Joins an activity path onto the getMUrl() base, with the segment chosen by language.
        if(LanguageManager.isChinese())
        {
            return URLManager.getMUrl() + "cn/activity/sixth-anniversary/";
        }
        else
        {
            return URLManager.getMUrl() + "en/activity/sixth-anniversary/";
        }
    }

    public static String getShareGiftCnUrlHeader(String code)
    {
        // Makes no language check: the caller picks the Cn or En variant, and code is appended as
        // the packageshareid value.
        return URLManager.getMUrl() + "cn/sharepack/?packageshareid=" + code;
    }

    public static String getShareGiftEnUrlHeader(String code)
    {
        return URLManager.getMUrl() + "en/sharepack/?packageshareid=" + code;
    }

    public static String getPrimeOpenKonw02()
    {
        // Passes 1164, the same help entry as getPrimeAgreementUrl, so both return identical
        // addresses.
        return UrlConfig.getCommonHelpUrl(1164);
    }

    /**
     * 退款指南
     */
    public static String getRefundGuideUrl()
    {
        // Combines a fixed keywords query with a #1178 fragment on the getMUrl() base.
        // getCommonHelpUrl instead uses a fixed host and no query.
        if(LanguageManager.isChinese())
        {
            return URLManager.getMUrl() + "cn/helpsearch/?keywords=paypal#1178";
        }
        else
        {
            return URLManager.getMUrl() + "en/helpsearch/?keywords=paypal#1178";
        }
    }

    /**
     * 仿货声明
     */
    public static String getCounterfeitStatementUrl()
    {
        // The cn and en branches point at different tid values, not just different language
        // segments.
        if(LanguageManager.isChinese())
        {
            return URLManager.getMUrl() + "cn/sharepost/?tid=294767&fid=50";
        }
        else
        {
            return URLManager.getMUrl() + "en/sharepost/?tid=294768&fid=50";
        }
    }

    /**
     * 包裹延迟赔付标准
     */
    public static String getPackingCompensationStandard()
    {
        return UrlConfig.getCommonHelpUrl(1098);
    }


    /**
     * 合作站注册地址
     */
    public static String getWegobuyUrl()
    {
        if(LanguageManager.isChinese())
        {
            // Fixed register address whose branches differ only in the language query value, cn or
            // en.
            return "https://www.sisterstore.example/tools/default/index?partnercode=YOUR_PARTNER_CODE&type=register&language=cn";
        }
        else
        {
            return "https://www.sisterstore.example/tools/default/index?partnercode=YOUR_PARTNER_CODE&type=register&language=en";
        }
    }

    /**
     * 获取帮助中心地址
     */
    public final static String getHelpCenterH5Url()
    {
        return UrlConfig.getCommonHelpUrl(1197);
    }

    /**
     * 追单 帮助中心Url
     */
    public final static String getSpeedHelpCenterH5Url()
    {
        // Like the help getters around it, this only forwards its number to getCommonHelpUrl.
        return UrlConfig.getCommonHelpUrl(1128);
    }

    /**
     * 获取用户权益地址
     */
    public final static String getDiscountRule()
    {
        return UrlConfig.getCommonHelpUrl(1199);
    }

    /**
     * 获取帮助中心地址
     */
    public final static String getNewHelpCenterUrl()
    {
        return UrlConfig.getCommonHelpUrl(1196);
    }

    /**
     * 获取购物清单 热销记录 尺码推荐 地址
     */
    public final static String getShoppingSizeUrl()
    {
        return UrlConfig.getCommonHelpUrl(1201);
    }

    /**
     * 获取常用口令地址
     */
    public final static String getShoppingConstantUrl()
    {
        return UrlConfig.getCommonHelpUrl(1200);
    }

    /**
     * 二手包裹服务费说明
     */
    public final static String getSecondHandServiceFeeExplain()
    {
        return UrlConfig.getCommonHelpUrl(1165);
    }

    /**
     * 微店服务费说明
     */
    public final static String getWeiDianServiceFeeExplain()
    {
        return UrlConfig.getCommonHelpUrl(1205);
    }

    /**
     * 获取定制流程的地址
     */
    public static String getCustomizationUrl()
    {
        if(LanguageManager.isChinese())
        {
            // Uses a third URLManager base, distinct from getMUrl() and getAppUrl(), before the
            // customization path.
            return URLManager.getSuperbuyUrl() + "cn/page/customization/fillin/";
        }
        else
        {
            return URLManager.getSuperbuyUrl() + "en/page/customization/fillin/";
        }
    }

    /**
     * 获取用户的服务规则
     */
    public static String getUserServiceRules()
    {
        if(LanguageManager.isChinese())
        {
            // Written out in full, yet each branch equals getCommonHelpUrl(1204).
            return "https://m.helpdesk.example/cn/helpsearch/?#1204";
        }
        else
        {
            return "https://m.helpdesk.example/en/helpsearch/?#1204";
        }
    }

    /**
     * 获取帮助中心的问题
     */
    public static String getH5HelpCenter(String key)
    {
        // Passes straight through to getCommonHelpUrl(String). getHelpCenter and getDetailsURL do
        // the same, so all three return equal strings for the same key.
        return UrlConfig.getCommonHelpUrl(key);
    }

    /**
     * 获取帮助中心的问题
     */
    public static String getHelpCenter(String key)
    {
        return UrlConfig.getCommonHelpUrl(key);
    }

    /**
     * 获取帮助中心的问题
     */
    public static String getHelpCenter2(String key)
    {
        // The key goes straight after '?', not after '#' as in getCommonHelpUrl. For example, key
        // "#145" gives the same address as getCommonHelpUrl("145").
        if(LanguageManager.isChinese())
        {
            return "https://m.helpdesk.example/cn/helpsearch/?" + key;
        }
        else
        {
            return "https://m.helpdesk.example/en/helpsearch/?" + key;
        }
    }

    /**
     * 获取帮助中心的问题
     */
    public static String getHelpCenter3(String key)
    {
        if(LanguageManager.isChinese())
        {
            // The key is appended right after fid=87 with no separator, so the caller supplies any
            // leading '&' or '#'. The tid also differs between the cn and en branches.
            return "https://m.shopmain.example/cn/sharepost/?tid=97660&fid=87" + key;
        }
        else
        {
            return "https://m.shopmain.example/en/sharepost/?tid=101500&fid=87" + key;
        }
    }

    /**
     * 获取定制服务的地址
     */
    public static String getPersonalizedValueAddedService()
    {
        // Reads LanguagesConfig.isChinese() rather than LanguageManager, so this page follows that
        // class's language setting.
        if(LanguagesConfig.isChinese())
        {
            return URLManager.getMUrl() + "cn/individualization";
        }
        else
        {
            return URLManager.getMUrl() + "en/individualization";
        }
    }

    /**
     * 获取帮助中心的问题
     */
    public static String getDetailsURL(String key)
    {
        return UrlConfig.getCommonHelpUrl(key);
    }

    public static String goUnionRewardRule()
    {
        // Fixed help-menu address on plain http with fixed superCateId and categoryId values. It
        // is separate from getUnionRewardRule, which goes through getCommonHelpUrl.
        if(LanguageManager.isChinese())
        {
            return "http://m.shopmain.example/cn/helpsearchmenu/?superCateId=1061&categoryId=1066";
        }
        else
        {
            return "http://m.shopmain.example/en/helpsearchmenu/?superCateId=1061&categoryId=1066";
        }
    }

    /**
     * 获取帮助中心通用Url
     *
     * @param key 帮助ID
     * @return HelpUrl
     */
    public static String getCommonHelpUrl(int key)
    {
        // Shared builder for the numbered help pages. The host is fixed, and only the cn or en
        // segment is chosen, from LanguageManager on every call. For example, 1430 with Chinese
        // selected ends in cn/helpsearch/?#1430.
        if(LanguageManager.isChinese())
        {
            return "https://m.helpdesk.example/cn/helpsearch/?#" + key;
        }
        else
        {
            return "https://m.helpdesk.example/en/helpsearch/?#" + key;
        }
    }

    /**
     * 获取帮助中心通用Url
     *
     * @param key 帮助ID
     * @return HelpUrl
     */
    public static String getCommonHelpUrl(String key)
    {
        // Text version of the int overload, giving identical output for "41" and 41. A null key is
        // concatenated as the text null, ending the address in #null.
        if(LanguageManager.isChinese())
        {
            return "https://m.helpdesk.example/cn/helpsearch/?#" + key;
        }
        else
        {
            return "https://m.helpdesk.example/en/helpsearch/?#" + key;
        }
    }

    /**
     * 合伙人注册地址，后接邀请码
     */
    public static String getShareRegisterUrl(final boolean isChinese)
    {
        // Language comes from the argument rather than LanguageManager, so a caller can build
        // either variant whatever the app's current setting.
        if(isChinese)
        {
            return "https://m.shopmain.example/cn/partner/register/?code=";
        }
        return "https://m.shopmain.example/en/partner/register/?code=";
    }
}
