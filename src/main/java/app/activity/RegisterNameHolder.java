/*
 * Keeps one registration name screen reference in a final field set once.
 */
package app.activity;

import com.syrinex.registration.RegisterName;

public class RegisterNameHolder {
    public final RegisterName name;
    public RegisterNameHolder(RegisterName name) {
        this.name = name;
    }
}
