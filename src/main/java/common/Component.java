package common;

/** A component that the delegate can stand in for. */
public interface Component {
}
