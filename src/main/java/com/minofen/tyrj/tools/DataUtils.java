package com.minofen.tyrj.tools;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.minofen.tyrj.R;
import com.minofen.tyrj.bean.Article;
import com.minofen.tyrj.bean.Category;
import com.minofen.tyrj.bean.Faxian;
import com.minofen.tyrj.bean.Shop;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The shop's categories and the products and news read from assets.
 */
public class DataUtils {

    /**
     * Every category, in tab order; the first 8 are the home page's shortcuts.
     */
    public static List<Category> getCategory() {
        List<Category> list = new ArrayList<>();
        list.add(new Category("篮球", R.mipmap.icon_lanqiu, "lanqiu"));
        list.add(new Category("羽毛球", R.mipmap.icon_yumaoqiu, "yumaoqiu"));
        list.add(new Category("乒乓球", R.mipmap.icon_pingpangqiu, "pingpangqiu"));
        list.add(new Category("网球", R.mipmap.icon_wangqiu, "wangqiu"));
        list.add(new Category("跑步机", R.mipmap.icon_paobuji, "paobuji"));
        list.add(new Category("哑铃", R.mipmap.icon_dumbbell, "dumbbell"));
        list.add(new Category("跳绳", R.mipmap.icon_tiaosheng, "tiaosheng"));
        list.add(new Category("游泳", R.mipmap.icon_youyong, "youyong"));
        list.add(new Category("自行车", R.mipmap.icon_zihangche, "zihangche"));
        list.add(new Category("滑板", R.mipmap.icon_huaban, "huaban"));
        list.add(new Category("棒球", R.mipmap.icon_bangqiu, "bangqiu"));
        list.add(new Category("秒表", R.mipmap.icon_miaobiao, "miaobiao"));
        list.add(new Category("运动帽", R.mipmap.icon_maozi, "maozi"));
        list.add(new Category("运动袜", R.mipmap.icon_wazi, "wazi"));
        return list;
    }

    /**
     * The recommended products of the home page.
     */
    public static List<Shop> getTuiJianData(Context context) {
        return getShops(context, "tuijian");
    }

    /**
     * The products in the assets file name + ".json" (e.g. "category/lanqiu").
     */
    public static List<Shop> getShops(Context context, String name) {
        List<Shop> list = read(context, name + ".json", new TypeToken<List<Shop>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * The products of every category whose title holds the keyword.
     */
    public static List<Shop> getSearchShops(Context context, String keyword) {
        List<Shop> list = new ArrayList<>();
        for (Category category : getCategory()) {
            for (Shop shop : getShops(context, "category/" + category.getJsonName())) {
                if (shop.getItemshorttitle().contains(keyword)) {
                    list.add(shop);
                }
            }
        }
        return list;
    }

    /**
     * The news rows of one 发现 page, from the assets file at path (e.g. "news/news_0.json").
     */
    public static List<Faxian> getNews(Context context, String path) {
        List<Faxian> list = read(context, path, new TypeToken<List<Faxian>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * The article a news row names, from assets/article/jsonName.
     */
    public static Article getArticles(Context context, String jsonName) {
        return read(context, "article/" + jsonName, Article.class);
    }

    /**
     * The JSON assets file at path as the given type, or null when it can't be read.
     */
    private static <T> T read(Context context, String path, Type type) {
        try (Reader reader = new InputStreamReader(context.getAssets().open(path), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, type);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
