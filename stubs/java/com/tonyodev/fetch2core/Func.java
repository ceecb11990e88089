// Stands in for Fetch's result callback (com.tonyodev.fetch2core.Func).
package com.tonyodev.fetch2core;

public interface Func<R> {
    void call(R result);
}
