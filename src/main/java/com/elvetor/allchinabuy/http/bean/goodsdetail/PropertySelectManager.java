/*
 * Models the property picker of a goods-detail page: it groups an IGoodsDetail's product
 * properties by property id, indexes the SKUs that have stock by their property lists, and
 * resolves the user's choices to one SKU. Callers change choices through select/removeSelect and
 * each group's mSelectProperty, then call onChange. onChange matches the chosen values against the
 * stocked SKUs and reports the match, its active promotion, an original price and an image through
 * Callback. canSelect uses the same SKU lists to tell which values can still be picked given the
 * other groups' choices. Choices live both in selectedPropertyList and in each group's
 * mSelectProperty, and the caller must keep the two in step.
 */
package com.elvetor.allchinabuy.http.bean.goodsdetail;

import com.elvetor.allchinabuy.http.bean.common.BusinessType;
import com.elvetor.allchinabuy.util.ArrayUtil;
import com.elvetor.allchinabuy.util.NumberUtil;
import com.elvetor.allchinabuy.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PropertySelectManager {
    private Callback mCallback;
    /**
     * Groups in the order their property id first appears in productProps; groupMap indexes the
     * same group objects by property id.
     */
    public List<PropertyGroup> groupList;
    public Map<Long, PropertyGroup> groupMap;
    /**
     * Property lists of SKUs with quantity above zero and at least one property, in skuList order;
     * a list appears twice if two such SKUs have equal property lists.
     */
    public List<List<PropertyBean>> mSkuPropertyValueList;
    public IGoodsDetail goodsDetail;
    /**
     * Keyed by the SKU's props list, so lookups rely on list equality; when two SKUs have equal
     * lists, the later one replaces the earlier.
     */
    public Map<List<PropertyBean>, SkuListBean> skuMap;
    /**
     * Chosen values across all groups; the matching in onChange, getAllSelectSku and canSelect
     * reads this list, not the groups' mSelectProperty.
     */
    public List<PropertyBean> selectedPropertyList;
    /**
     * Set once in the constructor; when false, no group is preselected and canSelect rejects every
     * value.
     */
    public boolean isUseable;//有库存 并且商品状态没有因为下架而没货

    public PropertySelectManager(IGoodsDetail goodsDetail, Callback callback) {
        groupList = new ArrayList<>();
        groupMap = new HashMap<>();
        mSkuPropertyValueList = new ArrayList<>();
        skuMap = new HashMap<>();
        selectedPropertyList = new ArrayList<>();

        // goodsDetail must be assigned first because isSoldOut and hasStock on the next line read
        // it.
        this.goodsDetail = goodsDetail;
        isUseable = !isSoldOut() && hasStock();
        mCallback = callback;
        // Example: props Color/Red, Size/S, Color/Blue give two groups, Color [Red, Blue] then
        // Size [S], because a group is created only for a propId not yet in groupMap.
        if (ArrayUtil.hasData(goodsDetail.productProps())) {
            for (PropertyBean propertyBean : goodsDetail.productProps()) {
                PropertyGroup propertyGroup = groupMap.get(propertyBean.propId);
                if (propertyGroup == null) {
                    propertyGroup = new PropertyGroup();
                    propertyGroup.propertyList = new ArrayList<>();
                    propertyGroup.propId = propertyBean.propId;
                    propertyGroup.propName = propertyBean.propName;
                    groupList.add(propertyGroup);
                    groupMap.put(propertyBean.propId, propertyGroup);
                }
                propertyGroup.propertyList.add(propertyBean);
            }
        }

        if (ArrayUtil.hasData(goodsDetail.skuList())) {
            for (SkuListBean skuListBean : goodsDetail.skuList()) {
                // SKUs without stock or without properties are left out, so they can never be
                // matched or make a value selectable.
                if (skuListBean.quantity > 0 && ArrayUtil.hasData(skuListBean.props)) {
                    mSkuPropertyValueList.add(skuListBean.props);
                    skuMap.put(skuListBean.props, skuListBean);
                }
            }
        }

        //商品可用时，只有一个属性值的分组自动选中
        if (isUseable) {
            // Only groups with exactly one value are preselected, and both the group's
            // mSelectProperty and selectedPropertyList are set so the two stay in step.
            for (PropertyGroup group : groupList) {
                if (ArrayUtil.size(group.propertyList) == 1) {
                    group.mSelectProperty = group.propertyList.get(0);
                    selectedPropertyList.add(group.mSelectProperty);
                }
            }
        }
    }

    private boolean isSoldOut() {
        // For the daigou business type a soldOutTag of -1 means sold out; for any other type the
        // value 2 does.
        if (goodsDetail.businessType() == BusinessType.TYPE_DAIGOU) {
            if (goodsDetail.soldOutTag() == -1) {
                return true;
            }
        } else {
            if (goodsDetail.soldOutTag() == 2) {
                return true;
            }
        }
        return false;
    }

    private boolean hasStock() {
        // Daigou goods use the item-level quantity; other types count as stocked if any SKU has
        // quantity above zero, so no SKUs means no stock.
        if (goodsDetail.businessType() == BusinessType.TYPE_DAIGOU) {
            return goodsDetail.quantity() > 0;
        }
        if (ArrayUtil.hasData(goodsDetail.skuList())) {
            for (SkuListBean skuListBean : goodsDetail.skuList()) {
                if (skuListBean.quantity > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    //判断所有的属性是否都选择
    public boolean isAllSelect() {
        // Reads each group's mSelectProperty, not selectedPropertyList; with no groups it returns
        // true.
        if (groupList != null) {
            for (PropertyGroup g : groupList) {
                if (g.mSelectProperty == null) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns the first group still lacking a choice, or null once every group has one or there
     * are no groups.
     */
    public PropertyGroup isAllSelectProperty() {
        if (groupList != null) {
            for (PropertyGroup g : groupList) {
                if (g.mSelectProperty == null) {
                    return g;
                }
            }
        }
        return null;
    }

    //判断指定属性值是否被选择
    public boolean isSelected(PropertyBean bean) {
        // Uses List.contains, so the result follows PropertyBean's equals.
        return selectedPropertyList.contains(bean);
    }

    //取消选择该属性
    public void removeSelect(PropertyBean prop) {
        if (prop != null) {
            // Removes only the first equal element and leaves the group's mSelectProperty as it
            // was.
            selectedPropertyList.remove(prop);
        }
    }

    //选择该属性
    public void select(PropertyBean prop) {
        if (prop != null) {
            // Appends without a duplicate check and does not set the group's mSelectProperty,
            // which the caller updates separately.
            selectedPropertyList.add(prop);
        }
    }

    //属性改变出发
    public void onChange() {
        // Without a callback nothing is computed, since the result has nowhere to go.
        if (mCallback == null) {
            return;
        }

        //判断是否所有属性都已经选择
        boolean isAllSelect = isAllSelect();
        SkuListBean skuListBean = null;

        //如果所有属性都选择了，就获取是否有sku的属性
        if (isAllSelect) {
            if (ArrayUtil.hasData(mSkuPropertyValueList)) {
                List<PropertyBean> selectPropertys;
                // A SKU matches when its property list contains every chosen value; the first such
                // list wins, and the SKU is then fetched from skuMap by that list.
                for (List<PropertyBean> propertys : mSkuPropertyValueList) {
                    selectPropertys = selectedPropertyList;
                    boolean isAllTrue = true;
                    for (PropertyBean p : selectPropertys) {
                        if (!propertys.contains(p)) {
                            isAllTrue = false;
                        }
                    }
                    if (isAllTrue) {
                        skuListBean = skuMap.get(propertys);
                        break;
                    }
                }
            }
        }
        String imageUrl = null;
        SaleInfoBean.PromotionInfo promotionInfo = null;
        String originalPrice = null;
        // When nothing matches, as for an out-of-stock combination, the callback still gets
        // isAllSelect but with a null SKU, promotion, price and image.
        if (skuListBean != null) {
            promotionInfo = getPromotionInfo(skuListBean.skuId);
            originalPrice = getOrigianlPrice(skuListBean.skuId);
            imageUrl = getSelectGoodsImage(skuListBean);
        }
        mCallback.onPropertySelect(isAllSelect, skuListBean, promotionInfo, originalPrice, imageUrl);
    }

    /**
     * Picks the first non-empty imgUrl among the SKU's property values, falling back to the first
     * item image, or null when there is none.
     */
    private String getSelectGoodsImage(SkuListBean skuListBean) {
        if (skuListBean == null) {
            return null;
        }
        if (ArrayUtil.hasData(skuListBean.props)) {
            for (PropertyBean bean : skuListBean.props) {
                if (!StringUtil.isEmpty(bean.imgUrl)) {
                    return bean.imgUrl;
                }
            }
        }
        return getDefaultGoodsImage();
    }

    //当前sku有值则直接返回，无则返回空
    public SkuListBean getAllSelectSku() {
        //判断是否所有属性都已经选择
        boolean isAllSelect = isAllSelect();
        // Same matching as onChange but without the callback or price lookups; returns null unless
        // every group has a choice and a stocked SKU contains all chosen values.
        SkuListBean skuListBean = null;

        //如果所有属性都选择了，就获取是否有sku的属性
        if (isAllSelect) {
            if (ArrayUtil.hasData(mSkuPropertyValueList)) {
                List<PropertyBean> selectPropertys;
                for (List<PropertyBean> propertys : mSkuPropertyValueList) {
                    selectPropertys = selectedPropertyList;
                    boolean isAllTrue = true;
                    for (PropertyBean p : selectPropertys) {
                        if (!propertys.contains(p)) {
                            isAllTrue = false;
                        }
                    }
                    if (isAllTrue) {
                        skuListBean = skuMap.get(propertys);
                        break;
                    }
                }
            }
        }
        return skuListBean;
    }

    public boolean hasProperty() {
        return ArrayUtil.hasData(groupList);
    }

    //根据sku的skuId查询对应的SkusBean，找不到则返回第一个
    public SkusBean getSkunBean(SkuListBean skuListBean) {
        // Returns null only when there are no skus; otherwise the entry whose skuCode equals the
        // SKU's skuId, or the first entry when skuListBean is null, has no skuId or matches
        // nothing.
        if (!ArrayUtil.hasData(goodsDetail.skus())) {
            return null;
        }
        if (skuListBean == null || StringUtil.isEmpty(skuListBean.skuId)) {
            return goodsDetail.skus().get(0);
        }

        for (SkusBean s : goodsDetail.skus()) {
            if (StringUtil.equals(skuListBean.skuId, s.skuCode)) {
                return s;
            }
        }
        return goodsDetail.skus().get(0);
    }

    /**
     * 当前传值的属性是否能被选择
     *
     * @param property
     * @param propertyGroup
     * @return true:能选择，false:不能被选择
     */
    public boolean canSelect(PropertyBean property, PropertyGroup propertyGroup) {
        // An unusable item makes every value unselectable. A value can be picked if some stocked
        // SKU contains it together with every other chosen value, ignoring this group's own
        // current choice. Example: stocked SKUs [Red, S] and [Blue, M] with Red chosen: Blue
        // passes via [Blue, M] because Red is skipped as the color group's choice, while M fails
        // because [Blue, M] lacks Red.
        if (!isUseable) {
            return false;
        }
        List<PropertyBean> selectPropertys;
        if (ArrayUtil.hasData(mSkuPropertyValueList)) {
            for (List<PropertyBean> propertys : mSkuPropertyValueList) {
                if (propertys.contains(property)) {
                    selectPropertys = selectedPropertyList;
                    boolean isAllTrue = true;
                    for (PropertyBean p : selectPropertys) {
                        if (propertyGroup.mSelectProperty != null && propertyGroup.mSelectProperty.equals(p)) {
                            continue;
                        }
                        if (!propertys.contains(p)) {
                            isAllTrue = false;
                        }
                    }
                    if (isAllTrue) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Receives the outcome of onChange; skuListBean, promotionInfo, originalPrice and imageUrl are
     * all null when no stocked SKU matched a full selection.
     */
    public interface Callback {
        void onPropertySelect(boolean isAllSelect, SkuListBean skuListBean, SaleInfoBean.PromotionInfo promotionInfo, String originalPrice, String imageUrl);

    }

    /**
     * Returns the first entry of itemImgs, or null when there is none.
     */
    public String getDefaultGoodsImage() {
        if (ArrayUtil.hasData(goodsDetail.itemImgs())) {
            return goodsDetail.itemImgs().get(0);
        }
        return null;
    }

    /**
     * First skus entry or null; unlike getSkunBean it ignores the current selection.
     */
    public SkusBean getDefaultSku() {
        if (ArrayUtil.hasData(goodsDetail.skus())) {
            return goodsDetail.skus().get(0);
        }
        return null;
    }

    /**
     * 获取sku对应的生效中的促销信息
     *
     * @param skuCode
     * @return 没有则为空
     */
    private SaleInfoBean.PromotionInfo getPromotionInfo(String skuCode) {
        // Returns the first spuPromotionInfoList entry whose goodsCode equals skuCode and whose
        // promotion has status 2, which SaleInfoBean marks as in effect; an entry for the code
        // with another status is skipped and the search goes on.
        if (goodsDetail.saleInfo() == null) {
            return null;
        }
        if (StringUtil.isEmpty(skuCode)) {
            return null;
        }
        if (ArrayUtil.hasData(goodsDetail.saleInfo().spuPromotionInfoList)) {
            SaleInfoBean.PromotionInfo promotionInfo;
            for (SaleInfoBean.SpuPromotionInfo p : goodsDetail.saleInfo().spuPromotionInfoList) {
                if (StringUtil.equals(skuCode, p.goodsCode)) {
                    promotionInfo = p.promotionInfo;
                    if (promotionInfo != null) {
                        if (promotionInfo.status == 2) {
                            return promotionInfo;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Gives a price only for an in-effect promotion of type 3, which SaleInfoBean marks as a
     * single-item discount: the matching skus entry's currencySymbol followed by its
     * marketPriceDCurrency formatted by NumberUtil.toCeilStringWith2Point. When no such promotion
     * or skus entry is found, it keeps scanning and ends with null.
     */
    private String getOrigianlPrice(String skuCode) {
        if (goodsDetail.saleInfo() == null) {
            return null;
        }
        if (StringUtil.isEmpty(skuCode)) {
            return null;
        }
        if (ArrayUtil.hasData(goodsDetail.saleInfo().spuPromotionInfoList)) {
            SaleInfoBean.PromotionInfo promotionInfo;
            for (SaleInfoBean.SpuPromotionInfo p : goodsDetail.saleInfo().spuPromotionInfoList) {
                if (StringUtil.equals(skuCode, p.goodsCode)) {
                    promotionInfo = p.promotionInfo;
                    if (promotionInfo != null) {
                        if (promotionInfo.status == 2) {
                            if (promotionInfo.promotionType == 3) {
                                if(ArrayUtil.hasData(goodsDetail.skus())){
                                    for (SkusBean s : goodsDetail.skus()) {
                                        if (skuCode.equals(s.skuCode)) {
                                            return s.currencySymbol + NumberUtil.toCeilStringWith2Point(s.marketPriceDCurrency);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    public double getDefaultPromotionPrice(){
        // Returns promotionPrice of the first entry whose promotion has a non-empty promotionName,
        // whatever its SKU or status; 0 stands for no sale info or no such entry, so a real price
        // of 0 looks the same.
        if (goodsDetail.saleInfo() == null) {
            return 0;
        }
        ArrayList<SaleInfoBean.SpuPromotionInfo> spuPromotionInfos = goodsDetail.saleInfo().spuPromotionInfoList;
        if (ArrayUtil.hasData(spuPromotionInfos)) {
            for (SaleInfoBean.SpuPromotionInfo p : spuPromotionInfos) {
                if (p.promotionInfo != null && !StringUtil.isEmpty(p.promotionInfo.promotionName)) {
                    return p.promotionPrice;
                }
            }
        }
        return 0;
    }
}
