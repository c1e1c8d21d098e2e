/*
 * Empty marker interface that declares no members.
 */
package marker;

public interface PushMarker {
}
