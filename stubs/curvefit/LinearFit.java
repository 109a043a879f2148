// Stand-in for ConstraintLayout's linear CurveFit: straight lines between the points, held flat outside them.
package curvefit;

import app.media.CompatUtils;

public class LinearFit extends CompatUtils {
    public double[] buffer;
    public double[] times;
    public double[][] values;

    /** The segment that x falls in, by its first index. */
    private int segment(double x) {
        int i = 0;
        while (i < times.length - 2 && x > times[i + 1]) {
            i++;
        }
        return i;
    }

    @Override
    public void evaluateInto(double x, double[] dst) {
        int i = segment(x);
        double t = Math.max(0, Math.min(1, (x - times[i]) / (times[i + 1] - times[i])));
        for (int j = 0; j < values[i].length; j++) {
            dst[j] = values[i][j] + t * (values[i + 1][j] - values[i][j]);
        }
    }

    @Override
    public void evaluateFloatInto(double x, float[] dst) {
        evaluateInto(x, buffer);
        for (int j = 0; j < buffer.length; j++) {
            dst[j] = (float) buffer[j];
        }
    }

    @Override
    public double valueAt(double x) {
        evaluateInto(x, buffer);
        return buffer[0];
    }

    @Override
    public void derivativesInto(double x, double[] dst) {
        int i = segment(x);
        for (int j = 0; j < values[i].length; j++) {
            dst[j] = (values[i + 1][j] - values[i][j]) / (times[i + 1] - times[i]);
        }
    }

    @Override
    public double derivativeAt(double x) {
        derivativesInto(x, buffer);
        return buffer[0];
    }

    @Override
    public double[] getKnots() {
        return times;
    }
}
