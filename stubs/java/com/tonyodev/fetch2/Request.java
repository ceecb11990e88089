// Stands in for Fetch's download request (com.tonyodev.fetch2.Request): URL, target file, group,
// extras.
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Extras;

public class Request {
    final String url, file;
    int group;
    Extras extras = new Extras(new java.util.HashMap<String, String>());

    public Request(String url, String file) {
        this.url = url;
        this.file = file;
    }

    public void setGroupId(int group) {
        this.group = group;
    }

    public void setExtras(Extras extras) {
        this.extras = extras;
    }
}
