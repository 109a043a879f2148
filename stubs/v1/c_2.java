// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Factory.
package v1;

public interface c_2 {
    d_2 d(b_2 configuration);
}
