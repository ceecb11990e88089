// Stands in for the download manager Fetch (com.tonyodev, minified names), a small working
// manager over OkHttp.
// b_2: the app's provider of other manager instances by key; the stand-in asks it for none.
package com.tonyodev.fetch2;

import android.content.Context;

public abstract class b_2 {
    public b_2(Context context) {
    }

    public abstract l a(String key);
}
