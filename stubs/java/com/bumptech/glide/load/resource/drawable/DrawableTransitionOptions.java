// Stands in for Glide's DrawableTransitionOptions under its real name (same as load.d.c.c_2).
package com.bumptech.glide.load.resource.drawable;

public class DrawableTransitionOptions extends com.bumptech.glide.load.d.c.c_2 {
}
