// Stand-in for a push SDK upload job (performance data).
package com.xiaomi.push;

import jobs.UploadJob;

public abstract class e3 extends UploadJob {
}
