// Stand-in for the SDK's shared SecureRandom.
package random;

import java.security.SecureRandom;

public final class SecureRandomHolder {
    public static final SecureRandom instance = new SecureRandom();

    private SecureRandomHolder() {
    }

    public static SecureRandom get() {
        return instance;
    }
}
