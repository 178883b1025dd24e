package shared.libs.core.encryption;

import javax.crypto.spec.SecretKeySpec;

/**
 * The AES key of a KeyController.
 */
public class KeyControllerSecretKey extends SecretKeySpec {

    public KeyControllerSecretKey(KeyController controller) {
        super(controller.getKey(), "AES");
    }
}
