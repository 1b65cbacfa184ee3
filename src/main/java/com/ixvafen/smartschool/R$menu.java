/*
 * Holds five menu resource IDs sharing the 0x7f0d high half, with low halves 0 to 4 in name order;
 * never instantiated.
 */
package com.ixvafen.smartschool;

public final class R$menu {
  public static final int cancel_collect = 0x7f0d0000;

  public static final int menu_learn_file = 0x7f0d0001;

  public static final int menu_read = 0x7f0d0002;

  public static final int study_channel = 0x7f0d0003;

  public static final int ucrop_menu_activity = 0x7f0d0004;

  private R$menu() {}
}
