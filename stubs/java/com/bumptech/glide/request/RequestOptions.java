// Stands in for Glide's request options (com.bumptech.glide.request.RequestOptions).
package com.bumptech.glide.request;

public class RequestOptions {
    /** Drawable resource shown until the image arrives; 0 for none. */
    public int placeholder;
    public boolean centerCrop;

    /** Placeholder drawable resource. */
    public RequestOptions placeholder(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    /** Centre-crop the image into the view. */
    public RequestOptions centerCrop() {
        centerCrop = true;
        return this;
    }
}
