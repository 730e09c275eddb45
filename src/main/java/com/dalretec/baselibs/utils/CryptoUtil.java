package com.dalretec.baselibs.utils;

import java.nio.charset.StandardCharsets;

/**
 * XOR with the repeated UTF-8 bytes of the key: applying it twice gives the input back.
 */
public class CryptoUtil {

    public static byte[] cryptString(String text, String key) {
        return cryptBytes(text.getBytes(StandardCharsets.UTF_8), key);
    }

    public static byte[] cryptBytes(byte[] data, String key) {
        byte[] k = key.getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = (byte) (data[i] ^ k[i % k.length]);
        }
        return out;
    }
}
