package dev.selmetix.photoplay;

public final class R {
    private R() {}

    public static final class color {
        public static final int black = 2131034145;
        public static final int ic_launcher_background = 2131034164;
        public static final int purple_200 = 2131034187;
        public static final int purple_500 = 2131034188;
        public static final int purple_700 = 2131034189;
        public static final int teal_200 = 2131034202;
        public static final int teal_700 = 2131034203;
        public static final int white = 2131034208;

        private color() {}
    }

    public static final class drawable {
        public static final int ic_launcher_foreground = 2131165274;

        private drawable() {}
    }

    public static final class font {
        public static final int montserrat_black = 2131230720;
        public static final int montserrat_bold = 2131230721;
        public static final int montserrat_regular = 2131230722;
        public static final int montserrat_semi_bold = 2131230723;

        private font() {}
    }

    public static final class id {
        public static final int action_detailFragment_self = 2131296304;
        public static final int action_homeFragment_to_detailFragment = 2131296306;
        public static final int action_homeFragment_to_searchResultFragment = 2131296307;
        public static final int action_homeFragment_to_watchlistFragment = 2131296308;
        public static final int action_searchResultFragment_to_detailFragment = 2131296315;
        public static final int action_watchlistDetailsFragment_to_detailFragment = 2131296317;
        public static final int action_watchlistDetailsFragment_to_homeFragment = 2131296318;
        public static final int action_watchlistFragment_to_watchlistDetailsFragment = 2131296319;
        public static final int detailFragment = 2131296347;
        public static final int fragmentContainerView = 2131296355;
        public static final int homeFragment = 2131296364;
        public static final int nav_graph = 2131296384;
        public static final int searchResultFragment = 2131296411;
        public static final int watchlistDetailsFragment = 2131296477;
        public static final int watchlistFragment = 2131296478;

        private id() {}
    }

    public static final class layout {
        public static final int activity_main = 2131492892;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558400;
        public static final int ic_launcher_round = 2131558401;

        private mipmap() {}
    }

    public static final class navigation {
        public static final int nav_graph = 2131623936;

        private navigation() {}
    }

    public static final class raw {
        public static final int empty = 2131689472;
        public static final int movies = 2131689473;

        private raw() {}
    }

    public static final class string {
        public static final int app_name = 2131755036;
        public static final int movie_popular = 2131755037;
        public static final int movie_search = 2131755038;
        public static final int movie_top_rated = 2131755039;

        private string() {}
    }

    public static final class style {
        public static final int Theme_PhotoPlay = 2131820820;
        public static final int Theme_PhotoPlay_Starting = 2131820821;

        private style() {}
    }

    public static final class xml {
        public static final int backup_rules = 2131951616;
        public static final int data_extraction_rules = 2131951617;

        private xml() {}
    }
}
