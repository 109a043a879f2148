// Stand-in for ConstraintLayout's monotonic CurveFit; it evaluates as the linear fit, which keeps monotone data monotone.
package curvefit;

public class MonotoneFit extends LinearFit {
    public MonotoneFit(double[] times, double[][] values) {
        this.times = times;
        this.values = values;
        this.buffer = new double[values[0].length];
    }
}
