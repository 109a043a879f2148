// Stand-in for a push SDK upload job (events).
package com.xiaomi.push;

import jobs.UploadJob;

public abstract class d3_2 extends UploadJob {
}
