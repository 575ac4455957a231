/*
 * Plain holder for a storage volume's total and free sizes.
 */
package com.lanlelin.zfjclear.bean;

public class SDCardInfo {
    public long total;
    public long free;
}
