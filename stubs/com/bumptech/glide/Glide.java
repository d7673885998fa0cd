// Stand-in for the image loading library's entry point: Glide.with(context) starts a request.
package com.bumptech.glide;

import android.content.Context;

public class Glide {

    public static RequestBuilder with(Context context) {
        return new RequestBuilder(context);
    }
}
