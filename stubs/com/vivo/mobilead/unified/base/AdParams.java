/*
 * Collects ad settings through a chained Builder whose setters write into one AdParams, which
 * build returns; only positionId is readable.
 */
package com.vivo.mobilead.unified.base;

/** Plain stand-in for the vivo ad SDK: no ad service behind it. */
public class AdParams {
    public final String positionId;
    private String wxAppid;
    private int refreshIntervalSeconds, floorPrice, fetchTimeout, splashOrientation;

    private AdParams(String positionId) {
        this.positionId = positionId;
    }

    public static class Builder {
        private final AdParams params;

        public Builder(String positionId) {
            params = new AdParams(positionId);
        }

        public Builder setWxAppid(String wxAppid) {
            params.wxAppid = wxAppid;
            return this;
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            params.refreshIntervalSeconds = seconds;
            return this;
        }

        public Builder setFloorPrice(int floorPrice) {
            params.floorPrice = floorPrice;
            return this;
        }

        public Builder setFetchTimeout(int fetchTimeout) {
            params.fetchTimeout = fetchTimeout;
            return this;
        }

        public Builder setSplashOrientation(int orientation) {
            params.splashOrientation = orientation;
            return this;
        }

        public AdParams build() {
            return params;
        }
    }
}
