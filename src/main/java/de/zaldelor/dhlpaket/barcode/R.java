package de.zaldelor.dhlpaket.barcode;

public final class R {

    public static final class attr {
        public static final int supportedTypes = de.torvibex.paket.R.attr.supportedTypes;
    }

    public static final class dimen {
        public static final int scanner_height = 2131165666;
        public static final int scanner_width = 2131165667;
    }

    public static final class drawable {
        public static final int paket_barcode_ic_flash = 2131231009;
        public static final int paket_barcode_ic_scanner_rahmen = 2131231010;
    }

    public static final class id {
        public static final int camera = 2131361983;
        public static final int cameraToolbar = 2131361984;
        public static final int camera_fragment = 2131361986;
        public static final int camera_view = 2131361988;
        public static final int container = 2131362186;
        public static final int coordinatorLayout = 2131362193;
        public static final int my_finder_view = 2131362494;
        public static final int scanner_close = 2131362691;
        public static final int scanner_flash = 2131362692;
        public static final int viewFinder = 2131362869;
    }

    public static final class layout {
        public static final int barcode_gallero_fragment = 2131558433;
        public static final int barcode_scanner_activity = 2131558434;
        public static final int barcode_scanner_fragment = 2131558435;
        public static final int gallero_view = 2131558658;
    }

    public static final class menu {
        public static final int barcode_scanner_menu = 2131623937;
    }

    public static final class string {
        public static final int camera_live_view = 2131951663;
        public static final int flash = 2131951747;
        public static final int scanner_expired = 2131952278;
    }

    public static final class styleable {
        public static final int[] ScannerView = new int[]{attr.supportedTypes};
        public static final int ScannerView_supportedTypes = 0;
    }
}
