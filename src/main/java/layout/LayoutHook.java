package layout;

/** A hook into window layout. */
public interface LayoutHook {
}
