/*
 * Computes a SHA-256 hex digest of a string, always 64 lower-case characters long.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The checksum that {@link HttpRequester} puts into every body it posts: the JDK's SHA-256 of the
 * UTF-8 text, in lower-case hex.
 */
final class Hasher {

    /**
     * A null text throws NullPointerException at getBytes. The same text always gives the same
     * digest, because the UTF-8 encoding is fixed.
     */
    static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Writes two hex digits per byte, high nibble first. The & 0xF masks remove sign
                // extension, so byte -1 (0xFF) becomes "ff" and not a negative digit.
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this wrap into an unchecked exception
            // only guards the checked signature.
            throw new IllegalStateException(e);
        }
    }
}
