/*
 * Stand-in for Fragmentation (me.yokeyword:fragmentationx, not served): its global settings,
 * built and installed the way the library's builder does.
 */
package me.yokeyword.fragmentation;

public class Fragmentation {
    private static volatile Fragmentation INSTANCE;

    private final boolean debug;
    private final int mode;

    Fragmentation(FragmentationBuilder builder) {
        debug = builder.debug;
        mode = builder.mode;
    }

    public static FragmentationBuilder builder() {
        return new FragmentationBuilder();
    }

    public static class FragmentationBuilder {
        boolean debug;
        int mode;

        public FragmentationBuilder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public FragmentationBuilder stackViewMode(int mode) {
            this.mode = mode;
            return this;
        }

        /**
         * Only stores the settings and nothing reads them, whereas the library shows its debug
         * stack view according to them.
         */
        public Fragmentation install() {
            synchronized (Fragmentation.class) {
                INSTANCE = new Fragmentation(this);
                return INSTANCE;
            }
        }
    }
}
