/*
 * JDBC access to the T_USER table, using connection settings from Constants. Each public call
 * opens its own connection, and try-with-resources closes it even when the call throws.
 * Registration stores a salted PBKDF2 hash rather than the password, and checkPassword recomputes
 * that hash from a stored row. Unknown or duplicate accounts are reported as DaoException with a
 * message meant for the user.
 */
package com.lanlelin.zfjclear.utils;

import android.util.Base64;

import com.lanlelin.zfjclear.constants.Constants;
import com.lanlelin.zfjclear.exception.DaoException;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.HashMap;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * 账号数据库访问（JDBC），须在子线程中调用
 */
public class DBUtils {

    /**
     * Loads the driver by name before connecting, so DriverManager can find it.
     */
    private static Connection getConnection() throws SQLException {
        try {
            Class.forName("com.mysql.jdbc.Driver");
        } catch (ClassNotFoundException e) {
            // Wraps the missing-driver case as SQLException, so callers handle a single exception
            // type.
            throw new SQLException(e);
        }
        return DriverManager.getConnection(Constants.DB_URL, Constants.DB_USER, Constants.DB_PASSWORD);
    }

    /**
     * 按账号查用户，返回以列名为键的一行
     */
    public static HashMap<String, Object> getUserByUserName(String username) throws DaoException, SQLException {
        // One connection per call, closed when the block exits, whether it returns or throws.
        try (Connection conn = getConnection()) {
            HashMap<String, Object> user = findUser(conn, username);
            // An absent row becomes a DaoException, so a successful return always carries a map.
            if (user == null) {
                throw new DaoException("账号不存在。");
            }
            return user;
        }
    }

    /**
     * 注册新用户（密码只存加盐散列），账号已存在时抛出DaoException
     */
    public static void doRegist(String username, String password) throws DaoException, SQLException, GeneralSecurityException {
        try (Connection conn = getConnection()) {
            // Looks up the name on the same connection just before inserting. An existing name
            // stops the insert with a DaoException.
            if (findUser(conn, username) != null) {
                throw new DaoException("账号已存在。");
            }
            try (PreparedStatement ps = conn.prepareStatement("INSERT INTO T_USER (USERNAME, PASSWORD) VALUES (?, ?)")) {
                ps.setString(1, username);
                // Only the "salt:hash" string is bound here. The plain password never reaches the
                // statement.
                ps.setString(2, hashPassword(password));
                ps.executeUpdate();
            }
        }
    }

    /**
     * 密码的PBKDF2散列，存为Base64的“盐:散列”
     */
    private static String hashPassword(String password) throws GeneralSecurityException {
        // A new 16-byte random salt per registration, so two users with the same password get
        // different stored values.
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        // Example lengths: 16 salt bytes encode to 24 Base64 characters and the 20-byte hash to
        // 28, so the stored value is 53 characters. NO_WRAP keeps each part on one line.
        return Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(pbkdf2(password, salt), Base64.NO_WRAP);
    }

    /**
     * 输入的密码与用户行中保存的“盐:散列”是否相符
     */
    public static boolean checkPassword(String password, String stored) throws GeneralSecurityException {
        // Base64 never contains ':', so a value made by hashPassword splits into exactly two
        // parts: salt first, hash second.
        String[] saltAndHash = stored.split(":");
        // Re-derives the hash with the stored salt and compares the bytes with
        // MessageDigest.isEqual. A different password gives different bytes and false.
        return MessageDigest.isEqual(Base64.decode(saltAndHash[1], Base64.NO_WRAP), pbkdf2(password, Base64.decode(saltAndHash[0], Base64.NO_WRAP)));
    }

    private static byte[] pbkdf2(String password, byte[] salt) throws GeneralSecurityException {
        // 100000 iterations with a 160-bit result, which is 20 bytes. hashPassword and
        // checkPassword both call this method, so the two stay consistent.
        PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 100000, 160);
        return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
    }

    private static HashMap<String, Object> findUser(Connection conn, String username) throws SQLException {
        try (PreparedStatement ps = conn.prepareStatement("SELECT * FROM T_USER WHERE USERNAME = ?")) {
            ps.setString(1, username);
            try (ResultSet rs = ps.executeQuery()) {
                // No row means the name is free or unknown. Callers test for null.
                if (!rs.next()) {
                    return null;
                }
                HashMap<String, Object> user = new HashMap<String, Object>();
                ResultSetMetaData meta = rs.getMetaData();
                // Only the first matching row is read. Columns are numbered from 1, and each value
                // is keyed by its column label.
                for (int i = 1; i <= meta.getColumnCount(); i++) {
                    user.put(meta.getColumnLabel(i), rs.getObject(i));
                }
                return user;
            }
        }
    }
}
