package com.dalretec.modellib.net.response;

import android.os.Handler;
import android.os.Message;

/**
 * Holds the handler that the 202, 207 and 303 replies are posted to.
 */
public class ApiErrorNotifier {
    private static Handler handler;

    public static Handler getHandler() {
        return handler;
    }

    public static void setHandler(Handler handler) {
        ApiErrorNotifier.handler = handler;
    }

    public static void sendMessage(Message message) {
        handler.sendMessage(message);
    }
}
