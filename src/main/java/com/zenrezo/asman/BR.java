/*
 * Fixed integer ids, one per bindable name, with _all as zero.
 */
package com.zenrezo.asman;

public class BR {

  public static final int _all = 0;
  public static final int caseData = 1;
  public static final int language = 2;
  public static final int checklist = 3;
  public static final int languageCode = 4;
}
