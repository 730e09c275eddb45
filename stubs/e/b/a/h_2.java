// Stand-in for the log library's logger: writes to android.util.Log.
package e.b.a;

import android.util.Log;

public class h_2 {
    public static void g(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
