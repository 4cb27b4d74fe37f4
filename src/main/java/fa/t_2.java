package fa;

/** A serialization of parameters. */
public final class t_2 implements u_2 {
}
