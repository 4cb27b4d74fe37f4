package cloudmessaging;

/** The messaging registration client; its replies are Bundles that a continuation reads. */
public final class RegistrationClient {
}
