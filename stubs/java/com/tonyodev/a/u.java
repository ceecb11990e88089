// Stands in for the download manager Fetch (com.tonyodev, minified names), a small working
// manager over OkHttp.
// a.u: a result callback.
package com.tonyodev.a;

public interface u<T> {
    void a(T result);
}
