/*
 * Holds one custom permission name string under the application package prefix.
 */
package com.fg.bearhugmedia.vivo;

public final class Manifest {

  public static final class permission {
    public static final String TT_PANGOLIN =
        "com.fg.bearhugmedia.mi.openadsdk.permission.TT_PANGOLIN";
  }
}
