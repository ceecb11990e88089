// Stands in for the download manager Fetch (com.tonyodev, minified names), a small working
// manager over OkHttp.
// af: a download request (URL, target file, group, extras).
package com.tonyodev.fetch2;

public class af {
    final String url, file;
    int group;
    com.tonyodev.a.j extras = new com.tonyodev.a.j(new java.util.HashMap<String, String>());

    public af(String url, String file) {
        this.url = url;
        this.file = file;
    }

    /** Sets the group id. */
    public void a(int group) {
        this.group = group;
    }

    /** Sets the extras. */
    public void a(com.tonyodev.a.j extras) {
        this.extras = extras;
    }
}
