// Stand-in for the push SDK's perf upload job.
package com.xiaomi.push;

import jobs.UploadJob;

public abstract class e3 extends UploadJob {
}
