// Stands in for the Facebook Audience Network ad SDK (com.facebook.ads): a plain stand-in; no ad
// ever loads.
package com.facebook.ads;

public interface Ad {
}
