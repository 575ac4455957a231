/*
 * Checked exception carrying only a message. DBUtils throws it for an unknown account and for an
 * account that already exists.
 */
package com.lanlelin.zfjclear.exception;

/**
 * 数据访问异常，message直接提示给用户
 */
public class DaoException extends Exception {

    public DaoException(String message) {
        super(message);
    }
}
