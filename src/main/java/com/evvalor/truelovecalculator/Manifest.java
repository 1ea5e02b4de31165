/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package com.evvalor.truelovecalculator;

public final class  Manifest {
  public static final class permission {
    public static final java.lang.String C2D_MESSAGE="com.evvalor.truelovecalculator.permission.C2D_MESSAGE";
  }
}
