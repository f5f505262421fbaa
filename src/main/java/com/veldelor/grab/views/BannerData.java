package com.veldelor.grab.views;

/**
 * One poster of ScaleBannerView.
 */
public class BannerData {
    public String posterUrl;
}
