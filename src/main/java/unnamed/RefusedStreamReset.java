package unnamed;

/**
 * Applies REFUSED_STREAM to every stream it is given, with no conditions.
 */
public class RefusedStreamReset extends dO.b {

    @Override
    public void a(jO stream) {
        stream.a(TN.REFUSED_STREAM);
    }

}
