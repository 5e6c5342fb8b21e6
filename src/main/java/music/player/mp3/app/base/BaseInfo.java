package music.player.mp3.app.base;

import common.BaseEntity;

import config.AppConfig;

import java.io.Serializable;

import music.player.mp3.app.referrer.ReferrerItem;

public class BaseInfo extends BaseEntity implements Serializable {

    public long adId = -1;

    public ReferrerItem referrerItem;

    public long getAdId() {
        return adId;
    }

    public boolean isADInfo() {
        return adId != -1 && adId == AppConfig.AD_INFO_ID;
    }

    public boolean isNativeAd() {
        return adId != -1 && adId == AppConfig.NATIVE_AD_ID;
    }


    public void setAdId(long adId) {
        this.adId = adId;
    }
}
