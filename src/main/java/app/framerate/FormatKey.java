/*
 * Immutable key of codec, frame rate, width and height, compared field by field so that equal
 * formats match and hash alike.
 */
package app.framerate;

import player.PlayerValue;

public final class FormatKey implements PlayerValue {

    public final int codec;
    public final float frameRate;
    public final int height;
    public final int width;

    public FormatKey(int codec, float frameRate, int width, int height) {
        this.codec = codec;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FormatKey) {
            FormatKey other = (FormatKey) obj;
            if (codec == other.codec && width == other.width && height == other.height && frameRate == other.frameRate) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the ints with multiplier 31 and then adds the float's raw bits, so codec 1,
        // width 2 and height 3 give 6496453 plus the bits of frameRate.
        return Float.floatToRawIntBits(this.frameRate) + (((((((217 + this.codec) * 31) + this.width) * 31) + this.height) * 31));
    }
}
