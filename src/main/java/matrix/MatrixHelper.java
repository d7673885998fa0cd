/*
 * Wraps a nine-float row-major 3x3 array and computes its inverse by cofactors. The constructor
 * keeps the given array and getValues returns that same array, so edits by a caller change this
 * matrix. With a zero determinant, float division gives infinite or NaN entries rather than
 * throwing.
 */
package matrix;

/**
 * A 3x3 matrix in the row-major order of android.graphics.Matrix.getValues.
 */
public final class MatrixHelper {
    private final float[] values;

    public MatrixHelper(float[] values) {
        this.values = values;
    }

    public float[] getValues() {
        return values;
    }

    /**
     * The inverse, from the adjugate divided by the determinant.
     */
    public MatrixHelper inverse() {
        float a = values[0], b = values[1], c = values[2];
        float d = values[3], e = values[4], f = values[5];
        float g = values[6], h = values[7], i = values[8];
        // Cofactor expansion along the first row. For {2,0,0,0,2,0,0,0,1} det is 4 and the inverse
        // has 0.5, 0.5, 1 on its diagonal.
        float det = a * (e * i - f * h) - b * (d * i - f * g) + c * (d * h - e * g);
        return new MatrixHelper(new float[]{
                (e * i - f * h) / det, (c * h - b * i) / det, (b * f - c * e) / det,
                (f * g - d * i) / det, (a * i - c * g) / det, (c * d - a * f) / det,
                (d * h - e * g) / det, (b * g - a * h) / det, (a * e - b * d) / det});
    }
}
