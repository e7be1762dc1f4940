/*
 * Keeps the option-selection state for a virtual goods item and resolves it to a SKU. The
 * constructor groups product properties by propId, indexes in-stock SKUs by key and preselects
 * single-option groups. The UI then sets a group's mSelectProperty together with select or
 * removeSelect, and calls onChange to report the match through Callback. Matching is by substring:
 * a SKU key matches when it contains the getKey token of every selected option, and canSelect uses
 * the same test to decide whether an option can still lead to a stocked SKU.
 */
package com.elvetor.allchinabuy.http.bean.property;

import com.elvetor.allchinabuy.http.bean.virtual.VirtualGoodsBean;
import com.elvetor.allchinabuy.language.LanguagesConfig;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.NumberUtil;
import com.elvetor.allchinabuy.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PropertyGroupManager {

    /**
     * Groups appear in the order their propId first occurs in getProductProps.
     */
    public List<PropertyGroup> groupList = new ArrayList<>();
    public VirtualGoodsBean mGoodsBean;
    /**
     * True only when getUpAndDown() returns 1 and some SKU has a positive quantity. When it is
     * false, canSelect rejects every option and no group is preselected.
     */
    public boolean isUseable;
    public List<SkuListBean> skuBeanList;

    private Callback mCallback;
    /**
     * Used while constructing to find a propId's existing group, so options that share a propId
     * join one group.
     */
    public Map<Integer, PropertyGroup> groupMap = new HashMap<>();
    /**
     * Holds the keys of in-stock SKUs in getSkuList order; this order decides which SKU wins when
     * several keys contain every selected token.
     */
    public List<String> mSkuPropertyValueList = new ArrayList<>();
    /**
     * If two SKUs share a key, the map keeps the later one even though the key appears twice in
     * the list.
     */
    public Map<String, SkuListBean> skuMap = new HashMap<>();

    /**
     * Holds the keys of selected options. isAllSelect reads mSelectProperty instead, so both must
     * be updated before onChange or getAllSelectSku is called.
     */
    public List<String> selectedPropertyList = new ArrayList<>();

    public PropertyGroupManager(VirtualGoodsBean bean, Callback callback) {
        mGoodsBean = bean;
        skuBeanList = mGoodsBean.getSkuList();
        // mGoodsBean has to be assigned before this line because hasStock reads it.
        isUseable = bean.getUpAndDown() == 1 && hasStock();
        mCallback = callback;
        if (ArrayUtil.hasData(bean.getProductProps())) {
            for (PropertyBean propertyBean : bean.getProductProps()) {
                PropertyGroup group = groupMap.get(propertyBean.propId);
                if (group == null) {
                    group = new PropertyGroup();
                    group.propertyList = new ArrayList<>();
                    group.propId = propertyBean.propId;
                    group.propName = propertyBean.propName;
                    groupList.add(group);
                    groupMap.put(propertyBean.propId, group);
                }
                group.propertyList.add(propertyBean);
            }

        }

        if (ArrayUtil.hasData(bean.getSkuList())) {
            for (SkuListBean skuListBean : bean.getSkuList()) {
                // SKUs with zero or negative quantity are left out of matching, so onChange and
                // canSelect only find stocked combinations.
                if (skuListBean.getQuantity() <= 0) {
                    continue;
                }
                String skuKey = skuListBean.getKey();
                if (!StringUtil.isEmpty(skuKey)) {
                    mSkuPropertyValueList.add(skuKey);
                    skuMap.put(skuKey, skuListBean);
                }
            }
        }

        if (isUseable) {//sku 不可用，不需要preselect
            for (PropertyGroup group : groupList) {
                // A group with exactly one option is preselected in both places; for example, a
                // lone Size M is chosen at once, while a group with M and L waits for the user.
                if (ArrayUtil.size(group.propertyList) == 1) {
                    group.mSelectProperty = group.propertyList.get(0);
                    selectedPropertyList.add(group.mSelectProperty.getKey());
                }
            }
        }

    }


    /**
     * Scans the raw SKU list and stops at the first SKU with a quantity above 0; an empty list
     * gives false.
     */
    public boolean hasStock() {
        if (ArrayUtil.hasData(mGoodsBean.getSkuList())) {
            for (SkuListBean skuListBean : mGoodsBean.getSkuList()) {
                if (skuListBean.getQuantity() > 0) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Vacuously true when there are no groups, so an item without properties counts as fully
     * selected.
     */
    public boolean isAllSelect() {
        boolean result = true;
        if (groupList != null) {
            for (PropertyGroup group : groupList) {
                if (group.mSelectProperty == null) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    public boolean isSelected(PropertyBean bean) {
        return selectedPropertyList.contains(bean.getKey());
    }

    public void removeSelect(PropertyBean bean) {
        // List.remove drops only one occurrence, so a key that select added twice stays selected
        // after one removeSelect.
        if (bean != null)
            selectedPropertyList.remove(bean.getKey());
    }

    public void select(PropertyBean bean) {
        if (bean != null)
            selectedPropertyList.add(bean.getKey());
    }

    /**
     * Returns at once when there is no callback. The lookup relies only on the stored selection
     * state.
     */
    public void onChange(PropertyBean bean, boolean isSelect) {
        if (mCallback == null) return;
        boolean isAllSelect = isAllSelect();
        SkuListBean allSelectSku = null;
        String promoInfo = null;
        String origianl = null;
        //所有属性已经被选中
        if (isAllSelect) {
            //遍历所有的sku
            for (String skukey : mSkuPropertyValueList) {
                boolean hit = true;
                //当前属性库存足够，而且是用户选中的几个属性
                for (String key : selectedPropertyList) {
                    // Example: with selection [$$1_10$$, $$2_20$$], a key containing both tokens
                    // in any order hits; with an empty selection, the first in-stock key hits at
                    // once.
                    if (!skukey.contains(key)) {
                        hit = false;
                        break;
                    }
                }
                if (hit) {
                    allSelectSku = skuMap.get(skukey);
                    break;
                }
            }
        }

        // Promotion and original-price text are only looked up for a matched SKU; otherwise the
        // callback receives nulls.
        if (allSelectSku != null) {
            promoInfo = getPromotionInfo(allSelectSku.getSkuId());
            origianl = getOrigianlPrice(allSelectSku.getSkuId());
        }
        mCallback.onPropertySelect(isAllSelect, allSelectSku, promoInfo,origianl);
    }

    /**
     * Runs the same search as onChange without notifying anyone. It returns null when some group
     * lacks a choice or no stocked key contains every selected token.
     */
    public SkuListBean getAllSelectSku() {
        if(isAllSelect()){
            for (String skukey : mSkuPropertyValueList) {
                boolean hit = true;
                //当前属性库存足够，而且是用户选中的几个属性
                for (String key : selectedPropertyList) {
                    if (!skukey.contains(key)) {
                        hit = false;
                        break;
                    }
                }
                if (hit) {
                   return skuMap.get(skukey);
                }
            }
        }
        return null;
    }

    public boolean hasProperty() {
        return ArrayUtil.hasData(groupList);
    }

    /**
     * Receives whether every group has a choice, the matched SKU or null, and the texts from
     * getPromotionInfo and getOrigianlPrice.
     */
    public interface Callback {
        void onPropertySelect(boolean hasAllSelect, SkuListBean skuListBean, String promoInfo,String originalText);
    }

    /**
     * 拿到对应的价格记录
     */
    public SkusBean getSkunBean(SkuListBean listBean) {
        if (!ArrayUtil.hasData(mGoodsBean.getSkus())) return null;
        // Matches getSkuId against getSkuCode. A null bean, an empty id and no match all fall
        // through to the first price record.
        if (listBean != null && !StringUtil.isEmpty(listBean.getSkuId())) {
            for (SkusBean skusBean : mGoodsBean.getSkus()) {
                if (StringUtil.equals(listBean.getSkuId(), skusBean.getSkuCode())) {
                    return skusBean;
                }
            }
        }
        //没有匹配的sku走默认价格
        return mGoodsBean.getSkus().get(0);
    }

    public boolean canSelect(PropertyBean bean, PropertyGroup group) {
        boolean result = false;

        if (!isUseable) return result;

        //找到对于当前属性库存足够的组合
        for (String skukey : mSkuPropertyValueList) {
            if (!skukey.contains(bean.getKey())) {
                continue;
            }

            boolean hit = true;
            //当前属性库存足够，而且是用户选中的几个属性
            for (String key : selectedPropertyList) {
                // Ignoring the token chosen in the same group lets the user switch within a group.
                // For example, with Red and M selected, Blue is allowed when some key contains
                // Blue and M, whatever Red is.
                if (group.mSelectProperty != null && StringUtil.equals(key, group.mSelectProperty.getKey())) {
                    //同组已选中的属性不参与匹配
                } else if (!skukey.contains(key)) {
                    hit = false;
                    break;
                }
            }

            if (hit) {
                result = true;
                break;
            }
        }

        return result;
    }

    public String getDefaultGoodsImage() {
        return ArrayUtil.hasData(mGoodsBean.getSpuImgs()) ? mGoodsBean.getSpuImgs().get(0) : null;
    }

    public SkusBean getDefaultSku() {
        return ArrayUtil.hasData(mGoodsBean.getSkus()) ? mGoodsBean.getSkus().get(0) : null;
    }

    /**
     * Takes the first entry whose info has a non-empty promotionName and returns its CN or EN
     * description, chosen by LanguagesConfig.isChinese().
     */
    public String getDefaultPromotion() {
        if (mGoodsBean.getSaleInfo() == null) return null;
        List<VirtualGoodsBean.SaleInfo.SpuPromotionInfoListBean> promotionInfoList = mGoodsBean.getSaleInfo().getSpuPromotionInfoList();
        if (ArrayUtil.hasData(promotionInfoList)) {
            for (VirtualGoodsBean.SaleInfo.SpuPromotionInfoListBean infoListBean : promotionInfoList) {
                if (infoListBean.getPromotionInfo() == null || StringUtil.isEmpty(infoListBean.getPromotionInfo().getPromotionName())) continue;
                return LanguagesConfig.isChinese() ? infoListBean.getPromotionInfo().getPromotionDescCN() : infoListBean.getPromotionInfo().getPromotionDescEN();
            }
        }
        return null;
    }

    /**
     * Uses the same filter as getDefaultPromotion, so the price comes from the same entry; 0 means
     * there is no sale info or no qualifying entry.
     */
    public double getDefaultPromotionPrice() {
        if (mGoodsBean.getSaleInfo() == null) return 0;
        List<VirtualGoodsBean.SaleInfo.SpuPromotionInfoListBean> promotionInfoList = mGoodsBean.getSaleInfo().getSpuPromotionInfoList();
        if (ArrayUtil.hasData(promotionInfoList)) {
            for (VirtualGoodsBean.SaleInfo.SpuPromotionInfoListBean infoListBean : promotionInfoList) {
                if (infoListBean.getPromotionInfo() == null || StringUtil.isEmpty(infoListBean.getPromotionInfo().getPromotionName())) continue;
                return infoListBean.promotionPrice;
            }
        }
        return 0;
    }

    /**
     * skuCode : null,
     * promotionInfo : {
     * promotionType : null,
     * promotionDescCN : null,
     * promotionDescEN : null,
     * promotionName : null
     * }
     *
     * @param key
     * @return
     */
    private String getPromotionInfo(String key) {
        // Only entries whose goodsCode equals the SKU id and whose info has status 2 count. Types
        // 1 and 2 return the localized description; other types don't return here, and the method
        // gives null when nothing qualifies.
        if (mGoodsBean.getSaleInfo() == null) return null;
        if (StringUtil.isEmpty(key))return null;
        if (ArrayUtil.hasData(mGoodsBean.getSaleInfo().getSpuPromotionInfoList())) {
            for (VirtualGoodsBean.SaleInfo.SpuPromotionInfoListBean infoListBean : mGoodsBean.getSaleInfo().getSpuPromotionInfoList()) {
                if (!StringUtil.equals(key, infoListBean.getGoodsCode()))continue;;
                VirtualGoodsBean.SaleInfo.SpuPromotionInfoListBean.PromotionInfoBean bean = infoListBean.getPromotionInfo();
                if (bean==null)continue;
                if(bean.getStatus()!=2)continue;
                int type = bean.getPromotionType();
                if(type==1
                        ||type==2){
                    return  LanguagesConfig.isChinese()?bean.getPromotionDescCN():bean.getPromotionDescEN();
                }else if(type==3){
                    //直降的原价由 getOrigianlPrice 提供，这里不返回
                    for(SkusBean skusBean:mGoodsBean.getSkus()){
                        if(key.equals(skusBean.getSkuCode())){
                            skusBean.getCurrencySymbol();
                            NumberUtil.toCeilStringWith2Point(skusBean.getMarketPriceDCurrency());
                        }
                    }
                }

            }
        }
        return null;
    }

    /**
     * Looks for an entry that matches the SKU id with status 2 and type 3. It then returns that
     * SKU's currency symbol joined to its market price as formatted by
     * NumberUtil.toCeilStringWith2Point, or null otherwise.
     */
    private String getOrigianlPrice(String key) {
        if (mGoodsBean.getSaleInfo() == null) return null;
        if (StringUtil.isEmpty(key))return null;
        if (ArrayUtil.hasData(mGoodsBean.getSaleInfo().getSpuPromotionInfoList())) {
            for (VirtualGoodsBean.SaleInfo.SpuPromotionInfoListBean infoListBean : mGoodsBean.getSaleInfo().getSpuPromotionInfoList()) {
                if (!StringUtil.equals(key, infoListBean.getGoodsCode()))continue;;
                VirtualGoodsBean.SaleInfo.SpuPromotionInfoListBean.PromotionInfoBean bean = infoListBean.getPromotionInfo();
                if (bean==null)continue;
                if(bean.getStatus()!=2)continue;
                int type = bean.getPromotionType();

                if(type==3){
                    //直降每个sku都需要添加
                    for(SkusBean skusBean:mGoodsBean.getSkus()){
                        if(key.equals(skusBean.getSkuCode())){
                            // For example, a symbol "$" and a formatted text "12.50" join as
                            // "$12.50".
                            String chi = skusBean.getCurrencySymbol()+ NumberUtil.toCeilStringWith2Point(skusBean.getMarketPriceDCurrency());
                          return  chi;
                        }
                    }
                }

            }
        }
        return null;
    }

    /**
     * Only applies to items with no property groups. It returns the first SKU with a positive
     * quantity, or null when groups exist or nothing is stocked.
     */
    public SkuListBean getNoPropertySku(){
        if(!hasProperty()&&ArrayUtil.hasData(mGoodsBean.getSkuList())){
            for (SkuListBean skuListBean : mGoodsBean.getSkuList()) {
                if (skuListBean.getQuantity() > 0) {
                   return skuListBean;
                }
            }
        }
        return null;
    }
}
