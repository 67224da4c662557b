package com.library.zt.ad.data;

import java.util.List;

/**
 * Stands in for the ZT ad kit's native ad as its ad server describes it. The server's "adurl" is
 * the creative image, "pm" the exposure tracking URLs, "cm" the click tracking URLs and
 * "app_download_url" the download; getImageUrl, getExposureUrls, getClickUrls and getDownloadUrl
 * read those.
 */
public class JTNativeData {
    private String adUrl;
    private String landingPageUrl;
    private String appDownloadUrl;
    private String deeplink;
    private String creativeId;
    private String title;
    private String seat;
    private String body;
    private String appIcon;
    private int star;
    private String advertiser;
    private String logoName;
    private int width;
    private int height;
    private String error;
    private List<String> pmUrls;
    private List<String> cmUrls;
    private List<String> dpcmUrls;
    private List<String> startDownloadUrls;
    private List<String> finishDownloadUrls;

    public String getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public String getLandingPageUrl() {
        return landingPageUrl;
    }

    public void setLandingPageUrl(String landingPageUrl) {
        this.landingPageUrl = landingPageUrl;
    }

    public String getAppDownloadUrl() {
        return appDownloadUrl;
    }

    public void setAppDownloadUrl(String appDownloadUrl) {
        this.appDownloadUrl = appDownloadUrl;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setCreativeId(String creativeId) {
        this.creativeId = creativeId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSeat() {
        return seat;
    }

    public void setSeat(String seat) {
        this.seat = seat;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void setAdvertiser(String advertiser) {
        this.advertiser = advertiser;
    }

    public void setLogoName(String logoName) {
        this.logoName = logoName;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public List<String> getPmUrls() {
        return pmUrls;
    }

    public void setPmUrls(List<String> pmUrls) {
        this.pmUrls = pmUrls;
    }

    public void setCmUrls(List<String> cmUrls) {
        this.cmUrls = cmUrls;
    }

    public void setDpcmUrls(List<String> dpcmUrls) {
        this.dpcmUrls = dpcmUrls;
    }

    public void setStartDownloadUrls(List<String> startDownloadUrls) {
        this.startDownloadUrls = startDownloadUrls;
    }

    public void setFinishDownloadUrls(List<String> finishDownloadUrls) {
        this.finishDownloadUrls = finishDownloadUrls;
    }

    public String getImageUrl() {
        return adUrl;
    }

    public List<String> getExposureUrls() {
        return pmUrls;
    }

    public List<String> getClickUrls() {
        return cmUrls;
    }

    public String getDownloadUrl() {
        return appDownloadUrl;
    }
}
