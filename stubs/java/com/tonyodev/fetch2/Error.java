// Stands in for Fetch's error (com.tonyodev.fetch2.Error): why a request or download failed.
package com.tonyodev.fetch2;

public enum Error {
    /** An unfinished download already writes to the request's file. */
    REQUEST_ALREADY_EXISTS,
    /** The server answered with a non-success HTTP status. */
    HTTP_ERROR,
    /** The connection or the file write failed. */
    IO_ERROR
}
