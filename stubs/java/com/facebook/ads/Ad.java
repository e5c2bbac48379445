// Stand-in for the Facebook Audience Network ad type (com.facebook.ads.Ad): what the listeners are
// handed. No network: the ads in this package load at once and carry no content.
package com.facebook.ads;

public interface Ad {
}
