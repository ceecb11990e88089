// Stands in for the download manager Fetch (com.tonyodev, minified names), a small working
// manager over OkHttp.
// ai: the status of a download.
package com.tonyodev.fetch2;

public enum ai {
    ADDED, QUEUED, DOWNLOADING, PAUSED, COMPLETED, CANCELLED, FAILED, REMOVED, DELETED
}
