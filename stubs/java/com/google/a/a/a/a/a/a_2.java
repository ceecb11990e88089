// Stands in for the minified desugar runtime helper (ThrowableExtension) under its short name.
package com.google.a.a.a.a.a;

public class a_2 {
    /** Prints the throwable's stack trace. */
    public static void a(Throwable t) {
        t.printStackTrace();
    }
}
