// Stand-in for Facebook Audience Network's NativeAdListener (not served here): no ad is fetched; see README.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
