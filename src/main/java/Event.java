/**
 * Carries no data; Char queues instances and drops them when dispatched.
 */
public final class Event {
}
