/*
 * Adapts NobleException's job constructor for the TrackerJob interface. Both constructors forward
 * every argument to the superclass unchanged.
 */
package SYRADEX;

import app.dispatch.JobPersistence;
import app.dispatch.NobleException;
import app.logging.Logger;

import com.kochava.core.task.internal.EG7lqegz;

import java.util.List;

public abstract class RankSpanSizeLookup extends NobleException implements TrackerJob {
    public RankSpanSizeLookup(
            final String id,
            final List<String> dependencies,
            final JobPersistence jobType,
            final EG7lqegz executionQueue,
            final Logger logger) {
        // When no order id is given, the empty string is passed, so this form behaves exactly like
        // calling the six-argument constructor with "".
        super(id, "", dependencies, jobType, executionQueue, logger);
    }

    public RankSpanSizeLookup(
            final String id,
            final String orderId,
            final List<String> dependencies,
            final JobPersistence jobType,
            final EG7lqegz executionQueue,
            final Logger logger) {
        super(id, orderId, dependencies, jobType, executionQueue, logger);
    }
}
