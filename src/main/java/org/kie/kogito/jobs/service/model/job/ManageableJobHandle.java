/*
 * A job handle that carries only a numeric id; VertxTimerServiceScheduler stores the Vert.x timer
 * id in it.
 */
package org.kie.kogito.jobs.service.model.job;

import org.kie.kogito.timer.JobHandle;

public class ManageableJobHandle implements JobHandle {

    private final long id;

    public ManageableJobHandle(long id) {
        this.id = id;
    }

    @Override
    public long getId() {
        return id;
    }
}
