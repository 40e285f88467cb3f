package com.torradex.apps.love.sms.collection;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int iconbg = 2131165332;
        public static int leftarrow = 2131165335;
        public static int rightarrow = 2131165356;
        public static int copy = 2131165310;
        public static int heart = 2131165323;
        public static int shayaribg = 2131165357;
        public static int shbg = 2131165358;
        public static int marginroundrect = 2131165336;
        public static int itemsquare = 2131165334;
        public static int dashboard_bar_shadow = 2131165311;
        public static int actionbar_background = 2131165277;
        public static int ic_share = 2131165331;
        public static int ic_launcher_background = 2131165326;
        public static int ic_launcher_foreground = 2131165327;
        public static int greyrect = 2131165322;
        public static int catitembg = 2131165290;

    }

    public static final class layout {
        private layout() {}

        public static int checkbox = 2131427359;
        public static int smslist = 2131427401;
        public static int smsitem = 2131427399;
        public static int smsdisplaypanel = 2131427398;
        public static int smslayout = 2131427400;
        public static int smscategorieslist = 2131427396;
        public static int smscategoryitem = 2131427397;
    }

    public static final class string {
        private string() {}

        public static int app_name = 2131558429;
        public static int app_title = 2131558430;
        public static int cat_title = 2131558433;

    }

    public static final class color {
        private color() {}

        public static int actionbar_background_start = 2131034140;
        public static int actionbar_background_end = 2131034139;
    }

    public static final class id {
        private id() {}

        public static int awesomepager = 2131230816;
        public static int quotetext = 2131230985;
        public static int smsitems = 2131231030;
        public static int page = 2131230965;
        public static int scrollView1 = 2131231004;
        public static int cattitle = 2131230836;
        public static int shareicon = 2131231021;
        public static int nexticon = 2131230954;
        public static int previcon = 2131230977;
        public static int categoryname = 2131230835;
        public static int search = 2131231006;
        public static int adpanel_wrapper = 2131230801;
        public static int adholder = 2131230797;
        public static int adpanel = 2131230800;
        public static int bottombar = 2131230825;
        public static int mainparent = 2131230939;
        public static int topbar = 2131231087;
        public static int lv = 2131230938;
        public static int center = 2131230837;
        public static int tip = 2131231079;
        public static int top = 2131231085;
        public static int it = 2131230922;
        public static int skip = 2131231027;
        public static int shadowimage = 2131231020;
        public static int white_box = 2131231104;
        public static int heart = 2131230909;
        public static int textView1 = 2131231073;
        public static int copyicon = 2131230853;
        public static int titletext = 2131231083;
        public static int wrapper = 2131231109;
        public static int categoryitemlayout = 2131230834;
        public static int fab = 2131230893;
        public static int smscategories = 2131231029;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131492864;
        public static int ic_launcher_background = 2131492865;
        public static int ic_launcher_foreground = 2131492866;
        public static int ic_launcher_round = 2131492867;
    }

    public static final class style {
        private style() {}

        public static int AppTheme = 2131623943;
    }
}
