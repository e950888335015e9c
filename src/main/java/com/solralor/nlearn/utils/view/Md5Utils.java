/*
 * Returns the MD5 digest of a string as lowercase hex.
 */
package com.solralor.nlearn.utils.view;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Utils {

    public static String md5(String string) {
        try {
            final MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(string.getBytes(StandardCharsets.US_ASCII), 0, string.length());
            byte[] magnitude = messageDigest.digest();
            // Signum 1 keeps the number positive when the first digest byte has its high bit set.
            final BigInteger bigInteger = new BigInteger(1, magnitude);
            // The 16-byte digest gives a width of 16<<1 = 32, so "%032x" restores the leading
            // zeros that BigInteger drops.
            final String sigNum = String.format("%0" + (magnitude.length << 1) + "x", bigInteger);
            return sigNum;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when MD5 is unavailable, in which case callers get an empty string.
        return "";
    }
}
