package com.syrinex;

import java.security.Permission;

/**
 * Keeps the app from ending the test JVM. Installed for the whole test run
 * (-Djava.security.manager=com.syrinex.ExitTrap in surefire's argLine), it turns a Runtime.exit
 * called from the app's code (classes of Robolectric's sandbox) into a thrown ProcessExit; exits
 * of the test tools themselves pass. Every other check is allowed.
 */
public final class ExitTrap extends SecurityManager {

    /** Thrown in place of ending the JVM, where a device's process would end. */
    public static final class ProcessExit extends Error {
        public ProcessExit(int status) {
            super("app process exit " + status);
        }
    }

    /** True when the throwable or one of its causes is a trapped exit. */
    public static boolean isExit(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t.getClass().getName().equals(ProcessExit.class.getName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void checkExit(int status) {
        for (Class<?> c : getClassContext()) {
            ClassLoader loader = c.getClassLoader();
            if (c != ExitTrap.class && loader != null && loader.getClass().getName().endsWith("SandboxClassLoader")) {
                throw new ProcessExit(status);
            }
        }
    }

    @Override
    public void checkPermission(Permission perm) {
    }

    @Override
    public void checkPermission(Permission perm, Object context) {
    }
}
