/*
 * The channel share banner's kind: binding it puts the banner controller in mode 3 (the channel
 * banners, layout087f).
 */
package app.activity;

public class UpdatesBannerTypeSubtype extends UpdatesBannerType {
}
