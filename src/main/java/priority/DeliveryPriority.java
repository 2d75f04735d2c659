/*
 * Three delivery urgency levels, declared in the order DEFAULT, VERY_LOW, HIGHEST.
 */
package priority;

/** How urgently an event is delivered. */
public enum DeliveryPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
