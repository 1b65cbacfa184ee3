/*
 * Maps menu resource names to int compile-time constants, with values 2131558400 to 2131558404
 * rising in name order.
 */
package com.ixvafen.safetrain;

public final class R$menu {
  public static final int cancel_collect = 2131558400;
  
  public static final int menu_learn_file = 2131558401;
  
  public static final int menu_read = 2131558402;
  
  public static final int study_channel = 2131558403;
  
  public static final int ucrop_menu_activity = 2131558404;
  
  private R$menu() {}
}
