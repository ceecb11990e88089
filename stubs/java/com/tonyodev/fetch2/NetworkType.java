// Stands in for Fetch's network type (com.tonyodev.fetch2.NetworkType): the networks downloads
// may use.
package com.tonyodev.fetch2;

public enum NetworkType {
    ALL
}
