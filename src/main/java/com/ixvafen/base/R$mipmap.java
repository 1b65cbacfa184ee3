/*
 * Holds eleven static int constants for mipmap entries, each copied into the classes that read it,
 * and the private constructor stops instances.
 */
package com.ixvafen.base;

public final class R$mipmap {
    public static final int ic_arrow_back = 2131623958;
    public static final int ic_arrow_down = 2131623959;
    public static final int ic_arrow_right = 2131623960;
    public static final int ic_arrow_up = 2131623961;
    /**
     * 2131623962 is skipped, so this value is 2 above ic_arrow_up.
     */
    public static final int ic_back_white = 2131623963;
    public static final int ic_launcher = 2131623970;
    public static final int icon_close = 2131623986;
    public static final int icon_more = 2131624015;
    public static final int img_home_bg = 2131624040;
    public static final int img_notice = 2131624046;
    public static final int tv_splash = 2131624091;

    private R$mipmap() {}
}
