// Stands in for the desugar runtime helper com.google.devtools.build.android.desugar.runtime.
package com.google.devtools.build.android.desugar.runtime;

public class ThrowableExtension {
    public static void printStackTrace(Throwable t) {
        t.printStackTrace();
    }
}
