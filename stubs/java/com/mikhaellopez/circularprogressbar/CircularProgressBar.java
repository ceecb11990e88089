// Stand-in for the circular progress view library that the download rows use: a framework
// ProgressBar that takes its progress as a float percentage.
package com.mikhaellopez.circularprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CircularProgressBar extends ProgressBar {

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(false);
        setMax(100);
    }

    public void setProgress(float progress) {
        setProgress((int) progress);
    }
}
