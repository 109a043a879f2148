// Stand-in for ExoPlayer's ExtractorInput: reads ahead (peeks) in a byte array without moving the read position.
package extractor;

import java.io.EOFException;

public class PeekableInput {
    private final byte[] data;
    private int peekPosition;

    public PeekableInput(byte[] data) {
        this.data = data;
    }

    public long getPeekPosition() {
        return peekPosition;
    }

    public void setPeekPosition(long position) {
        peekPosition = (int) position;
    }

    /**
     * Copies length bytes at the peek position into target and moves the peek position past them.
     * With too few bytes left: false when allowEndOfInput and none are left, else EOFException.
     */
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws EOFException {
        if (!advancePeekPosition(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(data, peekPosition - length, target, offset, length);
        return true;
    }

    public boolean advancePeekPosition(int length, boolean allowEndOfInput) throws EOFException {
        if (peekPosition + length > data.length) {
            if (allowEndOfInput && peekPosition == data.length) {
                return false;
            }
            throw new EOFException();
        }
        peekPosition += length;
        return true;
    }
}
