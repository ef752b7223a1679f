/*
 * Wraps a byte array as a Glide Resource. The constructor rejects null, getSize reports the array
 * length, get hands back the stored array itself, and recycle leaves it untouched.
 */
package app.bytes;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;

/**
 * A Resource wrapping an in-memory byte array.
 */
public class ByteArrayResource implements Resource<byte[]> {
    private final byte[] data;

    public ByteArrayResource(byte[] data) {
        this.data = Preconditions.checkNotNull(data);
    }

    @Override
    public int getSize() {
        return data.length;
    }

    @Override
    public void recycle() {
        // There's nothing to do.
    }

    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public byte[] get() {
        return data;
    }
}
