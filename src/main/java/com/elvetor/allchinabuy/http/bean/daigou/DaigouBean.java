/*
 * Holds one entry made of cart, logo, name, search, title, English title and URL strings plus an
 * int position, exposed only through getters and setters with no logic.
 */
package com.elvetor.allchinabuy.http.bean.daigou;

public class DaigouBean {

    /**
     * Field names start with a capital letter while accessors use the usual getX and setX form,
     * for example Cart pairs with getCart and setCart.
     */
    private String Cart;
    private String Logo;
    private String Name;
    /**
     * Primitive int, so an entry without a position reads as 0.
     */
    private int Pos;
    private String Search;
    private String Title;
    private String Title_en;
    private String Url;

    public String getCart() {
        return Cart;
    }

    public String getLogo() {
        return Logo;
    }

    public String getName() {
        return Name;
    }

    public int getPos() {
        return Pos;
    }

    public String getSearch() {
        return Search;
    }

    public String getTitle() {
        return Title;
    }

    public String getTitle_en() {
        return Title_en;
    }

    public String getUrl() {
        return Url;
    }

    public void setCart(String Cart) {
        this.Cart = Cart;
    }

    public void setLogo(String Logo) {
        this.Logo = Logo;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setPos(int Pos) {
        this.Pos = Pos;
    }

    public void setSearch(String Search) {
        this.Search = Search;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setTitle_en(String Title_en) {
        this.Title_en = Title_en;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }
}
