// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper (no members called).
package v1;

public interface d_2 {
}
