/**
 * Declares no members; AutoFeature.nodeAt keeps one instance per position.
 */
public final class Node {
}
