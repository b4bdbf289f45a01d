/*
 * Wraps a single PushMessage. The static block builds an IndexedFactory(5) when the class loads
 * and keeps no reference to it.
 */
package app.model2;

import app.common.IndexedFactory;

/**
 * The envelope around a push message.
 */
public final class PushEnvelope {
    public static final int DEFAULT_FLAGS = 0;
    public final PushMessage message;

    static {
        new IndexedFactory(5);
    }

    public PushEnvelope(PushMessage message) {
        this.message = message;
    }
}
