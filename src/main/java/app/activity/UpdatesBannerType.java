/*
 * The kind of share banner the Updates tab shows (UpdatesBannerTypeAction binds it): this one
 * after a status; UpdatesBannerTypeSubtype after a channel update.
 */
package app.activity;

public class UpdatesBannerType {
}
