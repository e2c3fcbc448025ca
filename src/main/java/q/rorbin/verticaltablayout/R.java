package q.rorbin.verticaltablayout;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int man_01_none = 2131165325;
        public static final int man_01_pressed = 2131165326;
        public static final int man_02_none = 2131165327;
        public static final int man_02_pressed = 2131165328;
        public static final int man_03_none = 2131165329;
        public static final int man_03_pressed = 2131165330;
        public static final int man_04_none = 2131165331;
        public static final int man_04_pressed = 2131165332;

        private drawable() {
        }
    }

    public static final class attr {
        public static final int indicator_color = 2130903351;
        public static final int indicator_corners = 2130903352;
        public static final int indicator_gravity = 2130903355;
        public static final int indicator_width = 2130903358;
        public static final int tab_height = 2130903703;
        public static final int tab_margin = 2130903704;
        public static final int tab_mode = 2130903705;

        private attr() {
        }
    }

    public static final class styleable {
        public static final int VerticalTabLayout_indicator_color = 0;
        public static final int VerticalTabLayout_indicator_corners = 1;
        public static final int VerticalTabLayout_indicator_gravity = 2;
        public static final int VerticalTabLayout_indicator_width = 3;
        public static final int VerticalTabLayout_tab_height = 4;
        public static final int VerticalTabLayout_tab_margin = 5;
        public static final int VerticalTabLayout_tab_mode = 6;
        public static final int[] VerticalTabLayout = new int[]{2130903351, 2130903352, 2130903355, 2130903358, 2130903703, 2130903704, 2130903705};

        private styleable() {
        }
    }

    public static final class id {
        public static final int fill = 2131230890;
        public static final int fixed = 2131230898;
        public static final int left = 2131230971;
        public static final int right = 2131231127;
        public static final int scrollable = 2131231146;

        private id() {
        }
    }

    public static final class layout {
        public static final int item_qtabview = 2131427418;

        private layout() {
        }
    }

    public static final class color {
        public static final int colorAccent = 2131034226;
        public static final int colorPrimary = 2131034227;
        public static final int colorPrimaryDark = 2131034228;

        private color() {
        }
    }

    public static final class string {
        public static final int app_name = 2131558427;

        private string() {
        }
    }
}
