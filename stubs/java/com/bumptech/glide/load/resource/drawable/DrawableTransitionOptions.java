// Stands in for Glide's DrawableTransitionOptions
// (com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions). The stand-in loader shows
// images without animation.
package com.bumptech.glide.load.resource.drawable;

public class DrawableTransitionOptions {
    /** Cross-fade. */
    public DrawableTransitionOptions crossFade() {
        return this;
    }
}
