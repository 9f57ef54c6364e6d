package com.selvidor.singnalstrength;

/**
 * Field identifiers used by data binding.
 */
public class BR {
  /**
   * Id zero stands for all binding fields at once.
   */
  public static final int _all = 0;
}
