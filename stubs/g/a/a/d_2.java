// Stand-in for the Blurry blur builder (short names: c with, l radius, m sampling, i color, g async, j from,
// b into): scales the bitmap down by the sampling, box-blurs it with the radius, lays the color over it and
// puts the result into the ImageView (worked out off the main thread when async).
package g.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

public class d_2 {
    private int radius = 25;
    private int sampling = 1;
    private int color;
    private boolean async;
    private Bitmap source;

    public static d_2 c(Context context) {
        return new d_2();
    }

    public d_2 l(int radius) {
        this.radius = radius;
        return this;
    }

    public d_2 m(int sampling) {
        this.sampling = Math.max(1, sampling);
        return this;
    }

    public d_2 i(int color) {
        this.color = color;
        return this;
    }

    public d_2 g() {
        async = true;
        return this;
    }

    public d_2 j(Bitmap bitmap) {
        source = bitmap;
        return this;
    }

    public void b(ImageView target) {
        if (!async) {
            target.setImageBitmap(blur());
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap result = blur();
            main.post(() -> target.setImageBitmap(result));
        }).start();
    }

    private Bitmap blur() {
        int w = Math.max(1, source.getWidth() / sampling), h = Math.max(1, source.getHeight() / sampling);
        Bitmap small = Bitmap.createScaledBitmap(source, w, h, true);
        int[] px = new int[w * h];
        small.getPixels(px, 0, w, 0, 0, w, h);
        px = pass(pass(px, w, h, 1, w), h, w, w, 1);
        int a = Color.alpha(color);
        for (int k = 0; k < px.length; k++) {
            int p = px[k];
            px[k] = Color.argb(255, mix(Color.red(p), Color.red(color), a), mix(Color.green(p), Color.green(color), a), mix(Color.blue(p), Color.blue(color), a));
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    private static int mix(int base, int over, int alpha) {
        return (over * alpha + base * (255 - alpha)) / 255;
    }

    // One box-blur pass along lines of n pixels each (step apart), lines being lineStep apart.
    private int[] pass(int[] in, int n, int lines, int step, int lineStep) {
        int[] out = new int[in.length];
        for (int line = 0; line < lines; line++) {
            for (int k = 0; k < n; k++) {
                int r = 0, g = 0, b = 0, count = 0;
                for (int d = Math.max(0, k - radius); d <= Math.min(n - 1, k + radius); d++) {
                    int p = in[line * lineStep + d * step];
                    r += Color.red(p);
                    g += Color.green(p);
                    b += Color.blue(p);
                    count++;
                }
                out[line * lineStep + k * step] = Color.rgb(r / count, g / count, b / count);
            }
        }
        return out;
    }
}
