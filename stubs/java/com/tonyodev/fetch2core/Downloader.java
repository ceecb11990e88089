// Stands in for Fetch's downloader type (com.tonyodev.fetch2core.Downloader); only its
// FileDownloaderType is used here.
package com.tonyodev.fetch2core;

public interface Downloader {
    /** How a file is fetched. */
    enum FileDownloaderType {
        PARALLEL
    }
}
