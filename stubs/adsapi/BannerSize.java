// Stand-in for the ads SDK's banner size (not served here).
package adsapi;

public final class BannerSize {
    public static final BannerSize BANNER = new BannerSize();
}
