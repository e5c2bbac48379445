// Stand-in for the Facebook Audience Network load error (com.facebook.ads.AdError). The stand-in
// loads never fail, so none is ever made.
package com.facebook.ads;

public class AdError {
}
