package gu.android;

/**
 * App版本信息
 */
public final class AppVersion {

  /**
   * 时间戳(毫秒)
   */
  public static long   time        = 1704261420421L;

  /**
   * 版本号
   */
  public static int    versionCode = 111;

  /**
   * 版本名称
   */
  public static String versionName = "1.1.1";

}
