// Stands in for the download manager Fetch (com.tonyodev, minified names), a small working
// manager over OkHttp.
// y: the network type downloads may use.
package com.tonyodev.fetch2;

public enum y {
    ALL
}
