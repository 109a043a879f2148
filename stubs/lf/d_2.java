// Stand-in for PRDownloader's getStatus under its minified name: the status of the request with an id, UNKNOWN when none runs.
package lf;

import com.downloader.Status;

public final class d_2 {
    public static Status q(int id) {
        v6.b_2 request = t6.b_2.f().a.get(id);
        return request == null ? Status.UNKNOWN : request.p;
    }
}
