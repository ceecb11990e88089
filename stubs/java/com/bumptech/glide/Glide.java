// Stands in for the image loader Glide (com.bumptech.glide.Glide): with(context) starts a request.
// Real Glide hands out a RequestManager whose load(..) makes the RequestBuilder; the callers here
// need only the builder.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    /** Starts a request for this context. */
    public static RequestBuilder with(Context context) {
        return new RequestBuilder(context);
    }
}
