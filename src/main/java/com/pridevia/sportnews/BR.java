package com.pridevia.sportnews;

/**
 * Ids of the bindable variables (the same numbers as the names in DataBinderMapperImpl).
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int retry = 2;

  public static final int state = 3;

  public static final int vm = 4;
}
