// Stands in for the tap-target tip library (minified com.a.a): the tip's listener.
package com.a.a;

public class u {
    /** The tip was tapped (userInitiated true); the base handling dismisses it. */
    public void a(g view, boolean userInitiated) {
        view.dismiss();
    }
}
