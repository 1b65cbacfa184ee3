/*
 * Holds one static int constant for a menu entry, never instantiated.
 */
package com.ixvafen.base;

public final class R$menu {
    public static final int ucrop_menu_activity = 2131558404;

    private R$menu() {}
}
