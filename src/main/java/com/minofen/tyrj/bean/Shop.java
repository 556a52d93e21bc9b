package com.minofen.tyrj.bean;

/**
 * A product as read from the JSON assets; every value is kept as the text it has there.
 */
public class Shop {
    private String itemid;
    private String itempic;
    private String itemshorttitle;
    private String itemendprice;
    private String couponmoney;
    private String itemprice;
    private String itemsale;
    private String nick;

    public String getItemid() {
        return itemid;
    }

    public String getItempic() {
        return itempic;
    }

    public String getItemshorttitle() {
        return itemshorttitle;
    }

    public String getItemendprice() {
        return itemendprice;
    }

    public String getCouponmoney() {
        return couponmoney;
    }

    public String getItemprice() {
        return itemprice;
    }

    public String getItemsale() {
        return itemsale;
    }

    public String getNick() {
        return nick;
    }
}
