// Stand-in for ConstraintLayout's constant CurveFit: one point, the same value everywhere.
package curvefit;

import app.media.CompatUtils;

public class ConstantFit extends CompatUtils {
    public double time;
    public double[] value;

    @Override
    public void evaluateInto(double x, double[] dst) {
        System.arraycopy(value, 0, dst, 0, value.length);
    }

    @Override
    public void evaluateFloatInto(double x, float[] dst) {
        for (int i = 0; i < value.length; i++) {
            dst[i] = (float) value[i];
        }
    }

    @Override
    public double valueAt(double x) {
        return value[0];
    }

    @Override
    public double derivativeAt(double x) {
        return 0;
    }

    @Override
    public void derivativesInto(double x, double[] dst) {
        java.util.Arrays.fill(dst, 0, value.length, 0);
    }

    @Override
    public double[] getKnots() {
        return new double[]{time};
    }
}
