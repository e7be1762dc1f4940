/*
 * Holds one page of results: a code, paging counters and a list of DataBean items, each with an
 * optional MatchBean. Fields use upper camel case names, so every setter assigns without this,
 * because the parameter name differs only in the case of its first letter. Nothing relates the
 * counters to each other or to the size of Data; they hold whatever was set.
 */
package com.elvetor.allchinabuy.http.bean.go;

import java.util.List;

public class RecommendResultBean {

    /**
     * Code and the paging counts are primitive ints, so an unset value reads 0, for example
     * TotalPage 0 for a bean that was never filled.
     */
    private int Code;
    private int CurrentPage;
    private int Limit;
    private int TotalCount;
    private int TotalPage;
    /**
     * The list is stored and returned as the same reference and is null until setData is called.
     */
    private List<DataBean> Data;

    public int getCode() {
        return Code;
    }

    public int getCurrentPage() {
        return CurrentPage;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public int getLimit() {
        return Limit;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public int getTotalPage() {
        return TotalPage;
    }

    public void setCode(int code) {
        Code = code;
    }

    public void setCurrentPage(int currentPage) {
        CurrentPage = currentPage;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    public void setLimit(int limit) {
        Limit = limit;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }

    public void setTotalPage(int totalPage) {
        TotalPage = totalPage;
    }

    public static class DataBean {
        private String GoodsName;
        private String GoodsPic;
        private String GoodsUrl;
        /**
         * Match is null unless setMatch is called, so readers of getMatch need a null check.
         */
        private MatchBean Match;
        private String Platform;
        /**
         * UnitPrice is a float, unlike the String and double prices elsewhere, so it carries float
         * rounding: 0.1f is held as about 0.100000001.
         */
        private float UnitPrice;

        public String getGoodsName() {
            return GoodsName;
        }

        public String getGoodsPic() {
            return GoodsPic;
        }

        public String getGoodsUrl() {
            return GoodsUrl;
        }

        public MatchBean getMatch() {
            return Match;
        }

        public String getPlatform() {
            return Platform;
        }

        public float getUnitPrice() {
            return UnitPrice;
        }

        public void setGoodsName(String goodsName) {
            GoodsName = goodsName;
        }

        public void setGoodsPic(String goodsPic) {
            GoodsPic = goodsPic;
        }

        public void setGoodsUrl(String goodsUrl) {
            GoodsUrl = goodsUrl;
        }

        public void setMatch(MatchBean match) {
            Match = match;
        }

        public void setPlatform(String platform) {
            Platform = platform;
        }

        public void setUnitPrice(float unitPrice) {
            UnitPrice = unitPrice;
        }

        public static class MatchBean {
            private String Name;
            private String Title;
            private String Logo;
            private String Cart;
            /**
             * Each entry of Detail is itself a list, so reading one value takes two indexes, as in
             * getDetail().get(0).get(1) for the second string of the first inner list; no inner
             * list is checked or copied.
             */
            private List<List<String>> Detail;

            public String getCart() {
                return Cart;
            }

            public List<List<String>> getDetail() {
                return Detail;
            }

            public String getLogo() {
                return Logo;
            }

            public String getName() {
                return Name;
            }

            public String getTitle() {
                return Title;
            }

            public void setCart(String cart) {
                Cart = cart;
            }

            public void setDetail(List<List<String>> detail) {
                Detail = detail;
            }

            public void setLogo(String logo) {
                Logo = logo;
            }

            public void setName(String name) {
                Name = name;
            }

            public void setTitle(String title) {
                Title = title;
            }
        }
    }
}
