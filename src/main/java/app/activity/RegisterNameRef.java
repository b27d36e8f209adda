/*
 * Holds the registration name object through a weak reference built by ObjectUtils, so callers
 * must expect a null referent later.
 */
package app.activity;

import com.syrinex.registration.RegisterName;

import java.lang.ref.WeakReference;

public class RegisterNameRef {

    public final WeakReference nameRef;

    public RegisterNameRef(RegisterName name) {
        nameRef = ObjectUtils.newWeakReference(name);
    }
    
}
