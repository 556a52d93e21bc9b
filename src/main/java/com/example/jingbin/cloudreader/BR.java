/*
 * Numeric binding variable ids; each value indexes DataBinderMapperImpl's BR_NAMES table.
 */
package com.example.jingbin.cloudreader;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int bean = 2;
}
