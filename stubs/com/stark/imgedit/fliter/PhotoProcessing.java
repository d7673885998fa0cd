// Stand-in for the image editing library's photo filters.
package com.stark.imgedit.fliter;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Colour filters worked out on the pixels of a mutable bitmap, in place. The numbers follow the
 * filter list: 1 aab_film, 2 e_1977, 3 earlybird, 4 hudson, 5 mayfair, 6 xproii, 7 invert, 8 gamma,
 * 9 sepia_ps, 10 grayscale, 11 greyscale, 12 sepia; any other number leaves the picture as it is.
 */
public class PhotoProcessing {

    public static Bitmap a(Bitmap bitmap, int filter) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            int r = Color.red(c), g = Color.green(c), b = Color.blue(c);
            int luma = (299 * r + 587 * g + 114 * b) / 1000;
            switch (filter) {
                case 1: // faded film: lifted blacks, lower contrast, a little warm
                    r = 40 + r * 3 / 4; g = 35 + g * 3 / 4; b = 25 + b * 3 / 4;
                    break;
                case 2: // 1977: pink-red cast, brighter
                    r = 30 + r * 9 / 10; g = 10 + g * 8 / 10; b = 25 + b * 8 / 10;
                    break;
                case 3: // earlybird: warm yellow, muted blue
                    r = 20 + r; g = 10 + g * 9 / 10; b = b * 7 / 10;
                    break;
                case 4: // hudson: cool blue, brighter
                    r = r * 85 / 100; g = 5 + g * 95 / 100; b = 40 + b;
                    break;
                case 5: // mayfair: soft warm pink, brighter
                    r = 35 + r; g = 15 + g; b = 20 + b * 9 / 10;
                    break;
                case 6: // x-pro II: strong contrast, yellow highlights, blue shadows
                    r = contrast(r, 1.5f); g = contrast(g, 1.3f); b = 30 + contrast(b, 0.8f) * 8 / 10;
                    break;
                case 7: // invert
                    r = 255 - r; g = 255 - g; b = 255 - b;
                    break;
                case 8: // gamma 0.5: brightens the dark tones
                    r = gamma(r); g = gamma(g); b = gamma(b);
                    break;
                case 9: // sepia as a strongly tinted grey
                    r = luma + 50; g = luma + 10; b = luma - 40;
                    break;
                case 10: // grayscale by luma
                    r = g = b = luma;
                    break;
                case 11: // greyscale by the brightest channel
                    r = g = b = Math.max(r, Math.max(g, b));
                    break;
                case 12: // sepia, the standard matrix
                    int sr = (393 * r + 769 * g + 189 * b) / 1000;
                    int sg = (349 * r + 686 * g + 168 * b) / 1000;
                    b = (272 * r + 534 * g + 131 * b) / 1000;
                    r = sr;
                    g = sg;
                    break;
                default:
                    return bitmap;
            }
            pixels[i] = Color.argb(Color.alpha(c), clamp(r), clamp(g), clamp(b));
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static int contrast(int c, float amount) {
        return (int) ((c - 128) * amount + 128);
    }

    private static int gamma(int c) {
        return (int) (255 * Math.pow(c / 255.0, 0.5));
    }

    private static int clamp(int c) {
        return Math.max(0, Math.min(255, c));
    }
}
