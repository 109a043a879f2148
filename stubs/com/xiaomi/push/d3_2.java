// Stand-in for the push SDK's event upload job.
package com.xiaomi.push;

import jobs.UploadJob;

public abstract class d3_2 extends UploadJob {
}
