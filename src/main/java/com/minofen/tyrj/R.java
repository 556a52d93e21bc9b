package com.minofen.tyrj;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int bottomLeftRadiu = 0x7f040063;
        public static final int bottomRightRadiu = 0x7f040065;
        public static final int isSquare = 0x7f0401d3;
        public static final int radius = 0x7f040309;
        public static final int topLeftRadiu = 0x7f0403fe;
        public static final int topRightRadiu = 0x7f0403ff;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 0x7f060021;
        public static final int black_333333 = 0x7f060022;
        public static final int black_4c4c4c = 0x7f060023;

        public static final int blue_03a9f4 = 0x7f060024;
        public static final int colorAccent = 0x7f060037;
        public static final int colorPrimary = 0x7f06004e;
        public static final int colorPrimaryDark = 0x7f060050;

        public static final int gray_666666 = 0x7f060096;
        public static final int gray_999999 = 0x7f060097;
        public static final int gray_dadada = 0x7f060098;
        public static final int gray_dbdbdb = 0x7f060099;
        public static final int gray_dddddd = 0x7f06009a;
        public static final int gray_e6e6e6 = 0x7f06009b;
        public static final int green_2ead46 = 0x7f06009c;
        public static final int orange_f85901 = 0x7f0600f9;
        public static final int orange_fa831d = 0x7f0600fa;
        public static final int orange_fb9502 = 0x7f0600fb;
        public static final int orange_fd8701 = 0x7f0600fc;
        public static final int orange_fd954e = 0x7f0600fd;
        public static final int orange_fdb230 = 0x7f0600fe;
        public static final int orange_fe5804 = 0x7f0600ff;
        public static final int orange_ff4900 = 0x7f060100;
        public static final int orange_ff5000 = 0x7f060101;
        public static final int orange_ff5100 = 0x7f060102;
        public static final int orange_ff5106 = 0x7f060103;
        public static final int orange_ff5200 = 0x7f060104;
        public static final int orange_ff5205 = 0x7f060105;
        public static final int orange_ff5317 = 0x7f060106;
        public static final int orange_ff5400 = 0x7f060107;
        public static final int orange_ff5a05 = 0x7f060108;
        public static final int orange_ff5f28 = 0x7f060109;
        public static final int orange_ff6804 = 0x7f06010a;
        public static final int orange_ff7700 = 0x7f06010b;
        public static final int orange_ff7b37 = 0x7f06010c;
        public static final int orange_ff7e00 = 0x7f06010d;
        public static final int orange_ff7e1f = 0x7f06010e;
        public static final int orange_ff7f00 = 0x7f06010f;
        public static final int orange_ff8003 = 0x7f060110;
        public static final int orange_ff850d = 0x7f060111;
        public static final int orange_ff8e24 = 0x7f060112;
        public static final int orange_ff9003 = 0x7f060113;
        public static final int orange_ff9502 = 0x7f060114;
        public static final int orange_ff9600 = 0x7f060115;
        public static final int orange_ff9b06 = 0x7f060116;
        public static final int orange_ff9c34 = 0x7f060117;
        public static final int orange_ffa101 = 0x7f060118;
        public static final int orange_ffbe4c = 0x7f060119;
        public static final int orange_ffcca4 = 0x7f06011a;
        public static final int transparent = 0x7f060161;

        public static final int white = 0x7f06017d;
        public static final int white_f5f5f5 = 0x7f06017e;

        private color() {
        }
    }

    public static final class drawable {
        public static final int back_white = 0x7f080063;
        public static final int ic_launcher_background = 0x7f0800c3;
        public static final int ic_launcher_foreground = 0x7f0800c4;
        public static final int shape_03a9f4_radius_100 = 0x7f080191;
        public static final int shape_balck_radius_100 = 0x7f080192;
        public static final int shape_balck_radius_5 = 0x7f080193;
        public static final int shape_e1e1e1_line_1_radius_100 = 0x7f08019d;
        public static final int shape_e6e6e6_radius_3 = 0x7f08019e;
        public static final int shape_e6f9ce_radius_100 = 0x7f08019f;
        public static final int shape_fa831d_ff5400_lt_r8_br_r22 = 0x7f0801a2;
        public static final int shape_ff5400_left_radius3 = 0x7f0801a3;
        public static final int shape_ff9800_line_radius_3 = 0x7f0801a4;
        public static final int shape_ff9800_radius_3 = 0x7f0801a5;
        public static final int shape_ffc107_ff9800 = 0x7f0801a6;
        public static final int shape_ffc107_ff9800_radius_100 = 0x7f0801a7;
        public static final int shape_ffc107_radius_100 = 0x7f0801a8;
        public static final int shape_gray_999999_radius300_line = 0x7f0801a9;
        public static final int shape_line_ff5400_solid_ffffff_r3 = 0x7f0801ab;
        public static final int shape_line_ff9763_solid_ff9b27_left_radius3 = 0x7f0801ac;
        public static final int shape_line_ff9763_solid_fff9f5_radius3 = 0x7f0801ad;
        public static final int shape_line_ffc107_radius_100 = 0x7f0801ae;
        public static final int shape_red_f22828_left_top_right_bottom_r10 = 0x7f0801b1;
        public static final int shape_red_f23030_radius2 = 0x7f0801b2;
        public static final int shape_red_ff006c_line_radius2 = 0x7f0801b3;
        public static final int shape_white_line_999999_radius_3 = 0x7f0801b9;
        public static final int shape_white_line_e6e6e6_radius_3 = 0x7f0801ba;
        public static final int shape_white_radius10 = 0x7f0801bb;
        public static final int shape_white_radius100 = 0x7f0801bc;
        public static final int shape_white_radius_3 = 0x7f0801bd;

        private drawable() {
        }
    }

    public static final class id {
        public static final int about_layout = 0x7f09001c;
        public static final int agree_tv = 0x7f090064;
        public static final int all_category_tv = 0x7f090068;
        public static final int back_iv = 0x7f090077;
        public static final int banner = 0x7f090078;
        public static final int black_iv = 0x7f090081;
        public static final int boy_tv = 0x7f09008c;
        public static final int btn = 0x7f090091;
        public static final int buy_tv = 0x7f09009c;
        public static final int cache_layout = 0x7f09009d;
        public static final int cache_tv = 0x7f09009f;
        public static final int category_rv = 0x7f0900a4;
        public static final int clear = 0x7f0900bd;
        public static final int coupon_layout = 0x7f0900d3;
        public static final int coupon_type_tv = 0x7f0900d4;
        public static final int date_tv = 0x7f0900df;
        public static final int delete_user_tv = 0x7f0900e5;
        public static final int edit = 0x7f090100;
        public static final int edit_1 = 0x7f090101;
        public static final int edit_2 = 0x7f090102;
        public static final int email_layout = 0x7f090105;
        public static final int email_tv = 0x7f090107;
        public static final int girl_tv = 0x7f090147;
        public static final int gou_iv = 0x7f09014a;
        public static final int icon_iv = 0x7f090160;
        public static final int img_iv = 0x7f090172;
        public static final int layout = 0x7f0901b1;
        public static final int layout_lingquan = 0x7f0901b3;
        public static final int line_view = 0x7f0901bf;
        public static final int login_tv = 0x7f0901ff;
        public static final int name_tv = 0x7f090241;
        public static final int nickname_edit = 0x7f09024f;
        public static final int nickname_tv = 0x7f090250;
        public static final int no_agree_tv = 0x7f090252;
        public static final int opinion_layout = 0x7f090261;
        public static final int out_layout = 0x7f090262;
        public static final int out_login_iv = 0x7f090263;
        public static final int password_2_edit = 0x7f09026d;
        public static final int password_edit = 0x7f09026e;
        public static final int phone_edit = 0x7f090278;
        public static final int phone_layout = 0x7f090279;
        public static final int phone_tv = 0x7f09027a;
        public static final int photo_iv = 0x7f09027b;
        public static final int price_unit_tv = 0x7f09028b;
        public static final int qianming_layout = 0x7f090290;
        public static final int qianming_tv = 0x7f090291;
        public static final int register_tv = 0x7f09029e;
        public static final int rv = 0x7f0902b9;
        public static final int sales_tv = 0x7f0902be;
        public static final int search_layout = 0x7f0902d0;
        public static final int select_tv = 0x7f0902d8;
        public static final int sex_layout = 0x7f0902db;
        public static final int sex_tv = 0x7f0902dc;
        public static final int shop_coupon_layout = 0x7f0902de;
        public static final int shop_coupon_money_tv = 0x7f0902df;
        public static final int shop_coupon_tv = 0x7f0902e0;
        public static final int shop_coupon_type_tv = 0x7f0902e1;
        public static final int shop_deposit_tv = 0x7f0902e2;
        public static final int shop_img_iv = 0x7f0902e3;
        public static final int shop_item_layout = 0x7f0902e4;
        public static final int shop_original_price_tv = 0x7f0902e5;
        public static final int shop_pic_iv = 0x7f0902e6;
        public static final int shop_price_tv = 0x7f0902e7;
        public static final int shop_sales_tv = 0x7f0902e8;
        public static final int shop_title_tv = 0x7f0902e9;
        public static final int status_bar_view = 0x7f090311;
        public static final int store_name_tv = 0x7f090313;
        public static final int tab_layout = 0x7f09031a;
        public static final int text_tv = 0x7f09033f;
        public static final int title_layotu = 0x7f090352;
        public static final int title_layout = 0x7f090353;
        public static final int title_tv = 0x7f090357;
        public static final int tiyan_layout = 0x7f090358;
        public static final int tv = 0x7f09036b;
        public static final int tv_youhuiquanjine = 0x7f0903e0;
        public static final int tv_youhuiquanqixian = 0x7f0903e1;
        public static final int version_layout = 0x7f0903ee;
        public static final int version_tv = 0x7f0903ef;
        public static final int vp = 0x7f090409;
        public static final int web_view = 0x7f090411;
        public static final int webview = 0x7f090412;
        public static final int xieyi_layout = 0x7f09041c;
        public static final int yinsi_layout = 0x7f090425;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_about_xinsaibotiyu = 0x7f0c001c;
        public static final int activity_article_xinsaibotiyu = 0x7f0c001d;
        public static final int activity_login_xinsaibotiyu = 0x7f0c002c;
        public static final int activity_main_xinsaibotiyu = 0x7f0c0031;
        public static final int activity_opinion_xinsaibotiyu = 0x7f0c003d;
        public static final int activity_person_center_xinsaibotiyu = 0x7f0c0040;
        public static final int activity_regsiter_xinsaibotiyu = 0x7f0c0043;
        public static final int activity_search_xinsaibotiyu = 0x7f0c0045;
        public static final int activity_shop_details_xinsaibotiyu = 0x7f0c0046;
        public static final int activity_title_xinsaibotiyu = 0x7f0c0049;
        public static final int activity_web_view_xinsaibotiyu = 0x7f0c004d;
        public static final int activity_webview_xinsaibotiyu = 0x7f0c004e;
        public static final int common_title_bar_xinsaibotiyu = 0x7f0c005a;
        public static final int dialog_load_xinsaibotiyu = 0x7f0c0070;
        public static final int dialog_qianming_xinsaibotiyu = 0x7f0c0071;
        public static final int dialog_sex_xinsaibotiyu = 0x7f0c0072;
        public static final int dialog_yinsi_xinsaibotiyu = 0x7f0c0075;
        public static final int f_faxian_child_layout = 0x7f0c0076;
        public static final int f_faxian_layout = 0x7f0c0077;
        public static final int f_fenlei_child_layout = 0x7f0c0078;
        public static final int f_fenlei_layout = 0x7f0c0079;
        public static final int f_shouye_layout = 0x7f0c007a;
        public static final int f_wode_layout = 0x7f0c007b;
        public static final int item_article = 0x7f0c0099;
        public static final int item_article_head = 0x7f0c009a;
        public static final int item_category = 0x7f0c009c;
        public static final int item_faxian = 0x7f0c00a4;
        public static final int item_footer = 0x7f0c00a9;
        public static final int item_not_data = 0x7f0c00af;
        public static final int item_shop = 0x7f0c00ba;
        public static final int item_shop_details = 0x7f0c00bb;
        public static final int item_shop_details_head = 0x7f0c00bc;
        public static final int item_shop_grid = 0x7f0c00bd;
        public static final int item_shouye_head = 0x7f0c00be;
        public static final int item_web = 0x7f0c00c4;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int gou_03a9f4 = 0x7f0e0000;
        public static final int ic_launcher = 0x7f0e0001;
        public static final int ic_launcher_round = 0x7f0e0003;
        public static final int icon_bangqiu = 0x7f0e0004;
        public static final int icon_dumbbell = 0x7f0e0005;
        public static final int icon_huaban = 0x7f0e0006;
        public static final int icon_lanqiu = 0x7f0e0007;
        public static final int icon_maozi = 0x7f0e0008;
        public static final int icon_miaobiao = 0x7f0e0009;
        public static final int icon_paobuji = 0x7f0e000a;
        public static final int icon_pingpangqiu = 0x7f0e000b;
        public static final int icon_tiaosheng = 0x7f0e000c;
        public static final int icon_wangqiu = 0x7f0e000d;
        public static final int icon_wazi = 0x7f0e000e;
        public static final int icon_youyong = 0x7f0e000f;
        public static final int icon_yumaoqiu = 0x7f0e0010;
        public static final int icon_zihangche = 0x7f0e0011;
        public static final int jay1 = 0x7f0e0012;
        public static final int laun = 0x7f0e0013;
        public static final int left_ff9800 = 0x7f0e0014;
        public static final int left_ffc107 = 0x7f0e0015;
        public static final int left_fff = 0x7f0e0016;
        public static final int lijilingquan_bg = 0x7f0e0017;
        public static final int logo = 0x7f0e0018;
        public static final int phone_icon = 0x7f0e0019;
        public static final int right_999 = 0x7f0e001a;
        public static final int search_icon = 0x7f0e001b;
        public static final int select_faxian = 0x7f0e001c;
        public static final int select_fenlei = 0x7f0e001d;
        public static final int select_rhome = 0x7f0e001e;
        public static final int select_wode = 0x7f0e001f;
        public static final int unselect_faxian = 0x7f0e0020;
        public static final int unselect_fenlei = 0x7f0e0021;
        public static final int unselect_rhome = 0x7f0e0022;
        public static final int unselect_wode = 0x7f0e0023;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f11002c;

        public static final int appid = 0x7f11002e;
        public static final int appkey = 0x7f11002f;

        public static final int serverUrl = 0x7f1100d4;
        public static final int sample_password = 0x7f1100d5;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 0x7f120009;

        public static final int MyDialogStyle = 0x7f12010c;

        public static final int Theme_Minofen = 0x7f1201d2;

        public static final int dialog = 0x7f120310;

        private style() {
        }
    }

    public static final class styleable {
        public static final int RadiusImageView_bottomLeftRadiu = 0x00000000;
        public static final int RadiusImageView_bottomRightRadiu = 0x00000001;
        public static final int RadiusImageView_isSquare = 0x00000002;
        public static final int RadiusImageView_radius = 0x00000003;
        public static final int RadiusImageView_topLeftRadiu = 0x00000004;
        public static final int RadiusImageView_topRightRadiu = 0x00000005;
        public static final int[] RadiusImageView = {
                0x7f040063, 0x7f040065, 0x7f0401d3, 0x7f040309,
                0x7f0403fe, 0x7f0403ff
        };

        private styleable() {
        }
    }

    public static final class xml {
        public static final int file_paths = 0x7f140000;
        public static final int network_security_config = 0x7f140001;

        private xml() {
        }
    }
}
