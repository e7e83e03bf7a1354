package unnamed;

public final class RefusedStreamHandler extends StreamHandler {

    @Override
    public void reject(StreamHandle stream) {
        stream.close(ErrorCode.REFUSED_STREAM, null);
    }
}
