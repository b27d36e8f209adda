/*
 * Base of the registration screens (ChangeNumber and others): the verification services filled by
 * MediaUriList.injectVerifyCoreFields, injectVerifyNetworkFields and injectVerifyUiFields, and the
 * second number-change state.
 */
package app.activity;

/**
 * Abstract screen base whose public service fields, in a core group and a UI group, stay null
 * until injection assigns them, so a subclass must not read them before that. Nothing in this
 * class fills, checks or reads any of them. Only changeStateAlt differs: it is final and built
 * with each instance, so it is never null and every screen keeps its own state object.
 */
public abstract class VerifyCore extends BaseActivity {
    public PermissionChecker verifyState;
    public HomeNavigator verifyStore;
    public VerifyTimer verifyTimer;
    public VerifyMessages verifyMessages;

    public VerifyApi verifyApi;
    public VerifyRequests verifyRequests;
    public VerifyFlow verifyFlow;
    public VerifyLogger verifyLogger;
    public VerifyCallbacks verifyCallbacks;
    public ThemeHolder verifyClock;
    public VerifyOptions verifyOptions;
    public VerifyGate verifyGate;
    public VerifySource verifySource;

    public VerifyHelper verifyUiStore;
    public VerifyUiHelper verifyUiHelper;
    public VerifyUiRouter verifyUiRouter;
    public VerifyUiPrefs verifyUiPrefs;
    public VerifyUiTimer verifyUiTimer;
    public VerifyUiFlags verifyUiFlags;
    public VerifyUiLogger verifyUiLogger;
    public VerifyUiClock verifyUiClock;
    public VerifyUiState verifyUiState;
    public VerifyUiCache verifyUiCache;
    public CommonHelper verifyUiMedia;

    public final ChangeNumberState changeStateAlt = new ChangeNumberState();

    public VerifyCore() {
    }
}
