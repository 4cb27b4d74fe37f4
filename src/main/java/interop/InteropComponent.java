package interop;

/** A component that another SDK provides. */
public interface InteropComponent {
}
