// Stands in for the download manager Fetch (com.tonyodev, minified names), a small working
// manager over OkHttp.
// j: why a request or download failed.
package com.tonyodev.fetch2;

public enum j {
    /** An unfinished download already writes to the request's file. */
    REQUEST_ALREADY_EXISTS,
    /** The server answered with a non-success HTTP status. */
    HTTP_ERROR,
    /** The connection or the file write failed. */
    IO_ERROR
}
