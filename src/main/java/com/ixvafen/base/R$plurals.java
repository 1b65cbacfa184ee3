/*
 * Holds one static int constant for a plurals entry, never instantiated.
 */
package com.ixvafen.base;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131689472;

    private R$plurals() {}
}
