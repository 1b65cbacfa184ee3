/*
 * Holds the int identifier of one raw resource, with a private constructor preventing instances.
 */
package com.ixvafen.safetrain;

public final class R$raw {
  public static final int picture_music = 2131755008;
  
  private R$raw() {}
}
