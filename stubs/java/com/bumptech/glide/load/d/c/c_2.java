// Stands in for Glide's drawable transition options (DrawableTransitionOptions) under its
// minified name. The stand-in loader shows images without animation.
package com.bumptech.glide.load.d.c;

public class c_2 {
    /** Cross-fade. */
    public c_2 c() {
        return this;
    }
}
