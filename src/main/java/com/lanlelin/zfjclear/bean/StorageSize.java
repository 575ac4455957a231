/*
 * Plain holder for a size split into a numeric value and a unit suffix.
 */
package com.lanlelin.zfjclear.bean;

public class StorageSize{
    public float value;
    public String suffix;
}
