/*
 * Groups integer resource identifiers under the nested Id, Layout and Drawable classes. The outer
 * class and each nested class have a private constructor, so none can be instantiated from
 * outside.
 */
package resources3;

public final class AppResources {

    private AppResources() { /* inhibit instantiation */ }

    public static final class Id {
        private Id() { /* inhibit instantiation */ }

        /**
         * These fields are public static but not final, so any code can reassign them and they are
         * not compile-time constants.
         */
        public static int ITEM_PRIMARY = 2131362604;
        public static int ITEM_SECONDARY = 2131361959;
    }

    public static final class Layout {
        private Layout() { /* inhibit instantiation */ }

        public static int LAYOUT_ITEM = 2131558616;
    }

    public static final class Drawable {
        private Drawable() { /* inhibit instantiation */ }

        public static int ICON_PRIMARY = 2131231295;
        public static int ICON_SECONDARY = 2131231294;
    }
}
