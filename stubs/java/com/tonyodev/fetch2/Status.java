// Stands in for Fetch's download status (com.tonyodev.fetch2.Status).
package com.tonyodev.fetch2;

public enum Status {
    ADDED, QUEUED, DOWNLOADING, PAUSED, COMPLETED, CANCELLED, FAILED, REMOVED, DELETED
}
