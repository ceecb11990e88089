// Stands in for the download manager Fetch (com.tonyodev, minified names), a small working
// manager over OkHttp.
// a.g: the file downloader type.
package com.tonyodev.a;

public enum g {
    PARALLEL
}
