package testhost;

import java.security.Permission;

/**
 * Keeps System.exit from ending the test JVM while a job exits the app: the call throws instead and
 * its status is kept. Lives outside the instrumented packages, so the checks stay plain calls.
 */
public final class ExitTrap extends SecurityManager {
    public volatile Integer status;
    private SecurityManager previous;

    public static ExitTrap install() {
        ExitTrap trap = new ExitTrap();
        trap.previous = System.getSecurityManager();
        System.setSecurityManager(trap);
        return trap;
    }

    public void remove() {
        System.setSecurityManager(previous);
    }

    @Override
    public void checkExit(int code) {
        status = code;
        throw new SecurityException("exit " + code);
    }

    @Override
    public void checkPermission(Permission permission) {
    }

    @Override
    public void checkPermission(Permission permission, Object context) {
    }
}
