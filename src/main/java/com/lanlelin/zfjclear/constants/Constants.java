/*
 * Compile-time settings: the analytics key passed to UMConfigure.preInit in CCApplication, plus
 * the JDBC URL and account for a MySQL/MariaDB account database.
 */
package com.lanlelin.zfjclear.constants;

public class Constants {

    /**
     * 友盟key值
     */
    public static final String UM_APP_KEY = "YOUR_UMENG_APP_KEY";

    /**
     * 账号数据库（MySQL/MariaDB）的连接设置
     */
    public static final String DB_URL = "jdbc:mysql://127.0.0.1:3306/zfjclear?useSSL=false&useUnicode=true&characterEncoding=utf8";
    public static final String DB_USER = "zfjclear";
    public static final String DB_PASSWORD = "zfjclear";
}
