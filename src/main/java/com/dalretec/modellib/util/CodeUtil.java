package com.dalretec.modellib.util;

import com.dalretec.baselibs.utils.DigestUtil;

/**
 * The library code that keys the request signatures and the device-info cipher.
 */
public class CodeUtil {

    static String initLibCode() {
        return DigestUtil.digest("com.dalretec.modellib");
    }
}
