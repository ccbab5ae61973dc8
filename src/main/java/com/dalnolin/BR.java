package com.dalnolin;

/** The binding ids of the app's data-binding layouts; the layouts declare no variables. */
public class BR {
  public static final int _all = 0;
}
