// Stand-in for Facebook Audience Network's Ad (not served here): no ad is fetched; see README.
package com.facebook.ads;

public interface Ad {

    /**
     * What buildLoadAdConfig() hands out, and build() gives to loadAd. Loading reports an error
     * for a missing or empty placement id, and the ad for any other.
     */
    final class LoadConfig<L extends AdListener> {
        L listener;

        public LoadConfig<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig<L> build() {
            return this;
        }

        void load(Ad ad, String placementId) {
            if (placementId == null || placementId.isEmpty()) {
                listener.onError(ad, new AdError("No placement id"));
            } else {
                listener.onAdLoaded(ad);
            }
        }
    }
}
