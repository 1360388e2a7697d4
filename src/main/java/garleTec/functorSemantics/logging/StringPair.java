package garleTec.functorSemantics.logging;

/** A public key and a private key, as Base64 text (RsaCipher.generateKeyPair). */
public class StringPair {
    public final String publicKey;
    public final String privateKey;

    public StringPair(String publicKey, String privateKey) {
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }
}
