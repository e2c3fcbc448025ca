/*
 * Computes the SHA-1 digest of a string's default-charset bytes and returns it as 40 lowercase hex
 * characters; any exception, such as a null text, yields an empty string.
 */
package com.example.samplebin.utils;

import java.security.MessageDigest;

public class SHA1 {

    /**
     * 生成 sha1 串
     *
     * @param text 待加密字符串
     */
    public static String sha1(String text) {
        StringBuffer sb = new StringBuffer();
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA1");
            digest.update(text.getBytes());
            byte messageDigest[] = digest.digest();
            for (int i = 0; i < messageDigest.length; i++) {
                int value = messageDigest[i];
                // Java bytes are signed, so -1 becomes 255 and prints as ff, while 10 is padded to
                // 0a to keep two characters per byte.
                if (value < 0) {
                    value += 256;
                }
                if (value < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(value));
            }

        } catch (Exception e) {
        }
        return sb.toString();
    }
}
