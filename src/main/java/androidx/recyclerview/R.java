package androidx.recyclerview;

public final class R {
    private R() {}

    public static final class attr {
        public static final int fastScrollEnabled = 2130903049;
        public static final int fastScrollHorizontalThumbDrawable = 2130903050;
        public static final int fastScrollHorizontalTrackDrawable = 2130903051;
        public static final int fastScrollVerticalThumbDrawable = 2130903052;
        public static final int fastScrollVerticalTrackDrawable = 2130903053;
        public static final int layoutManager = 2130903071;
        public static final int reverseLayout = 2130903083;
        public static final int spanCount = 2130903088;
        public static final int stackFromEnd = 2130903093;
        public static final int recyclerViewStyle;

        static {
            recyclerViewStyle = 2130903082;
        }

        private attr() {}
    }

    public static final class dimen {
        public static final int fastscroll_default_thickness;
        public static final int fastscroll_margin;
        public static final int fastscroll_minimum_range;
        public static final int item_touch_helper_max_drag_scroll_per_frame;
        public static final int item_touch_helper_swipe_escape_max_velocity;
        public static final int item_touch_helper_swipe_escape_velocity;

        static {
            fastscroll_default_thickness = 2131034121;
            fastscroll_margin = 2131034122;
            fastscroll_minimum_range = 2131034123;
            item_touch_helper_max_drag_scroll_per_frame = 2131034124;
            item_touch_helper_swipe_escape_max_velocity = 2131034125;
            item_touch_helper_swipe_escape_velocity = 2131034126;
        }

        private dimen() {}
    }

    public static final class id {
        public static final int item_touch_helper_previous_elevation;

        static {
            item_touch_helper_previous_elevation = 2131165261;
        }

        private id() {}
    }

    public static final class styleable {
        public static final int RecyclerView_android_clipToPadding;
        public static final int RecyclerView_android_descendantFocusability;
        public static final int RecyclerView_android_orientation;
        public static final int RecyclerView_fastScrollEnabled;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable;
        public static final int RecyclerView_layoutManager;
        public static final int RecyclerView_reverseLayout;
        public static final int RecyclerView_spanCount;
        public static final int RecyclerView_stackFromEnd;
        public static final int[] RecyclerView;

        static {
            RecyclerView_android_clipToPadding = 1;
            RecyclerView_android_descendantFocusability = 2;
            RecyclerView_android_orientation = 0;
            RecyclerView_fastScrollEnabled = 3;
            RecyclerView_fastScrollHorizontalThumbDrawable = 4;
            RecyclerView_fastScrollHorizontalTrackDrawable = 5;
            RecyclerView_fastScrollVerticalThumbDrawable = 6;
            RecyclerView_fastScrollVerticalTrackDrawable = 7;
            RecyclerView_layoutManager = 8;
            RecyclerView_reverseLayout = 9;
            RecyclerView_spanCount = 10;
            RecyclerView_stackFromEnd = 11;
            RecyclerView = new int[]{
                    16842948, 16842987, 16842993,
                    2130903049, 2130903050, 2130903051, 2130903052, 2130903053,
                    2130903071, 2130903083, 2130903088, 2130903093
            };
        }

        private styleable() {}
    }
}
