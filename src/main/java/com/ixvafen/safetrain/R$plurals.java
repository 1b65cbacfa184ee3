/*
 * Holds the int identifier of one plurals resource, with a private constructor preventing
 * instances.
 */
package com.ixvafen.safetrain;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 2131689472;
  
  private R$plurals() {}
}
