/*
 * Base of the activity component: an ApplicationComponent that is also the screen's
 * ActivityComponent, with the injectors of the fragments that inject themselves through it.
 */
package app.activity;

import com.syrinex.backup.encryptedbackup.ChangePasswordDoneFragment;
import com.syrinex.backup.encryptedbackup.ConfirmEncryptionKeyFragment;
import com.syrinex.backup.encryptedbackup.ConfirmPasswordFragment;
import com.syrinex.backup.encryptedbackup.CreatePasswordFragment;
import com.syrinex.backup.encryptedbackup.EnableDoneFragment;
import com.syrinex.backup.encryptedbackup.EnableInfoFragment;
import com.syrinex.backup.encryptedbackup.EnabledLandingFragment;
import com.syrinex.backup.encryptedbackup.EncryptionKeyFragment;
import com.syrinex.backup.encryptedbackup.EncryptionKeyInfoFragment;
import com.syrinex.backup.encryptedbackup.EncryptionKeyInputFragment;
import com.syrinex.backup.encryptedbackup.ForcedRegLandingFragment;
import com.syrinex.backup.encryptedbackup.PasswordInputFragment;
import com.syrinex.backup.encryptedbackup.RestorePasswordInputFragment;
import com.syrinex.backup.encryptedbackup.VerifyPasswordFragment;
import com.syrinex.backup.google.BaseNewUserSetupActivity$AuthRequestDialogFragment;
import com.syrinex.backup.google.SettingsGoogleDrive$AuthRequestDialogFragment;
import com.syrinex.backup.google.SingleChoiceListDialogFragment;

/**
 * Abstract, so the concrete component supplies every injector body; being both an
 * ApplicationComponent and an ActivityComponent, one object serves a screen as its app graph and
 * its screen graph, and a fragment can ask whichever type it holds.
 */
public abstract class ComponentBase extends ApplicationComponent implements ActivityComponent {
    // Injectors of the fragments that inject themselves through the screen component.
    public abstract void injectBaseNewUserSetupAuthRequestDialogFragment(BaseNewUserSetupActivity$AuthRequestDialogFragment fragment);
    /**
     * Each injector takes a fragment that already exists and fills its injected fields; it makes
     * no fragment, so the fragment calls it on itself before reading those fields.
     */
    public abstract void injectChangePasswordDoneFragment(ChangePasswordDoneFragment fragment);
    public abstract void injectConfirmEncryptionKeyFragment(ConfirmEncryptionKeyFragment fragment);
    public abstract void injectConfirmPasswordFragment(ConfirmPasswordFragment fragment);
    public abstract void injectCreatePasswordFragment(CreatePasswordFragment fragment);
    /**
     * The backup encryption flow's steps each have their own injector, since every fragment class
     * has its own set of fields to fill.
     */
    public abstract void injectEnableDoneFragment(EnableDoneFragment fragment);
    public abstract void injectEnableInfoFragment(EnableInfoFragment fragment);
    public abstract void injectEnabledLandingFragment(EnabledLandingFragment fragment);
    /**
     * The parameter type picks the injector, so adding a fragment to this graph needs a new
     * abstract method here and a body in the concrete component.
     */
    public abstract void injectEncryptionKeyFragment(EncryptionKeyFragment fragment);
    public abstract void injectEncryptionKeyInfoFragment(EncryptionKeyInfoFragment fragment);
    public abstract void injectEncryptionKeyInputFragment(EncryptionKeyInputFragment fragment);
    /**
     * Called on a fragment of another class, these injectors do not compile, because each
     * parameter names one fragment class.
     */
    public abstract void injectForcedRegLandingFragment(ForcedRegLandingFragment fragment);
    public abstract void injectPasswordInputFragment(PasswordInputFragment fragment);
    public abstract void injectRestorePasswordInputFragment(RestorePasswordInputFragment fragment);
    /**
     * The name carries the outer class because two nested classes are both called
     * AuthRequestDialogFragment; one injector name for both would differ only by parameter type.
     */
    public abstract void injectSettingsGoogleDriveAuthRequestDialogFragment(SettingsGoogleDrive$AuthRequestDialogFragment fragment);
    public abstract void injectSingleChoiceListDialogFragment(SingleChoiceListDialogFragment fragment);
    /**
     * Ends the injector list; a fragment missing from it cannot inject itself through this
     * component.
     */
    public abstract void injectVerifyPasswordFragment(VerifyPasswordFragment fragment);
}
