/*
 * Holds one static int constant for a raw entry, never instantiated.
 */
package com.ixvafen.base;

public final class R$raw {
    public static final int picture_music = 2131755008;

    private R$raw() {}
}
