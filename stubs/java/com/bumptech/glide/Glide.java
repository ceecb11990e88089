// Stands in for the image loader Glide (com.bumptech.glide) under its real name: the same loader
// as com.bumptech.glide.c_2, whose static b(context) starts a request.
package com.bumptech.glide;

import android.content.Context;

public class Glide extends c_2 {
    Glide(Context context) {
        super(context);
    }
}
