package com.ixdevo.shouyintongagent;

/**
 * Ids of the app module's binding variables, in the order of the names its DataBinderMapperImpl
 * lists; id 0 stands for all variables.
 */
public class BR {
  public static final int _all = 0;
  public static final int background = 1;
  public static final int bean = 2;
  public static final int cardLimit = 3;
  public static final int discountRate = 4;
  public static final int handler = 5;
  public static final int icon = 6;
  public static final int isSameMerchantType = 7;
  public static final int machineBean = 8;
  public static final int merchantQuota = 9;
  public static final int merchantType = 10;
  public static final int presenter = 11;
  public static final int rate = 12;
  public static final int showArrow = 13;
  public static final int showSubordinatesMerchants = 14;
  public static final int statisticsItemBean = 15;
  public static final int subtitle = 16;
  public static final int tabChangeHandler = 17;
  public static final int tips = 18;
  public static final int title = 19;
  public static final int unit = 20;
  public static final int value = 21;
}
