/*
 * Immutable holder that pairs a public key and a private key as raw byte arrays.
 */
package app.keys;

public final class KeyPair
{
    public final byte[] publicKey;
    public final byte[] privateKey;

    public KeyPair ( final byte[] publicKey , final byte[] privateKey )
    {
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }
}
