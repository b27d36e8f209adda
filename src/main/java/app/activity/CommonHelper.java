/*
 * A shared helper of the app graph; the registration screens hold it (VerifyCore.verifyUiMedia,
 * MediaUriList.getCommonHelper).
 */
package app.activity;

public class CommonHelper {
    public CommonHelper() {
    }
}
