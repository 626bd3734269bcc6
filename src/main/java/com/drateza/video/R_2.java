/*
 * Holds integer resource ids for surface and texture player views and their layouts; the fields
 * are static but not final, and none of the classes can be instantiated.
 */
package com.drateza.video;

public final class R_2 {
  private R_2() {}

  public static final class id {
    public static int player_view_surface = 2131362422;

    public static int player_view_texture = 2131362423;

    private id() {}
  }

  public static final class layout {
    public static int player_view_surface = 2131558581;

    public static int player_view_texture = 2131558582;

    private layout() {}
  }
}
