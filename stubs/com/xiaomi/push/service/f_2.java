// Stand-in for the push SDK's job service.
package com.xiaomi.push.service;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class f_2 extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
