package storage;

/** State shared by all contexts. */
public final class ContextState {
    public static final Object SHARED_STATE = new Object();
}
